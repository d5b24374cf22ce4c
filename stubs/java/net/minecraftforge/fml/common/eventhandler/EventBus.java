package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Forge's event bus: an event posted goes to each registered object's public
 * SubscribeEvent methods that take it.
 */
public class EventBus {
    private final List<Object> listeners = new ArrayList<>();

    /**
     * Unlike Forge's bus, which ignores an object that is already registered, this one makes each
     * of its handlers run twice per post.
     */
    public void register(Object target) {
        listeners.add(target);
    }

    public void post(Event event) {
        for (Object target : listeners) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
