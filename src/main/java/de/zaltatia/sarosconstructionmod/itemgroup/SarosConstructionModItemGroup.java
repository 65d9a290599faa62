/*
 * Builds a creative-menu item group keyed "tabsaros_construction_mod" when the element framework
 * calls initElements, exposing it through the static tab field.
 */
package de.zaltatia.sarosconstructionmod.itemgroup;

import de.zaltatia.sarosconstructionmod.SarosConstructionModModElements;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModItems;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SarosConstructionModModElements.ModElement.Tag
public class SarosConstructionModItemGroup extends SarosConstructionModModElements.ModElement {
	/**
	 * Stays null until initElements runs, so earlier readers see null.
	 */
	public static ItemGroup tab;
	public SarosConstructionModItemGroup(SarosConstructionModModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabsaros_construction_mod") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SarosConstructionModModItems.LOGO);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false hides the search field for this group.
				return false;
			}
		};
	}
}
