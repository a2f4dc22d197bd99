/*
 * Holds a mutable action and two NodeTraversalFunction instances bound to this object, kind 0 and
 * kind 1; subscribing attaches the kind-1 listener as the first and the kind-0 listener as the
 * second.
 */
package unnamed;

public final class ToggleSubscriber extends BaseSubscriber implements Subscriber, Observer, Disposable {
    public final NodeTraversalFunction primaryListener;
    public final NodeTraversalFunction secondaryListener;
    public Action state;

    public ToggleSubscriber(Action action) {
        this.state = action;
        this.primaryListener = new NodeTraversalFunction(this, (byte) 0);
        this.secondaryListener = new NodeTraversalFunction(this, (byte) 1);
    }

    @Override
    public final void subscribe(SubscriptionSink subscriptionSink) {
        subscriptionSink.attachFirst(this.secondaryListener);
        subscriptionSink.attachSecond(this.primaryListener);
    }
}
