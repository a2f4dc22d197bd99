/*
 * Scope node that publishes itself on a tagged holder while attached and serves spec values loaded
 * from a source. When no value can be loaded it falls back to the last one it loaded. Its state is
 * created lazily from a dispatch task on first access.
 */
package unnamed;

public final class NodeScopeController extends ScopeNode implements ScopeBinding, ScopeOwner {
    public ScopeHandle handle;
    public TaggedHolder node;
    public ScopeParent parentScope;
    public InstallJob spec;
    public SourceProvider source;
    public final Lazy lazyState$delegate;
    public SpecValue cachedValue = SpecValue.DEFAULT;

    public NodeScopeController(TaggedHolder node2, ScopeParent parentScope2, InstallJob spec2, SourceProvider source2) {
        this.node = node2;
        this.parentScope = parentScope2;
        this.spec = spec2;
        this.source = source2;
        this.lazyState$delegate = Lazies.create(new DispatchTask(this, (byte) 17));
    }

    @Override
    public final void onAttached() {
        // State and back-reference are set together on attach, and cleared together on detach, so
        // a Detached holder keeps no reference to this controller.
        this.node.secondary = AttachState.Attached;
        this.node.primary = this;
    }

    @Override
    public final void onDetached() {
        this.node.secondary = AttachState.Detached;
        this.node.primary = null;
    }

    @Override
    public final long sizeOf(ScopeKey id) {
        // The size is the spec value for the key as a long, so it follows the same fallback rules
        // as specFor.
        return specFor(id).asLong();
    }

    @Override
    public final SpecValue specFor(ScopeKey id) {
        // While detached, or when the source has nothing for the key, the last loaded value is
        // returned (DEFAULT until a load succeeds); a successful load replaces that cache.
        if (!this.attached) {
            return this.cachedValue;
        }
        SpecValue value = (SpecValue) this.source.load(id);
        if (value == null) {
            return this.cachedValue;
        }
        this.cachedValue = value;
        return value;
    }

    @Override
    public final ScopeState getState() {
        return (ScopeState) this.lazyState$delegate.getValue();
    }
}
