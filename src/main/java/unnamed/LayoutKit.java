package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// HomeLayout's focused card and screen layout as the compiled Kotlin caller (UiHelpers.GroupHeader) calls them, with an
// explicit composer: Kotlin can call a composable only from a composable, Java can.
public abstract class LayoutKit {
    public static final State rememberRefreshState(FocusAnchor anchor, Function0 isScrolling, Flow scrollEvents, Function2 loader,
            Composer composer, int changed, int defaults) {
        return HomeLayout.rememberFocusedCard(anchor, isScrolling, scrollEvents, loader, composer, changed, defaults);
    }

    // The layout's modifier has no default: a null one is the plain Modifier.
    public static final void listLayout(Function2 header, Modifier modifier, LazyListState state, float top, float bottom, Function1 content,
            Composer composer, int changed, int defaults) {
        HomeLayout.screen(header, modifier != null ? modifier : Modifier.Companion, state, top, bottom, content, composer, changed, defaults);
    }
}
