// Stand-in for Minecraft's smelting recipe, the one non-crafting recipe here.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.display.*;

public record SmeltingRecipe(SlotDisplay ingredient, ItemStack result) implements Recipe<Void> {
	public List<RecipeDisplay> display() {
		return List.of(new FurnaceRecipeDisplay(ingredient, new SlotDisplay.ItemStackSlotDisplay(ItemStackTemplate.fromNonEmptyStack(result))));
	}
}
