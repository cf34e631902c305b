package y5

// Tink's primitive registry under its R8 names (app.component.ComponentHolder kind 14 copies its two maps).
typealias k_2 = com.google.crypto.tink.internal.PrimitiveConstructor<*, *>

/** A built registry: primitive constructors by key (a) and wrappers by primitive class (b). */
class m_2(@JvmField val a: Map<Any?, Any?>, @JvmField val b: Map<Any?, Any?>)
