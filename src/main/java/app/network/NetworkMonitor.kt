/*
 * Tracks whether the device has a default network and exposes that as a read-only StateFlow. The
 * starting value comes from activeNetwork at construction, and a default-network callback
 * registered in init keeps it current from then on.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Connectivity state of the default network, kept current by a default-network callback.
 */
class NetworkMonitor @Inject constructor(@ApplicationContext context: Context) {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Seeded at once so collectors have a value before the first callback arrives; any non-null
     * active network counts as online.
     */
    private val online = MutableStateFlow(connectivityManager.activeNetwork != null)
    val isOnline: StateFlow<Boolean> = online

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { online.value = true }
            // Only the loss of the default network sets the flag to false, and each newly
            // available default network sets it back to true.
            override fun onLost(network: Network) { online.value = false }
        })
    }
}
