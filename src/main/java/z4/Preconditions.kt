package z4

import com.google.android.gms.common.internal.Preconditions

/** Play services Preconditions: f and g = checkNotNull (g with a message). */
object v_2 {
    @JvmStatic fun <T> f(reference: T?): T = Preconditions.checkNotNull(reference)
    @JvmStatic fun <T : Any> g(reference: T?, message: Any): T = reference ?: throw NullPointerException(message.toString())
}
