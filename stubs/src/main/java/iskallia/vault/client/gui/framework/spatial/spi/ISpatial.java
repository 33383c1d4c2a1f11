// Stand-in for Vault Hunters' ISpatial.
package iskallia.vault.client.gui.framework.spatial.spi;

public interface ISpatial extends IPosition, ISize {
    default boolean contains(double x, double y) { return x >= x() && y >= y() && x < x() + width() && y < y() + height(); }
}
