/*
 * Tink primitive wrapper that turns a set of Aead keys into a single Aead by returning a
 * PrefixedAead over the whole set. Its logger is shared with PrefixedAead for failed decrypt
 * attempts.
 */
package crypto;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.internal.PrimitiveSet;
import com.google.crypto.tink.internal.PrimitiveWrapper;

import java.util.logging.Logger;

public final class AeadWrapper implements PrimitiveWrapper<Aead, Aead> {
    public static final Logger logger = Logger.getLogger(AeadWrapper.class.getName());
    public static final AeadWrapper INSTANCE = new AeadWrapper();

    @Override
    public final Class<Aead> getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Class<Aead> getInputPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Aead wrap(PrimitiveSet<Aead> keyset) {
        return new PrefixedAead(keyset);
    }
}
