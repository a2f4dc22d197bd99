/*
 * Wraps an optional owner tc2 and forwards most queries to it, while keeping its own valueHandler
 * and contentHandler. These handlers are combined through mj3.i and mj3.j from the caller's
 * handlers and the owner's y() and i(); mj3.k.e and mj3.k.f are used when there is no owner or it
 * yields null. C and u build derived nodes or handles, and their shape depends on shared: shared
 * calls go straight to the owner, while unshared calls wrap an owner result. c() detaches the node
 * and may store it in mj3.c under ComposeState.currentId(). reattach lets a detached instance be
 * given a new owner and new handlers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedStateRecord extends tc2 {
    /**
     * Holds the ComposeState id current at construction. c() stores this instance in mj3.c only
     * while the current id still equals it.
     */
    public final long creatorId;
    public boolean shared;
    public Mapper valueHandler;
    public tc2 owner;
    public Mapper contentHandler;
    public boolean unsubscribe;
    public TimedStateRecord(tc2 observerList, Mapper timedValueHandler, Mapper timedContentHandler, boolean shared, boolean unsubscribe) {
        super(0L, Priority.EMPTY, null, null);
        this.owner=observerList;
        this.shared=shared;
        this.unsubscribe=unsubscribe;
        Mapper defaultWriter = (observerList != null) ?
                observerList.y() : null;
        if(defaultWriter == null) {
            defaultWriter=mj3.k.e;
        }
        this.valueHandler=mj3.i(timedValueHandler, defaultWriter, this.shared);
        Mapper user = (this.owner != null) ?
                this.owner.i() : null;
        if(user == null) {
            user=mj3.k.f;
        }
        this.contentHandler=mj3.j(timedContentHandler, user);
        this.creatorId=ComposeState.currentId();
    }
    @Override
    public final void B(pc2 webRequest) {
        // B, k, l, r and s are unsupported on this record. Each calls Utils.fail, and the throw
        // that follows makes sure the method never returns normally.
        Utils.fail();
        throw null;
    }
    @Override
    public final tc2 C(Mapper accessor, Mapper defaultFactory) {
        // Both handlers are combined with this node's own before delegating. When unshared, the
        // owner builds a node from the channel alone, and a new unshared TimedStateRecord wraps it
        // with unsubscribe true, so calling c() on the result also calls c() on that owner node.
        Mapper bool=mj3.i(accessor, this.valueHandler, true);
        Mapper channel=mj3.j(defaultFactory, this.contentHandler);
        if(!this.shared) {
            tc2 automaton=this.resolveOwner().C(null, channel);
            return new TimedStateRecord(automaton, bool, channel, false, true);
        }
        else {
            return this.resolveOwner().C(bool, channel);
        }
    }
    public final tc2 resolveOwner() {
        tc2 node=this.owner;
        // Falls back to mj3.k when there is no owner, so the forwarding methods keep working after
        // c() has set owner to null.
        return (node != null) ? node : mj3.k;
    }
    public final void reattach(tc2 observerList, Mapper timedValueHandler, boolean shared, boolean unsubscribe) {
        this.owner=observerList;
        Mapper defaultWriter = (observerList != null) ? observerList.y() : null;
        if(defaultWriter == null) {
            defaultWriter=mj3.k.e;
        }
        this.valueHandler=mj3.i(timedValueHandler, defaultWriter, shared);
        Mapper b = (this.owner != null) ?
                this.owner.i() : null;
        if(b == null) {
            b= mj3.k.f;
        }
        // reattach takes the owner's i() (or mj3.k.f) directly as contentHandler and does not
        // combine it with a caller handler.
        this.contentHandler=b;
        this.shared=shared;
        this.unsubscribe=unsubscribe;
        this.c=false;
    }
    @Override
    public final void c() {
        this.c=true;
        // Calls c() on the owner only when this node was created or reattached with unsubscribe.
        // The references are then dropped either way.
        if(this.unsubscribe) {
            tc2 node=this.owner;
            if(node != null) {
                node.c();
            }
        }
        this.owner=null;
        this.valueHandler=null;
        this.contentHandler=null;
        // Stores the node only when the current id matches creatorId. With a set id, the node goes
        // into the slot table: via withEntry, which swaps in a new table inside the lock, when no
        // slot exists, or in place otherwise. With Timing.UNSET, it becomes the fallback only if
        // none is set yet.
        if(this.creatorId == ComposeState.currentId()) {
            RemovableHandle remTimeGate=mj3.c;
            remTimeGate.getClass();
            long time1=ComposeState.currentId();
            if(time1 != Timing.UNSET) {
                // store this instance under the current id unless an entry is already there
                synchronized(remTimeGate.lock) {
                    Table writer=(Table)((AtomicReference)remTimeGate.slots).get();
                    int index=writer.find(time1);
                    if(((index >= 0) ? writer.items[index] : null) == null) {
                        int slot=writer.find(time1);
                        if(slot < 0) {
                            ((AtomicReference)remTimeGate.slots).set(writer.withEntry(time1, this));
                        }
                        else {
                            writer.items[slot]=this;
                        }
                    }
                }
                return;
            }
            if(remTimeGate.fallback == null) {
                remTimeGate.fallback=this;
            }
        }
    }
    /**
     * d, f, g, h, m, n, t, w and x all forward to resolveOwner(). e and y return valueHandler, and
     * i returns contentHandler.
     */
    @Override
    public final Priority d() {
        return this.resolveOwner().d();
    }

    @Override
    public final Mapper e() {
        return this.valueHandler;
    }

    @Override
    public final boolean f() {
        return this.resolveOwner().f();
    }

    @Override
    public final long g() {
        return this.resolveOwner().g();
    }

    @Override
    public final int h() {
        return this.resolveOwner().h();
    }

    @Override
    public final Mapper i() {
        return this.contentHandler;
    }

    @Override
    public final void k() {
        Utils.fail();
        throw null;
    }

    @Override
    public final void l() {
        Utils.fail();
        throw null;
    }

    @Override
    public final void m() {
        this.resolveOwner().m();
    }

    @Override
    public final void n(wm3 wm) {
        this.resolveOwner().n(wm);
    }

    @Override
    public final void r(Priority jj) {
        Utils.fail();
        throw null;
    }

    @Override
    public final void s(long startTime) {
        Utils.fail();
        throw null;
    }

    @Override
    public final void t(int jq) {
        this.resolveOwner().t(jq);
    }
    @Override
    public final Handle u(Mapper subscriber) {
        Mapper channel=mj3.i(subscriber, this.valueHandler, true);
        if(!this.shared) {
            // When unshared, the owner is asked for a handle with no subscriber, and mj3.e wraps
            // that handle with the combined channel. When shared, the channel is passed straight
            // to the owner.
            Handle node=this.resolveOwner().u(null);
            return mj3.e(node, channel, true);
        }
        else {
            return this.resolveOwner().u(channel);
        }
    }

    @Override
    public final MaterialIcons w() {
        tc2 node=this.resolveOwner();
        return  node.w();
    }

    @Override
    public final pc2 x() {
        return this.resolveOwner().x();
    }

    @Override
    public final Mapper y() {
        return this.valueHandler;
    }
}
