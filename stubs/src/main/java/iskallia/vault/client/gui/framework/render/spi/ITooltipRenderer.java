// Stand-in for Vault Hunters' ITooltipRenderer; tooltips go through the screen.
package iskallia.vault.client.gui.framework.render.spi;

public interface ITooltipRenderer {}
