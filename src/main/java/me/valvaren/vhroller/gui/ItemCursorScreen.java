/*
 * Lets a screen expose the stack on its cursor for filter slots.
 */
package me.valvaren.vhroller.gui;

import net.minecraft.world.item.ItemStack;

public interface ItemCursorScreen {
    ItemStack vhRoller$getCursor();
}
