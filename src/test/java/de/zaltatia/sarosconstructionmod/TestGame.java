package de.zaltatia.sarosconstructionmod;

import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModItems;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_638;

/** Boots the mod as the loader class does, and plays the game's part for the tests. */
public final class TestGame {
    /** A block whose state holds still water, as a water source does. */
    public static final class_2248 WATER = new class_2248(class_4970.class_2251.method_9637()) {
        @Override
        public class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    };

    public static void boot() {
        try {
            StandInLoader.boot();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static class_1657 clientPlayer(class_638 world) {
        return new class_1657(world) {
        };
    }

    public static class_1799 cones(int count) {
        return new class_1799(SarosConstructionModModItems.CONE, count);
    }

    public static class_3222 serverPlayer(class_3218 world, double x, double y, double z, float yaw) {
        class_3222 player = new class_3222(world);
        player.method_5814(x, y, z);
        player.method_36456(yaw);
        world.method_8649(player);
        return player;
    }

    /** Places the block where the player clicks the top of the block below pos. */
    public static class_2680 place(class_2248 block, class_1657 player, class_2338 pos) {
        class_2680 state = block.method_9605(new class_1750(player, class_1268.field_5808, class_1799.field_8037,
                new class_3965(class_243.field_1353, class_2350.field_11036, pos.method_10074(), false)));
        player.method_37908().method_8652(pos, state, 3);
        return state;
    }
}
