package fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/** Tink's FIPS-only switch under the merged name (crypto.AeadConfig). */
public final class FipsCheck {
    private FipsCheck() {}

    public static boolean isEnabled() {
        return TinkFipsUtil.useOnlyFips();
    }
}
