/*
 * Delivers one event to every registered listener holder by passing each holder's listener to
 * invoker. A CopyOnWriteArraySet iterator walks a snapshot, so holders added or removed during
 * dispatch do not disturb the loop.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventId;
    public final ListenerEvent invoker;

    public ListenerNotifier(CopyOnWriteArraySet listeners, int eventId, ListenerEvent invoker) {
        this.listeners = listeners;
        this.eventId = eventId;
        this.invoker = invoker;
    }

    @Override
    public final void run() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            // Released holders are skipped entirely.
            if (!listenerHolder.released) {
                int event = this.eventId;
                // An eventId of -1 records nothing in eventFlags, but the listener is still marked
                // dispatched and invoked.
                if (event != -1) {
                    listenerHolder.eventFlags.add(event);
                }
                listenerHolder.dispatched = true;
                this.invoker.invoke(listenerHolder.listener);
            }
        }
    }
}
