/*
 * Lazy-list item content that shows one two-line row: when the last sync ran, and when the last
 * background sync finished and whether a playlist failed. From the changed bits, the composer
 * decides whether to build the row or skip to the group's end. Each formatClockTime call sits
 * inside its own replace group because it takes the composer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LastSyncLabel implements Function3 {
    /**
     * A value of zero or below shows as "never".
     */
    public final long lastSyncMillis;
    /**
     * Null means no background sync has run. Only finishedAtMs and success are read.
     */
    public final BackgroundSyncResult backgroundSync;

    public LastSyncLabel(long lastSyncMillis, BackgroundSyncResult backgroundSync) {
        this.lastSyncMillis = lastSyncMillis;
        this.backgroundSync = backgroundSync;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When composer.S returns false, no rows are built and composer.skipToGroupEnd() is called instead.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String lastSyncText = "never";
            if (this.lastSyncMillis > 0) {
                // Every branch pairs its own replace-group key with its end, even when nothing runs between
                // them.
                composer.startReplaceGroup(-1132604068);
                lastSyncText = UiComponentsKt.formatClockTime(this.lastSyncMillis, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-646239897);
                composer.endReplaceGroup();
            }
            // Gives "Last synced: never" when lastSyncMillis is 0.
            String syncedLine = "Last synced: ".concat(lastSyncText);
            BackgroundSyncResult status = this.backgroundSync;
            String backgroundLine = "No background sync has run yet";
            if (status != null) {
                long finishedAt = status.finishedAtMs;
                // A failed run gives a line such as "Last background sync: <time>, a playlist
                // failed".
                if (status.success) {
                    composer.startReplaceGroup(-1132596952);
                    backgroundLine = "Last background sync: ".concat(UiComponentsKt.formatClockTime(finishedAt, composer));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1132593509);
                    backgroundLine = "Last background sync: " + UiComponentsKt.formatClockTime(finishedAt, composer) + ", a playlist failed";
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-2099024323);
                composer.endReplaceGroup();
            }
            // The two texts go into one row through InfoRows.twoLineRow, with the default
            // Modifier.
            InfoRows.twoLineRow(syncedLine, backgroundLine, null, null, Modifier.Companion, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE to satisfy Function3's Object result.
        return Unit.INSTANCE;
    }
}
