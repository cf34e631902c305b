/*
 * Draws a map and packs or caches small values for it. MapContent turns the optional position into
 * a camera target, shares one camera object between both camera effects and the map, picks the map
 * type, supplies markers through a lambda and registers a restart block. packFloats and packRange
 * each join two 32-bit values into one Long, with the first argument in the high half.
 * visitAncestors finds a matching ancestor node, then widens an index interval step by step until
 * the callback returns a result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.hike.map

import android.database.sqlite.SQLiteDatabase
import camera.CameraStateInit
import com.google.android.gms.maps.model.LatLng
import app.event.detail.ContinuationTask as LocationCameraEffect
import g6.a1_2
import g6.d1_2
import g6.e1_2
import app.model.GeoPoint2 as GeoPoint
import kotlin.jvm.internal.Ref
import q0.uncheckedCast

object MapHelpers {
    @JvmStatic
    fun MapContent(
        position: GeoPoint?, trackPoints: List<*>,
        photos: List<*>?, icons: Map<*, *>?,
        recenterAt: Long, fitAt: Long, mapType: MapType?,
        onPhotoClick: ((Any?) -> Any?)?, modifier: u0.q?, composer: i0.m_2, changed: Int
    ) {
        val composerImpl = composer as i0.q
        composerImpl.Y(-2132284910)
        // Falls back to a fixed centre point when no position is known
        val target = if (position != null) LatLng(position.latitude, position.longitude) else LatLng(46.0, 2.0)
        composerImpl.X(-1911106014)
        val saver = g6.j.Saver
        // The same camera instance goes to both effects below and to the map.
        val cam = f4.u_2.D(arrayOf<Any>(), saver, CameraStateInit(target, 16), composerImpl, 0) as g6.j
        composerImpl.s(false)
        i0.s_2.g(position, recenterAt, LocationCameraEffect(position, cam, 6).uncheckedCast(), composerImpl)
        i0.s_2.f(composerImpl, fitAt, FitCameraSuspend(fitAt, trackPoints, cam, null).uncheckedCast())
        // Only MapType.HYBRID gives a hybrid map; null or any other value falls back to normal.
        a.a_2.d(modifier, cam, null, a1_2(if (mapType == MapType.HYBRID) d1_2.HYBRID else d1_2.NORMAL, 447), e1_2(759), null, null,
            q0.f_2.b(composerImpl, 413742711, MapMarkersLambda(trackPoints, photos, position, icons, onPhotoClick, 0)),
            composerImpl, 262192)
        // A restart block receiving every argument plus changed is registered only when a scope
        // exists.
        val scope = composerImpl.w()
        if (scope != null) {
            scope.updateScope(MapContentRestart(position, trackPoints, photos, icons, recenterAt, fitAt, mapType, onPhotoClick, modifier, changed))
        }
    }

    @JvmStatic
    fun packFloats(f1: Float, f2: Float): Long {
        // The low half is masked so that a negative bit pattern cannot sign-extend over the high
        // half; 1.0f and -1.0f pack to 0x3F800000BF800000.
        val packed = (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
        androidx.compose.ui.geometry.Offset
        return packed
    }

    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        androidx.compose.ui.text.TextRange
        // start fills the high 32 bits and end the low ones: start 2 and end 5 give
        // 0x0000000200000005, and start above end is accepted.
        return end.toLong() and 0xffffffff or (start.toLong() shl 32)
    }

    @JvmStatic
    fun cachedHelper(refHolder: y3.c_2, database: SQLiteDatabase?): y3.b_2 {
        // The cached object is returned only when its g equals database (null matches null);
        // otherwise a new one replaces it in refHolder.a.
        return refHolder.a?.takeIf { it.g == database }
            ?: y3.b_2(database).also { 
                refHolder.a = it
            }
    }

    @JvmStatic
    fun visitAncestors(n: y0.n_2, i: Int, c: (Any?) -> Any?): Any? {
        if (!n.node.isAttached) throw IllegalStateException("visitAncestors called on an unattached node")
        var parent: u0.p_2? = n.node.`getParent$ui_release`()
        var root: androidx.compose.ui.node.a_2? = p1.f_2.y(n)
        var retVal: Any? = null
        var ancestor: u0.p_2? = null
        loop@ while (root != null) {
            // Layout nodes whose aggregate kind set lacks the 0x400 bit are skipped whole.
            if ((root.C.e.`getAggregateChildKindSet$ui_release`() and 0x400) != 0) {
                while (parent != null) {
                    if ((parent.`getKindSet$ui_release`() and 0x400) != 0) {
                        var sibling: u0.p_2? = parent
                        var mutableVector: k0.f_2<u0.p_2>? = null
                        while (sibling != null) {
                            // The first y0.n_2 reached is the result and ends the whole outer
                            // search.
                            if (sibling is y0.n_2) {
                                ancestor = sibling
                                break@loop
                            } else if ((sibling.`getKindSet$ui_release`() and 0x400) != 0 && sibling is p1.n_2) {
                                var child = sibling.h
                                var count = 0
                                // One matching child is followed directly; with more, the current
                                // candidate and each matching child go into a vector of initial
                                // size 16.
                                while (child != null) {
                                    if ((child.`getKindSet$ui_release`() and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            sibling = child
                                        } else {
                                            if (mutableVector == null) mutableVector = k0.f_2(arrayOfNulls<u0.p_2>(16))
                                            if (sibling != null) {
                                                mutableVector.b(sibling)
                                                sibling = null
                                            }
                                            mutableVector.b(child)
                                        }
                                    }
                                    child = child.`getChild$ui_release`()
                                }
                                if (count == 1) continue
                            }
                            sibling = p1.f_2.f(mutableVector)
                        }
                    }
                    parent = parent.`getParent$ui_release`()
                }
            }
            root = root.r()
            parent = root?.C?.d
        }
        val modifier = ancestor as y0.n_2?

        if (modifier != null) {
            val prop = n1.f_2.a
            // When the found ancestor and this node give the same n1.f_2.a value, null is returned
            // without calling the callback.
            if (modifier.b(prop) as v.p_2? == n.b(prop) as v.p_2?) return null
        }
        val focus = n.b(n1.f_2.a) as v.p_2?
        if (focus != null) {
            val direction = when(i) {
                // Directions 1 and 2 are swapped, 3 to 6 pass through unchanged and anything else
                // throws.
                5 -> 5; 6 -> 6; 3 -> 3; 4 -> 4; 1 -> 2; 2 -> 1
                else -> throw IllegalStateException("Unsupported direction for beyond bounds layout")
            }
            val policy = focus.b
            val boundsRange = focus.a
            // If b() is at most zero or e() is false, the callback runs once with v.p_2.e and its
            // result is returned.
            if (boundsRange.b() <= 0 || !boundsRange.e()) return c(v.p_2.e)
            val startIndex = if (focus.e(direction)) boundsRange.c() else boundsRange.f()
            // Shared with the scope handed to the callback, which reads the current interval from it
            val currentBound = Ref.ObjectRef<v.m_2>()
            val intervals = policy.a
            val modBounds = v.m_2(startIndex, startIndex)
            intervals.b(modBounds)
            currentBound.element = modBounds

            // Each pass widens the interval by one, e.g. from 4 going forward: [4,4], [4,5],
            // [4,6]; it stops at the first non-null callback result or when d() is false.
            while (retVal == null && focus.d(currentBound.element, direction)) {
                val prev = currentBound.element
                var start = prev.a
                var end = prev.b
                if (focus.e(direction)) end++ else start--
                val next = v.m_2(start, end)
                intervals.b(next)
                intervals.l(currentBound.element)
                currentBound.element = next
                boundsRange.d()
                retVal = c(v.o_2(focus, currentBound, direction))
            }
            // The last interval is removed and d() is called even after a result was found.
            intervals.l(currentBound.element)
            boundsRange.d()
            retVal?.let { return it }
        }
        return null
    }
}
