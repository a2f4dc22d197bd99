/*
 * Forwards the sort options screen to SettingsScreens.SortOptions with the same sections, order
 * and both callbacks, passing 0 for the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SortOptionsScreens {
    public static void SortOptionsScreen(List sections, Object order, Function1 onSectionsChange, Function1 onSortOrderChange, Composer composer, int changed) {
        SettingsScreens.SortOptions(sections, order, onSectionsChange, onSortOrderChange, composer, 0);
    }
}
