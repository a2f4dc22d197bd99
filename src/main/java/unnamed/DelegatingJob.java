/*
 * Wraps another job, or a shared fallback job when none is given, and forwards state, readiness,
 * duration, flush and write to it. It keeps its own dispatch policy, merged at construction from
 * the given one and the wrapped job's, and records when it was created. Cancelling marks this
 * wrapper and reaches the wrapped job only when propagateCancel is set; fail and cancelPending are
 * rejected as unsupported.
 */
package unnamed;

public final class DelegatingJob extends AbstractJob {
    public final AbstractJob delegate;
    public final boolean cancelParentOnly;
    public final boolean propagateCancel;
    public Mapper dispatchContext;
    public final long startTime;

    public DelegatingJob(AbstractJob delegate, Mapper context, boolean cancelParentOnly, boolean propagateCancel) {
        super(0L, JobStateKind.EMPTY);
        JobSettings settings = JobHelper.DEFAULT;

        this.delegate = delegate;
        this.cancelParentOnly = cancelParentOnly;
        this.propagateCancel = propagateCancel;

        Mapper delegateDc = null;
        if (delegate != null) {
            delegateDc = delegate.getPolicy();
        }
        // A null delegate, or one without a policy, takes the policy of JobHelper.FALLBACK so the
        // merge always has a base.
        if (delegateDc == null) {
            delegateDc = JobHelper.FALLBACK.dispatchContext;
        }

        Mapper combined = JobHelper.combinePolicy(context, delegateDc, cancelParentOnly);
        this.dispatchContext = combined;
        
        // Recorded once at construction and never updated afterwards.
        this.startTime = LifecycleBase.nowMillis();
    }

    @Override
    public final void cancel() {
        // The wrapper is marked cancelled whatever propagateCancel says; only the wrapped job's
        // cancel depends on that flag.
        this.cancelled = true;
        if (this.propagateCancel) {
            AbstractJob d = this.delegate;
            if (d != null) {
                d.cancel();
            }
        }
    }

    @Override
    public final JobStateKind getStateKind() {
        return getDelegate().getStateKind();
    }

    @Override
    public final Mapper getPolicy() {
        return this.dispatchContext;
    }

    @Override
    public final boolean isReady() {
        return getDelegate().isReady();
    }

    @Override
    public final long getDuration() {
        return getDelegate().getDuration();
    }

    @Override
    public final Mapper getParentPolicy() {
        // Returns null regardless of the wrapped job's own parent policy.
        return null;
    }

    @Override
    public final void fail() {
        Utils.throwUnsupported();
        // The throw is never reached because throwUnsupported throws first; it only ends the
        // method for the compiler.
        throw null;
    }

    @Override
    public final void cancelPending() {
        Utils.throwUnsupported();
        throw null;
    }

    @Override
    public final void flush() {
        getDelegate().flush();
    }

    @Override
    public final void write(OutputSink outputSink) {
        getDelegate().write(outputSink);
    }

    @Override
    public final AbstractJob withContext(Mapper elements) {
        // The new elements are always merged onto this wrapper's policy; cancelParentOnly then
        // decides who receives the result.
        Mapper newCtx = JobHelper.combinePolicy(elements, this.dispatchContext, true);
        if (!this.cancelParentOnly) {
            // When cancelParentOnly is false, the wrapped job is rebuilt with no extra context and
            // wrapped again with the merged policy, so the policy stays outside it.
            AbstractJob childWithContext = getDelegate().withContext(null);
            return JobHelper.wrapPolicy(childWithContext, newCtx, true);
        }
        return getDelegate().withContext(newCtx);
    }

    /**
     * Every forwarding method goes through here, so a null delegate makes them act on
     * JobHelper.FALLBACK instead of throwing.
     */
    public final AbstractJob getDelegate() {
        AbstractJob d = this.delegate;
        return d != null ? d : JobHelper.FALLBACK;
    }
}
