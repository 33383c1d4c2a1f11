/*
 * Runs the automatic reroll loop on the client, once per end-of-tick while the shared ROLLING flag
 * is on. Each pass needs the open screen to be a VHRollable and stops the loop as soon as it
 * isn't. It checks the screen's items against the filter and price limit, then either buys, stops
 * or asks for another roll. After any roll or buy request it sets waiting and does nothing until
 * ROLLED is set, so each result is examined exactly once.
 */
package me.valvaren.vhroller.logic;

import com.simibubi.create.content.logistics.filter.FilterItemStack;

import iskallia.vault.bounty.Bounty;
import iskallia.vault.bounty.task.Task;
import iskallia.vault.client.gui.screen.bounty.BountyScreen;

import me.valvaren.vhroller.VHRoller;
import me.valvaren.vhroller.config.Config;
import me.valvaren.vhroller.gui.VHRollable;
import me.valvaren.vhroller.mixin.bounty.BountyTableContainerElementAccessor;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs the roll loop on the client tick while VHRollable.ROLLING is set: it looks at the open
 * screen's items once at the start and then after each result, buys or stops on a match, and rolls
 * again otherwise.
 */
@Mod.EventBusSubscriber(modid = VHRoller.MOD_ID, value = Dist.CLIENT)
public class VHRollController {
    /**
     * Set after a roll or a buy was sent; the next look waits for VHRollable.ROLLED.
     */
    private static boolean waiting = false;

    public static void start() {
        VHRoller.debugPrint("START");
        // Clears a wait left over from an earlier run, so the first tick examines the screen at
        // once rather than waiting for a result that will never come.
        waiting = false;
        VHRollable.ROLLING.set(true);
    }

    public static void stop() {
        VHRoller.debugPrint("STOP");
        VHRollable.ROLLING.set(false);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so there is one pass per tick.
        if (event.phase != TickEvent.Phase.END || !VHRollable.ROLLING.get()) return;
        // Closing or switching the screen ends the loop.
        if (!(Minecraft.m_91087_().f_91080_ instanceof VHRollable rollable)) {
            stop();
            return;
        }
        // getAndSet consumes the result flag, so one result triggers only one look. While waiting
        // with no result yet, the tick does nothing.
        if (waiting && !VHRollable.ROLLED.getAndSet(false)) return;
        waiting = false;

        if (hasMatch(rollable)) {
            VHRoller.debugPrint("MATCH");
            if (!rollable.vhRoller$autoBuyable()) {
                stop();
                return;
            }
            // Cleared before the request, so the next wait can only end on a result that arrives
            // after this buy.
            VHRollable.ROLLED.set(false);
            VHRollable.BuyResult result = rollable.vhRoller$buy();
            VHRoller.debugPrint("    BUY " + result);
            // After a purchase the loop waits and then looks again, so a second matching trade on
            // the same screen can be bought next.
            if (result == VHRollable.BuyResult.BOUGHT) {
                waiting = true;
                return;
            }
            // Only a LOCKED result with skipLockedSlots on falls through to a reroll.
            // AUTO_BUY_DISABLED, TOO_EXPENSIVE and ERROR stop the loop and leave the match on
            // screen.
            if (result != VHRollable.BuyResult.LOCKED || !Config.SKIP_LOCKED_SLOTS.get()) {
                stop();
                return;
            }
        }

        if (!rollable.vhRoller$canReroll()) {
            stop();
            return;
        }
        // Cleared for the same reason as before a buy.
        VHRollable.ROLLED.set(false);
        rollable.vhRoller$roll();
        waiting = true;
    }

    /**
     * On a bounty screen, the selected bounty's task (null when none is selected) goes to
     * matchingTask first. A false there means no match, whatever the items are. Otherwise any
     * single item that passes matches() is enough.
     */
    private static boolean hasMatch(VHRollable rollable) {
        Task<?> task = null;
        if (rollable instanceof BountyScreen bountyScreen) {
            Bounty bounty = ((BountyTableContainerElementAccessor) bountyScreen.getBountyTableElement()).vhRoller$getBountyElement().getSelectedBounty();
            task = bounty == null ? null : bounty.getTask();
        }
        if (!rollable.vhRoller$matchingTask(task)) return false;

        FilterItemStack filter = rollable.vhRoller$getFilter().getFilterItemStack();
        return rollable.vhRoller$getItems().stream().anyMatch(item -> matches(filter, item));
    }

    /**
     * A rolled item and its price match when the item passes the filter at no more than
     * maxPriceAbsolute.
     */
    public static boolean matches(FilterItemStack filter, Tuple<ItemStack, Integer> item) {
        // The price is tested before the filter. With the limit at 150, a price of 150 passes and
        // 151 fails without the filter being consulted.
        return item.m_14419_() <= Config.MAX_PRICE_FILTER.get() && filter.test(Minecraft.m_91087_().f_91073_, item.m_14418_());
    }
}
