// Stand-in for the black market's server side.
package standin;

import iskallia.vault.client.data.*;
import iskallia.vault.config.SoulShardConfig;
import iskallia.vault.container.inventory.ShardTradeContainer;
import iskallia.vault.init.ModConfigs;
import iskallia.vault.network.message.*;
import iskallia.vault.skill.base.TieredSkill;
import iskallia.vault.skill.expertise.type.BlackMarketExpertise;
import iskallia.vault.skill.prestige.BlackMarketRerollsPrestigePowerPower;
import iskallia.vault.skill.prestige.helper.PrestigeHelper;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModList;

/**
 * Keeps the market's shards, trades and reroll count in static fields inside the client's own JVM.
 * A reroll or a purchase changes that state and hands the result straight to
 * ClientShardTradeData.receive, and a purchase puts the item into the player's open menu directly,
 * where a real server would send packets to the client.
 */
public class Market {
    public static final List<ItemStack> REROLL_SLOT = new ArrayList<>(List.of(ItemStack.f_41583_));
    public static int shards;
    public static int unlocked = 6;
    private static final Map<Integer, Tuple<ItemStack, Integer>> TRADES = new TreeMap<>();
    private static int rolls;
    private static int rerollsUsed;
    private static boolean unlimited;

    static boolean command(String[] words) {
        switch (words[0]) {
            case "trade" -> (words.length > 4 && words[4].equals("omega") ? ModConfigs.OMEGA_SOUL_SHARD : ModConfigs.SOUL_SHARD).trades.getShardTrades().add(new SoulShardConfig.ShardTrade(new ItemStack(Item.byName(words[1]), 1, null), Integer.parseInt(words[2]), Integer.parseInt(words[3])), 1);
            case "shards" -> shards = Integer.parseInt(words[1]);
            case "expertise" -> {
                rolls = Integer.parseInt(words[1]);
                ClientExpertiseData.getLearnedTalentNodes().clear();
                ClientExpertiseData.getLearnedTalentNodes().add(new TieredSkill(new BlackMarketExpertise(rolls)));
            }
            case "prestige" -> {
                unlimited = true;
                PrestigeHelper.getPrestige(null).skills.add(new BlackMarketRerollsPrestigePowerPower());
            }
            case "reroll" -> Server.setExtraSlot(ShardTradeContainer.class, REROLL_SLOT, new ItemStack(Item.byName(words[1]), Integer.parseInt(words[2]), null));
            case "marketer" -> unlocked = Integer.parseInt(words[1]);
            default -> { return false; }
        }
        System.out.println("ok");
        return true;
    }

    static void reroll() {
        boolean tweaks = ModList.get().isLoaded("black_market_tweaks");
        if (tweaks ? REROLL_SLOT.get(0).m_41619_() : !unlimited && rerollsUsed >= rolls) {
            System.out.println("market: no reroll left, refused");
            return;
        }
        if (tweaks) Server.setExtraSlot(ShardTradeContainer.class, REROLL_SLOT, Server.take(REROLL_SLOT.get(0), 1));
        else if (!unlimited) rerollsUsed++;
        TRADES.clear();
        for (int index = 0; index < (tweaks ? 6 : 3); index++) {
            boolean omega = tweaks ? index == 2 || index == 5 : index == 1;
            SoulShardConfig.ShardTrade trade = (omega ? ModConfigs.OMEGA_SOUL_SHARD : ModConfigs.SOUL_SHARD).trades.getShardTrades().getRandom(Server.RANDOM);
            if (trade != null) TRADES.put(index, new Tuple<>(trade.getItem(), trade.getMinPrice() + Server.RANDOM.nextInt(trade.getMaxPrice() - trade.getMinPrice() + 1)));
        }
        sync();
    }

    static void buy(ShardTradeTradeMessage message) {
        Tuple<ItemStack, Integer> trade = TRADES.get(message.tradeIndex());
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        int free = IntStream.range(0, 36).filter(i -> player.m_150109_().items.get(i).m_41619_()).findFirst().orElse(-1);
        if (trade == null || shards < trade.m_14419_() || message.shift() && free < 0 || player.f_36096_ == null) {
            System.out.println("market: trade " + message.tradeIndex() + " refused");
            return;
        }
        shards -= trade.m_14419_();
        TRADES.remove(message.tradeIndex());
        System.out.println("market: sold " + trade.m_14418_() + " for " + trade.m_14419_() + " shards, " + shards + " left");
        if (message.shift()) player.f_36096_.setItem(free, 0, trade.m_14418_().m_41777_());
        else player.f_36096_.setCarried(trade.m_14418_().m_41777_());
        sync();
    }

    public static void sync() {
        System.out.println("market: trades " + TRADES.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().m_14418_() + " for " + e.getValue().m_14419_()).toList());
        ClientShardTradeData.receive(new ShardTradeMessage(new TreeMap<>(TRADES), rerollsUsed));
    }
}
