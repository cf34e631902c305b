package a8;

/** kotlin.text.StringsKt under its R8 name: J0 trim, K0 substringAfterLast, n0 first, o0 firstOrNull. */
public final class g_2 {
    private g_2() {}

    public static CharSequence J0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String K0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static char n0(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }

    public static Character o0(CharSequence text) {
        return kotlin.text.StringsKt.firstOrNull(text);
    }
}
