// Stand-in for the host (Minecraft 1.8 / Forge): loads one @Mod class as a client with its integrated
// server: sets its instance and proxy fields, runs its event handlers stage by stage, keeps the server.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class Loader {
    private static Loader instance;
    private static String activeModId = "minecraft";

    public final String modId;
    public final Object mod;
    public final MinecraftServer server;

    private Loader(Class<?> modClass, File gameDir) throws ReflectiveOperationException {
        Mod annotation = modClass.getAnnotation(Mod.class);
        if (annotation == null) throw new IllegalArgumentException(modClass.getName() + " has no @Mod annotation");
        this.modId = annotation.modid();
        activeModId = modId;
        this.mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // Only clientSide is read, and serverSide never is; Forge picks the side that is
            // running.
            if (proxy != null) field.set(null, Class.forName(proxy.clientSide()).newInstance());
        }
        this.server = new MinecraftServer();
        fire(new FMLPreInitializationEvent(new File(gameDir, "config/" + modId + ".cfg")));
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
        // Server starting fires at once after post-init with a server made here; Forge fires it
        // only when a server actually starts.
        fire(new FMLServerStartingEvent(server));
    }

    /** Loads the mod once; later calls give the same loader. */
    public static synchronized Loader load(Class<?> modClass, File gameDir) {
        if (instance == null) {
            try {
                instance = new Loader(modClass, gameDir);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot load " + modClass.getName(), e);
            }
        }
        return instance;
    }

    public static String activeModId() {
        return activeModId;
    }

    private void fire(Object event) throws IllegalAccessException {
        for (Method method : mod.getClass().getMethods()) {
            if (!method.isAnnotationPresent(Mod.EventHandler.class)) continue;
            if (method.getParameterTypes().length != 1 || method.getParameterTypes()[0] != event.getClass()) continue;
            try {
                method.invoke(mod, event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Mod " + modId + " failed in " + method.getName(), e.getCause());
            }
        }
    }
}
