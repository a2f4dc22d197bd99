package unnamed;

public final class LastSyncLabel implements e31 {
    public final long lastSyncMillis;
    public final BackgroundSyncResult backgroundSync;

    public LastSyncLabel(long lastSyncMillis, BackgroundSyncResult backgroundSync) {
        this.lastSyncMillis = lastSyncMillis;
        this.backgroundSync = backgroundSync;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        lr1 scope = (lr1) obj;
        w31 composer = (w31) obj2;
        int changed = (Integer) obj3;
        // When composer.S returns false, no rows are built and composer.V() is called instead.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            String s = "never";
            // A value of 0 or below shows "never" rather than a formatted time.
            if (this.lastSyncMillis > 0) {
                // Every branch pairs its own a0 key with p(false), even when nothing runs between
                // them.
                composer.a0(-1132604068);
                s = ComposeScreenHelpers.formatTimestamp(this.lastSyncMillis, composer);
                composer.p(false);
            } else {
                composer.a0(-646239897);
                composer.p(false);
            }
            String str = "Last synced: ".concat(s);
            BackgroundSyncResult status = this.backgroundSync;
            String str2 = "No background sync has run yet";
            // Without a status, the second line says no background sync has run. A failed status
            // still shows finishedAt, followed by ", a playlist failed".
            if (status != null) {
                long finishedAt = status.finishedAtMs;
                if (status.success) {
                    composer.a0(-1132596952);
                    str2 = "Last background sync: ".concat(ComposeScreenHelpers.formatTimestamp(finishedAt, composer));
                    composer.p(false);
                } else {
                    composer.a0(-1132593509);
                    str2 = "Last background sync: " + ComposeScreenHelpers.formatTimestamp(finishedAt, composer) + ", a playlist failed";
                    composer.p(false);
                }
            } else {
                composer.a0(-2099024323);
                composer.p(false);
            }
            InfoRows.twoLineRow(str, str2, vg.x(), null, u42.g, composer, 24576);
        } else {
            composer.V();
        }
        return t24.a;
    }
}
