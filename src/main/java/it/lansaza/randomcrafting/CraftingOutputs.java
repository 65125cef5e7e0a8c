/*
 * Passes a crafted stack to RandomCrafting.replace, together with a string key derived from the
 * recipe holder.
 */
package it.lansaza.randomcrafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public final class CraftingOutputs {
    private CraftingOutputs() {}

    // Swaps the crafted stack for the one mapped to this recipe's id
    public static ItemStack assembleResult(RecipeHolder<CraftingRecipe> holder, ItemStack stack) {
        // The key is the toString of a value reached through two calls on the holder, and replace
        // alone picks the returned stack.
        return RandomCrafting.replace(holder.id().identifier().toString(), stack);
    }
}
