package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class af4 {
    /** collectAsState; the State it returns is the MutableState that produceState remembers. */
    public static MutableState t(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static void NavItemDialog(NavBlockItem item, Function0 onDismiss, Function1 onToggle, Function1 onMove, Composer composer, int changed) {
        // Route holder: the screen comes with its own issue
    }

    public static void CollectionDialog(CollectionItem item, List options, boolean busy, String title, Function0 onDismiss, Function2 onOptionSelected, Function1 onRename, String subtitle, Composer composer, int changed) {
        // Route holder: the screen comes with its own issue
    }
}
