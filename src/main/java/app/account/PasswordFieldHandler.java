/*
 * Passes each new text value to m.c_2.r, together with the MutableState and a delegate name chosen
 * by variant, then returns e7.o_2.a; the input must be a String or the cast throws.
 */
package app.account;

public final class PasswordFieldHandler implements r7.c_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int variant;

    public PasswordFieldHandler(final androidx.compose.runtime.MutableState state, final int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object input) {
        final int variant = this.variant;
        final String s = (String) input;
        String delegateName;
        // Variant 0 names the URL draft delegate, and any other value, not only 1, names the
        // confirm-password delegate.
        if (variant != 0) {
            delegateName = "$confirmPwd$delegate";
        } else {
            delegateName = "$urlDraft$delegate";
        }
        m.c_2.r(state, delegateName, s, "it", s);
        return e7.o_2.a;
    }
}
