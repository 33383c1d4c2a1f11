// Stand-in for Vault Hunters' ISize.
package iskallia.vault.client.gui.framework.spatial.spi;

public interface ISize {
    int width();
    int height();
}
