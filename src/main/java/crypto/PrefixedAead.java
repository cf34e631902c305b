package crypto;

import bytes.ByteArrays;

import app.component.Keyset;

import core.Aead;
import core.KeyEntry;
import core.RawKeyPrefix;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import metrics.Monitor;

import monitoring.KeysetEntries;

import registry.MonitorRegistry;
import registry.MonitorUtil;
import registry.ThreadLocalState;

/**
 * Encrypts with the primary key and puts that key's prefix in front of the output. Decrypts by
 * trying keys whose prefix matches, then raw keys.
 */
public final class PrefixedAead implements Aead {
    public final Keyset keyset;
    public final Monitor encryptMonitor;
    public final Monitor decryptMonitor;

    public PrefixedAead(Keyset keyset) {
        this.keyset = keyset;
        Monitor monitor = MonitorUtil.defaultMonitor;
        if (((KeysetEntries) keyset.annotations).entries.isEmpty()) {
            this.encryptMonitor = monitor;
            this.decryptMonitor = monitor;
            return;
        }
        ThreadLocalState threadLocalState = (ThreadLocalState) MonitorRegistry.globalInstance.client.get();
        if (threadLocalState == null) {
            threadLocalState = MonitorRegistry.defaultState;
        }
        MonitorUtil.keysetInfo(keyset);
        threadLocalState.getClass();
        this.encryptMonitor = monitor;
        this.decryptMonitor = monitor;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        Monitor monitor = this.encryptMonitor;
        KeyEntry keyEntry = (KeyEntry) this.keyset.primary;
        try {
            byte[] prefix = keyEntry.prefix;
            // The output is the copied prefix followed by the inner ciphertext. Decryption strips
            // exactly 5 prefix bytes, so prefixes are expected to be 5 bytes long.
            byte[] ciphertext = ByteArrays.concat(prefix != null ? Arrays.copyOf(prefix, prefix.length) : null, ((Aead) keyEntry.primitive).encrypt(plaintext, associatedData));
            int keyId = keyEntry.keyId;
            monitor.getClass();
            return ciphertext;
        } catch (GeneralSecurityException e) {
            monitor.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length;
        Keyset keyset = this.keyset;
        Monitor monitor = this.decryptMonitor;
        // The first 5 bytes select candidate keys by prefix; raw keys are tried afterwards.
        if (length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (KeyEntry entry : (List<KeyEntry>) keyset.getEntries(prefix)) {
                try {
                    byte[] plaintext = ((Aead) entry.primitive).decrypt(payload, associatedData);
                    monitor.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    // A matching prefix with a wrong key is logged rather than thrown, so the
                    // remaining candidates and the raw keys still get a chance.
                    AeadKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        for (KeyEntry entry : (List<KeyEntry>) keyset.getEntries(RawKeyPrefix.PREFIX)) {
            try {
                // Raw keys carry no prefix, so they receive the whole ciphertext, including the
                // first 5 bytes. Their failures are not logged.
                byte[] plaintext = ((Aead) entry.primitive).decrypt(ciphertext, associatedData);
                monitor.getClass();
                return plaintext;
            } catch (GeneralSecurityException e) {
            }
        }
        monitor.getClass();
        // Reached only when every candidate key has failed. None of the individual causes is
        // attached.
        throw new GeneralSecurityException("decryption failed");
    }
}
