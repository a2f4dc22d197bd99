/*
 * Resume state for a suspended BraviTorApp.deletePlaylist call, which invokeSuspend re-enters with
 * this continuation after storing the result.
 */
package unnamed;

import com.bravitor.iptv.BraviTorApp;

public final class AppSuspendContinuation extends Continuation2 {
    public long id;
    public Object result;
    public int label;
    public final BraviTorApp this$0;

    public AppSuspendContinuation(BraviTorApp app, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = app;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so deletePlaylist reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deletePlaylist(0L, this);
    }
}
