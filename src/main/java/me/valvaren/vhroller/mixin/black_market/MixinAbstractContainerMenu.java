/*
 * Each AbstractContainerMenu.setItem call that returns normally is forwarded to
 * ItemsToThrow.handleSetSlot with its slot index and stack, so that class sees every slot update.
 * The stateId argument is not passed on.
 */
package me.valvaren.vhroller.mixin.black_market;

import me.valvaren.vhroller.logic.black_market.ItemsToThrow;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = {AbstractContainerMenu.class})
public class MixinAbstractContainerMenu {
    @Inject(method = {"setItem"}, at = {@At("RETURN")})
    private void checkSet(int slot, int stateId, ItemStack item, CallbackInfo ci) {
        ItemsToThrow.handleSetSlot(slot, item);
    }
}
