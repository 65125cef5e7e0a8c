// Stand-in for Minecraft's crafting recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.display.SlotDisplay;

public interface CraftingRecipe extends Recipe<Void> {
	ItemStack result();
	/**
	 * Hands back the stored stack itself, where the game's recipes return a new stack.
	 */
	default ItemStack assemble() { return result(); }
	default SlotDisplay resultSlot() { return new SlotDisplay.ItemStackSlotDisplay(ItemStackTemplate.fromNonEmptyStack(result())); }
}
