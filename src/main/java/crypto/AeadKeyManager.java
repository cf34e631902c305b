package crypto;

import app.component.Keyset;

import core.Aead;
import core.KeyManager;

import java.util.logging.Logger;

/**
 * This is the single registered instance. Both the primitive class and the input class are Aead,
 * and wrap returns a PrefixedAead over the keyset.
 */
public final class AeadKeyManager implements KeyManager {
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());
    public static final AeadKeyManager INSTANCE = new AeadKeyManager();

    @Override
    public final Class primitiveClass() {
        return Aead.class;
    }

    @Override
    public final Class inputClass() {
        return Aead.class;
    }

    @Override
    public final Object wrap(Keyset keyset) {
        return new PrefixedAead(keyset);
    }
}
