package x4

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

/** Api.ApiOptions: a = NO_OPTIONS. */
object b_2 {
    @JvmField val a: Api.ApiOptions.NoOptions = Api.ApiOptions.NO_OPTIONS
}

/** GoogleApi.Settings: b = DEFAULT_SETTINGS. */
object e_2 {
    @JvmField val b: GoogleApi.Settings = GoogleApi.Settings.DEFAULT_SETTINGS
}
