// Stand-in for the host (Minecraft 1.8 / Forge): calls @SubscribeEvent methods of registered objects.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    /** Keeps every public @SubscribeEvent method of target taking one Event parameter. */
    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                targets.add(target);
                methods.add(m);
            }
        }
    }

    /** Calls the matching handlers in priority order; nothing here cancels an event. */
    public void post(Event e) {
        for (EventPriority priority : EventPriority.values()) {
            for (int i = 0; i < methods.size(); i++) {
                Method m = methods.get(i);
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub.priority() != priority || !m.getParameterTypes()[0].isAssignableFrom(e.getClass()))
                    continue;
                try {
                    m.invoke(targets.get(i), e);
                } catch (IllegalAccessException | InvocationTargetException ex) {
                    throw new RuntimeException("Event handler " + m + " failed", ex);
                }
            }
        }
    }
}
