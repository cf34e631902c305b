package app.inject;

import dagger.internal.DoubleCheck;

/** Dagger's DoubleCheck: the wrapped provider is asked once, its value kept. */
public final class SingleInstanceProvider {
    public static Provider2 of(dagger.internal.Provider provider) {
        dagger.internal.Provider once = DoubleCheck.provider(provider);
        return once::get;
    }
}
