package core;

import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;

import java.security.GeneralSecurityException;

/** Tink's registry under the merged name (crypto.AeadConfig): register = registerPrimitiveWrapper. */
public final class KeyRegistry {
    private KeyRegistry() {}

    public static void register(PrimitiveWrapper<?, ?> wrapper) throws GeneralSecurityException {
        MutablePrimitiveRegistry.globalInstance().registerPrimitiveWrapper(wrapper);
    }
}
