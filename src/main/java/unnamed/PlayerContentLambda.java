package unnamed;

public final class PlayerContentLambda implements TwoArgFunction {
    // 0: invoked with updated changed flags, 1: invoked as composable lambda
    public final byte kind;
    public final PlayerUiState state;
    public final PlayerUiActions actions;
    public final boolean showControls;
    public final boolean isLive;
    public final boolean isLoading;
    public final boolean isPlaying;
    public final PlayerUiStyle style;
    public final UiSlot topSlot;
    public final UiSlot bottomSlot;
    public final ContentBox box;

    /**
     * Builds the kind-1 variant, which runs as the composable body.
     */
    public PlayerContentLambda(PlayerUiState state, PlayerUiActions actions, boolean showControls,
                               boolean isLive, boolean isLoading, boolean isPlaying,
                               PlayerUiStyle style, UiSlot topSlot, UiSlot bottomSlot, ContentBox box) {
        this.kind = 1;
        this.state = state;
        this.actions = actions;
        this.showControls = showControls;
        this.isLive = isLive;
        this.isLoading = isLoading;
        this.isPlaying = isPlaying;
        this.style = style;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.box = box;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                // changedArg is not used here; the flags are derived from 1 instead.
                int changed = LifecycleBase.updateChangedFlags(1);
                PlayerContentKt.PlayerContent(state, actions, showControls, isLive, this.isLoading, isPlaying,
                        style, topSlot, bottomSlot, box, composer, changed);
                return result;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed decide whether the body may be skipped. When it is
                // not executed, the group is skipped to its end.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PlayerContentKt.PlayerContent(state, actions, showControls, isLive, this.isLoading, isPlaying,
                            style, topSlot, bottomSlot, box, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }

    /**
     * The overload with the trailing int builds the kind-0 variant.
     */
    public PlayerContentLambda(PlayerUiState state, PlayerUiActions actions, boolean showControls,
                               boolean isLive, boolean isLoading, boolean isPlaying,
                               PlayerUiStyle style, UiSlot topSlot, UiSlot bottomSlot, ContentBox box, int flags) {
        this.kind = 0;
        this.state = state;
        this.actions = actions;
        this.showControls = showControls;
        this.isLive = isLive;
        this.isLoading = isLoading;
        this.isPlaying = isPlaying;
        this.style = style;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.box = box;
    }
}
