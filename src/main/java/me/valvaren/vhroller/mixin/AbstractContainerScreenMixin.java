/*
 * Adds a cursor-stack getter to every AbstractContainerScreen through ItemCursorScreen, reading
 * the screen's shadowed fields.
 */
package me.valvaren.vhroller.mixin;

import me.valvaren.vhroller.gui.ItemCursorScreen;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(AbstractContainerScreen.class)
public class AbstractContainerScreenMixin<T extends AbstractContainerMenu> implements ItemCursorScreen {
    @Shadow @Final protected T f_97732_;

    @Shadow private ItemStack f_97711_;

    @Override
    public ItemStack vhRoller$getCursor() {
        // Returns the screen's own f_97711_ unless m_41619_ is true on it. In that case the menu's
        // m_142621_ result is used instead.
        return f_97711_.m_41619_() ? f_97732_.m_142621_() : f_97711_;
    }
}
