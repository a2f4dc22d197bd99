/*
 * A scoped version scope that takes a hold on a parent scope when built and gives it up in finish.
 * withContext returns a new instance with the merged mapper; it shares the same parent and takes
 * its own hold, so each instance needs its own finish.
 */
package unnamed;

public final class DerivedJob extends VersionScope {

    public final Mapper context;

    public final VersionScope collectionList;

    public DerivedJob(long j, DesktopModeStatus desktopModeStatus, Mapper mapper, VersionScope fj3Var) {
        super(j, desktopModeStatus);
        this.context = mapper;
        this.collectionList = fj3Var;
        fj3Var.acquire();
    }

    @Override
    public final Mapper getContext() {
        return this.context;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final VersionScope withContext(Mapper mapper) {
        return new DerivedJob(this.version, this.status, ScopeRegistry.mergeMappers(mapper, this.context, true), this.collectionList);
    }

    @Override
    public final void finish() {
        if (this.closed) {
            return;
        }
        // If the parent's version has moved since this scope was made, invalidate runs before the
        // hold is released. A second finish returns early at the closed check.
        if (this.version != this.collectionList.currentVersion()) {
            invalidate();
        }
        this.collectionList.release();
        this.closed = true;
        synchronized (ScopeRegistry.LOCK) {
            closeLocked();
        }
    }
}
