/*
 * Read-only map view over a LazyClassKeyMap built from a map keyed by class names.
 */
package app.inject;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import dagger.internal.LazyClassKeyMap;

/** Dagger's lazy class-key map: keys are class names, looked up by Class.getName(). */
public final class MapProvider extends AbstractMap {
    private final Map map;

    /**
     * Lookups, containsKey and iteration all delegate to that map. put keeps AbstractMap's default
     * behaviour, which throws.
     */
    public MapProvider(Map byName) {
        this.map = LazyClassKeyMap.of(byName);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
