/*
 * Lets the player reroll the selected legendary bounty from the bounty screen. It abandons that
 * bounty on the server, drops it from the client list, then triggers item use twice through
 * MinecraftInvoker. getRerollButton builds the button that calls reroll. canReroll controls both
 * whether a click acts and whether the button is disabled: the local player's m_21205_ item must
 * be ModItems.LOST_BOUNTY, and the targeted block must be ModBlocks.BOUNTY_BLOCK. The tooltip
 * repeats the same two checks in the same order to name the first one that fails.
 */
package me.valvaren.vhroller.logic.bounty;

import iskallia.vault.client.gui.framework.ScreenTextures;
import iskallia.vault.client.gui.framework.element.NineSliceButtonElement;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.framework.text.LabelTextStyle;
import iskallia.vault.client.gui.screen.bounty.element.BountyElement;
import iskallia.vault.container.BountyContainer;
import iskallia.vault.init.ModBlocks;
import iskallia.vault.init.ModItems;
import iskallia.vault.init.ModNetwork;
import iskallia.vault.network.message.bounty.ServerboundAbandonBountyMessage;

import me.valvaren.vhroller.mixin.MinecraftInvoker;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class LostBountyReroll {
    /**
     * Returns false and does nothing when canReroll fails. Otherwise it returns true after sending
     * the abandon message and calling invokeStartUseItem twice.
     */
    public static boolean reroll(BountyElement bountyElement, BountyContainer container) {
        if (canReroll()) {
            // The server is told to abandon the bounty first. The local removal from getLegendary
            // by the same id then keeps the client list in step without waiting for a sync.
            ModNetwork.CHANNEL.sendToServer(new ServerboundAbandonBountyMessage(bountyElement.getSelectedBounty().getId()));
            container.getLegendary().removeById(bountyElement.getSelectedBounty().getId());
            ((MinecraftInvoker) Minecraft.m_91087_()).invokeStartUseItem();
            ((MinecraftInvoker) Minecraft.m_91087_()).invokeStartUseItem();
            return true;
        }
        return false;
    }

    public static boolean canReroll() {
        // Both checks are re-run on every call, so the result follows the player's hand and view
        // from frame to frame.
        return hasBountyInMainhand() && isLookingAtBountyTable();
    }

    public static boolean hasBountyInMainhand() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // A null player, for example before a world is joined, counts as holding no bounty.
        if (player == null) {
            return false;
        }
        return player.m_21205_().m_41720_() == ModItems.LOST_BOUNTY;
    }

    public static boolean isLookingAtBountyTable() {
        Entity entity = Minecraft.m_91087_().m_91288_();
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (entity == null) {
            return false;
        }
        if (level == null) {
            return false;
        }
        // Both the entity from m_91288_ and the client level must be non-null before this query.
        // The query is made with 20.0 as its first argument.
        HitResult result = entity.m_19907_(20.0D, 0.0F, false);
        // Only a BLOCK hit is checked further. Any other type of hit result yields false.
        if (result.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos blockpos = ((BlockHitResult)result).m_82425_();
            BlockState blockstate = level.m_8055_(blockpos);
            Block block = blockstate.m_60734_();
            return block == ModBlocks.BOUNTY_BLOCK;
        }
        return false;
    }

    public static NineSliceButtonElement<?> getRerollButton(BountyElement bountyElement, BountyContainer container) {
        // A 7-by-7 button at the bounty element's right edge, 7 from width(), at y 20. It renders
        // as held while the bounty is legendary and its task is incomplete, and is disabled
        // whenever canReroll is false. The label and tooltip are suppliers, so they are recomputed
        // each time they are shown.
        NineSliceButtonElement<?> elem = new NineSliceButtonElement<>(
                Spatials.positionXY(bountyElement.width() - 7, 20).width(7).height(7),
                ScreenTextures.BUTTON_EMPTY_TEXTURES, () -> reroll(bountyElement, container)
        )
            .setRenderButtonHeld(() -> bountyElement.getStatus() == BountyElement.Status.LEGENDARY && !bountyElement.getSelectedBounty().getTask().isComplete())
            .setDisabled(() -> !canReroll())
            .label(LostBountyReroll::getButtonLabel, LabelTextStyle.center().shadowFromTextColor())
            .tooltip(LostBountyReroll::getButtonTooltip);
        // Hidden for any bounty status other than LEGENDARY.
        elem.setVisible(() -> bountyElement.getStatus() == BountyElement.Status.LEGENDARY);

        return elem;
    }

    public static Component getButtonLabel() {
        return new TextComponent("\u21bb");
    }

    public static Component getButtonTooltip() {
        // Hand is checked before view, so a player lacking both sees only the hand message.
        if (!hasBountyInMainhand()) {
            return new TextComponent("You must have a Lost Bounty in your hand!").m_130940_(ChatFormatting.RED);
        }
        if (!isLookingAtBountyTable()) {
            return new TextComponent("You must be looking at bounty table to reroll!").m_130940_(ChatFormatting.RED);
        }
        // When both checks pass, builds "Reroll" from an empty root with an underlined "R"
        // appended before "eroll".
        return new TextComponent("").m_7220_(new TextComponent("R").m_130940_(ChatFormatting.UNDERLINE)).m_7220_(new TextComponent("eroll"));
    }
}
