package coil

/** The main route's first HikeListScreen argument (declared coil.b_2): kind 1 does nothing. */
typealias HikeListCallback = b_2
