// Stand-in for Vault Hunters' element renderer: each draw prints one line.
package iskallia.vault.client.gui.framework.render.spi;

import com.mojang.blaze3d.vertex.PoseStack;
import iskallia.vault.client.atlas.TextureAtlasRegion;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.util.FormattedCharSequence;

public interface IElementRenderer {
    IElementRenderer PRINT = new IElementRenderer() {};

    default void render(TextureAtlasRegion region, PoseStack poseStack, int x, int y, int z) { System.out.printf("texture %s at %d,%d%n", region.id(), x, y); }
    default void renderPlain(FormattedCharSequence text, Font font, PoseStack poseStack, int x, int y, int z, int color) { System.out.printf("text \"%s\" %s at %d,%d%n", text.text(), ChatFormatting.nameOf(text.style().color()), x, y); }
}
