package app.util;

/** kotlin.ResultKt.throwOnFailure under the merged name (static use only). */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
