// Stand-in for Play services' fused location provider, which needs Google Play services (absent
// under Robolectric): LocationServices.getFusedLocationProviderClient gives a client whose last
// location is the newest last known location of the LocationManager (set by tests and the launcher
// with ShadowLocationManager.simulateLocation). Use with
// @Config(shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.location"]).
package stubs.location

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LocationServices::class)
class FusedLocationStandIn {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(LocationManager::class.java)!!
            return Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(manager.allProviders
                        .mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
                    "toString" -> "FusedLocationStandIn"
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as FusedLocationProviderClient
        }
    }
}
