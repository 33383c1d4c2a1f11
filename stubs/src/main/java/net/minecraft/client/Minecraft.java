// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import standin.Server;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    public LocalPlayer f_91074_ = new LocalPlayer();
    public ClientLevel f_91073_ = new ClientLevel();
    public MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();

    public static Minecraft m_91087_() { return INSTANCE; }
    public Entity m_91288_() { return f_91074_; }
    public void execute(Runnable task) { task.run(); }
    /**
     * Sets the screen without calling removed() on the old one, which Minecraft's setScreen does.
     */
    public void m_91152_(Screen screen) { f_91080_ = screen; if (screen != null) screen.init(this); }
    private void startUseItem() { Server.send(new Server.UseItem()); }
}
