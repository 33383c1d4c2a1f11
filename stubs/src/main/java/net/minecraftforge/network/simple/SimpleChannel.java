// Stand-in for Forge's SimpleChannel: messages go to the stand-in server's queue.
package net.minecraftforge.network.simple;

import standin.Server;

public class SimpleChannel {
    public void sendToServer(Object message) { Server.send(message); }
}
