package m5

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

// Play services location names of AppModule.provideFusedLocationClient.
typealias b_2 = FusedLocationProviderClient

/** LocationServices: a = its API. */
object e_2 {
    @JvmField val a = LocationServices.API
}
