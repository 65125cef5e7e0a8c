// Stand-in for Minecraft's recipe display; it is enabled when its result's item is.
package net.minecraft.world.item.crafting.display;

import net.minecraft.world.flag.FeatureFlagSet;

public interface RecipeDisplay {
	SlotDisplay result();

	default boolean isEnabled(FeatureFlagSet enabledFeatures) {
		return !(result() instanceof SlotDisplay.ItemStackSlotDisplay slot) || slot.stack().item().isEnabled(enabledFeatures);
	}
}
