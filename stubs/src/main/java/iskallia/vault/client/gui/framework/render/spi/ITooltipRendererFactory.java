// Stand-in for Vault Hunters' ITooltipRendererFactory.
package iskallia.vault.client.gui.framework.render.spi;

public interface ITooltipRendererFactory<T> {
    ITooltipRenderer create(T screen);
}
