/*
 * An 18x18 ghost filter slot. A click copies the cursor stack of an ItemCursorScreen, with its
 * count set to 1, into a Create FilterItemStack without taking the item. render draws the slot and
 * its item, and adds a red ! when the open VHRollable screen rejects the item. renderTooltip shows
 * the item tooltip and a "Won't roll" hint over that mark. The rejection check is cached against
 * the last stack it tested.
 */
package me.valvaren.vhroller.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.logistics.filter.FilterItemStack;

import iskallia.vault.client.gui.framework.ScreenTextures;
import iskallia.vault.client.gui.framework.element.spi.AbstractSpatialElement;
import iskallia.vault.client.gui.framework.element.spi.IGuiEventElement;
import iskallia.vault.client.gui.framework.element.spi.IRenderedElement;
import iskallia.vault.client.gui.framework.render.spi.IElementRenderer;
import iskallia.vault.client.gui.framework.render.spi.ITooltipRenderer;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.framework.spatial.spi.IPosition;
import iskallia.vault.client.gui.framework.spatial.spi.ISize;
import iskallia.vault.client.util.ItemRenderHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class RollerFilterSlotElement extends AbstractSpatialElement<RollerFilterSlotElement> implements IRenderedElement, IGuiEventElement {
    private static final ISize SIZE = Spatials.size(18, 18);

    /**
     * Cache for cachedFilterable: the last stack tested and its result.
     */
    private ItemStack lastCheckedItemStack = ItemStack.f_41583_;
    private boolean lastCheckedResult = true;
    private FilterItemStack filterItemStack;
    /**
     * When false, clicks inside are still consumed but leave the filter unchanged.
     */
    private boolean accepting = true;
    private boolean visible = true;

    public RollerFilterSlotElement(IPosition position) {
        super(Spatials.positionXYZ(position).size(SIZE));
        this.filterItemStack = FilterItemStack.empty();
    }

    public boolean cachedFilterable(ItemStack itemStack) {
        // Only a cached true result is reused. A cached false is worked out again on every call,
        // so the mark clears once the screen starts accepting the item.
        if (ItemStack.m_41728_(itemStack, this.lastCheckedItemStack) && this.lastCheckedResult) return true;
        this.lastCheckedItemStack = itemStack;
        // A stack that passes m_41619_ counts as filterable. Otherwise the open screen must be a
        // VHRollable that accepts the stack, and any other screen gives false.
        this.lastCheckedResult = itemStack.m_41619_() || Minecraft.m_91087_().f_91080_ instanceof VHRollable rollable && rollable.vhRoller$filterable(itemStack);
        return this.lastCheckedResult;
    }

    public void acceptItemStack(ItemStack itemStack) {
        // A null stack and an m_41619_ stack both reset the filter to FilterItemStack.empty().
        this.filterItemStack = itemStack == null || itemStack.m_41619_() ? FilterItemStack.empty() : FilterItemStack.of(itemStack);
    }

    @Override
    public boolean onMouseClicked(double mouseX, double mouseY, int buttonIndex) {
        if (this.m_5953_(mouseX, mouseY)) {
            // The cursor stack is copied with m_41777_ before its count is set to 1, so the held
            // stack itself is not changed. With no ItemCursorScreen open, the slot gets
            // ItemStack.f_41583_ instead.
            ItemStack itemStack = Minecraft.m_91087_().f_91080_ instanceof ItemCursorScreen cursorScreen ? cursorScreen.vhRoller$getCursor().m_41777_() : ItemStack.f_41583_;
            itemStack.m_41764_(1);
            if (this.isAccepting()) {
                this.acceptItemStack(itemStack);
            }
            // Returns true for any click inside, even when not accepting, so the click never
            // reaches elements underneath.
            return true;
        }

        return false;
    }

    @Override
    public void render(IElementRenderer renderer, @NotNull PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        renderer.render(ScreenTextures.INSET_ITEM_SLOT_BACKGROUND, poseStack, this.worldSpatial.x(), this.worldSpatial.y(), this.worldSpatial.z());
        if (!this.filterItemStack.isEmpty()) {
            ItemRenderHelper.renderGuiItem(this.filterItemStack.item(), this.worldSpatial.x() + 1, this.worldSpatial.y() + 1, i -> {});
            if (!this.cachedFilterable(this.filterItemStack.item())) {
                // Uses the same offsets as the hover box in renderTooltip, so the ! and its hover
                // area line up.
                int textX = this.worldSpatial.x() - 2;
                int textY = this.worldSpatial.y() + 6;
                FormattedCharSequence sequence = FormattedCharSequence.m_13714_("!", Style.f_131099_.m_178520_(ChatFormatting.RED.m_126665_()));
                renderer.renderPlain(sequence, Minecraft.m_91087_().f_91062_, poseStack, textX, textY, this.worldSpatial.z(), -1);
            }
        }
    }

    @Override
    public boolean renderTooltip(ITooltipRenderer tooltipRenderer, @NotNull PoseStack poseStack, int mouseX, int mouseY) {
        Screen screen = Minecraft.m_91087_().f_91080_;
        ItemStack it = this.filterItemStack.item();

        // The item tooltip needs a screen, a stack that fails m_41619_, and m_5953_ to accept the
        // mouse position.
        if (screen != null && !it.m_41619_() && this.m_5953_(mouseX, mouseY)) {
            screen.m_169388_(poseStack, screen.m_96555_(it), it.m_150921_(), mouseX, mouseY);
        }

        // Runs apart from the item-tooltip branch above, so both tooltips can be drawn in the same
        // frame.
        if (!this.cachedFilterable(this.filterItemStack.item()) && screen != null) {
            int textX = this.worldSpatial.x() - 2;
            int textY = this.worldSpatial.y() + 6;
            Font font = Minecraft.m_91087_().f_91062_;
            int width = font.m_92895_("!");
            int height = font.f_92710_;

            // The hit box is as wide as one ! and one font line high, and starts one pixel left of
            // the text.
            boolean containsMouse = mouseX >= textX - 1 && mouseX < textX + width && mouseY >= textY && mouseY <= textY + height;
            if (containsMouse) {
                poseStack.m_85836_();
                // Raised by 200 on z between the m_85836_ and m_85849_ calls, as in
                // BountyTypeSelectorElement.
                poseStack.m_85837_(0.0, 0.0, 200.0);
                screen.m_96602_(poseStack, new TextComponent("Won't roll").m_130940_(ChatFormatting.RED), mouseX, mouseY);
                poseStack.m_85849_();
            }
        }

        return super.renderTooltip(tooltipRenderer, poseStack, mouseX, mouseY);
    }

    public boolean isAccepting() {
        return this.accepting;
    }

    public void setAccepting(boolean accepting) {
        this.accepting = accepting;
    }

    public FilterItemStack getFilterItemStack() {
        return this.filterItemStack;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
