// Stand-in for Vault Hunters' FakeItemSlotElement.
package iskallia.vault.client.gui.framework.element;

import com.mojang.blaze3d.vertex.PoseStack;
import iskallia.vault.client.gui.framework.render.spi.IElementRenderer;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.framework.spatial.spi.ISpatial;
import iskallia.vault.client.util.ItemRenderHelper;
import java.util.function.Supplier;
import net.minecraft.world.item.ItemStack;

public class FakeItemSlotElement<E extends FakeItemSlotElement<E>> extends ElasticContainerElement<E> {
    private final Supplier<ItemStack> stack;
    private final Runnable onClick;

    public FakeItemSlotElement(ISpatial spatial, Supplier<ItemStack> stack, Runnable onClick) { super(Spatials.copy(spatial).size(18, 18)); this.stack = stack; this.onClick = onClick; }
    public ItemStack getDisplayStack() { return stack.get(); }
    protected void renderItemStack(ItemStack stack, float x, float y, boolean decorations) { if (!stack.m_41619_()) ItemRenderHelper.renderGuiItem(stack, (int) x, (int) y, pose -> {}); }
    @Override public void render(IElementRenderer renderer, PoseStack poseStack, int mouseX, int mouseY, float partialTick) { renderItemStack(getDisplayStack(), worldSpatial.x() + 1, worldSpatial.y() + 1, true); }
    @Override public boolean onMouseClicked(double mouseX, double mouseY, int button) { if (!m_5953_(mouseX, mouseY)) return false; onClick.run(); return true; }
}
