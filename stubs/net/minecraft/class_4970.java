// Stand-in for Minecraft 1.20.1's AbstractBlock: settings, states and the default block behaviour.
package net.minecraft;

import java.util.List;
import java.util.Map;

public abstract class class_4970 {
    protected final class_2251 settings;

    public class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public abstract class_1792 method_8389();

    public int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        return 0;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    /**
     * Always the outline shape; Minecraft's gives an empty shape for blocks set without collision.
     */
    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9530(state, world, pos, context);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (this instanceof class_2343 && !newState.method_27852(state.method_26204())) {
            world.method_8544(pos);
        }
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // The stand-in host has no loot tables, so no table gives anything.
        return List.of();
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public boolean method_9498(class_2680 state) {
        return false;
    }

    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return 0;
    }

    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        return false;
    }

    /**
     * Assumes a bare-handed player who can harvest, so hardness 2 gives 1 / 2 / 30, about 0.0167;
     * Minecraft's uses the player's mining speed, and 100 in place of 30 when the block can't be
     * harvested.
     */
    public float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        return settings.hardness < 0 ? 0 : 1 / settings.hardness / 30;
    }

    public void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
    }

    /** Keeps hardness and resistance; the stand-in host has no sounds, fire, lighting or tools. */
    public static class class_2251 {
        float hardness;
        float resistance;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_50013() {
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_26236(class_4973 predicate) {
            return this;
        }

        public class_2251 method_29292() {
            return this;
        }
    }

    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        public class_2248 method_26204() {
            return owner;
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        /**
         * Only field_10124 counts here; Minecraft's checks the block's air flag, which cave and
         * void air also have.
         */
        public boolean method_26215() {
            return owner == class_2246.field_10124;
        }

        public class_3610 method_26227() {
            return owner.method_9545((class_2680) this);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return owner.method_9598((class_2680) this, rotation);
        }

        /**
         * Always zero; Minecraft's offsets blocks with a model offset, such as flowers, by
         * position.
         */
        public class_243 method_26226(class_1922 world, class_2338 pos) {
            return class_243.field_1353;
        }
    }
}
