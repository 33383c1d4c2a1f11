/*
 * After ClientboundRefreshBountiesMessage.handle calls refreshBountySelection on the table
 * element, this code calls rolled() on the open screen if it implements VHRollable.
 */
package me.valvaren.vhroller.mixin.bounty;

import iskallia.vault.network.message.bounty.ClientboundRefreshBountiesMessage;

import java.util.function.Supplier;

import me.valvaren.vhroller.gui.VHRollable;

import net.minecraft.client.Minecraft;
import net.minecraftforge.network.NetworkEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ClientboundRefreshBountiesMessage.class, remap = false)
public class ClientboundRefreshBountiesMessageMixin {
    /**
     * Injecting right after refreshBountySelection, rather than at the end of the method, means
     * rolled() runs once the selection has been refreshed. If handle never reaches that call, no
     * notification is sent.
     */
    @Inject(method = "handle", at = @At(value = "INVOKE", target = "Liskallia/vault/client/gui/screen/bounty/element/BountyTableContainerElement;refreshBountySelection()V", shift = At.Shift.AFTER))
    private static void refresh(ClientboundRefreshBountiesMessage message, Supplier<NetworkEvent.Context> contextSupplier, CallbackInfo ci) {
        // The check is for VHRollable rather than BountyScreen, so any open screen that implements
        // the interface is notified.
        if (Minecraft.m_91087_().f_91080_ instanceof VHRollable rollable) {
            rollable.rolled();
        }
    }
}
