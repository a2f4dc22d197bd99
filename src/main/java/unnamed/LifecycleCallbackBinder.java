/*
 * Ties an xh2 callback to a lifecycle. The constructor registers the binder as an observer, and
 * ON_START adds the callback to the dispatcher and keeps a ci2 handle. ON_STOP cancels that
 * handle, and ON_DESTROY runs cancel to detach everything. cancel can also be called directly
 * through zs.
 */
package unnamed;

public final class LifecycleCallbackBinder implements mu1, zs {
    public ci2 enabledCallback;
    public final di2 dispatcher;
    public final jf1 lifecycle;
    public final xh2 backPressedCallback;

    public LifecycleCallbackBinder(di2 dispatcher, jf1 lifecycle, xh2 onBackPressedCallback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.backPressedCallback = onBackPressedCallback;
        lifecycle.b(this);
    }

    @Override
    public final void cancel() {
        lifecycle.P(this);
        xh2 callback = this.backPressedCallback;
        // Removes this binder, not the ci2 handle, from the callback's b collection.
        callback.b.remove(this);
        ci2 cancellable = this.enabledCallback;
        if (cancellable != null) {
            cancellable.cancel();
        }
        // Clearing the field makes a later cancel skip the handle.
        this.enabledCallback = null;
    }

    @Override
    public final void u(ou1 source, iu1 event) {
        if (event == iu1.ON_START) {
            xh2 onBackPressedCallback = this.backPressedCallback;
            di2 onBackPressedDispatcher = this.dispatcher;
            onBackPressedDispatcher.b.addLast(onBackPressedCallback);
            ci2 cancellable = new ci2(onBackPressedDispatcher, onBackPressedCallback);
            onBackPressedCallback.b.add(cancellable);
            onBackPressedDispatcher.e();
            // Sets the callback's c to a reference to the dispatcher's updateEnabledCallbacks
            // method.
            onBackPressedCallback.c = new z5(0, onBackPressedDispatcher, di2.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, (byte) 9);
            this.enabledCallback = cancellable;
            return;
        }
        if (event == iu1.ON_STOP) {
            ci2 cancellable = this.enabledCallback;
            // ON_STOP cancels the handle but keeps the field, and the next ON_START replaces it.
            if (cancellable != null) {
                cancellable.cancel();
            }
        } else if (event == iu1.ON_DESTROY) {
            cancel();
        }
    }
}
