/*
 * Replaces crafting results through RandomCrafting.replace in one of two ways. For recipes whose
 * exact class is class_1869 or class_1867, updateStaticResult overwrites the stored result through
 * the accessor mixins, and assembleResult passes the original through. Any other class_3955 is
 * left alone by updateStaticResult and gets replace applied on each assembleResult call instead.
 * Both methods must keep the same class test, or a result is replaced twice or not at all.
 */
package it.lansaza.randomcrafting;

import it.lansaza.randomcrafting.mixin.ShapedResultAccess;
import it.lansaza.randomcrafting.mixin.ShapelessResultAccess;

import net.minecraft.class_1799;
import net.minecraft.class_1867;
import net.minecraft.class_1869;
import net.minecraft.class_3955;

public final class LegacyResults {
    private LegacyResults() {
    }

    /**
     * Mutate the backing result stacks of shaped and shapeless recipes.
     * For other recipe types: do nothing.
     */
    public static void updateStaticResult(String rule, class_3955 recipe) {
        // The == test on getClass() matches exactly, so a subclass is skipped here and handled by
        // assembleResult instead.
        if (recipe.getClass() == class_1869.class) {
            var shapedRecipe = (ShapedResultAccess) recipe;
            // Each call feeds the current stored stack back into replace, so a second call
            // replaces an already replaced result.
            shapedRecipe.lansaza$setResult(RandomCrafting.replace(rule, shapedRecipe.lansaza$getResult()));
        } else if (recipe.getClass() == class_1867.class) {
            var shapelessRecipe = (ShapelessResultAccess) recipe;
            shapelessRecipe.lansaza$setResult(RandomCrafting.replace(rule, shapelessRecipe.lansaza$getResult()));
        }
    }

    /**
     * Shaped and shapeless recipes return the original result, as their backing result is mutated in
     * {@link #updateStaticResult}. Other recipe types get the replaced result here.
     */
    public static class_1799 assembleResult(String rule, class_3955 recipe, class_1799 original) {
        if (recipe.getClass() == class_1869.class || recipe.getClass() == class_1867.class) {
            return original;
        }
        return RandomCrafting.replace(rule, original);
    }
}
