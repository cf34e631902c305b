@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package v

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.ui.layout.BeyondBoundsLayout
import kotlin.jvm.internal.Ref

// Lazy layouts' beyond-bounds layout under its R8 names (app.hike.map.MapHelpers.visitAncestors).
typealias p_2 = LazyLayoutBeyondBoundsModifierLocal
typealias m_2 = LazyLayoutBeyondBoundsInfo.Interval

/** The scope handed to the beyond-bounds block: more content while the current interval can still grow. */
class o_2(private val local: p_2, private val interval: Ref.ObjectRef<m_2>, private val direction: Int) : BeyondBoundsLayout.BeyondBoundsScope {
    override val hasMoreContent: Boolean
        get() = LazyLayoutBeyondBoundsModifierLocal::class.java.declaredMethods.first { it.name == "access\$hasMoreContent-FR3nfPY" }
            .invoke(null, local, interval.element, direction) as Boolean
}
