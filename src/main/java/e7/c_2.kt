package e7

/** kotlin.Function (the marker supertype of all function types) under its obfuscated name; the r7 names extend it. */
interface c_2<out R> : kotlin.Function<R>
