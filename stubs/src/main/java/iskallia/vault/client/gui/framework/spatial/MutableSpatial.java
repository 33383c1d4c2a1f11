// Stand-in for Vault Hunters' mutable spatial.
package iskallia.vault.client.gui.framework.spatial;

import iskallia.vault.client.gui.framework.spatial.spi.*;

public class MutableSpatial implements ISpatial {
    private int x, y, z, width, height;

    public MutableSpatial(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int x() { return x; }
    public int y() { return y; }
    public int z() { return z; }
    public int width() { return width; }
    public int height() { return height; }
    public MutableSpatial width(int width) { this.width = width; return this; }
    public MutableSpatial height(int height) { this.height = height; return this; }
    public MutableSpatial size(int width, int height) { return width(width).height(height); }
    public MutableSpatial size(ISize size) { return size(size.width(), size.height()); }
    public MutableSpatial translateXY(IPosition by) { x += by.x(); y += by.y(); return this; }
}
