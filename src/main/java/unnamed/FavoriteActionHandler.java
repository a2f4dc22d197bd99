/*
 * Routes two-argument UI callbacks to the view model, with the opcode fixed at construction
 * choosing the action: opening an episode, picking or disabling a player track type, swapping
 * channels, setting a channel's guide offset, stepping through channels, toggling or moving guide
 * sources, locking or hiding categories, and for any other opcode reporting a failed favorite
 * save. Each call casts its two arguments to the types its case expects and returns Unit.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FavoriteActionHandler implements Function2 {
    public final byte opcode;
    public final MainViewModel host;

    public FavoriteActionHandler(MainViewModel teamLoader, byte b) {
        this.opcode = b;
        this.host = teamLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MainViewModel teamLoader = this.host;
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 0:
                ((SeriesWithState) obj).getClass();
                ((EpisodeItem) obj2).getClass();
                // The getClass calls above throw NullPointerException on a null series or episode
                // before anything is opened.
                teamLoader.openEpisode((SeriesWithState) obj, (EpisodeItem) obj2);
                break;
            case 1: {
                // obj is the track type and obj2 the chosen group and tracks; a null choice
                // disables that whole track type.
                int intValue = ((Integer) obj).intValue();
                TrackChoice trackChoice = (TrackChoice) obj2;
                ExoPlayer controller = teamLoader.player.player;
                ImmutableList xmpSchemaUtil = controller.getCurrentTracks().getGroups();
                xmpSchemaUtil.getClass();
                TrackSelectionParameters currentParams = (TrackSelectionParameters) controller.getTrackSelectionParameters();
                currentParams.getClass();
                TrackSelectionParameters.Builder builder = currentParams.buildUpon();
                if (trackChoice == null) {
                    builder.setTrackTypeDisabled(intValue, true);
                } else {
                    // getOrNull gives null for a group index outside the current track groups,
                    // e.g. index 3 when there are two, and the case then breaks without changing
                    // the player's parameters.
                    Tracks.Group groupInfo = (Tracks.Group) CollectionsKt.getOrNull(xmpSchemaUtil, trackChoice.groupIndex);
                    if (groupInfo == null) {
                        break;
                    }
                    builder.setTrackTypeDisabled(intValue, false);
                    // One override per type: the player takes the first group's override of a type, so an earlier one would win.
                    builder.setOverrideForType(new TrackSelectionOverride(groupInfo.getMediaTrackGroup(), ImmutableList.copyOf(trackChoice.trackIndices)));
                }
                // Applies the disable flag and any override together in one parameters update.
                controller.setTrackSelectionParameters(builder.build());
                break;
            }
            case 2:
                ((ChannelState) obj).getClass();
                teamLoader.swapChannel((ChannelState) obj, ((Boolean) obj2).booleanValue());
                break;
            case 3: {
                ChannelState channelState = (ChannelState) obj;
                int intValue = ((Integer) obj2).intValue();
                channelState.getClass();
                // The channel's guide offset in minutes; case 6 moves a guide source.
                teamLoader.setEpgOffset(channelState, intValue);
                break;
            }
            case 4: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean booleanValue1 = ((Boolean) obj2).booleanValue();
                MutableStateFlow lazyStateFlow = this.host.currentChannel;
                MutableStateFlow mutableValue = this.host.pendingPrompt;
                // Stepping only happens while a channel is current; otherwise the call does
                // nothing.
                if (lazyStateFlow.getValue() != null) {
                    // A pending prompt is dismissed before stepping by clearing it in all three
                    // places that hold it.
                    if (mutableValue.getValue() != null) {
                        this.host.interpolatorAdapter.pending = null;
                        mutableValue.setValue(null);
                        this.host.pendingItem = null;
                    }
                    StepDebouncer stepper = this.host.stepper;
                    int i;
                    // +1 when the direction differs from invert_channel_direction,
                    // otherwise -1.
                    if (booleanValue != ((AppSettings) this.host.preferences.settings.getValue()).invertChannelDirection) {
                        i = 1;
                    } else {
                        i = -1;
                    }
                    if (i == 0) {
                        stepper.getClass();
                    } else {
                        Function0 content = (Function0) stepper.clock;
                        CoroutineScope appScope = (CoroutineScope) stepper.scope;
                        // The clock's reading is compared with the last step time to detect
                        // presses within 150 ms.
                        long longValue = ((Number) content.invoke()).longValue();
                        if (booleanValue1) {
                            Job activeJob = (Job) stepper.stepJob;
                            // A running step or a quick repeat only restarts the settle job
                            if ((activeJob != null && activeJob.isActive()) || longValue - stepper.lastStepTime < 150L) {
                                // This path never counts a step: it only cancels and relaunches
                                // the settle job when there is a target and the settle job is
                                // still active, e.g. a last step at 1000 and now at 1100 lands
                                // here because 100 is below 150.
                                Object target = stepper.target;
                                if (target != null) {
                                    Job activeJob2 = (Job) stepper.settleJob;
                                    if (activeJob2 != null && activeJob2.isActive()) {
                                        Job activeJob3 = (Job) stepper.settleJob;
                                        if (activeJob3 != null) {
                                            activeJob3.cancel(null);
                                        }
                                        stepper.settleJob = BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TargetTask(stepper, target, null, (byte) 12));
                                    }
                                }
                                // Leaves the whole switch, so lastStepTime keeps the earlier
                                // step's time.
                                break;
                            }
                        }
                        // Reached for a first press, or a repeat 150 ms or more after the last
                        // step, e.g. last at 1000 and now at 1200.
                        stepper.lastStepTime = longValue;
                        Job activeJob4 = (Job) stepper.settleJob;
                        if (activeJob4 != null) {
                            activeJob4.cancel(null);
                        }
                        // pendingSteps holds the signed sum of steps, so two +1 steps and one -1
                        // step give +1.
                        stepper.pendingSteps += i;
                        Job activeJob5 = (Job) stepper.stepJob;
                        // Only one step job runs at a time; steps arriving while it is active just
                        // add to pendingSteps.
                        if (activeJob5 == null || !activeJob5.isActive()) {
                            stepper.stepJob = BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebounceTask((byte) 2, null, stepper));
                        }
                    }
                }
                break;
            }
            case 5:
                ((EpgSourceEntity) obj).getClass();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                this.host.getClass();
                // obj is the guide source and obj2 whether it should be enabled.
                this.host.setGuideSourceEnabled((EpgSourceEntity) obj, booleanValue2);
                break;
            case 6: {
                EpgSourceEntity seriesRef = (EpgSourceEntity) obj;
                int intValue = ((Integer) obj2).intValue();
                seriesRef.getClass();
                teamLoader.moveGuideSource(seriesRef, intValue);
                break;
            }
            case 7:
                ((ManagedCategory) obj).getClass();
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                this.host.getClass();
                // The category manager's lock switch; case 8 is its hide switch.
                this.host.setCategoryLocked(obj, booleanValue3);
                break;
            case 8:
                ((ManagedCategory) obj).getClass();
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                this.host.getClass();
                this.host.setCategoryHidden(obj, booleanValue4);
                break;
            default:
                ((ConfigUpdate) obj).getClass();
                ((Throwable) obj2).getClass();
                Log.e("MediaApp", "Favorite save failed", (Throwable) obj2);
                this.host.messages.tryEmit("Couldn't save the favorite. Try again.");
                break;
        }
        return unit;
    }
}
