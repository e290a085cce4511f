// Stand-in for the Mixin service and global properties of Forge's launcher: classes come from the system class loader.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.net.*;
import java.util.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    static IMixinTransformer transformer;

    private record Key(String name) implements IPropertyKey { }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformer = factory.createTransformer();
        }
        super.offer(internal);
    }

    @Override
    protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
    @Override public String getName() { return "tfc_farm_charm stand-in"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }
    @Override public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

    /**
     * The transform argument is ignored, so the node always comes from the raw class file, even
     * where Forge's Mixin service would hand back a transformed class.
     */
    @Override
    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException, IOException {
        try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(PROPERTIES.getOrDefault(key, defaultValue)); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
}
