// Stand-in for Vault Hunters' IPosition.
package iskallia.vault.client.gui.framework.spatial.spi;

public interface IPosition {
    int x();
    int y();
    int z();
}
