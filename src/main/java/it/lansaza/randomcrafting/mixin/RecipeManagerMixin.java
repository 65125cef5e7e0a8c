/*
 * Hooks the recipe manager in two places. After recipe loading it logs how many recipes are
 * crafting recipes. When recipe info is unpacked, it wraps each recipe's display() call so
 * crafting recipes show replaced results in the recipe book.
 */
package it.lansaza.randomcrafting.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import it.lansaza.randomcrafting.RandomCrafting;
import it.lansaza.randomcrafting.RecipeDisplays;

import java.util.List;

import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.display.RecipeDisplay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RecipeManager.class)
abstract class RecipeManagerMixin {
	@Inject(method = "finalizeRecipeLoading", at = @At("RETURN"))
	private void logCraftingRecipes(final FeatureFlagSet enabledFeatures, final CallbackInfo ci) {
		// The cast through Object is needed because the mixin class is not a RecipeManager at
		// compile time.
		final long count = ((RecipeManager) (Object) this).getRecipes().stream()
			.filter(recipe -> recipe.value() instanceof CraftingRecipe)
			.count();
		RandomCrafting.LOGGER.info("Random crafting enabled for {} crafting recipes", count);
	}

	// Swaps the results shown in the recipe book for crafting recipes.
	@WrapOperation(
		method = "unpackRecipeInfo",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/world/item/crafting/Recipe;display()Ljava/util/List;"
		)
	)
	private static List<RecipeDisplay> changeBookResults(
		final Recipe<?> recipe,
		final Operation<List<RecipeDisplay>> display,
		@Local final RecipeHolder<?> holder,
		@Local(argsOnly = true) final FeatureFlagSet enabledFeatures
	) {
		// The original display list is built first and returned unchanged for non-crafting
		// recipes.
		final var displays = display.call(recipe);
		if (!(recipe instanceof CraftingRecipe)) return displays;
		// Displays not enabled under the current feature flags are dropped. Each remaining one is
		// replaced using the target method's local holder, whose id keys the choice.
		return displays.stream()
			.filter(entry -> entry.isEnabled(enabledFeatures))
			.map(entry -> RecipeDisplays.replace(holder, entry))
			.toList();
	}
}
