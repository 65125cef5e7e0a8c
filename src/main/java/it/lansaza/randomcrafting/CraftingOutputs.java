/*
 * Passes a crafted stack to RandomCrafting.replace, together with a string key derived from the
 * recipe holder.
 */
package it.lansaza.randomcrafting;

import net.minecraft.class_1799;
import net.minecraft.class_3955;
import net.minecraft.class_8786;

public final class CraftingOutputs {
    private CraftingOutputs() {}

    // Swaps the crafted stack for the one mapped to this recipe's id
    public static class_1799 assembleResult(class_8786<class_3955> holder, class_1799 stack) {
        // The key is the toString of a value reached through two calls on the holder, and replace
        // alone picks the returned stack.
        return RandomCrafting.replace(holder.comp_1932().method_29177().toString(), stack);
    }
}
