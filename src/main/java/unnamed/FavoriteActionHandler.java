package unnamed;

import android.util.Log;

/**
 * One two-argument callback; opcode picks the action. Each case casts both arguments to its own
 * types. The getClass calls throw NullPointerException on a null argument.
 */
public final class FavoriteActionHandler implements SuspendFunction {
    public final byte opcode;
    public final MainViewModel host;

    public FavoriteActionHandler(MainViewModel teamLoader, byte b) {
        this.opcode = b;
        this.host = teamLoader;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        MainViewModel teamLoader = this.host;
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 0:
                ((EpisodeContext) obj).getClass();
                ((EpisodeItem) obj2).getClass();
                teamLoader.openEpisode((EpisodeContext) obj, (EpisodeItem) obj2);
                break;
            case 1: {
                int intValue = ((Integer) obj).intValue();
                TrackChoice trackChoice = (TrackChoice) obj2;
                PlaybackController controller = teamLoader.playback.player;
                XmpSchemaUtil xmpSchemaUtil = controller.currentTracks().groups;
                xmpSchemaUtil.getClass();
                SelectionParams currentParams = (SelectionParams) controller.selectionParameters();
                currentParams.getClass();
                SelectionParamsBuilder builder = new SelectionParamsBuilder(currentParams);
                // A null choice disables that track type entirely.
                if (trackChoice == null) {
                    builder.setTypeDisabled(intValue, true);
                } else {
                    TrackGroupInfo groupInfo = (TrackGroupInfo) ListHelpers.getOrNull(trackChoice.groupIndex, xmpSchemaUtil);
                    // An out-of-range group index leaves the selection unchanged.
                    if (groupInfo == null) {
                        break;
                    }
                    builder.setTypeDisabled(intValue, false);
                    builder.addOverride(new SelectionOverride(groupInfo.group, XmpSchemaUtil.fromValues(trackChoice.trackIndices)));
                }
                // Built from the current parameters, so settings not touched here are kept.
                controller.applySelectionParameters(new SelectionParams(builder));
                break;
            }
            case 2:
                ((ChannelState) obj).getClass();
                teamLoader.setChannelFlag((ChannelState) obj, ((Boolean) obj2).booleanValue());
                break;
            case 3: {
                ChannelState channelState = (ChannelState) obj;
                int intValue = ((Integer) obj2).intValue();
                channelState.getClass();
                // Variant 1 loads a channel page; case 6 uses variant 0 for series.
                teamLoader.launchTask(new LoadPageTask(teamLoader, channelState, intValue, null, (byte) 1));
                break;
            }
            case 4: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean booleanValue1 = ((Boolean) obj2).booleanValue();
                LazyStateFlow lazyStateFlow = this.host.selectedItem;
                MutableValue mutableValue = this.host.previewState;
                // Steps only when an item is selected. Any open preview is cleared first.
                if (lazyStateFlow.current.getValue() != null) {
                    if (mutableValue.getValue() != null) {
                        this.host.previewTarget.item = null;
                        mutableValue.setValue(null);
                        this.host.previewRequest = null;
                    }
                    StepDebouncer stepper = this.host.stepper;
                    int i;
                    // +1 when the direction differs from the browse state's forward flag,
                    // otherwise -1.
                    if (booleanValue != ((BrowseState) this.host.browseState.state.getValue()).forward) {
                        i = 1;
                    } else {
                        i = -1;
                    }
                    if (i == 0) {
                        stepper.getClass();
                    } else {
                        ComposableContent content = (ComposableContent) stepper.clock;
                        AppScope appScope = (AppScope) stepper.scope;
                        long longValue = ((Number) content.invoke()).longValue();
                        if (booleanValue1) {
                            ActiveJob activeJob = (InstallJob) stepper.stepJob;
                            // A running step or a quick repeat only restarts the settle job
                            if ((activeJob != null && activeJob.isActive()) || longValue - stepper.lastStepTime < 150L) {
                                Object target = stepper.target;
                                if (target != null) {
                                    ActiveJob activeJob2 = (InstallJob) stepper.settleJob;
                                    if (activeJob2 != null && activeJob2.isActive()) {
                                        ActiveJob activeJob3 = (InstallJob) stepper.settleJob;
                                        if (activeJob3 != null) {
                                            activeJob3.cancel(null);
                                        }
                                        stepper.settleJob = Coroutines.launch(appScope, null, null, new TargetTask(stepper, target, null, (byte) 12), 3);
                                    }
                                }
                                // Skips recording the step, so lastStepTime keeps the earlier
                                // value.
                                break;
                            }
                        }
                        // Steps add up in pendingSteps. A new step job starts only when none is
                        // active.
                        stepper.lastStepTime = longValue;
                        ActiveJob activeJob4 = (InstallJob) stepper.settleJob;
                        if (activeJob4 != null) {
                            activeJob4.cancel(null);
                        }
                        stepper.pendingSteps += i;
                        ActiveJob activeJob5 = (InstallJob) stepper.stepJob;
                        if (activeJob5 == null || !activeJob5.isActive()) {
                            stepper.stepJob = Coroutines.launch(appScope, null, null, new DebounceTask((byte) 2, null, stepper), 3);
                        }
                    }
                }
                break;
            }
            case 5:
                ((EpgSourceEntity) obj).getClass();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                this.host.getClass();
                this.host.launchTask(new FavoriteToggleTask(this.host, (EpgSourceEntity) obj, booleanValue2, null));
                break;
            case 6: {
                EpgSourceEntity seriesRef = (EpgSourceEntity) obj;
                int intValue = ((Integer) obj2).intValue();
                seriesRef.getClass();
                teamLoader.launchTask(new LoadPageTask(teamLoader, seriesRef, intValue, null, (byte) 0));
                break;
            }
            case 7:
                ((CategoryItem) obj).getClass();
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                this.host.getClass();
                // Variant 1 of FlagUpdate; case 8 sends variant 0 with the same flag.
                this.host.updateCategories(ContainerHelpers.wrap((CategoryItem) obj), new FlagUpdate((byte) 1, booleanValue3));
                break;
            case 8:
                ((CategoryItem) obj).getClass();
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                this.host.getClass();
                this.host.updateCategories(ContainerHelpers.wrap((CategoryItem) obj), new FlagUpdate((byte) 0, booleanValue4));
                break;
            default:
                ((ConfigUpdate) obj).getClass();
                ((Throwable) obj2).getClass();
                // The first argument is only null-checked. The error is logged and the user is
                // told to retry.
                Log.e("MediaApp", "Favorite save failed", (Throwable) obj2);
                this.host.snackbar.show("Couldn't save the favorite. Try again.");
                break;
        }
        return unit;
    }
}
