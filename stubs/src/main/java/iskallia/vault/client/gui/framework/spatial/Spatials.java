// Stand-in for Vault Hunters' Spatials factory.
package iskallia.vault.client.gui.framework.spatial;

import iskallia.vault.client.gui.framework.spatial.spi.*;

public class Spatials {
    public static MutableSpatial positionXY(int x, int y) { return new MutableSpatial(x, y, 0); }
    public static MutableSpatial positionXYZ(IPosition position) { return new MutableSpatial(position.x(), position.y(), position.z()); }
    public static ISize size(int width, int height) { return positionXY(0, 0).size(width, height); }
    public static MutableSpatial copy(ISpatial spatial) { return positionXYZ(spatial).size(spatial); }
}
