/*
 * Converts between ItemStack and stack slot displays. write expects a non-empty stack, which
 * replaceSlot guarantees by returning early on empty results.
 */
package it.lansaza.randomcrafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.display.SlotDisplay;

final class StackDisplay {
	private StackDisplay() {
	}

	static ItemStack read(final SlotDisplay.ItemStackSlotDisplay display) {
		return display.stack().create();
	}

	static SlotDisplay.ItemStackSlotDisplay write(final ItemStack stack) {
		return new SlotDisplay.ItemStackSlotDisplay(ItemStackTemplate.fromNonEmptyStack(stack));
	}
}
