package results;

/** kotlin.ResultKt.throwOnFailure and the cache of the hand-built Filled.MyLocation icon (MapComposables). */
public final class ResultUtils {
    private ResultUtils() {}

    public static e1.f_2 myLocationVector;

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
