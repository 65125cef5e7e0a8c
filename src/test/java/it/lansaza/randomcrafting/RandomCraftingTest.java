/*
 * Checks the random crafting mod against the stub game. One load of stubs/recipes.txt, with
 * System.err captured, gives every test the recipe manager, the book results keyed by recipe id
 * and the log text. The tests then compare crafted results with the book, check the book's
 * replaced and unchanged results, the log lines, the seed file and the choice helpers.
 */
package it.lansaza.randomcrafting;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.Main;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Loads stubs/recipes.txt through the stand-in server, with the mod's mixins applied by the agent.
class RandomCraftingTest {
	/**
	 * Gathers what the load writes to System.err, which the log tests search.
	 */
	private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
	private static final Map<String, ItemStack> BOOK = new HashMap<>();
	private static RecipeManager manager;

	@BeforeAll
	static void load() throws IOException {
		final var err = System.err;
		System.setErr(new PrintStream(LOG, true));
		manager = Main.load(Files.readAllLines(Path.of("stubs/recipes.txt")));
		System.setErr(err);
		for (final var entry : manager.recipeBook()) {
			// The cast assumes each book result is an ItemStackSlotDisplay, which holds for every
			// display the stub recipes build.
			BOOK.put(entry.id().identifier().toString(), ((SlotDisplay.ItemStackSlotDisplay) entry.display().result()).stack().create());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void craftingGivesTheBookResult() {
		for (final var holder : manager.getRecipes()) {
			final var shown = BOOK.get(holder.id().identifier().toString());
			// Smelting recipes and recipes kept out of the book are skipped.
			if (holder.value() instanceof CraftingRecipe && shown != null) {
				final var crafted = CraftingMenu.slotChangedCraftingGrid((RecipeHolder<CraftingRecipe>) holder);
				assertSame(shown.getItem(), crafted.getItem());
				assertEquals(shown.getCount(), crafted.getCount());
			}
		}
	}

	@Test
	void bookShowsReplacedCraftingResults() {
		assertEquals(8, BOOK.size());
		assertFalse(BOOK.containsKey("minecraft:bundle"), "its result needs a disabled feature");
		for (final var holder : manager.getRecipes()) {
			final var shown = BOOK.get(holder.id().identifier().toString());
			if (holder.value() instanceof CraftingRecipe recipe && shown != null) {
				assertNotSame(recipe.result().getItem(), shown.getItem());
				// The shown count is the recipe's count capped at the new item's stack size: a
				// recipe making 4 that shows an item stacking to 1 shows 1.
				assertEquals(Math.min(recipe.result().getCount(), shown.getMaxStackSize()), shown.getCount());
			} else if (holder.value() instanceof SmeltingRecipe recipe) {
				// Smelting results stay as written.
				assertSame(recipe.result().getItem(), shown.getItem());
			}
		}
	}

	@Test
	void logsTheCraftingRecipeCount() {
		assertTrue(LOG.toString().contains("Random crafting enabled for 7 crafting recipes"), LOG::toString);
	}

	@Test
	void seedFileIsCreatedThenReadBack(@TempDir Path dir) throws IOException {
		assertTrue(LOG.toString().contains("Loaded the crafting seed from lansaza_random_crafting_seed.txt"), LOG::toString);
		Long.parseLong(Files.readString(Path.of("config/lansaza_random_crafting_seed.txt")));
		final var file = dir.resolve("config/seed.txt");
		// Two calls on a fresh path must agree, so the first seed has to persist.
		assertEquals(StableOutputs.loadSeed(file), StableOutputs.loadSeed(file));
		Files.writeString(file, " 42\n");
		// Whitespace around the number is ignored.
		assertEquals(42, StableOutputs.loadSeed(file));
		Files.writeString(file, "x");
		final var error = assertThrows(IllegalStateException.class, () -> StableOutputs.loadSeed(file));
		assertEquals("The LansaZa Random Crafting seed must be an integer in " + file, error.getMessage());
	}

	@Test
	void choiceSkipsTheOriginalUnlessItIsAlone() {
		for (var recipe = 0; recipe < 50; recipe++) {
			final var output = StableOutputs.choose(List.of("a", "b", "c"), "r" + recipe, 7, "a");
			// With the original a among the choices, a is never picked, and the same id and seed
			// give the same pick.
			assertNotSame("a", output);
			assertSame(output, StableOutputs.choose(List.of("a", "b", "c"), "r" + recipe, 7, "a"));
		}
		// With only the original to choose from, it is returned.
		assertSame("a", StableOutputs.choose(List.of("a"), "r", 7, "a"));
		assertEquals(1, StableOutputs.count(4, 1));
		// An empty stack comes back as the same EMPTY instance.
		assertSame(ItemStack.EMPTY, RandomCrafting.replace("minecraft:stick", ItemStack.EMPTY));
	}
}
