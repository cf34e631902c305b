package e6;

import com.google.crypto.tink.subtle.Validators;

/** Tink's Android Keystore URI handling under its R8 name (crypto2.KeystoreWrapper). */
public final class o_2 {
    private o_2() {}

    /** The key alias of an "android-keystore://" key URI. */
    public static String b(String keyUri) {
        return Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyUri);
    }
}
