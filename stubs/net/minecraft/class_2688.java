// Stand-in for Minecraft 1.20.1's State: property values, and its siblings through the state manager.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> entries;
    Function<Map<class_2769<?>, Comparable<?>>, S> siblings;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!entries.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) entries.get(property);
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        // Any value is accepted: an unlisted one yields a new state here, where the game throws
        // because the value is not allowed.
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(entries);
        changed.put(property, value);
        return siblings.apply(changed);
    }

    public <T extends Comparable<T>> S method_28493(class_2769<T> property) {
        List<T> values = property.values;
        return method_11657(property, values.get((values.indexOf(method_11654(property)) + 1) % values.size()));
    }

    @Override
    public String toString() {
        return owner + "" + entries;
    }
}
