/*
 * A node that, on start and on stop, traverses nodes under NodeKeys.TRAVERSAL_KEY with a Handler2
 * of kind 13 or 12.
 */
package unnamed;

public final class ViewLifecycleComponent extends BaseNode implements NodeListener {
    public Handler2 pendingRequest;

    @Override
    public final void onStart() {
        MaterialIcons.traverse(this, NodeKeys.TRAVERSAL_KEY, new Handler2((byte) 13));
    }

    @Override
    public final void onStop(NodeEvent event) {
        MaterialIcons.traverse(this, NodeKeys.TRAVERSAL_KEY, new Handler2((byte) 12));
    }
}
