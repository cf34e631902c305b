package e4;

/** kotlin.ResultKt under its R8 name: T = throwOnFailure. */
public final class v_2 {
    private v_2() {}

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
