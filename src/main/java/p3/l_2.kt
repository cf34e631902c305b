package p3

/** A back stack entry under its R8 name; l is its id. */
typealias l_2 = androidx.navigation.NavBackStackEntry

val l_2.l: String get() = id
