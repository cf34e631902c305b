package androidx.emoji2.text;

import android.text.Spannable;

/** The package-private spannable wrapper that emoji processing puts its spans on (e3.z_2). */
public final class EmojiAccess {
    private EmojiAccess() {}

    public static Spannable unprecomputeOnModification(Spannable delegate) {
        return new UnprecomputeTextOnModificationSpannable(delegate);
    }
}
