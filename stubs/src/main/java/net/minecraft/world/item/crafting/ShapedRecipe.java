// Stand-in for Minecraft's shaped crafting recipe.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.display.*;

public record ShapedRecipe(int width, int height, List<SlotDisplay> ingredients, ItemStack result) implements CraftingRecipe {
	public List<RecipeDisplay> display() {
		return List.of(new ShapedCraftingRecipeDisplay(width, height, ingredients, resultSlot(), SlotDisplay.of(Items.CRAFTING_TABLE)));
	}
}
