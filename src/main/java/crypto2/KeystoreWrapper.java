/*
 * Wraps the Android Keystore for AES-GCM keys addressed by Tink key URIs. Every method strips
 * AndroidKeystoreKmsClient.PREFIX through Validators, which throws when the prefix is missing, and
 * works on the remaining alias. createKeyIfAbsent loads a fresh wrapper, then checks for the alias
 * and generates a key while holding the static LOCK. getCipher builds an AndroidKeystoreAesGcm on
 * an alias and verifies it with a round trip before returning it.
 */
package crypto2;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class KeystoreWrapper {

    /**
     * Static, so it orders the check and generate step across all wrapper instances, which the
     * per-instance synchronized methods alone would not.
     */
    public static final Object LOCK = new Object();

    /**
     * Not final because containsKey replaces it with a reloaded KeyStore after a
     * NullPointerException.
     */
    public KeyStore keyStore;

    public KeystoreWrapper() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        try {
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before it can be queried. The Android Keystore takes a
            // null stream here.
            keyStore.load(null);
        } catch (GeneralSecurityException | IOException ex) {
            // Any load failure leaves the constructor as an unchecked IllegalStateException.
            throw new IllegalStateException(ex);
        }
    }

    public static boolean createKeyIfAbsent(@NonNull String keyUri)
            throws GeneralSecurityException {
        KeystoreWrapper keyStoreWrapper;
        try {
            // Each call creates a new wrapper, and so loads the KeyStore again.
            keyStoreWrapper = new KeystoreWrapper();
        } catch (IOException ex) {
            // Passed on unchanged, without wrapping.
            throw rethrowUnchecked(ex);
        }
        // Holding LOCK across both check and generation means two createKeyIfAbsent calls for the
        // same URI cannot both see it missing: one returns true and the other false.
        synchronized (KeystoreWrapper.LOCK) {
            if (keyStoreWrapper.containsKey(keyUri)) {
                // false means the alias already existed and nothing was generated.
                return false;
            }
            KeystoreWrapper.generateKey(keyUri);
        }
        return true;
    }

    /**
     * Creates a 256-bit AES key inside the Android Keystore under the alias keyUri names. The key
     * is limited to encrypt and decrypt with GCM and no padding.
     */
    public static void generateKey(@NonNull String keyUri)
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException {
        String keyAlias = Validators.validateKmsKeyUriAndRemovePrefix(AndroidKeystoreKmsClient.PREFIX, keyUri);
        KeyGenerator keyGenerator =
                KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec keySpec =
                new KeyGenParameterSpec.Builder(
                                keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(256)
                        .setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding")
                        .build();
        keyGenerator.init(keySpec);
        // The returned key object is discarded. Later use finds the key by its alias.
        keyGenerator.generateKey();
    }

    /**
     * Self-test before use: 10 random bytes are encrypted with empty associated
     * data and must decrypt back to the same bytes, otherwise KeyStoreException.
     */
    @NonNull
    public synchronized AndroidKeystoreAesGcm getCipher(@NonNull String keyUri)
            throws GeneralSecurityException, IOException {
        // The cipher is bound to the bare alias left after the prefix is removed.
        final AndroidKeystoreAesGcm cipher = new AndroidKeystoreAesGcm(Validators.validateKmsKeyUriAndRemovePrefix(AndroidKeystoreKmsClient.PREFIX, keyUri));
        final byte[] plaintext = Random.randBytes(10);
        final byte[] aad = new byte[0];
        final byte[] ciphertext = cipher.encrypt(plaintext, aad);
        if (!Arrays.equals(plaintext, cipher.decrypt(ciphertext, aad))) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
        }
        return cipher;
    }

    public synchronized boolean containsKey(@NonNull String keyUri)
            throws GeneralSecurityException {
        String keyAlias = Validators.validateKmsKeyUriAndRemovePrefix(AndroidKeystoreKmsClient.PREFIX, keyUri);
        try {
            // Only a NullPointerException triggers the retry. A KeyStoreException from
            // containsAlias propagates as is.
            return keyStore.containsAlias(keyAlias);
        } catch (NullPointerException npe) {
            // Keystore is temporarily unavailable: wait, reinitialize Keystore and try again.
            Log.w("c", "Keystore is temporarily unavailable, wait, reinitialize Keystore and try again.");
            try {
                // Waits 0 to 39 ms. For example, Math.random() = 0.99 gives 39.6, which truncates
                // to 39.
                Thread.sleep((int) (Math.random() * 40));
            } catch (InterruptedException ie) {
                // Ignore the interruption, just wake up and reset the Keystore.
            }
            try {
                // The field is replaced, so later calls on this instance use the reloaded
                // KeyStore. A second NullPointerException from the retried lookup is not caught.
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
            } catch (IOException ioex) {
                // An IOException from reloading becomes a GeneralSecurityException to fit the
                // throws clause. Security exceptions from getInstance or load propagate unchanged.
                throw new GeneralSecurityException(ioex);
            }
            return keyStore.containsAlias(keyAlias);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
