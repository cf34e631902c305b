package text;

/** kotlin.text trimEnd(chars) under the merged name (app.data.SetBackendUrlAction). */
public final class TextTrim {
    private TextTrim() {}

    public static String trimEnd(String text, char[] chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }
}
