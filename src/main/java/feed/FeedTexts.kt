package feed

import androidx.compose.runtime.Composer

/** Plain text composables of the feed, as the restart lambdas (StringComposableLambda 0, 1) call them. */
object FeedTexts {
    @JvmStatic fun message(text: String, composer: Composer, changed: Int) = common.TextLabels.label(text, composer, changed)

    @JvmStatic fun value(text: String, composer: Composer, changed: Int) = common.TextLabels.label(text, composer, changed)
}
