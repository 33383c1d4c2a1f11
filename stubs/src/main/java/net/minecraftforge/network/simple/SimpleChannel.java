// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import standin.Server;

public class SimpleChannel {
    public void sendToServer(Object message) { Server.send(message); }
}
