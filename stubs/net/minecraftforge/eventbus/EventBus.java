// Host stand-in.
package net.minecraftforge.eventbus;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();
    public <T extends Event> void addListener(Consumer<T> listener) { listeners.add(Map.entry(net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener)); }
    public boolean post(Event event) {
        // Every matching listener runs in the order it was added, ignoring priority and
        // cancellation, unlike Forge.
        for (var listener : listeners) if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
        return event.isCanceled();
    }
}
