package unnamed;

/**
 * Kind 0 clears the player state and resets visibleState. Other kinds perform back navigation.
 */
public final class BackActionHandler implements ComposableContent {
    public final byte kind;
    public final TeamLoader viewModel;

    public final LazyValue visibleState;

    public BackActionHandler(TeamLoader teamLoader, LazyValue mutableState, byte kind) {
        this.kind = kind;
        this.viewModel = teamLoader;
        this.visibleState = mutableState;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                this.viewModel.playerController.playerState.set(null);
                this.visibleState.setValue(null);
                return Unit.INSTANCE;
            default:
                MutableStateFlow isDetailsVisible = this.viewModel.detailsVisible;
                MutableStateFlow isFilterVisibleFlow = this.viewModel.filterVisible;
                MutableStateFlow screenResultList = this.viewModel.currentScreen;
                // Back first closes an open filter on MOVIES or open details on SERIES, before any
                // navigation.
                if (screenResultList.getValue() == Screen.MOVIES && ((Boolean) isFilterVisibleFlow.getValue()).booleanValue()) {
                    isFilterVisibleFlow.updateState(null, Boolean.FALSE);
                } else if (screenResultList.getValue() == Screen.SERIES && ((Boolean) isDetailsVisible.getValue()).booleanValue()) {
                    isDetailsVisible.updateState(null, Boolean.FALSE);
                } else {
                    Downloader downloader = this.viewModel.backStack;
                    Screen current = (Screen) screenResultList.getValue();
                    ArrayStack stack = (ArrayStack) downloader.stack;
                    // Pops history from the end. An empty stack gives null.
                    Screen previous = (Screen) (stack.isEmpty() ? null : stack.removeLast());
                    // Without history fall back to HOME, unless already there
                    Screen destination = previous != null ? previous : (current != Screen.HOME ? Screen.HOME : null);
                    // With no history while already on HOME there is nowhere to go, so
                    // visibleState is set to true instead.
                    if (destination == null) {
                        this.visibleState.setValue(Boolean.TRUE);
                    } else {
                        this.viewModel.navigateTo(destination);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
