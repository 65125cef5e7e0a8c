/*
 * Rebuilds shaped and shapeless crafting displays with a replaced result, keeping size,
 * ingredients and crafting station. replace dispatches on the display type and hands the result
 * slot to replaceSlot. replaceSlot reads the slot as a stack, runs it through
 * RandomCrafting.replace keyed by the recipe id, and wraps it back.
 */
package it.lansaza.randomcrafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.ShapedCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.ShapelessCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplay;

public final class RecipeDisplays {
	private RecipeDisplays() {
	}

	public static RecipeDisplay replace(final RecipeHolder<?> recipe, final RecipeDisplay display) {
		return switch (display) {
			case ShapedCraftingRecipeDisplay shaped -> new ShapedCraftingRecipeDisplay(
				shaped.width(),
				shaped.height(),
				shaped.ingredients(),
				replaceSlot(recipe, shaped.result()),
				shaped.craftingStation()
			);
			case ShapelessCraftingRecipeDisplay shapeless -> new ShapelessCraftingRecipeDisplay(
				shapeless.ingredients(),
				replaceSlot(recipe, shapeless.result()),
				shapeless.craftingStation()
			);
			// Any other display type is returned unchanged.
			default -> display;
		};
	}

	private static SlotDisplay replaceSlot(final RecipeHolder<?> recipe, final SlotDisplay display) {
		final var result = switch (display) {
			case SlotDisplay.ItemStackSlotDisplay stack -> StackDisplay.read(stack);
			// An item slot carries no count, so the item's default stack is used.
			case SlotDisplay.ItemSlotDisplay item -> item.item().value().getDefaultInstance();
			default -> ItemStack.EMPTY;
		};
		// Slots that do not show a single item are left unchanged.
		if (result.isEmpty()) return display;
		// The result is always written as a stack slot, even when the input was an item slot.
		return StackDisplay.write(RandomCrafting.replace(recipe.id().identifier().toString(), result));
	}
}
