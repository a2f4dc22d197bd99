/*
 * Acts on the holder's session: releaseSession always releases it, while releaseIfActive
 * invalidates it only when the holder's active reference currently holds a non-null value.
 */
package unnamed;

public final class ReleaseCallback implements ReleaseTarget {
    public final SessionHolder holder;

    public ReleaseCallback(SessionHolder sessionHolder) {
        this.holder = sessionHolder;
    }

    public final void releaseSession() {
        this.holder.session.release();
    }

    public final void releaseIfActive() {
        SessionHolder sessionHolder = this.holder;
        if (((ActiveRef) sessionHolder.activeRef.get()) != null) {
            sessionHolder.session.invalidate();
        }
    }
}
