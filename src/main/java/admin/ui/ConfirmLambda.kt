/*
 * Stores the arguments for one of two composable calls so they can be run later as a (Composer,
 * Int) -> Unit: a user editor or a date range dialog. Each constructor writes its arguments into
 * shared, loosely typed fields and sets type. invoke then casts the fields back to the types that
 * constructor accepted before calling the matching composable. Since only the constructors set
 * type, the casts in invoke always match what was stored.
 */
package admin.ui

import app.actions.FilterDialogCallback
import app.actions.HikeComposables
import app.ui2.UserEditor
import com.seldano.data.remote.dto.AdminUserDto
import i0.Composer

class ConfirmLambda : (Composer, Int) -> Unit {
    val type: Int
    val firstValue: Any?
    val flag: Boolean
    val secondValue: Any?
    val primaryAction: Function<*>
    val secondaryAction: Function<*>

    /**
     * The changed argument is ignored; invoke supplies its own value through i0.s_2.V.
     */
    constructor(
        firstValue: AdminUserDto,
        flag: Boolean,
        secondValue: String,
        primaryAction: AdminUserCallback,
        secondaryAction: DeleteUserAction,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        this.type = 0
        this.firstValue = firstValue
        this.flag = flag
        this.secondValue = secondValue
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
    }

    constructor(
        firstValue: Int?,
        secondValue: Int?,
        flag: Boolean,
        primaryAction: FilterDialogCallback,
        secondaryAction: () -> Unit,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // For this form the first and second values are nullable Ints, so the dialog can be handed
        // null for either one.
        this.type = 1
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.flag = flag
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
    }

    /**
     * invoke ignores its own changed argument too, and every type other than 0 goes to
     * DateRangeDialog.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> UserEditor(
                firstValue as AdminUserDto,
                flag,
                secondValue as String,
                primaryAction as AdminUserCallback,
                secondaryAction as DeleteUserAction,
                composer,
                i0.s_2.V(1),
            )
            else -> HikeComposables.DateRangeDialog(
                firstValue as Int?,
                secondValue as Int?,
                flag,
                primaryAction as FilterDialogCallback,
                secondaryAction as () -> Unit,
                composer,
                i0.s_2.V(24577),
            )
        }
    }
}
