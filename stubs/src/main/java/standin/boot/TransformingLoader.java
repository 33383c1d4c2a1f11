// Stand-in for Forge's transforming class loader.
package standin.boot;

import java.io.*;
import java.net.*;
import java.util.List;

class TransformingLoader extends URLClassLoader {
    /** Mixin, ASM, logging, config and this boot package stay with the parent, so both sides share them. */
    private static final List<String> PARENT = List.of("java.", "javax.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.", "org.slf4j.", "com.electronwill.", "com.google.", "org.jetbrains.", "standin.boot.");

    TransformingLoader(URL mod, ClassLoader parent) { super(new URL[] { mod }, parent); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (PARENT.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                byte[] bytes = bytes(name);
                if (bytes == null) throw new ClassNotFoundException(name);
                bytes = MixinService.transformer.transformClassBytes(name, name, bytes);
                type = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(type);
            return type;
        }
    }

    byte[] bytes(String name) {
        String path = name.replace('.', '/') + ".class";
        URL url = findResource(path);
        // Falling back to the parent's resource means classes on the launch classpath are defined
        // again in this loader, so Mixin transforms them too.
        if (url == null) url = getParent().getResource(path);
        if (url == null) return null;
        try (InputStream in = url.openStream()) { return in.readAllBytes(); } catch (IOException e) { return null; }
    }
}
