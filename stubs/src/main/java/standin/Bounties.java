// Stand-in for the bounty table's server side.
package standin;

import iskallia.vault.bounty.*;
import iskallia.vault.bounty.task.*;
import iskallia.vault.client.gui.screen.bounty.element.BountyElement;
import iskallia.vault.config.bounty.RewardConfig;
import iskallia.vault.config.entry.*;
import iskallia.vault.container.BountyContainer;
import iskallia.vault.init.*;
import iskallia.vault.network.message.bounty.ClientboundRefreshBountiesMessage;
import iskallia.vault.util.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.network.NetworkEvent;

public class Bounties {
    public static final List<ItemStack> PEARL_SLOT = new ArrayList<>(List.of(ItemStack.f_41583_));
    public static final BountyList AVAILABLE = new BountyList();
    public static final BountyList LEGENDARY = new BountyList();
    public static BountyElement.Status selected = BountyElement.Status.AVAILABLE;
    public static int vaultLevel;
    private static final BlockPos LOOKED_AT = new BlockPos(0, 64, 2);
    private static final Map<String, Function<TaskReward, Task<?>>> TASKS = Map.of("complete", CompletionTask::new, "kill", KillEntityTask::new, "discover", ItemDiscoveryTask::new, "submit", ItemSubmissionTask::new, "mine", MiningTask::new);

    static boolean command(String[] words) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        switch (words[0]) {
            case "reward" -> ModConfigs.REWARD_CONFIG.getPOOLS().computeIfAbsent("default", k -> new LevelEntryMap<>()).computeIfAbsent(0, k -> new RewardConfig.RewardEntry()).getItemPool().getPool().add(new ItemStackEntry(new ItemStack(Item.byName(words[1]), 1, null)), 1);
            case "pearls" -> Server.setExtraSlot(BountyContainer.class, PEARL_SLOT, new ItemStack(Item.byName("the_vault:bounty_pearl"), Integer.parseInt(words[1]), null));
            case "cost" -> ModConfigs.BOUNTY_CONFIG.cost = Integer.parseInt(words[1]);
            case "level" -> vaultLevel = Integer.parseInt(words[1]);
            case "bounty" -> {
                selected = BountyElement.Status.valueOf(words[1].toUpperCase());
                BountyList list = selected == BountyElement.Status.LEGENDARY ? LEGENDARY : AVAILABLE;
                list.clear();
                list.add(newBounty(words.length > 2 ? words[2] : null));
                refresh();
            }
            case "hold" -> player.mainHand = new ItemStack(Item.byName(words[1]), 1, null);
            case "look" -> {
                Minecraft.m_91087_().f_91073_.blocks.put(LOOKED_AT, new BlockState(Block.byName(words[1])));
                player.hit = words[1].equals("air") ? new HitResult(HitResult.Type.MISS) : new BlockHitResult(LOOKED_AT);
            }
            default -> { return false; }
        }
        System.out.println("ok");
        return true;
    }

    static void reroll(UUID id) {
        int index = AVAILABLE.stream().map(Bounty::getId).toList().indexOf(id);
        int cost = ModConfigs.BOUNTY_CONFIG.getCost(vaultLevel);
        if (index < 0 || PEARL_SLOT.get(0).m_41613_() < cost) {
            System.out.println("bounty table: reroll refused");
            return;
        }
        Server.setExtraSlot(BountyContainer.class, PEARL_SLOT, Server.take(PEARL_SLOT.get(0), cost));
        AVAILABLE.set(index, newBounty(null));
        System.out.println("bounty table: rerolled to " + AVAILABLE.get(index).getTask() + ", " + PEARL_SLOT.get(0).m_41613_() + " pearls left");
        refresh();
    }

    static void abandon(UUID id) {
        LEGENDARY.removeById(id);
        System.out.println("bounty table: legendary bounty abandoned");
    }

    /** A Lost Bounty used at the table, with no legendary bounty held, turns into a new legendary bounty. */
    static void useItem() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        boolean atTable = player.m_19907_(20.0D, 0.0F, false) instanceof BlockHitResult hit && Minecraft.m_91087_().f_91073_.m_8055_(hit.m_82425_()).m_60734_() == ModBlocks.BOUNTY_BLOCK;
        if (player.m_21205_().m_41720_() != ModItems.LOST_BOUNTY || !atTable || !LEGENDARY.isEmpty()) return;
        player.mainHand = Server.take(player.mainHand, 1);
        LEGENDARY.add(newBounty(null));
        System.out.println("bounty table: lost bounty used, new legendary " + LEGENDARY.get(0).getTask());
        refresh();
    }

    private static Bounty newBounty(String task) {
        List<RewardConfig.RewardEntry> entries = ModConfigs.REWARD_CONFIG.getPOOLS().values().stream().map(pool -> pool.floorEntry(vaultLevel)).filter(Objects::nonNull).map(Map.Entry::getValue).toList();
        ItemStackEntry reward = entries.isEmpty() ? null : entries.get(Server.RANDOM.nextInt(entries.size())).getItemPool().getPool().getRandom(Server.RANDOM);
        TaskReward taskReward = new TaskReward(reward == null ? List.of() : List.of(new OverSizedItemStack(LootInitialization.initializeVaultLoot(reward.getMatchingStack(), vaultLevel), 1)));
        List<String> kinds = TASKS.keySet().stream().sorted().toList();
        return new Bounty(TASKS.get(task != null ? task : kinds.get(Server.RANDOM.nextInt(kinds.size()))).apply(taskReward));
    }

    /**
     * Calls the client handler directly on the same thread, where a server would send the message
     * to the client over the network.
     */
    private static void refresh() { ClientboundRefreshBountiesMessage.handle(new ClientboundRefreshBountiesMessage(), NetworkEvent.Context::new); }
}
