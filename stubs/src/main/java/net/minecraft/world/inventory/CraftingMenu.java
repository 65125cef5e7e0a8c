// Stand-in for Minecraft's crafting menu; the game finds the recipe for the grid, this one is handed it.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;

public class CraftingMenu {
	public static ItemStack slotChangedCraftingGrid(RecipeHolder<CraftingRecipe> holder) { return holder.value().assemble(); }
}
