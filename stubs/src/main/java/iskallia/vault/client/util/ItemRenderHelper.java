// Stand-in for Vault Hunters' ItemRenderHelper: prints the item drawn.
package iskallia.vault.client.util;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;

public class ItemRenderHelper {
    public static void renderGuiItem(ItemStack stack, int x, int y, Consumer<PoseStack> transform) { System.out.printf("item %s at %d,%d%n", stack, x, y); }
}
