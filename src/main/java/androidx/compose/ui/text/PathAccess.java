package androidx.compose.ui.text;

/** MultiParagraph.getPathForRange's per-paragraph lambda for the merged library body (app.callbacks.SwitchLambda kind 24). */
public final class PathAccess {
    private PathAccess() {}

    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function1<ParagraphInfo, kotlin.Unit> addParagraphPath(
            androidx.compose.ui.graphics.Path path, int start, int end) {
        return new MultiParagraph$getPathForRange$2(path, start, end);
    }
}
