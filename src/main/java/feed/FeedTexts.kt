package feed

import androidx.compose.runtime.Composer

/** Plain text composables of the feed, as the restart lambdas (StringComposableLambda 0, 1) call them. */
object FeedTexts {
    @JvmStatic fun message(text: String, composer: Composer, changed: Int) = f0.h9.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 131070)

    @JvmStatic fun value(text: String, composer: Composer, changed: Int) = f0.h9.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 131070)
}
