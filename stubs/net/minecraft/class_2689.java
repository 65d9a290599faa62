// Stand-in for Minecraft 1.20.1's StateManager: one state object per combination of values.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S defaultState;

    private class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.factory = factory;
        Map<class_2769<?>, Comparable<?>> first = new HashMap<>();
        for (class_2769<?> property : properties) {
            first.put(property, property.values.get(0));
        }
        this.defaultState = get(first);
    }

    private S get(Map<class_2769<?>, Comparable<?>> entries) {
        // Builds each state on first request, where the game builds every combination up front.
        return states.computeIfAbsent(entries, key -> {
            S state = factory.apply(owner, key);
            state.siblings = this::get;
            return state;
        });
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Skips the game's checks, so a duplicate property or one with fewer than two values
            // is accepted.
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public class_2689<O, S> method_11668(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, properties, factory);
        }
    }
}
