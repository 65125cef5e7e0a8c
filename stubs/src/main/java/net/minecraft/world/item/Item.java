// Stand-in for Minecraft's item: a stack size and the features it needs.
package net.minecraft.world.item;

import net.minecraft.world.flag.FeatureFlagSet;

public class Item {
	private final int maxStackSize;
	private final FeatureFlagSet requiredFeatures;

	public Item(int maxStackSize, FeatureFlagSet requiredFeatures) {
		this.maxStackSize = maxStackSize;
		this.requiredFeatures = requiredFeatures;
	}

	public int getDefaultMaxStackSize() { return maxStackSize; }
	public boolean isEnabled(FeatureFlagSet enabledFeatures) { return requiredFeatures.isSubsetOf(enabledFeatures); }
	public ItemStack getDefaultInstance() { return new ItemStack(this, 1); }
}
