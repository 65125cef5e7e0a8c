// Stand-in for Minecraft's server main: loads a recipe file, prints the recipe book, then crafts each crafting recipe.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.crafting.display.SlotDisplay;

public final class Main {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		final var manager = load(Files.readAllLines(Path.of(args[0])));
		for (final var entry : manager.recipeBook()) {
			print("book", entry.id(), ((SlotDisplay.ItemStackSlotDisplay) entry.display().result()).stack().create());
		}
		for (final var holder : manager.getRecipes()) {
			if (holder.value() instanceof CraftingRecipe) print("craft", holder.id(), CraftingMenu.slotChangedCraftingGrid((RecipeHolder<CraftingRecipe>) holder));
		}
	}

	// One recipe a line: <id> shaped|shapeless|smelting <result item> <count> <ingredients>; # starts a comment.
	public static RecipeManager load(List<String> lines) {
		final var recipes = new ArrayList<RecipeHolder<?>>();
		for (final var line : lines) {
			final var fields = line.replaceFirst("#.*", "").trim().split("\\s+");
			if (fields[0].isEmpty()) continue;
			try {
				final var result = new ItemStack(item(fields[2]), Integer.parseInt(fields[3]));
				final var rows = fields[4].split("/");
				final Recipe<?> recipe = switch (fields[1]) {
					case "shaped" -> new ShapedRecipe(rows[0].split(",").length, rows.length, slots(fields[4].split("[/,]")), result);
					case "shapeless" -> new ShapelessRecipe(slots(fields[4].split(",")), result);
					case "smelting" -> new SmeltingRecipe(SlotDisplay.of(item(fields[4])), result);
					default -> throw new IllegalArgumentException("unknown recipe type " + fields[1]);
				};
				recipes.add(new RecipeHolder<>(new ResourceKey<>(Identifier.parse(fields[0])), recipe));
			} catch (RuntimeException exception) {
				throw new IllegalArgumentException("Bad recipe line: " + line, exception);
			}
		}
		final var manager = new RecipeManager(recipes);
		// The book is built for the vanilla flag set only, where the game passes the world's
		// enabled features; items needing any other feature, such as the bundle here, stay out of
		// the book.
		manager.finalizeRecipeLoading(FeatureFlags.VANILLA_SET);
		return manager;
	}

	private static List<SlotDisplay> slots(String[] ids) { return Arrays.stream(ids).map(id -> SlotDisplay.of(item(id))).toList(); }

	private static Item item(String id) {
		if (id.equals("-")) return Items.AIR;
		return Optional.ofNullable(BuiltInRegistries.ITEM.getValue(Identifier.parse(id))).orElseThrow(() -> new IllegalArgumentException("unknown item " + id));
	}

	private static void print(String kind, ResourceKey<?> id, ItemStack stack) {
		System.out.println(kind + " " + id.identifier() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " " + stack.getCount());
	}
}
