@file:Suppress("UNUSED_PARAMETER")

package j5

import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * The fused location client (a GoogleApi for the location API with no options and default settings):
 * the library builds it from the context with those same values.
 */
class a_2(context: Context, api: Api<*>, options: Api.ApiOptions.NoOptions, settings: GoogleApi.Settings) :
    FusedLocationProviderClient by LocationServices.getFusedLocationProviderClient(context)
