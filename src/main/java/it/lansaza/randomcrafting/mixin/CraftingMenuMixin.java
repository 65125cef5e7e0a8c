/*
 * Hooks the crafting menu. When the grid changes, it wraps the assembly of the crafting recipe's
 * result so crafting yields the same replaced result that the recipe book shows.
 */
package it.lansaza.randomcrafting.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import it.lansaza.randomcrafting.CraftingOutputs;

import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(CraftingMenu.class)
abstract class CraftingMenuMixin {
	// Swaps the crafted result, keyed by the id of the recipe holder at hand.
	@WrapOperation(
		method = "slotChangedCraftingGrid",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/world/item/crafting/CraftingRecipe;assemble()Lnet/minecraft/world/item/ItemStack;"
		)
	)
	private static ItemStack changeCraftedResult(
		final CraftingRecipe recipe,
		final Operation<ItemStack> assemble,
		@Local(argsOnly = true) final RecipeHolder<CraftingRecipe> holder
	) {
		return CraftingOutputs.assembleResult(holder, assemble.call(recipe));
	}
}
