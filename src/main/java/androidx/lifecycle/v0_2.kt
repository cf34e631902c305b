package androidx.lifecycle

/** ViewModel under its R8 name (Kotlin callers; Java callers name the real class). */
typealias v0_2 = ViewModel
