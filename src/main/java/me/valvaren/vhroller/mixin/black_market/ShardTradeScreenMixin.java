/*
 * Turns the black market screen into a VHRollable roller. At the end of its constructor it adds
 * config, stop and start buttons and a RollerFilterSlotElement above the countdown tab. The
 * interface methods let the roller code check whether a reroll is available, send a reroll, buy
 * matching trades and read the current trade list. The filter stack is kept between screen
 * instances in a static field: m_7379_ writes it and the constructor reads it back. Roll
 * completion is reported separately, when ClientShardTradeDataMixin calls rolled().
 */
package me.valvaren.vhroller.mixin.black_market;

import com.simibubi.create.content.logistics.filter.FilterItemStack;

import iskallia.vault.client.data.ClientExpertiseData;
import iskallia.vault.client.data.ClientShardTradeData;
import iskallia.vault.client.gui.framework.ScreenTextures;
import iskallia.vault.client.gui.framework.render.spi.IElementRenderer;
import iskallia.vault.client.gui.framework.render.spi.ITooltipRendererFactory;
import iskallia.vault.client.gui.framework.screen.AbstractElementContainerScreen;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.screen.ShardTradeScreen;
import iskallia.vault.container.inventory.ShardTradeContainer;
import iskallia.vault.init.ModNetwork;
import iskallia.vault.init.ModSounds;
import iskallia.vault.network.message.ServerboundResetBlackMarketTradesMessage;
import iskallia.vault.skill.base.Skill;
import iskallia.vault.skill.base.TieredSkill;
import iskallia.vault.skill.expertise.type.BlackMarketExpertise;
import iskallia.vault.skill.prestige.BlackMarketRerollsPrestigePowerPower;
import iskallia.vault.skill.prestige.helper.PrestigeHelper;
import iskallia.vault.skill.tree.PrestigeTree;

import java.util.ArrayList;
import java.util.List;

import me.valvaren.vhroller.VHRoller;
import me.valvaren.vhroller.config.Config;
import me.valvaren.vhroller.gui.RollerFilterSlotElement;
import me.valvaren.vhroller.gui.VHRollable;
import me.valvaren.vhroller.logic.black_market.BMHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Priority 1001 is one above the Mixin default of 1000, so this mixin is applied after
 * default-priority mixins on ShardTradeScreen.
 */
@Mixin(value = ShardTradeScreen.class, priority = 1001)
public abstract class ShardTradeScreenMixin extends AbstractElementContainerScreen<ShardTradeContainer> implements VHRollable {
    /**
     * This field is static so the saved filter outlives a single screen; it is shared by every
     * ShardTradeScreen instance.
     */
    @Unique
    private static ItemStack vhRoller$lastFilter = ItemStack.f_41583_;
    @Unique
    private RollerFilterSlotElement vhRoller$filter;

    /**
     * This constructor is never called; it only satisfies the superclass constructor so the
     * abstract mixin compiles.
     */
    private ShardTradeScreenMixin(ShardTradeContainer container, Inventory inventory, Component title, IElementRenderer elementRenderer, ITooltipRendererFactory<AbstractElementContainerScreen<ShardTradeContainer>> tooltipRendererFactory) {
        super(container, inventory, title, elementRenderer, tooltipRendererFactory);
    }

    /**
     * Runs at the tail of every ShardTradeScreen constructor, so all added elements exist before
     * the screen is used.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    public void init(ShardTradeContainer container, Inventory inventory, Component title, CallbackInfo ci) {
        // The buttons sit 20 pixels apart at x 0, 20, 40 and 60, placed by subtracting the
        // countdown tab height from y. The config button is 3 pixels lower than the others. Each
        // layout lambda translates the element by the gui offset so it moves with the screen.
        addElement(createConfigButton(60, -ScreenTextures.TAB_COUNTDOWN_BACKGROUND.height() - 17))
            .layout((screen, gui, parent, world) -> world.translateXY(gui));
        addElement(createStopButton(40, -ScreenTextures.TAB_COUNTDOWN_BACKGROUND.height() - 20))
            .layout((screen, gui, parent, world) -> world.translateXY(gui));
        addElement(createStartButton(20, -ScreenTextures.TAB_COUNTDOWN_BACKGROUND.height() - 20))
            .layout((screen, gui, parent, world) -> world.translateXY(gui));
        addElement(vhRoller$filter = new RollerFilterSlotElement(
                Spatials.positionXY(0, -ScreenTextures.TAB_COUNTDOWN_BACKGROUND.height() - 20)
            ))
            .layout((screen, gui, parent, world) -> world.translateXY(gui));
        // Restores the stack saved by the previous screen's m_7379_. It is ItemStack.f_41583_ on
        // first open, or whenever remembering was off.
        vhRoller$filter.acceptItemStack(vhRoller$lastFilter);
    }

    @Override
    protected boolean m_7467_(double pMouseX, double pMouseY, int pGuiLeft, int pGuiTop, int pMouseButton) {
        // If the filter element's m_6375_ returns true, the result is false and super is never
        // called. Otherwise the superclass decides.
        return !vhRoller$filter.m_6375_(pMouseX, pMouseY, pMouseButton) && super.m_7467_(pMouseX, pMouseY, pGuiLeft, pGuiTop, pMouseButton);
    }

    @Override
    public void m_7379_() {
        // This runs before super so the filter is read while the element still holds it.
        // Boolean.TRUE.equals treats a null config value as false, which resets the saved stack.
        vhRoller$lastFilter = Boolean.TRUE.equals(Config.REMEMBER_FILTER.get()) ? vhRoller$getFilter().getFilterItemStack().item() : ItemStack.f_41583_;
        super.m_7379_();
    }

    @Override
    public boolean vhRoller$autoBuyable() {
        // Black market trades can be bought automatically; BountyScreenMixin returns false here
        // instead.
        return true;
    }

    @Override
    public boolean vhRoller$canReroll() {
        // With blackMarketTweaks on, availability is the result of m_6657_ on menu slot 36. Any
        // exception while fetching or checking that slot counts as no reroll.
        if (VHRoller.blackMarketTweaks()) {
            try {
                Slot rerollSlot = f_97732_.m_38853_(36);
                return rerollSlot.m_6657_();
            } catch (Exception ignored) {
                return false;
            }
        } else {
            PrestigeTree prestige = PrestigeHelper.getPrestige(Minecraft.m_91087_().f_91074_);
            // Any unlocked BlackMarketRerollsPrestigePowerPower in the player's prestige tree
            // allows a reroll without counting rerolls used.
            boolean hasInfiniteRerolls = !prestige.getAll(BlackMarketRerollsPrestigePowerPower.class, Skill::isUnlocked).isEmpty();

            if (hasInfiniteRerolls) {
                return true;
            }

            // Otherwise the first learned BlackMarketExpertise decides: with 3 rolls, 2 used gives
            // true and 3 used gives false. If no such expertise is learned, the result is false.
            for (TieredSkill tieredSkill : ClientExpertiseData.getLearnedTalentNodes()) {
                if (tieredSkill.getChild() instanceof BlackMarketExpertise blackMarketExpertise) {
                    return blackMarketExpertise.getNumberOfRolls() > ClientShardTradeData.getRerollsUsed();
                }
            }
            return false;
        }
    }

    @Override
    public void vhRoller$roll() {
        VHRoller.debugPrint("    SENT ROLL");
        // The reset message is sent before the null checks, so those checks only guard the sound.
        ModNetwork.CHANNEL.sendToServer(ServerboundResetBlackMarketTradesMessage.INSTANCE);
        Minecraft minecraft = Minecraft.m_91087_();
        ClientLevel level = minecraft.f_91073_;
        if (level == null) return;
        LocalPlayer player = minecraft.f_91074_;
        if (player == null) return;
        // The sound call is queued onto the client through execute and plays SKILL_TREE_LEARN_SFX
        // at the player's coordinates.
        minecraft.execute(() -> minecraft.f_91073_.m_6263_(
                player,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                ModSounds.SKILL_TREE_LEARN_SFX,
                SoundSource.BLOCKS,
                0.75F,
                1.0F
        ));
    }

    @Override
    public BuyResult vhRoller$buy() {
        // Buying is handed to BMHelper together with the current filter stack and the screen's own
        // canBuyTrade, which is exposed by the shadow below.
        return BMHelper.buy(vhRoller$getFilter().getFilterItemStack(), this::canBuyTrade);
    }

    @Override
    public List<Tuple<ItemStack, Integer>> vhRoller$getItems() {
        // Copies the trade map's values into a new list, so callers get a snapshot of
        // ClientShardTradeData rather than its live values.
        return new ArrayList<>(ClientShardTradeData.getAvailableTrades().values());
    }

    @Override
    public boolean vhRoller$filterable(ItemStack itemStack) {
        // Wraps the candidate in Create's FilterItemStack so BMHelper can decide whether it may be
        // used as a roll filter.
        return BMHelper.canRoll(FilterItemStack.of(itemStack));
    }

    @Override
    public RollerFilterSlotElement vhRoller$getFilter() {
        return vhRoller$filter;
    }

    /**
     * Shadows ShardTradeScreen's own canBuyTrade, so the method reference in vhRoller$buy calls
     * the target's implementation.
     */
    @Shadow(remap = false)
    protected abstract boolean canBuyTrade(int tradeIndex);
}
