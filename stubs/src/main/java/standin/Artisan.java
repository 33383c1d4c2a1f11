// Stand-in for the artisan station's server side.
package standin;

import iskallia.vault.VaultMod;
import iskallia.vault.container.VaultArtisanStationContainer;
import iskallia.vault.gear.modification.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class Artisan {
    public static final List<ItemStack> INPUT = new ArrayList<>(List.of(ItemStack.f_41583_));
    public static final List<GearModificationAction> ACTIONS = new ArrayList<>();
    private static final Map<ResourceLocation, List<String>> TAGS = new HashMap<>();

    static boolean command(String[] words) {
        switch (words[0]) {
            case "gear" -> Server.setExtraSlot(VaultArtisanStationContainer.class, INPUT, new ItemStack(Item.byName(words[1]), 1, words[2]));
            case "modification" -> {
                ResourceLocation id = VaultMod.id(words[1]);
                ACTIONS.add(new GearModificationAction(new GearModification(id)));
                TAGS.put(id, Arrays.asList(words).subList(2, words.length));
            }
            default -> { return false; }
        }
        System.out.println("ok");
        return true;
    }

    static void modify(ResourceLocation modification) {
        ItemStack gear = INPUT.get(0);
        List<String> tags = new ArrayList<>(TAGS.getOrDefault(modification, List.of()));
        if (tags.size() > 1) tags.remove(gear.tag);
        if (gear.m_41619_() || tags.isEmpty()) {
            System.out.println("artisan: " + modification + " refused");
            return;
        }
        ItemStack rolled = new ItemStack(gear.m_41720_(), gear.m_41613_(), tags.get(Server.RANDOM.nextInt(tags.size())));
        System.out.println("artisan: " + modification.path() + " rolled " + rolled);
        Server.setExtraSlot(VaultArtisanStationContainer.class, INPUT, rolled);
    }
}
