package e6;

import com.google.crypto.tink.subtle.Random;

/** Tink's secure random bytes under its R8 name (crypto2.KeystoreWrapper). */
public final class n_2 {
    private n_2() {}

    public static byte[] a(int size) {
        return Random.randBytes(size);
    }
}
