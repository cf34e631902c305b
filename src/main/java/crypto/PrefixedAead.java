/*
 * Aead spanning a whole keyset. encrypt always uses the primary key and puts that key's output
 * prefix in front, while decrypt finds candidate keys by prefix and falls back to raw keys.
 * Decryption returns the first plaintext any candidate produces, so ciphertexts made under any key
 * in the set can still be read. The two monitors are fixed in the constructor.
 */
package crypto;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.internal.MonitoringClient;
import com.google.crypto.tink.internal.MonitoringClient.Logger;
import com.google.crypto.tink.internal.MonitoringUtil;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.internal.PrimitiveSet;
import com.google.crypto.tink.internal.PrimitiveSet.Entry;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class PrefixedAead implements Aead {
    public final PrimitiveSet<Aead> keyset;
    public final Logger encryptMonitor;
    public final Logger decryptMonitor;

    public PrefixedAead(PrimitiveSet<Aead> keyset) {
        this.keyset = keyset;
        Logger monitor = MonitoringUtil.DO_NOTHING_LOGGER;
        // With no keyset annotations, both monitors become the do-nothing logger and the
        // monitoring client is never looked up.
        if (keyset.getAnnotations().toMap().isEmpty()) {
            this.encryptMonitor = monitor;
            this.decryptMonitor = monitor;
            return;
        }
        MonitoringClient monitoringClient = MutableMonitoringRegistry.globalInstance().getMonitoringClient();
        MonitoringUtil.getMonitoringKeysetInfo(keyset);
        monitoringClient.getClass();
        this.encryptMonitor = monitor;
        this.decryptMonitor = monitor;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        Logger monitor = this.encryptMonitor;
        Entry<Aead> keyEntry = this.keyset.getPrimary();
        try {
            // RAW keys use CryptoFormat.RAW_PREFIX, TINK keys use the Tink prefix built from the
            // key id, and every other type uses the legacy prefix. The output is that prefix
            // followed by the inner ciphertext.
            byte[] prefix = keyEntry.getOutputPrefixType() == OutputPrefixType.RAW ? CryptoFormat.RAW_PREFIX : (keyEntry.getOutputPrefixType() == OutputPrefixType.TINK ? OutputPrefixUtil.getTinkOutputPrefix(keyEntry.getKeyId()) : OutputPrefixUtil.getLegacyOutputPrefix(keyEntry.getKeyId())).toByteArray();
            byte[] ciphertext = Bytes.concat(prefix != null ? Arrays.copyOf(prefix, prefix.length) : null, keyEntry.getFullPrimitive().encrypt(plaintext, associatedData));
            monitor.getClass();
            return ciphertext;
        } catch (GeneralSecurityException e) {
            monitor.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // A null ciphertext throws NullPointerException here, before any key is tried.
        int length = ciphertext.length;
        PrimitiveSet<Aead> keyset = this.keyset;
        Logger monitor = this.decryptMonitor;
        // The first 5 bytes select candidate keys by prefix; raw keys are tried afterwards.
        if (length > 5) {
            // Example: for a 40-byte ciphertext, bytes 0 to 4 form the lookup prefix and the
            // remaining 35 bytes go to each matching key. Input of 5 bytes or fewer skips this
            // block.
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (Entry<Aead> entry : keyset.getPrimitive(prefix)) {
                try {
                    byte[] plaintext = entry.getFullPrimitive().decrypt(payload, associatedData);
                    monitor.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    // A key whose prefix matches but which rejects the payload is logged, and the
                    // next candidate is tried.
                    AeadWrapper.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        for (Entry<Aead> entry : keyset.getRawPrimitives()) {
            try {
                // Raw keys get the full ciphertext, prefix bytes included, and their failures are
                // dropped silently.
                byte[] plaintext = entry.getFullPrimitive().decrypt(ciphertext, associatedData);
                monitor.getClass();
                return plaintext;
            } catch (GeneralSecurityException e) {
            }
        }
        monitor.getClass();
        throw new GeneralSecurityException("decryption failed");
    }
}
