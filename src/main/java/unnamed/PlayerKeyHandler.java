/*
 * Decides, for each Compose key event on the player, whether the event is consumed. invoke unwraps
 * the native event and tries handlers in a fixed order: a press already taken, a seek press while
 * fast-forward is enabled, the settings key, the film branch, the live branch, and then a UI
 * fallback. The first branch that produces a result returns it. State carries across events in
 * one-element boolean arrays and in Compose state objects. Several of these, including
 * controlsLocked, missedSeekCount and the seek position, are also read and reset through Card
 * helpers.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

// Handles key events on the player screen
public final class PlayerKeyHandler implements Function1 {
    /**
     * One-element array used as a flag across events: a down event of the caresAboutKey set sets
     * it, and the next up event of that set clears it, so the whole press is consumed.
     */
    public final boolean[] handledKeys;

    public final FastForwardHandler fastForwardHandler;
    public final Function0 seekEnabled;
    public final PressTimer pressTimer;
    public final boolean filmControls;
    public final StreamState streamInfo;
    public final Function1 onChannelStep;
    public final StreamController playerController;
    public final CoroutineScope scope;
    public final Function0 timeProvider;
    public final Function0 lengthProvider;
    public final Function0 stateProvider;
    public final SeekAccelerator seekAccelerator;
    public final Function0 controlsVisible;
    public final MutableState pendingAction;
    public final MutableState seekPosition;
    public final MutableState controlsLocked;
    public final Function0 cancelAction;
    /**
     * Film-branch counterpart of handledKeys: set when a play or pause key of the caresAboutKey
     * set acts, so the rest of that press is consumed.
     */
    public final boolean[] seekStarted;
    public final MutableState isScrubbing;
    public final MutableIntState missedSeekCount;
    public final MutableState message;
    public final MutableIntState unskippableCount;
    public final MutableIntState reverseCount;
    public final Function0 snackbarAction;
    public final boolean allowSkip;
    public final Function2 tracker;
    public final MutableState isPlaybackLocked;
    public final MutableIntState backCount;

    public PlayerKeyHandler(boolean[] handledKeys, FastForwardHandler fastForwardHandler, Function0 seekEnabled, PressTimer pressTimer, boolean filmControls, StreamState streamInfo, Function1 onChannelStep, StreamController playerController, CoroutineScope scope, Function0 timeProvider, Function0 lengthProvider, Function0 stateProvider, SeekAccelerator seekAccelerator, Function0 controlsVisible, MutableState pendingAction, MutableState seekPosition, MutableState controlsLocked, Function0 cancelAction, boolean[] seekStarted, MutableState isScrubbing, MutableIntState missedSeekCount, MutableState message, MutableIntState unskippableCount, MutableIntState reverseCount, Function0 snackbarAction, boolean allowSkip, Function2 tracker, MutableState isPlaybackLocked, MutableIntState backCount) {
        this.handledKeys = handledKeys;
        this.fastForwardHandler = fastForwardHandler;
        this.seekEnabled = seekEnabled;
        this.pressTimer = pressTimer;
        this.filmControls = filmControls;
        this.streamInfo = streamInfo;
        this.onChannelStep = onChannelStep;
        this.playerController = playerController;
        this.scope = scope;
        this.timeProvider = timeProvider;
        this.lengthProvider = lengthProvider;
        this.stateProvider = stateProvider;
        this.seekAccelerator = seekAccelerator;
        this.controlsVisible = controlsVisible;
        this.pendingAction = pendingAction;
        this.seekPosition = seekPosition;
        this.controlsLocked = controlsLocked;
        this.cancelAction = cancelAction;
        this.seekStarted = seekStarted;
        this.isScrubbing = isScrubbing;
        this.missedSeekCount = missedSeekCount;
        this.message = message;
        this.unskippableCount = unskippableCount;
        this.reverseCount = reverseCount;
        this.snackbarAction = snackbarAction;
        this.allowSkip = allowSkip;
        this.tracker = tracker;
        this.isPlaybackLocked = isPlaybackLocked;
        this.backCount = backCount;
    }

    @Override
    public final Object invoke(Object input) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) input).getNativeKeyEvent();
        event.getClass();

        // Each check shifts the native key code into the upper 32 bits, which is the form
        // KeyCode.matches compares against these constants.
        boolean caresAboutKey;
        // This three-mask key set is tested again for the film and live branches and the UI
        // handler; keep all copies in step.
        if (KeyCode.matches((long) event.getKeyCode() << 32, 98784247808L) || KeyCode.matches((long) event.getKeyCode() << 32, 283467841536L) || KeyCode.matches((long) event.getKeyCode() << 32, 687194767360L))
            caresAboutKey = true;
        else
            caresAboutKey = false;

        boolean[] handledKeys = this.handledKeys;

        // Swallow the rest of a center/enter press that was already handled
        if (caresAboutKey && handledKeys[0]) {
            // Only an up event (type 1) clears the flag; the down and repeat events before it are
            // still consumed.
            if (KeyCode.eventType(event) == 1)
                handledKeys[0] = false;
            return Boolean.TRUE;
        }

        // With a fastForwardHandler present and seekEnabled returning true, a down event of this
        // set is consumed and marks handledKeys, so the check above swallows its matching up
        // event.
        if (fastForwardHandler != null && caresAboutKey && KeyCode.eventType(event) == 2 && (Boolean) seekEnabled.invoke()) {
            handledKeys[0] = true;
            return Boolean.TRUE;
        }

        // Back key
        boolean isSettingsKey = KeyCode.matches((long) event.getKeyCode() << 32, 17179869184L);
        MutableState controlsLocked = this.controlsLocked;
        // Every event of this key is consumed. The action runs on release, and only if the press
        // began with a down event whose repeat count was 0; repeats alone do nothing.
        if (isSettingsKey) {
            int action = KeyCode.eventType(event);
            PressTimer pressTimer = this.pressTimer;
            if (action == 2) {
                if (event.getRepeatCount() == 0)
                    pressTimer.pressed = true;
                else
                    pressTimer.getClass();
            } else if (KeyCode.eventType(event) == 1 && pressTimer.pressed) {
                pressTimer.pressed = false;
                // startTime is read from the timer's own clock at the moment of release, before
                // openKeyAction runs.
                pressTimer.startTime = ((Number) pressTimer.clock.invoke()).longValue();

                Function0 cancel = cancelAction;
                Card.openKeyAction(fastForwardHandler, scope, timeProvider, this.playerController, this.streamInfo, lengthProvider, stateProvider, this.seekAccelerator, controlsVisible, this.pendingAction, seekPosition, controlsLocked, cancel, "key");
            }

            return Boolean.TRUE;
        }

        StreamController playerController = this.playerController;
        State pendingAction = this.pendingAction;
        boolean filmControls = this.filmControls;
        StreamState streamInfo = this.streamInfo;
        MutableIntState missedSeekCount = this.missedSeekCount;

        // Film handler (filmControls: a film or episode; live keys go to the live handler below)
        boolean shouldHandleInput;
        // Stays null when the film branch reaches no decision, so the event falls through to the
        // branches below.
        Boolean filmResult = null;
        // The film branch runs only for the film controls with no pending action.
        if (!filmControls || (Integer) pendingAction.getValue() != null) {
            shouldHandleInput = false;
        } else {
            shouldHandleInput = true;
        }
        if (shouldHandleInput) {
            Function0 cancelAction = this.cancelAction;
            Function0 snackbarAction = this.snackbarAction;
            boolean isDown = KeyCode.eventType(event) == 2;
            int repeatCount = event.getRepeatCount();

            boolean cares;
            if (KeyCode.matches((long) event.getKeyCode() << 32, 98784247808L) || KeyCode.matches((long) event.getKeyCode() << 32, 283467841536L) || KeyCode.matches((long) event.getKeyCode() << 32, 687194767360L))
                cares = true;
            else
                cares = false;

            boolean[] seekStarted = this.seekStarted;

            // The rest of a press whose down event started play or pause is consumed here until
            // its first non-down event, which clears the flag.
            if (cares && seekStarted[0]) {
                if (!isDown)
                    seekStarted[0] = false;
                filmResult = Boolean.TRUE;
            } else if ((Boolean) controlsLocked.getValue() && (Boolean) this.isScrubbing.getValue()) {
                if (isDown) {
                    if (KeyCode.matches((long) event.getKeyCode() << 32, 85899345920L)) {
                        try {
                            Unit none = Unit.INSTANCE;
                            cancelAction.invoke();
                        } catch (Throwable ignored) {}

                        Card.resetControls(controlsLocked, missedSeekCount);
                        filmResult = Boolean.TRUE;
                    } else {
                        missedSeekCount.setIntValue(missedSeekCount.getIntValue() + 1);
                    }
                }
            } else {
                // This set selects the seek branch below; every other key goes through the play
                // and pause checks.
                boolean isDpadLR = KeyCode.matches((long) event.getKeyCode() << 32, 90194313216L) || KeyCode.matches((long) event.getKeyCode() << 32, 94489280512L) || KeyCode.matches((long) event.getKeyCode() << 32, 382252089344L) || KeyCode.matches((long) event.getKeyCode() << 32, 386547056640L);
                if (!isDpadLR) {
                    // This set holds the caresAboutKey keys plus three more. Two of the extra keys
                    // set playWhenReady directly, and the rest toggle through onPlayPausePressed.
                    // Only a first down event (repeat 0) acts, but every event of the set is
                    // consumed.
                    boolean isDpadUD = KeyCode.matches((long) event.getKeyCode() << 32, 98784247808L) || KeyCode.matches((long) event.getKeyCode() << 32, 283467841536L) || KeyCode.matches((long) event.getKeyCode() << 32, 687194767360L) || KeyCode.matches((long) event.getKeyCode() << 32, 365072220160L) || KeyCode.matches((long) event.getKeyCode() << 32, 541165879296L) || KeyCode.matches((long) event.getKeyCode() << 32, 545460846592L);
                    if (isDpadUD) {
                        if (isDown && repeatCount == 0) {
                            long keyCode = (long) event.getKeyCode() << 32;
                            if (KeyCode.matches(keyCode, 541165879296L))
                                playerController.player.setPlayWhenReady(true);
                            else if (KeyCode.matches(keyCode, 545460846592L))
                                playerController.player.setPlayWhenReady(false);
                            else
                                playerController.onPlayPausePressed();

                            Card.resetControls(controlsLocked, missedSeekCount);
                            if (cares)
                                seekStarted[0] = true;
                        }

                        filmResult = Boolean.TRUE;
                    } else if (KeyCode.matches((long) event.getKeyCode() << 32, 81604378624L)) {
                        if (isDown) {
                            if ((Boolean) controlsLocked.getValue()) {
                                try {
                                    Unit none = Unit.INSTANCE;
                                    snackbarAction.invoke();
                                } catch (Throwable ignored) {}
                            }
                            Card.resetControls(controlsLocked, missedSeekCount);
                        }
                        filmResult = Boolean.TRUE;
                    } else if (KeyCode.matches((long) event.getKeyCode() << 32, 85899345920L)) {
                        if (isDown)
                            Card.resetControls(controlsLocked, missedSeekCount);
                        filmResult = Boolean.TRUE;
                    }
                } else {
                    // Right or fast-forward
                    int direction = 1;
                    // Left or rewind
                    if (KeyCode.matches((long) event.getKeyCode() << 32, 90194313216L) || KeyCode.matches((long) event.getKeyCode() << 32, 382252089344L))
                        direction = -1;

                    SeekAccelerator seekAccelerator = this.seekAccelerator;
                    // Only down events, including repeats, move the seek target; any other event
                    // ends the acceleration run below.
                    if (isDown) {
                        Card.resetControls(controlsLocked, missedSeekCount);

                        boolean seekable = streamInfo.seekable;
                        long position = streamInfo.durationMs;
                        long maxTime = 0L;
                        int positionSign;
                        // Seeking needs a seekable stream with a positive durationMs, and
                        // positionSign is assigned only by this test, so it is greater than zero
                        // inside the block.
                        if (seekable && (positionSign = position < 0L ? -1 : position == 0L ? 0 : 1) > 0) {
                            long currentTime = playerController.player.getCurrentPosition();

                            seekAccelerator.getClass();
                            long now = ((Number) AppClock.now.invoke()).longValue();
                            Number seekPositionUs;

                            accelerate: {
                                // A repeat in the same direction while the accelerator is active
                                // continues the run. A first press, a change of direction or an
                                // inactive accelerator starts a new run timed from now.
                                if (repeatCount != 0 && direction == seekAccelerator.lastDirection && seekAccelerator.active) {
                                    // Repeats closer than 150 ms to the last step are ignored
                                    if (now - seekAccelerator.lastTime < 150L) {
                                        seekPositionUs = null;
                                        break accelerate;
                                    }
                                } else {
                                    seekAccelerator.lastDirection = direction;
                                    seekAccelerator.active = true;
                                    seekAccelerator.startTime = now;
                                }
                                seekAccelerator.lastTime = now;
                                // A stored pendingTarget replaces the player position, so
                                // successive steps build on the last computed target.
                                Long pendingTarget = seekAccelerator.pendingTarget;
                                if (pendingTarget != null)
                                    currentTime = pendingTarget;

                                if (positionSign > 0) {
                                    // Targets stop 3000 ms before the end. For a duration under
                                    // 3000 ms, maxTime stays 0 and every target is pinned to 0.
                                    long end = position - 3000L;
                                    if (end >= 0L)
                                        maxTime = end;
                                } else {
                                    maxTime = Long.MAX_VALUE;
                                }

                                // The step grows the longer the key is held
                                long heldFor = now - seekAccelerator.startTime;
                                // Example: a key held for 2000 ms in direction -1 from 60000 gives
                                // step 30000 and target 30000; from 20000 the target is clamped to
                                // 0.
                                long step = heldFor < 1500L ? 10000L : heldFor < 3000L ? 30000L : heldFor < 6000L ? 60000L : 180000L;
                                long targetTime = RangesKt.coerceIn((long) direction * step + currentTime, 0L, maxTime);
                                seekAccelerator.pendingTarget = targetTime;

                                seekPositionUs = targetTime;
                            }
                            // seekPositionUs is null only when the 150 ms throttle dropped the
                            // repeat, which leaves seekPosition unchanged.
                            if (seekPositionUs != null) {
                                Long target = seekPositionUs.longValue();
                                seekPosition.setValue(target);
                            }
                        } else if (repeatCount == 0 && (!streamInfo.isLive || position != 0L)) {
                            this.message.setValue("This stream can't be skipped through");
                            this.unskippableCount.setIntValue(this.unskippableCount.getIntValue() + 1);
                        }
                    } else {
                        // Any non-down event marks the accelerator inactive, so the next press
                        // restarts at the 10000 step; reverseCount counts these events.
                        seekAccelerator.active = false;
                        reverseCount.setIntValue(reverseCount.getIntValue() + 1);
                    }

                    // Left/right keys are always consumed by the film controls.
                    filmResult = Boolean.TRUE;
                }
            }

            // A null result falls through; with the film controls the live branch is skipped and the UI
            // handler decides.
            if (filmResult != null) {
                return filmResult;
            }
        }

        // Live handler: D-pad up/down flip channels (tracker) where allowSkip (up_down_changes_channel)
        boolean shouldHandleLive = !filmControls && (Integer) pendingAction.getValue() == null;
        boolean consumed = false;
        if (shouldHandleLive) {
            // Same three keys as caresAboutKey.
            boolean isHorizontalKey = KeyCode.matches((long) event.getKeyCode() << 32, 98784247808L) || KeyCode.matches((long) event.getKeyCode() << 32, 283467841536L) || KeyCode.matches((long) event.getKeyCode() << 32, 687194767360L);
            boolean isSpecialKey = KeyCode.matches((long) event.getKeyCode() << 32, 81604378624L) || KeyCode.matches((long) event.getKeyCode() << 32, 85899345920L) || KeyCode.matches((long) event.getKeyCode() << 32, 90194313216L) || KeyCode.matches((long) event.getKeyCode() << 32, 94489280512L);

            if (isHorizontalKey || isSpecialKey) {
                Boolean liveResult = null;

                State isPlaybackLocked = this.isPlaybackLocked;
                // These two keys go to tracker only when allowSkip is set and neither
                // controlsLocked nor isPlaybackLocked is true. tracker receives whether the first
                // key was pressed and whether the event is a repeat, and every event type is
                // consumed.
                if ((KeyCode.matches((long) event.getKeyCode() << 32, 81604378624L) || KeyCode.matches((long) event.getKeyCode() << 32, 85899345920L)) && this.allowSkip && !(Boolean) controlsLocked.getValue() && !(Boolean) isPlaybackLocked.getValue()) {
                    if (KeyCode.eventType(event) == 2) {
                        Boolean isUp = KeyCode.matches((long) event.getKeyCode() << 32, 81604378624L);
                        Boolean isLongPress = event.getRepeatCount() > 0;
                        tracker.invoke(isUp, isLongPress);
                    }
                    liveResult = Boolean.TRUE;
                } else {
                    // While isPlaybackLocked is true, a down event increases missedSeekCount;
                    // every event then falls through to the UI handler with a null result.
                    if ((Boolean) isPlaybackLocked.getValue()) {
                        if (KeyCode.eventType(event) == 2) {
                            this.missedSeekCount.setIntValue(this.missedSeekCount.getIntValue() + 1);
                            liveResult = null;
                        }
                    } else if (caresAboutKey && streamInfo.error != null) {
                        liveResult = null;
                    } else if (KeyCode.eventType(event) == 2) {
                        if (event.getRepeatCount() == 0) {
                            Card.resetControls(controlsLocked, missedSeekCount);
                            backCount.setIntValue(backCount.getIntValue() + 1);
                            if (caresAboutKey)
                                handledKeys[0] = true;
                        }
                        liveResult = Boolean.TRUE;
                    } else {
                        liveResult = Boolean.FALSE;
                    }
                }

                if (liveResult != null)
                    return liveResult;
            }
        }

        // UI key handler
        if (KeyCode.eventType(event) == 2) {
            long keyCode = (long) event.getKeyCode() << 32;
            Function1 channelStep = this.onChannelStep;

            // On a stream that is not live, neither channel key acts and consumed stays false.
            if (KeyCode.matches(keyCode, 712964571136L)) {
                // CHANNEL_UP/DOWN step one channel up or down, on a live stream only.
                if (streamInfo.isLive) {
                    channelStep.invoke(1);
                    Card.resetControls(controlsLocked, missedSeekCount);
                    consumed = true;
                }
            } else if (KeyCode.matches(keyCode, 717259538432L)) {
                if (streamInfo.isLive) {
                    channelStep.invoke(-1);
                    Card.resetControls(controlsLocked, missedSeekCount);
                    consumed = true;
                }
            } else if (KeyCode.matches(keyCode, 98784247808L) || KeyCode.matches(keyCode, 283467841536L) || KeyCode.matches(keyCode, 352187318272L)) {
                // While the controls are locked, a down event only counts as missed and is not
                // consumed; otherwise the controls reset and the event is consumed.
                if (KeyCode.matches((long) event.getKeyCode() << 32, 352187318272L) || streamInfo.error == null) {
                    if ((Boolean) controlsLocked.getValue())
                        missedSeekCount.setIntValue(missedSeekCount.getIntValue() + 1);
                    else {
                        Card.resetControls(controlsLocked, missedSeekCount);
                        consumed = true;
                    }
                } else {
                    playerController.onOkPressed();
                    Card.resetControls(controlsLocked, missedSeekCount);
                    consumed = true;
                }
            } else {
                // Any other key resets the controls but is still reported as not consumed.
                Card.resetControls(controlsLocked, missedSeekCount);
            }
        }

        return consumed;
    }
}
