// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.phys.HitResult;

public class Entity {
    public int f_19797_;
    public HitResult hit = new HitResult(HitResult.Type.MISS);
    private final UUID uuid = UUID.randomUUID();

    /**
     * Returns the preset hit and ignores reach and view, unlike Minecraft's ray trace.
     */
    public HitResult m_19907_(double reach, float partialTick, boolean fluids) { return hit; }
    public double m_20185_() { return 0; }
    public double m_20186_() { return 64; }
    public double m_20189_() { return 0; }
    public UUID m_142081_() { return uuid; }
}
