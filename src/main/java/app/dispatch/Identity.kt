package app.dispatch

/** The identity hash of an object in hexadecimal, as dispatchers print it. */
internal fun identityHexString(o: Any): String = Integer.toHexString(System.identityHashCode(o))
