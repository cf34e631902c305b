/*
 * Names Tink's internal PrimitiveWrapper, with both type arguments left as wildcards, m_2.
 */
package r5

typealias m_2 = com.google.crypto.tink.internal.PrimitiveWrapper<*, *>
