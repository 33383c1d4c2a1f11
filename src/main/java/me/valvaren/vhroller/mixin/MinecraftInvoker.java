/*
 * A Mixin invoker that exposes Minecraft's startUseItem, called by casting the client instance to
 * this interface.
 */
package me.valvaren.vhroller.mixin;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Minecraft.class)
public interface MinecraftInvoker {
    @Invoker
    void invokeStartUseItem();
}
