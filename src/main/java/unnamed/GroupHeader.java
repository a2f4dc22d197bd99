/*
 * Static composable entry points that forward to SettingsScreens: the settings screen, the
 * category manager under the name PlaylistManager, and the PIN dialog. Each passes its composer
 * straight through and supplies zero for the changed and default flags instead of the values it
 * receives.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupHeader {
    /**
     * lastUpdated, syncInfo, updateState, the sync, interval, update-check, export, import and
     * last callbacks, and the list state go on in the order given here.
     */
    public static void SettingsScreen(AppSettings settings, Function1 onSettingChange, boolean unlocked, Function0 onSetPin, Function0 onLock, Function1 onSectionToggle, Function1 onSectionMove, Function0 onManagePlaylists, Function0 onManageCategories, List sections, Function0 onSortSections, long lastUpdated, Object syncInfo,
            Object updateState, Function0 onSync, Function1 onSyncIntervalChange, Function0 onCheckUpdate, Function0 onExport, Function0 onImport, Function0 onLast, LazyListState listState, Composer composer, int changed) {
        SettingsScreens.SettingsScreen(settings, onSettingChange, unlocked, onSetPin, onLock, onManagePlaylists, onManageCategories, onSortSections, lastUpdated, syncInfo,
                updateState, onSync, onSyncIntervalChange, onCheckUpdate, onExport, onImport, onLast, listState, composer, 0, 0);
    }

    public static void PlaylistManager(String tab, Function1 onTabSelected, List shown, List all, boolean hasPin, boolean unlocked, Function2 onToggleLock, Function2 onToggleHidden, Function1 onLockAll, Function1 onHideAll, Function0 onUnlock, Function1 onMoveUp, Function1 onMoveDown, Function0 onBack, Composer composer, int changed) {
        SettingsScreens.CategoryManager(tab, onTabSelected, shown, hasPin, unlocked, onToggleLock, onToggleHidden, onLockAll, onHideAll, onUnlock, onMoveUp, onMoveDown, onBack, composer, 0, 0);
    }

    /** The parental PIN asked for by the view model (pinRequest), on PinEntryContent's card: a wrong PIN leaves the request, and the dialog, open. */
    public static void PinDialog(String title, String message, Object first, Object second, Object third, Function1 onPinEntered, Function0 onDismiss, Composer composer, int changed, int defaults) {
        // The lambda hands the entered PIN to onPinEntered and then answers false to
        // SettingsScreens.PinDialog, whatever onPinEntered did with it.
        SettingsScreens.PinDialog(title, message, pin -> {
            onPinEntered.invoke(pin);
            return false;
        }, onDismiss, composer, 0);
    }
}
