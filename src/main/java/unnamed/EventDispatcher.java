/*
 * Delivers listener events in queue order on one thread. queueEvent copies the current listener
 * set into a ListenerNotifier and parks it in pendingEvents. flushEvents moves pending work into
 * runningEvents and runs it, and queueAndFlush does both steps. When flushEvents is entered again
 * from inside an event it only appends, so nested events run after the current ones instead of
 * interleaving. release blocks new listeners and marks the existing ones released.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher {
    public final CopyOnWriteArraySet listeners;
    public final fr3 handler;
    public final Thread thread;
    public final gw1 listener;
    public final ArrayDeque runningEvents;
    public final ArrayDeque pendingEvents;
    public final Object lock;
    public boolean released;
    public final boolean checkThread;

    public EventDispatcher(Thread thread) {
        // Passes no looper, clock or listener, so handler stays null and the thread checks are on.
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    public EventDispatcher(CopyOnWriteArraySet listeners, Looper looper, Thread thread, br3 clock, gw1 listener, boolean checkThread) {
        this.thread = thread;
        this.listeners = listeners;
        this.listener = listener;
        this.lock = new Object();
        this.runningEvents = new ArrayDeque();
        this.pendingEvents = new ArrayDeque();
        this.handler = (looper == null || clock == null || listener == null) ? null : clock.a(looper, new FlushCallback(this, (byte) 0));
        this.checkThread = checkThread;
    }

    /**
     * Not checked against the owning thread. The lock keeps it from racing release, and listeners
     * added after release are dropped silently.
     */
    public final void add(Object listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            hw1 listenerHolder = new hw1(listener);
            listeners.add(listenerHolder);
        }
    }

    public final void flushEvents() {
        if (this.checkThread) {
            LifecycleBase.checkState(Thread.currentThread() == this.thread);
        }
        if (pendingEvents.isEmpty()) {
            return;
        }
        if (listener != null) {
            fr3 handlerWrapper = handler;
            handlerWrapper.getClass();
            Handler handler = handlerWrapper.a;
            // Keeps at most one message 1 queued, placed at the front of the handler queue.
            if (!handler.hasMessages(1)) {
                HandlerMessage obtainMessage = handlerWrapper.a(1);
                Message message = obtainMessage.message;
                message.getClass();
                handler.sendMessageAtFrontOfQueue(message);
            }
        }
        // If runningEvents is already non-empty, an outer flush is looping, so this call only
        // hands over its events and returns.
        boolean isEmpty = runningEvents.isEmpty();
        runningEvents.addAll(pendingEvents);
        pendingEvents.clear();
        if (!isEmpty) {
            return;
        }
        while (!runningEvents.isEmpty()) {
            ((Runnable) runningEvents.peekFirst()).run();
            runningEvents.removeFirst();
        }
    }

    public final void queueEvent(int i, ListenerEvent listenerEvent) {
        if (checkThread) {
            LifecycleBase.checkState(Thread.currentThread() == thread);
        }
        // Copying the set fixes the recipients at queue time; listeners added or removed later do
        // not change who gets this event.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(listeners);
        ListenerNotifier listenerNotifier = new ListenerNotifier(copyOnWriteArraySet, i, listenerEvent);
        pendingEvents.add(listenerNotifier);
    }

    public final void release() {
        if (checkThread) {
            LifecycleBase.checkState(Thread.currentThread() == thread);
        }
        synchronized (lock) {
            released = true;
        }
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            hw1 listenerHolder = (hw1) iterator.next();
            gw1 eventListener = listener;
            // Each holder is flagged, and because c is cleared first, the listener callback fires
            // at most once per holder.
            listenerHolder.d = true;
            if (eventListener != null && listenerHolder.c) {
                listenerHolder.c = false;
                eventListener.f(listenerHolder.a, listenerHolder.b.b());
            }
        }
        listeners.clear();
    }

    public final void queueAndFlush(int i, ListenerEvent listenerEvent) {
        queueEvent(i, listenerEvent);
        flushEvents();
    }
}
