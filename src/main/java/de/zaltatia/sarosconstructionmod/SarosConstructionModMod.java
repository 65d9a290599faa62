/*
 * Common entry point: it logs a start message, then loads the mod's registries in a fixed sequence
 * of creative tabs, blocks, block entities, items, entities and menus.
 */
package de.zaltatia.sarosconstructionmod;

import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlockEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModItems;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModMenus;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModTabs;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SarosConstructionModMod implements ModInitializer {
    /**
     * Shared logger; LogManager.getLogger() with no argument names it after the calling class.
     */
    public static final Logger LOGGER = LogManager.getLogger();

    public static final String MODID = "saros_construction_mod";
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing SarosConstructionModMod");

        // Register creative tabs
        SarosConstructionModModTabs.load();

        // Register blocks and block entities
        SarosConstructionModModBlocks.load();
        // Block entities load directly after blocks and before items. The load calls run strictly
        // in this written order, so moving one changes what is already registered when the next
        // runs.
        SarosConstructionModModBlockEntities.load();

        // Register items
        SarosConstructionModModItems.load();

        // Register entities
        SarosConstructionModModEntities.load();

        SarosConstructionModModMenus.load();

    }
}
