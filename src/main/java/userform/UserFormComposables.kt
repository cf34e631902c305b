package userform

import admin.ui.AdminFormLabelComposable

/** Content of the admin screen's retry button ("Réessayer"). */
object UserFormComposables {
    @JvmField val buttonContent = q0.a_2(AdminFormLabelComposable.RETRY_LABEL as Any, false, -1209582736)
}
