// Stand-in for Vault Hunters' IGuiEventElement.
package iskallia.vault.client.gui.framework.element.spi;

import net.minecraft.client.gui.components.events.GuiEventListener;

public interface IGuiEventElement extends GuiEventListener {
    default boolean onMouseClicked(double mouseX, double mouseY, int buttonIndex) { return false; }
    @Override default boolean m_6375_(double mouseX, double mouseY, int button) { return onMouseClicked(mouseX, mouseY, button); }
}
