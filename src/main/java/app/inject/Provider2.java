package app.inject;

/** Dagger's provider type as the components name it. */
public interface Provider2 extends dagger.internal.Provider {
}
