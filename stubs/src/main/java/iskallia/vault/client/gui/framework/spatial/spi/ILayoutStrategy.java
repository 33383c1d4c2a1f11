// Stand-in for Vault Hunters' layout strategy.
package iskallia.vault.client.gui.framework.spatial.spi;

import iskallia.vault.client.gui.framework.spatial.MutableSpatial;

public interface ILayoutStrategy {
    void layout(ISpatial screen, ISpatial gui, ISpatial parent, MutableSpatial world);
}
