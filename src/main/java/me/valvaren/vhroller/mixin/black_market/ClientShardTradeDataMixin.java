/*
 * After ClientShardTradeData.receive finishes handling a ShardTradeMessage, this code notifies an
 * open ShardTradeScreen that a roll has completed. It does so by calling rolled() through the
 * VHRollable interface that the screen is mixed into.
 */
package me.valvaren.vhroller.mixin.black_market;

import iskallia.vault.client.data.ClientShardTradeData;
import iskallia.vault.client.gui.screen.ShardTradeScreen;
import iskallia.vault.network.message.ShardTradeMessage;

import me.valvaren.vhroller.gui.VHRollable;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ClientShardTradeData.class, remap = false)
public class ClientShardTradeDataMixin {
    @Inject(method = "receive", at = @At("TAIL"))
    private static void markRolled(ShardTradeMessage message, CallbackInfo ci) {
        // The cast succeeds only because ShardTradeScreenMixin makes ShardTradeScreen implement
        // VHRollable. If the screen held in f_91080_ is anything else, nothing happens.
        if (Minecraft.m_91087_().f_91080_ instanceof ShardTradeScreen blackMarketScreen) {
            ((VHRollable) blackMarketScreen).rolled();
        }
    }
}
