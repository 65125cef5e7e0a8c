// Stand-in for Minecraft's item list: air and a few items with their stack sizes.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.*;

public final class Items {
	public static final Item AIR = register("air", 64, FeatureFlags.VANILLA_SET);
	public static final Item CRAFTING_TABLE = register("crafting_table", 64, FeatureFlags.VANILLA_SET);

	static {
		for (var id : "oak_log oak_planks stick coal torch cobblestone stone furnace raw_iron iron_ingot".split(" ")) {
			register(id, 64, FeatureFlags.VANILLA_SET);
		}
		register("ender_pearl", 16, FeatureFlags.VANILLA_SET);
		register("iron_sword", 1, FeatureFlags.VANILLA_SET);
		// Needs a feature outside the vanilla set.
		register("bundle", 1, new FeatureFlagSet(2));
	}

	private static Item register(String id, int maxStackSize, FeatureFlagSet requiredFeatures) {
		return BuiltInRegistries.ITEM.register(Identifier.parse(id), new Item(maxStackSize, requiredFeatures));
	}
}
