package app.inject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Dagger's map builder as the components use it: they fill the map themselves.
 */
public final class MapBuilder {
    public final Map map;

    public MapBuilder(int size) {
        this.map = new LinkedHashMap(size);
    }
}
