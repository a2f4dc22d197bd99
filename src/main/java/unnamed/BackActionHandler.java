/*
 * Runs one of two back actions as a Function0 returning Unit, chosen by kind. Kind 0 clears the
 * view model's availableUpdate and the visible state. Any other kind first closes an open filter
 * on the movies screen or open details on the series screen. Failing that, it pops the view
 * model's backStack and navigates there or to HOME, and when neither is possible it sets
 * visibleState to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackActionHandler implements Function0 {
    public final byte kind;
    public final MainViewModel viewModel;

    public final MutableState visibleState;

    public BackActionHandler(MainViewModel teamLoader, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.viewModel = teamLoader;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.availableUpdate.setValue(null);
                this.visibleState.setValue(null);
                return Unit.INSTANCE;
            default:
                MutableStateFlow isDetailsVisible = this.viewModel.detailsVisible;
                MutableStateFlow isFilterVisibleFlow = this.viewModel.filterVisible;
                MutableStateFlow screenResultList = this.viewModel.currentScreen;
                // Only one step runs per call, so a press that closes a panel does not also
                // navigate.
                if (screenResultList.getValue() == Screen.MOVIES && ((Boolean) isFilterVisibleFlow.getValue()).booleanValue()) {
                    isFilterVisibleFlow.setValue(Boolean.FALSE);
                } else if (screenResultList.getValue() == Screen.SERIES && ((Boolean) isDetailsVisible.getValue()).booleanValue()) {
                    isDetailsVisible.setValue(Boolean.FALSE);
                } else {
                    Screen current = (Screen) screenResultList.getValue();
                    ArrayDeque stack = this.viewModel.backStack;
                    // An empty stack gives null here rather than throwing.
                    Screen previous = (Screen) (stack.isEmpty() ? null : stack.removeLast());
                    // Without history fall back to HOME, unless already there
                    Screen destination = previous != null ? previous : (current != Screen.HOME ? Screen.HOME : null);
                    if (destination == null) {
                        // Reached only on HOME with an empty back stack.
                        this.visibleState.setValue(Boolean.TRUE);
                    } else {
                        this.viewModel.navigateTo(destination);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
