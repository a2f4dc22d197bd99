/*
 * Binds its five values to an SqlStatement's eight parameters, repeating timestamp, label and
 * hidden, and returns t24.a.
 */
package unnamed;

public final class PrefsWriter implements Mapper {
    public final long timestamp;
    public final boolean enabled;
    public final String label;
    public final boolean pinned;
    public final boolean hidden;

    /**
     * The parameter order (enabled, pinned, label, hidden) differs from the field order, so
     * callers must pass pinned before label.
     */
    public PrefsWriter(final long timestamp, final boolean enabled, final boolean pinned, final String label, final boolean hidden) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.pinned = pinned;
        this.hidden = hidden;
        this.label = label;
    }

    @Override
    public final Object map(final Object o) {
        final SqlStatement sqlStatement = (SqlStatement)o;
        sqlStatement.getClass();
        final long m = this.timestamp;
        sqlStatement.e(1, m);
        sqlStatement.e(2, m);
        // Booleans are bound as 1L or 0L. k takes the value before the index, the reverse of e.
        sqlStatement.e(3, this.enabled ? 1L : 0L);
        sqlStatement.e(4, this.pinned ? 1L : 0L);
        sqlStatement.e(5, this.hidden ? 1L : 0L);
        sqlStatement.k(this.label, 6);
        sqlStatement.k(this.label, 7);
        sqlStatement.e(8, this.hidden ? 1L : 0L);
        return t24.a;
    }
}
