// Stand-in for Minecraft's recipe; I, its input, is left out here (Void).
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.crafting.display.RecipeDisplay;

public interface Recipe<I> {
	List<RecipeDisplay> display();
}
