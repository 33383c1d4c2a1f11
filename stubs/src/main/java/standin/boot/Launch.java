// Stand-in for Forge's launcher: sets up Mixin, then starts the client.
package standin.boot;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.jar.Manifest;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

/**
 * Loads a single mod jar and takes its Mixin configs only from that jar manifest's MixinConfigs
 * attribute, then moves Mixin's phase forward by reflection.
 */
public class Launch {
    static TransformingLoader loader;

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar stubs/target/client.jar MOD_JAR");
            System.exit(2);
        }
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Path mod = Path.of(args[0]).toAbsolutePath();
        loader = new TransformingLoader(mod.toUri().toURL(), Launch.class.getClassLoader());
        MixinBootstrap.init();
        try (InputStream manifest = loader.findResource("META-INF/MANIFEST.MF").openStream()) {
            String configs = new Manifest(manifest).getMainAttributes().getValue("MixinConfigs");
            for (String config : configs == null ? new String[0] : configs.split(",")) Mixins.addConfiguration(config.trim());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        Thread.currentThread().setContextClassLoader(loader);
        loader.loadClass("standin.Client").getMethod("main", String[].class).invoke(null, (Object) new String[] { mod.toString() });
    }
}
