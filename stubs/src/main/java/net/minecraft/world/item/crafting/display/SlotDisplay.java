// Stand-in for Minecraft's slot display: a stack or an item.
package net.minecraft.world.item.crafting.display;

import net.minecraft.core.Holder;
import net.minecraft.world.item.*;

public interface SlotDisplay {
	static SlotDisplay of(Item item) { return new ItemSlotDisplay(new Holder<>(item)); }

	record ItemStackSlotDisplay(ItemStackTemplate stack) implements SlotDisplay {}
	record ItemSlotDisplay(Holder<Item> item) implements SlotDisplay {}
}
