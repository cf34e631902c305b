/*
 * Loading this class wires Tink's AEAD support into the global registries once. A static block
 * checks the primitive list for duplicates, registers AeadWrapper so keysets of Aead keys are
 * wrapped by it, and may register the AES-GCM key manager. A GeneralSecurityException from
 * registration surfaces as ExceptionInInitializerError, so the class fails to initialize and later
 * uses of it get NoClassDefFoundError.
 */
package crypto;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AesGcmKeyManager;

import com.google.crypto.tink.internal.MutablePrimitiveRegistry;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import com.google.crypto.tink.proto.RegistryConfig;

import util.Messages;

public abstract class AeadConfig {
    public static final int DEFAULT_INDEX = 0;

    static {
        final Class<?>[] primitiveClasses = {
                Aead.class
        };
        HashMap hashMap = new HashMap();
        for (Class<?> primitive : primitiveClasses) {
            // With the single Aead entry this check cannot fail; it throws only if a class is
            // listed twice.
            if (hashMap.containsKey(primitive)) {
                throw new IllegalArgumentException(Messages.appendClassName(primitive,
                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            hashMap.put(primitive, primitive);
        }
        Class<?> defaultPrimitive = primitiveClasses[0];
        Collections.unmodifiableMap(hashMap);
        int configNameField = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
        try {
            MutablePrimitiveRegistry.globalInstance().registerPrimitiveWrapper(AeadWrapper.INSTANCE);
            // The wrapper is always registered. The AES-GCM key template is registered only
            // when TinkFipsUtil.useOnlyFips() returns false.
            if (!TinkFipsUtil.useOnlyFips()) {
                AesGcmKeyManager.register(true);
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
