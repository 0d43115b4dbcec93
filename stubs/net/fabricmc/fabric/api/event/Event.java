// Stand-in for Fabric API's event: it keeps its listeners, and its invoker calls each of them in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class Event<T> {
    protected final List<T> listeners = new ArrayList<>();
    private final T invoker;

    protected Event(Function<List<T>, T> invokerOf) {
        this.invoker = invokerOf.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public final T invoker() {
        return invoker;
    }

    /** Stand-in only: forgets every listener, as a new start of the game does. */
    public void clearForNewStart() {
        listeners.clear();
    }
}
