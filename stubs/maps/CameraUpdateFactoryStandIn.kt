// Stand-in for what Play services installs behind the Maps SDK's CameraUpdateFactory when a map
// initialises (its camera update delegate); without Google Play services (absent under Robolectric)
// nothing does, and every CameraUpdateFactory call fails. Each camera update it makes holds the asked
// move (name and arguments); there is no renderer to play it, and the map area stays plain. Tests and
// the launcher call install() before the app starts.
package stubs.maps

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import java.lang.reflect.Proxy

object CameraUpdateFactoryStandIn {
    fun install() = CameraUpdateFactory.zza(Proxy.newProxyInstance(ICameraUpdateFactoryDelegate::class.java.classLoader,
        arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, method, args ->
        when (method.name) {
            "newLatLng", "newLatLngBounds", "zoomTo" -> ObjectWrapper.wrap(listOf(method.name) + args)
            "toString" -> "CameraUpdateFactoryStandIn"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ICameraUpdateFactoryDelegate)
}
