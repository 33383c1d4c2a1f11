/*
 * Draws a checkmark over fake item slots. Right after FakeItemSlotElement.render draws its item
 * stack, SlotCheckmark.render is given the pose stack and the element itself, so the mark is
 * painted on top of the item.
 */
package me.valvaren.vhroller.mixin.black_market;

import com.mojang.blaze3d.vertex.PoseStack;

import iskallia.vault.client.gui.framework.element.ElasticContainerElement;
import iskallia.vault.client.gui.framework.element.FakeItemSlotElement;
import iskallia.vault.client.gui.framework.render.spi.IElementRenderer;
import iskallia.vault.client.gui.framework.spatial.spi.ISpatial;

import me.valvaren.vhroller.gui.SlotCheckmark;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = FakeItemSlotElement.class, remap = false)
public class MixinFakeItemSlotElement<E extends FakeItemSlotElement<E>> extends ElasticContainerElement<E> {

    /**
     * The constructor exists only so the class can extend ElasticContainerElement and compile.
     */
    protected MixinFakeItemSlotElement(ISpatial spatial) {
        super(spatial);
    }

    @Inject(method = "render", at = @At(value = "INVOKE", target = "Liskallia/vault/client/gui/framework/element/FakeItemSlotElement;renderItemStack(Lnet/minecraft/world/item/ItemStack;FFZ)V", shift = At.Shift.AFTER))
    private void addCheckmark(IElementRenderer renderer, PoseStack poseStack, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // The double cast through Object lets the mixin pass itself as the FakeItemSlotElement it
        // is at runtime. A direct cast would be rejected by the compiler.
        SlotCheckmark.render(poseStack, (FakeItemSlotElement<?>) (Object) this);
    }
}
