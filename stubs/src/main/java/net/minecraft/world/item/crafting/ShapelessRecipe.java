// Stand-in for Minecraft's shapeless crafting recipe.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.display.*;

public record ShapelessRecipe(List<SlotDisplay> ingredients, ItemStack result) implements CraftingRecipe {
	public List<RecipeDisplay> display() {
		return List.of(new ShapelessCraftingRecipeDisplay(ingredients, resultSlot(), SlotDisplay.of(Items.CRAFTING_TABLE)));
	}
}
