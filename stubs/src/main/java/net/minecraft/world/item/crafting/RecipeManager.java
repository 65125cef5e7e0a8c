// Stand-in for Minecraft's recipe manager: holds the loaded recipes and builds the recipe book.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.crafting.display.RecipeDisplay;

public class RecipeManager {
	private final List<RecipeHolder<?>> recipes;
	private List<BookEntry> recipeBook;

	public RecipeManager(List<RecipeHolder<?>> recipes) { this.recipes = recipes; }
	public Collection<RecipeHolder<?>> getRecipes() { return recipes; }
	public List<BookEntry> recipeBook() { return recipeBook; }
	public void finalizeRecipeLoading(FeatureFlagSet enabledFeatures) { recipeBook = unpackRecipeInfo(recipes, enabledFeatures); }

	private static List<BookEntry> unpackRecipeInfo(Iterable<RecipeHolder<?>> recipes, FeatureFlagSet enabledFeatures) {
		final var book = new ArrayList<BookEntry>();
		for (final RecipeHolder<?> holder : recipes) {
			for (final var display : holder.value().display()) {
				if (display.isEnabled(enabledFeatures)) book.add(new BookEntry(holder.id(), display));
			}
		}
		return book;
	}

	/**
	 * Entries keep only the recipe key and display; the game's book entries also carry a display
	 * id, group and category.
	 */
	public record BookEntry(ResourceKey<Recipe<?>> id, RecipeDisplay display) {}
}
