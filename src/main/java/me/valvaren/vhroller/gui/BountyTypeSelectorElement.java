/*
 * A small GUI toggle that cycles through bounty task categories. Each click inside the element
 * moves the selection to the next category. render draws the first letter of each category in a
 * row, with the selected one green, and the tooltip names the current choice. matches hands a Task
 * to the selected category's predicate, and ANY accepts every task.
 */
package me.valvaren.vhroller.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import iskallia.vault.bounty.task.CompletionTask;
import iskallia.vault.bounty.task.ItemDiscoveryTask;
import iskallia.vault.bounty.task.ItemSubmissionTask;
import iskallia.vault.bounty.task.KillEntityTask;
import iskallia.vault.bounty.task.MiningTask;
import iskallia.vault.bounty.task.Task;
import iskallia.vault.client.gui.framework.element.spi.AbstractSpatialElement;
import iskallia.vault.client.gui.framework.element.spi.IGuiEventElement;
import iskallia.vault.client.gui.framework.element.spi.IRenderedElement;
import iskallia.vault.client.gui.framework.render.spi.IElementRenderer;
import iskallia.vault.client.gui.framework.render.spi.ITooltipRenderer;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.framework.spatial.spi.IPosition;

import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.util.FormattedCharSequence;

import org.jetbrains.annotations.NotNull;

public class BountyTypeSelectorElement extends AbstractSpatialElement<BountyTypeSelectorElement> implements IRenderedElement, IGuiEventElement {
    private boolean visible = true;
    private BountyType current = BountyType.ANY;

    public BountyTypeSelectorElement(IPosition position) {
        // The width allows 8 pixels per category, the same step render uses between letters. With
        // six categories that is 48 by 18.
        super(Spatials.positionXYZ(position).size(Spatials.size(BountyType.values().length * 8, 18)));
    }

    @Override
    public boolean onMouseClicked(double mouseX, double mouseY, int buttonIndex) {
        if (this.m_5953_(mouseX, mouseY)) {
            // Wraps with modulo, so after MINE (ordinal 5) the next click gives (5 + 1) % 6 = 0,
            // which is ANY.
            current = BountyType.values()[(this.current.ordinal() + 1) % BountyType.values().length];
            return true;
        }

        return false;
    }

    @Override
    public void render(IElementRenderer renderer, @NotNull PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // The letters start 2 pixels left of the element and 6 below its top. renderTooltip uses
        // the same offsets, so its hover box lines up with the drawn row.
        int textX = this.worldSpatial.x() - 2;
        int textY = this.worldSpatial.y() + 6;
        for (BountyType val : BountyType.values()) {
            FormattedCharSequence sequence = FormattedCharSequence.m_13714_(String.valueOf(val.name().charAt(0)), Style.f_131099_.m_178520_(this.current == val ? ChatFormatting.GREEN.m_126665_() : ChatFormatting.DARK_GRAY.m_126665_()));
            renderer.renderPlain(sequence, Minecraft.m_91087_().f_91062_, poseStack, textX, textY, this.worldSpatial.z(), -1);
            textX += 8;
        }
    }

    @Override
    public boolean renderTooltip(ITooltipRenderer tooltipRenderer, @NotNull PoseStack poseStack, int mouseX, int mouseY) {
        Screen screen = Minecraft.m_91087_().f_91080_;

        if (screen != null) {
            int textX = this.worldSpatial.x() - 2;
            int textY = this.worldSpatial.y() + 6;
            Font font = Minecraft.m_91087_().f_91062_;
            int width = BountyType.values().length * 8;
            int height = font.f_92710_;

            // The hover box is tested by hand rather than through m_5953_. It spans the whole row
            // of letters, one font line high, and starts one pixel to the left of the text.
            boolean containsMouse = mouseX >= textX - 1 && mouseX < textX + width && mouseY >= textY && mouseY <= textY + height;
            if (containsMouse) {
                // The z value of 200 given to m_85837_ applies only between the m_85836_ and
                // m_85849_ calls, so it does not carry over to later drawing.
                poseStack.m_85836_();
                poseStack.m_85837_(0.0, 0.0, 200.0);
                screen.m_96602_(poseStack, new TextComponent(this.current.name()), mouseX, mouseY);
                poseStack.m_85849_();
            }
        }
        // Always returns the superclass result, even when a tooltip was drawn here.
        return super.renderTooltip(tooltipRenderer, poseStack, mouseX, mouseY);
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean matches(Task<?> task) {
        return this.current.matches(task);
    }

    /**
     * Declaration order matters: ordinal drives both the click cycle and the left-to-right letter
     * order. The first letter of each name is all that appears on screen, so two names sharing an
     * initial would look the same.
     */
    public enum BountyType {
        ANY(task -> true),
        COMPLETE(CompletionTask.class::isInstance),
        KILL(KillEntityTask.class::isInstance),
        DISCOVER(ItemDiscoveryTask.class::isInstance),
        SUBMIT(ItemSubmissionTask.class::isInstance),
        MINE(MiningTask.class::isInstance);

        private final Predicate<Task<?>> predicate;

        BountyType(Predicate<Task<?>> predicate) {
            this.predicate = predicate;
        }

        public boolean matches(Task<?> task) {
            return this.predicate.test(task);
        }
    }
}
