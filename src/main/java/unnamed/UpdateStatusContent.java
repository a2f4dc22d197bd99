package unnamed;

/**
 * variant 0 renders the screen scaffold. Any other value renders the action area inside a box. The
 * scaffold builds a variant-1 instance for its content.
 */
public final class UpdateStatusContent implements ComposeFunction3 {
    public final byte variant;
    public final UpdateState state;
    public final ComposableContent onCheck;
    public final Mapper onAction;
    public final ComposableContent onOpenSettings;

    public UpdateStatusContent(UpdateState updateState, ComposableContent composableContent, Mapper mapper, ComposableContent composableContent2, byte variant) {
        this.variant = variant;
        this.state = updateState;
        this.onCheck = composableContent;
        this.onAction = mapper;
        this.onOpenSettings = composableContent2;
    }

    @Override
    public final Object render(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                Scope scope = (Scope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Bit 0 forces the body to run. Otherwise the composer may skip it when the masked
                // bits show nothing changed.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    String str = "TiviSurfer 1.2.0";
                    UpdateState updateState = this.state;
                    // The lambda key must stay the same across recompositions so the nested
                    // content keeps its remembered state.
                    Components.scaffold(str, UiHelpers.updateStatusText(updateState, composer), Defaults.standard(), null, SharedUtils.composableLambda(1700300847, new UpdateStatusContent(updateState, this.onCheck, this.onAction, this.onOpenSettings, (byte) 1), composer), composer, 24576);
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // When the caller left the change bits for boxScope unset, the composer is asked
                // and the result is recorded: 4 for changed, 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    UpdateState updateState = this.state;
                    // entry stays null for Idle, so no button is drawn in that state.
                    Entry entry = null;
                    // Each branch opens and closes its own group with a distinct key, so the
                    // composer can tell branches apart when the state switches. Keys must stay
                    // unique when adding states.
                    if (Intrinsics.areEqual(updateState, Idle.INSTANCE)) {
                        composer.startReplaceableGroup(-1181412690);
                        composer.endReplaceableGroup(false);
                    } else if (Intrinsics.areEqual(updateState, Error.INSTANCE) || (updateState instanceof UpToDate)) {
                        composer.startReplaceableGroup(1901554967);
                        composer.endReplaceableGroup(false);
                        entry = new Entry("Check for updates", this.onCheck);
                    } else if (Intrinsics.areEqual(updateState, Checking.INSTANCE)) {
                        composer.startReplaceableGroup(1901557792);
                        Object rememberedValue = composer.rememberedValue();
                        // The handler is created once for this position and then reused from the
                        // remembered slot.
                        if (rememberedValue == Empty.INSTANCE) {
                            rememberedValue = new Applier((byte) 24);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposableContent composableContent = (ComposableContent) rememberedValue;
                        entry = new Entry("Checking\u2026", composableContent);
                        composer.endReplaceableGroup(false);
                    } else if (updateState instanceof UpdateAvailable) {
                        composer.startReplaceableGroup(1901560061);
                        Mapper mapper = this.onAction;
                        // A non-short-circuit '|' is used so both changed() calls always run,
                        // since each one reads its own slot. The handler is rebuilt when either
                        // onAction or the state instance changes.
                        boolean changed = composer.changed(mapper) | composer.changedInstance(updateState);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed || rememberedValue2 == Empty.INSTANCE) {
                            rememberedValue2 = new MatchSequence(mapper, updateState, (byte) 15);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ComposableContent composableContent2 = (ComposableContent) rememberedValue2;
                        entry = new Entry("Install", composableContent2);
                        composer.endReplaceableGroup(false);
                    } else if (updateState instanceof PermissionRequired) {
                        composer.startReplaceableGroup(1901566423);
                        composer.endReplaceableGroup(false);
                        entry = new Entry("Open settings", this.onOpenSettings);
                    } else if (updateState instanceof Downloading) {
                        composer.startReplaceableGroup(1901569443);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == Empty.INSTANCE) {
                            rememberedValue3 = new Applier((byte) 25);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        ComposableContent composableContent3 = (ComposableContent) rememberedValue3;
                        entry = new Entry("Downloading\u2026", composableContent3);
                        composer.endReplaceableGroup(false);
                    } else if (updateState instanceof Installing) {
                        composer.startReplaceableGroup(1901571810);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (rememberedValue4 == Empty.INSTANCE) {
                            rememberedValue4 = new Applier((byte) 26);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        ComposableContent composableContent4 = (ComposableContent) rememberedValue4;
                        entry = new Entry("Installing\u2026", composableContent4);
                        composer.endReplaceableGroup(false);
                    } else if (updateState instanceof CheckFailed) {
                        composer.startReplaceableGroup(-1180742872);
                        // With update info present, the button retries that update through
                        // onAction. Without it, the button falls back to onCheck.
                        UpdateInfo updateInfo = ((CheckFailed) updateState).info;
                        if (updateInfo == null) {
                            composer.startReplaceableGroup(-1180703658);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1180703657);
                            Mapper mapper2 = this.onAction;
                            boolean changed2 = composer.changed(mapper2) | composer.changedInstance(updateInfo);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (changed2 || rememberedValue5 == Empty.INSTANCE) {
                                rememberedValue5 = new MatchSequence(mapper2, updateInfo, (byte) 16);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            ComposableContent composableContent5 = (ComposableContent) rememberedValue5;
                            entry = new Entry("Try again", composableContent5);
                            composer.endReplaceableGroup(false);
                        }
                        if (entry == null) {
                            entry = new Entry("Check again", this.onCheck);
                        }
                        composer.endReplaceableGroup(false);
                    } else {
                        // An unlisted state subclass ends up here and throws, so every new state
                        // needs its own branch above.
                        composer.startReplaceableGroup(1901551314);
                        composer.endReplaceableGroup(false);
                        Alignment2.throwUnreachable();
                        return null;
                    }
                    // The progress indicator is shown only while downloading, padded by 160 dp
                    // inside the box.
                    if (updateState instanceof Downloading) {
                        composer.startReplaceableGroup(-1180491338);
                        UiHelpers.progressIndicator(((Downloading) updateState).progress, boxScope.then(Padding.padding(Modifier.Companion, 160.0F)), composer, 0, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1180278957);
                        composer.endReplaceableGroup(false);
                    }
                    if (entry != null) {
                        composer.startReplaceableGroup(-1180224862);
                        String label = (String) entry.label;
                        ComposableContent content = (ComposableContent) entry.content;
                        // Enabled only for UpdateAvailable, PermissionRequired, or CheckFailed
                        // carrying info. Every other label is drawn with enabled false.
                        boolean enabled = updateState instanceof UpdateAvailable || updateState instanceof PermissionRequired
                                || updateState instanceof CheckFailed && ((CheckFailed) updateState).info != null;
                        Components.actionButton(label, content, null, null, enabled, 0L, "settings:update:action", composer, 1572864, 44);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1179808749);
                        composer.endReplaceableGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
