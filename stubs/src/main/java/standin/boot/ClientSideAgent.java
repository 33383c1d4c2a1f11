// Stand-in for a launcher's Mixin agent: tells Mixin this is the client.
package standin.boot;

import java.util.Collection;
import org.spongepowered.asm.launch.platform.*;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;

/**
 * Reports CLIENT whatever the environment and offers no containers.
 */
public class ClientSideAgent extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
    @Override public void init() {}
    @Override public String getSideName() { return "CLIENT"; }
    @Override public Collection<IContainerHandle> getMixinContainers() { return null; }
}
