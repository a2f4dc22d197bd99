/*
 * Compose UI for a live TV screen: LiveTvScreen picks the channel to show, keeps a clock, a
 * program list and a dialog state, and passes two composable lambdas plus playback status to
 * playerPanel. playerPanel lays out the player area, a fading side panel and, for a selected
 * channel, a programInfo card. When a channel is stored in the dialog state, LiveTvScreen also
 * calls channelPlayer, which opens a Dialog whose offset state adjustOffset clamps. channelGuide
 * and programList lay out LazyColumns, and channelTabs draws two tabLabel pills. Every composable
 * here wraps its body in startRestartGroup and endRestartGroup, skips when the changed bits report
 * all arguments unchanged, and keeps state between passes in remembered MutableStates and
 * one-element arrays.
 */
package unnamed;

import android.os.SystemClock;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.CoroutineContext;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract only so it cannot be instantiated; every member is static and called by name.
 */
public abstract class TvGuideScreens {
    /**
     * Eight values from ComposeCalls.key gathered by setOf, which keeps insertion order and drops
     * duplicates, so the set holds at most eight entries.
     */
    public static final Set CHANNEL_IDS;
    /**
     * Width of the side panel in playerPanel; the same value is also padded onto the player box
     * while the panel is visible.
     */
    public static final float PANEL_WIDTH;
    /**
     * Content padding value handed to the LazyColumns in programList and channelGuide.
     */
    public static final float PANEL_PADDING;

    static {
        CHANNEL_IDS = SetsKt.setOf(new Object[]{ComposeCalls.key(81604378624L), ComposeCalls.key(85899345920L),
                ComposeCalls.key(90194313216L), ComposeCalls.key(94489280512L), ComposeCalls.key(98784247808L),
                ComposeCalls.key(283467841536L), ComposeCalls.key(687194767360L), ComposeCalls.key(352187318272L)});
        PANEL_WIDTH = 540.0F;
        PANEL_PADDING = 16.0F;
    }

    /**
     * Shows a Dialog for one channel. Dismissing the dialog calls the programInfo callback, and
     * the content lambda is built from the shared focus requester, handled flag, offset state and
     * the three callbacks. The offset state is seeded from index and reset only when the channel
     * id changes.
     */
    public static final void channelPlayer(ChannelState select, int index, Function0 closeTab, Function1 playerActions, Function0 programInfo, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1567773438);
        // Bits in 'changed' record which arguments differ from the previous composition.
        int changed = $changed | ($composer.changed(select) ? 4 : 2) | ($composer.changed(index) ? 32 : 16) | ($composer.changedInstance(closeTab) ? 256 : 128) | ($composer.changedInstance(playerActions) ? 2048 : 1024);
        // Four argument fields come from the comparisons above, and the fifth, for programInfo,
        // comes only from $changed. The body is skipped only when bit 0 is clear and every field's
        // low bit reads 'same', that is (changed & 0x2493) == 0x2492.
        if ($composer.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            // rememberedValue returns the Composer.Companion.getEmpty() sentinel on the first pass
            // through this slot. A new FocusRequester is stored only then, so the same requester
            // survives recompositions.
            Object scopeValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester scope = (FocusRequester) (scopeValue == empty ? new FocusRequester() : scopeValue);
            if (scopeValue == empty) {
                $composer.updateRememberedValue(scope);
            }
            // A one-element array gives the dialog content a mutable flag it can flip without
            // triggering recomposition. It is created once and shared by reference.
            Object flagValue = $composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = new boolean[]{false};
                $composer.updateRememberedValue(flagValue);
            }
            boolean[] handled = (boolean[]) flagValue;
            // The offset state is rebuilt from index whenever the channel id differs from the
            // previous pass, so a new channel starts at its own index. A changed index for the
            // same channel keeps the current offset: channel A opened at index 3 still holds 3
            // after index moves to 5.
            boolean idChanged = $composer.changed(select.channel.id);
            Object offsetValue = $composer.rememberedValue();
            if (idChanged || offsetValue == empty) {
                offsetValue = SnapshotStateKt.mutableStateOf(index, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(offsetValue);
            }
            MutableState offset = (MutableState) offsetValue;
            // Dialog's first argument is its onDismissRequest, so a dismiss request calls
            // programInfo rather than closeTab.
            AndroidDialog_androidKt.Dialog(programInfo, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-808006005, true, new ContentBlockLambda(handled, scope, select, closeTab, programInfo, offset, playerActions, (byte) 1), $composer, 54), $composer, 390, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no restart scope. Otherwise
        // OffsetDialogRestart keeps the original arguments and $changed so the runtime can rerun
        // this function on its own.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OffsetDialogRestart(select, index, closeTab, playerActions, programInfo, $changed));
        }
    }

    /**
     * Clamps the requested offset into -720..720, stores it in the dialog state and reports the
     * stored value. For example 900 becomes 720, -1000 becomes -720, and 15 passes through
     * unchanged.
     */
    public static final void adjustOffset(Function1 onOffsetChange, MutableState dialogOffset, int offset) {
        dialogOffset.setValue(RangesKt.coerceIn(offset, -720, 720));
        // The value is read back from the state, so the callback always sees the clamped number
        // rather than the requested one.
        onOffsetChange.invoke(((Number) dialogOffset.getValue()).intValue());
    }

    /**
     * Lays out a LazyColumn of programs with spacing 6 and user scrolling enabled. The item
     * content comes from a ProgramListLambda holding all four arguments.
     */
    public static final void programList(List programs, TripleIntResult epg, String channelName, Function1 onSelect, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1557999669);
        int changed = $changed | ($composer.changed(programs) ? 4 : 2) | ($composer.changed(epg) ? 32 : 16) | ($composer.changed(channelName) ? 256 : 128) | ($composer.changedInstance(onSelect) ? 2048 : 1024);
        // 0x493 picks bit 0 and the 'same' bit of each of the four argument fields. A result of
        // 1170 (0x492) means all four are unchanged and no recomposition is forced, so the list is
        // skipped.
        if ($composer.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(6.0F);
            PaddingValues contentPadding = ComposeCalls.paddingValues(0.0F, PANEL_PADDING, 7);
            // The items lambda is rebuilt when any field reads 'different', which is 4, 32, 256 or
            // 2048 in that field's position. Otherwise the remembered instance is passed to
            // LazyColumn again.
            int invalid = ((changed & 0x70) != 32 ? 0 : 1) | ((changed & 0x380) == 256 ? 1 : 0) | ((changed & 0x1c00) == 2048 ? 1 : 0)
                    | ((changed & 0xe) == 4 ? 1 : 0);
            Object items = $composer.rememberedValue();
            if (invalid != 0 || items == Composer.Companion.getEmpty()) {
                ProgramListLambda lambda = new ProgramListLambda(programs, epg, channelName, onSelect, (byte) 6);
                $composer.updateRememberedValue(lambda);
                items = lambda;
            }
            LazyDslKt.LazyColumn(null, null, contentPadding, false, spacing, null, null, true, null, (Function1) items, $composer, 24960, 491);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgramListUpdate(programs, epg, channelName, onSelect, $changed, (byte) 4));
        }
    }

    /**
     * Channel guide list. It starts a fetch through sideEffect and a launched effect keyed on
     * currentId, then draws the channels.
     */
    public static final void channelGuide(LazyPagingItems channels, LazyListState listState, String currentId, String query, EntryIndex guide, long nowMs, Function2 onChannelClick, Function1 onFocusChannel, Map overrides, Function1 onOptions, Composer $composer, int $changed) {
        $composer.startRestartGroup(1215511292);
        int changed = $changed | ($composer.changedInstance(channels) ? 4 : 2) | ($composer.changed(listState) ? 32 : 16) | ($composer.changed(currentId) ? 256 : 128) | ($composer.changed(query) ? 2048 : 1024)
                | ($composer.changed(guide) ? 16384 : 8192) | ($composer.changed(nowMs) ? 131072 : 65536) | ($composer.changedInstance(onChannelClick) ? 1048576 : 524288)
                | ($composer.changedInstance(onFocusChannel) ? 8388608 : 4194304) | ($composer.changed(overrides) ? 67108864 : 33554432);
        // The mask covers ten argument fields. onOptions gets no comparison above, so its field
        // must already read 'same' in $changed for the guide to be skipped.
        if ($composer.shouldExecute((changed & 0x12492493) != 306783378, changed & 1)) {
            // Both values come from composition locals, so a different FocusMemory or screen key
            // provided higher in the tree reaches this function without being a parameter.
            FocusMemory repository = (FocusMemory) $composer.consume(FocusMemoryLocals.memory);
            String sourceId = (String) $composer.consume(FocusMemoryLocals.screenKey);
            boolean sourceChanged = $composer.changed(sourceId);
            int currentIdBits = changed & 0x380;
            // currentIdBits == 256 means currentId changed in this pass.
            boolean fetchInvalid = sourceChanged | currentIdBits == 256 | $composer.changedInstance(repository);
            // The fetch lambda is rebuilt when the screen key, currentId or repository instance
            // differs. SideEffect then runs it after every successful composition, not only when
            // it was rebuilt.
            Object fetch = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fetchInvalid || fetch == empty) {
                fetch = new ChannelGuideFetch(sourceId, currentId, repository, (byte) 1);
                $composer.updateRememberedValue(fetch);
            }
            EffectsKt.SideEffect((Function0) fetch, $composer, 0);
            // The launched-effect block also depends on channels and listState, so a different
            // paging source or list state yields a new block as well.
            boolean effectInvalid = $composer.changed(sourceId) | $composer.changedInstance(repository) | currentIdBits == 256;
            int channelsBits = changed & 0xe;
            boolean effectInvalid2 = effectInvalid | (channelsBits == 4 || $composer.changedInstance(channels));
            int stateBits = changed & 0x70;
            boolean effectInvalid3 = effectInvalid2 | stateBits == 32;
            Object effect = $composer.rememberedValue();
            if (effectInvalid3 || effect == empty) {
                effect = new ChannelGuideEffect(sourceId, repository, currentId, channels, listState, null);
                $composer.updateRememberedValue(effect);
            }
            // LaunchedEffect restarts only when currentId changes. A block rebuilt for any other
            // reason is stored but not launched, so the running coroutine keeps the values it
            // captured until the next currentId change.
            EffectsKt.LaunchedEffect(currentId, (Function2) effect, $composer, 0);
            // With no loaded channels nothing is drawn. The two branches use different
            // replace-group keys, so their slots do not mix when the count crosses zero.
            if (channels.getItemCount() > 0) {
                $composer.startReplaceGroup(429598285);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(6.0F);
                PaddingValues contentPadding = ComposeCalls.paddingValues(0.0F, TvGuideScreens.PANEL_PADDING, 7);
                // Besides the fields in changed, onOptions is checked here by identity, because no
                // comparison above set its field. Any differing input rebuilds the
                // ChannelGuideContent item lambda.
                int contentInvalid = (channelsBits != 4 && !$composer.changedInstance(channels) ? 0 : 1) | ((0xe000000 & changed) != 67108864 ? 0 : 1) | (currentIdBits == 256 ? 1 : 0)
                        | ((0xe000 & changed) == 16384 ? 1 : 0) | ((0x70000 & changed) == 131072 ? 1 : 0)
                        | ((changed & 0x1c00) == 2048 ? 1 : 0) | ((0x380000 & changed) == 1048576 ? 1 : 0)
                        | ((0x1c00000 & changed) == 8388608 ? 1 : 0)
                        | ($composer.changedInstance(onOptions) ? 1 : 0);
                Object content = $composer.rememberedValue();
                if (contentInvalid != 0 || content == empty) {
                    ChannelGuideContent lambda = new ChannelGuideContent(channels, overrides, currentId, guide, nowMs, onOptions, query, onChannelClick, onFocusChannel);
                    $composer.updateRememberedValue(lambda);
                    content = lambda;
                }
                // listState's field bits are forwarded in LazyColumn's flags next to the constant
                // part, so LazyColumn can rely on this comparison of the state.
                LazyDslKt.LazyColumn(fillMaxSize, listState, contentPadding, false, spacing, null, null, true, null, (Function1) content, $composer, stateBits | 0x6186, 360);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(434050598);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChannelGuideUpdate(channels, listState, currentId, query, guide, nowMs, onChannelClick, onFocusChannel, overrides, onOptions, $changed));
        }
    }

    /**
     * Top-level live TV composable. It derives the current channel, keeps a clock and a program
     * list, and opens channelPlayer for a channel stored in its dialog state. It then hands the
     * status, the stream controller and two composed lambdas to playerPanel.
     */
    public static final void LiveTvScreen(List groups, LazyPagingItems channels, TripleIntResult epg, String activeTabId, String playerChannelId, Function1 onTabChange, Function1 onTogglePanel, EntryIndex index, Function2 onPlayError, ChannelState selectedChannel, StreamController streamController, LivePlaybackState playback, Function2 onStopPlayback, Function1 onTogglePlayback, Function1 onProgramSelect, Function2 onReplaceStream, Function0 closeTab, Map channelErrors, LazyListState listState, Function1 onKeyEvent, Composer $composer, int $changed) {
        // Each getClass call throws NullPointerException on a null argument, so these sixteen
        // parameters must be non-null. selectedChannel, channelErrors, listState and onKeyEvent
        // are not checked this way.
        groups.getClass();
        channels.getClass();
        epg.getClass();
        activeTabId.getClass();
        playerChannelId.getClass();
        onTabChange.getClass();
        onTogglePanel.getClass();
        index.getClass();
        onPlayError.getClass();
        streamController.getClass();
        playback.getClass();
        onStopPlayback.getClass();
        onTogglePlayback.getClass();
        onProgramSelect.getClass();
        onReplaceStream.getClass();
        closeTab.getClass();
        $composer.startRestartGroup(1281971888);
        // The first ten arguments go into changed with the usual 'different' or 'same' value per
        // field; the remaining ten go into changed2.
        int changed = $changed
                | ($composer.changed(groups) ? 4 : 2)
                | ($composer.changedInstance(channels) ? 32 : 16)
                | ($composer.changed(epg) ? 256 : 128);
        changed |= $composer.changed(activeTabId) ? 2048 : 1024;
        changed |= $composer.changed(playerChannelId) ? 16384 : 8192;
        changed |= $composer.changedInstance(onTabChange) ? 131072 : 65536;
        changed |= $composer.changedInstance(onTogglePanel) ? 1048576 : 524288;
        changed |= $composer.changed(index) ? 8388608 : 4194304;
        changed |= ($composer.changed(onPlayError) ? 67108864 : 33554432) | ($composer.changed(selectedChannel) ? 536870912 : 268435456);
        // changed2 starts from a constant instead of $changed. onKeyEvent gets no comparison, and
        // the 0x30000000 part fixes its field with the 'same' bit set, so onKeyEvent alone never
        // makes the body run.
        int changed2 = 0x30000008 | ($composer.changedInstance(streamController) ? 4 : 2)
                | ($composer.changed(playback) ? 32 : 16)
                | ($composer.changedInstance(onStopPlayback) ? 256 : 128)
                | ($composer.changedInstance(onTogglePlayback) ? 2048 : 1024)
                | ($composer.changedInstance(onProgramSelect) ? 16384 : 8192)
                | ($composer.changedInstance(onReplaceStream) ? 131072 : 65536)
                | (!$composer.changedInstance(closeTab) ? 524288 : 1048576)
                | ($composer.changed(channelErrors) ? 8388608 : 4194304)
                | ($composer.changed(listState) ? 67108864 : 33554432);
        // The body runs if any field in either word is not 'same', or if bit 0 of $changed forces
        // it.
        if ($composer.shouldExecute((changed & 0x12492493) != 306783378 || (changed2 & 0x12492493) != 306783378, changed & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The wall-clock reading is only the produced state's initial value. produceState has
            // no keys, so the ClockTicker producer is launched once, and later values of epochMs
            // are whatever it publishes into that state.
            Long startMs = System.currentTimeMillis();
            Object ticker = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (ticker == empty) {
                ticker = new ClockTicker(2, null, (byte) 1);
                $composer.updateRememberedValue(ticker);
            }
            long epochMs = ((Number) SnapshotStateKt.produceState(startMs, (Function2) ticker, $composer, 0).getValue()).longValue();
            ChannelState current;
            // Without a selected channel, the first loaded paged channel stands in as current.
            // With an empty list, current stays null, currentIndex becomes 0 and currentId null.
            if (selectedChannel == null) {
                if (channels.getItemCount() > 0) {
                    current = (ChannelState) channels.get(0);
                } else {
                    current = null;
                }
            } else {
                current = selectedChannel;
            }
            // currentIndex is used only as the second key of the program-loading effect below.
            int currentIndex = current != null ? index.getPriority(current.channel.id) : 0;
            String currentId = current != null ? current.channel.id : null;
            Integer boxedIndex = currentIndex;
            // (changed & 0xe000000) == 67108864 means onPlayerError reported 'different'; either
            // that or a new current instance rebuilds the ChannelCheckEffect.
            boolean checkInvalid = $composer.changedInstance(current) | (changed & 0xe000000) == 67108864;
            Object check = $composer.rememberedValue();
            if (checkInvalid || check == empty) {
                check = new ChannelCheckEffect(current, onPlayError, null, (byte) 8);
                $composer.updateRememberedValue(check);
            }
            Function2 checkEffect = (Function2) check;
            // The program list state starts empty, is created once and is handed to
            // ChannelCountEffect. It is read when calling playerPanel, so writes to it recompose
            // this function.
            Object programsValue = $composer.rememberedValue();
            if (programsValue == empty) {
                programsValue = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(programsValue);
            }
            MutableState programs = (MutableState) programsValue;
            // ChannelCountEffect is rebuilt when checkEffect is a new instance, which happens
            // whenever the check effect itself was rebuilt.
            boolean loadInvalid = $composer.changedInstance(checkEffect);
            Object load = $composer.rememberedValue();
            if (loadInvalid || load == empty) {
                load = new ChannelCountEffect(checkEffect, programs, null, (byte) 2);
                $composer.updateRememberedValue(load);
            }
            // Keyed on currentId and currentIndex, so switching channel or a new priority
            // relaunches the effect; a rebuilt block alone does not. Staying on the same id while
            // getPriority moves from 2 to 4 still relaunches it.
            EffectsKt.LaunchedEffect(currentId, boxedIndex, (Function2) load, $composer, 0);
            // Holds the channel whose dialog is open, with null meaning no dialog. It is shared
            // with the tabs content and the dismiss lambda, and reading it here recomposes this
            // function when it changes.
            Object dialogValue = $composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogChannel = (MutableState) dialogValue;
            ChannelState dialogState = (ChannelState) dialogChannel.getValue();
            if (dialogState == null) {
                $composer.startReplaceGroup(377268905);
                $composer.endReplaceGroup();
            } else {
                ItemEntity entity = dialogState.channel;
                $composer.startReplaceGroup(377268906);
                // An entry in channelErrors overrides the state's own favorite flag. A map value
                // of true yields true even when favorite is false, and a missing key falls back to
                // favorite.
                Boolean errorOverride = (Boolean) channelErrors.get(entity.id);
                boolean hasError = errorOverride != null ? errorOverride.booleanValue() : dialogState.favorite;
                long lastPositionMs = dialogState.timestamp;
                // dialogTarget is a fresh object on every pass, so the identity checks below
                // always report it as changed, and the confirm and offset lambdas are rebuilt each
                // time this branch runs.
                ChannelState dialogTarget = new ChannelState(entity, hasError, lastPositionMs);
                int dialogIndex = index.getPriority(entity.id);
                // (changed2 & 0xe000) == 16384 means onProgramSelect reported 'different'.
                boolean confirmInvalid = (changed2 & 0xe000) == 16384 | $composer.changedInstance(dialogTarget);
                Object confirmValue = $composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new ChannelPlayerLambda(onProgramSelect, dialogTarget, (byte) 6);
                    $composer.updateRememberedValue(confirmValue);
                }
                Function0 confirm = (Function0) confirmValue;
                // Same rule for onReplaceStream, whose field is tested against 131072.
                boolean offsetInvalid = (changed2 & 0x70000) == 131072 | $composer.changedInstance(dialogTarget);
                Object offsetValue = $composer.rememberedValue();
                if (offsetInvalid || offsetValue == empty) {
                    offsetValue = new ChannelActionLambda(onReplaceStream, dialogTarget, (byte) 5);
                    $composer.updateRememberedValue(offsetValue);
                }
                Function1 offsetAction = (Function1) offsetValue;
                // The dismiss lambda captures only dialogChannel, which is itself remembered, so
                // it is built once.
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ChannelPanelLambda(dialogChannel, (byte) 11);
                    $composer.updateRememberedValue(dismissValue);
                }
                // 24576 sets channelPlayer's fifth field, the one its own code never compares,
                // with its 'same' bit on, so that argument cannot force the dialog body to run.
                channelPlayer(dialogTarget, dialogIndex, confirm, offsetAction, (Function0) dismissValue, $composer, 24576);
                $composer.endReplaceGroup();
            }
            // Composable lambdas are remembered under fixed keys and updated with their captured
            // values on each pass. The first one fills playerPanel's playerBox slot and the second
            // its panelOverlay slot.
            ComposableLambda programListContent = ComposableLambdaKt.rememberComposableLambda(-899557475, true, new ProgramListContent(closeTab, groups, epg, activeTabId, onTabChange), $composer, 54);
            State programsHolder = programs;
            long nowMs = epochMs;
            // The tabs content receives dialogChannel, the same state read above, together with
            // the clock value and the current channel.
            ComposableLambda tabsContent = ComposableLambdaKt.rememberComposableLambda(-124194526, true, new ChannelTabsContent(playerChannelId, epg, onTogglePanel, channels, listState, current, playback, index, nowMs, onStopPlayback, onProgramSelect, channelErrors, dialogChannel), $composer, 54);
            ChannelState playingChannel;
            // The card and player only get a channel when playback's stream URL equals the
            // selected channel's. If the selected channel has URL X while playback.streamUrl is Y,
            // playingChannel is null.
            if (selectedChannel != null) {
                String streamUrl = playback.streamUrl;
                playingChannel = selectedChannel;
                if (!streamUrl.equals(selectedChannel.channel.streamUrl)) {
                    playingChannel = null;
                }
            } else {
                playingChannel = null;
            }
            List programList = (List) programsHolder.getValue();
            // Shifting changed2 by 9 moves the streamController and playback fields to
            // playerPanel's fourth and fifth positions, and shifting by 6 moves onTogglePlayback
            // to the sixth. The constant sets streamController's 0x1000 identity bit and marks
            // playerBox, panelOverlay and onPlayerKeyEvent as unchanged.
            int shifted = changed2 << 9;
            playerPanel(playingChannel, programList, nowMs, streamController, playback, onTogglePlayback, programListContent, tabsContent, onKeyEvent, $composer,
                    0xd81000 | shifted & 0x1c00 | shifted & 0xe000 | changed2 << 6 & 0x70000 | 0x6000000);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NowPlayingContent(groups, channels, epg, activeTabId, playerChannelId, onTabChange, onTogglePanel, index, onPlayError, selectedChannel, streamController, playback, onStopPlayback, onTogglePlayback, onProgramSelect, onReplaceStream, closeTab, channelErrors, listState, onKeyEvent, $changed));
        }
    }

    /**
     * Draws a pill-shaped row of two equal tabs. showingGuide selects 'TV Guide', otherwise
     * 'Channels' is selected, and each tab calls its own callback.
     */
    public static final void channelTabs(boolean showingGuide, Function0 onChannels, Function0 onGuide, Modifier modifier, Composer $composer, int $changed) {
        onChannels.getClass();
        onGuide.getClass();
        $composer.startRestartGroup(1116649809);
        int changed;
        // A field already set by the caller is trusted, and only fields left at 0 trigger a
        // comparison here. The modifier branch ORs in 0 when the caller set it, because changed
        // already holds those bits.
        if (($changed & 6) == 0) {
            changed = ($composer.changed(showingGuide) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= $composer.changedInstance(onChannels) ? 32 : 16;
        }
        int changed2 = (($changed & 0x180) == 0 ? changed | ($composer.changedInstance(onGuide) ? 256 : 128) : changed) | (($changed & 0xc00) == 0 ? ($composer.changed(modifier) ? 2048 : 1024) : 0);
        Modifier actualModifier;
        if ($composer.shouldExecute((changed2 & 0x493) != 1170, changed2 & 1)) {
            // RoundedCornerShape(50) is 50 percent, so the clipped background has semicircular
            // ends. The row is 200 wide, with padding 3 and spacing 2 between the tabs.
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
            actualModifier = modifier;
            Modifier rowModifier = Padding.padding(Padding.width(ContainerHelpers.background(ClipKt.clip(actualModifier, shape), -64705000869199872L, RectangleShapeKt.getRectangleShape()), 200.0F), 3.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(2.0F), Alignment.Companion.getTop(), $composer, 6);
            // A new layout node is created on first insertion and reused afterwards. Its measure
            // policy, locals, key hash and modifier are then written through DbUtils.set.
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            DbUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowPolicy);
            DbUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            Integer boxedHash = keyHash;
            DbUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedHash);
            DbUtils.updateKeyHash($composer);
            DbUtils.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            // Both tabs get weight 1 with fill, so they split the row's remaining width equally.
            Modifier tabWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            int shifted = changed2 << 3;
            // Shifting by 3 moves onChannels' field into tabLabel's onClick position, and 6 marks
            // the literal label as unchanged. isSelected is negated here, so its field is left for
            // tabLabel to compare.
            tabLabel("Channels", !showingGuide, onChannels, tabWeight, $composer, shifted & 0x380 | 6);
            // For this tab showingGuide maps directly to isSelected, so its field moves into the
            // second position, and onGuide's bits already sit in the third.
            tabLabel("TV Guide", showingGuide, onGuide, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), $composer, shifted & 0x70 | 6 | changed2 & 0x380);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChannelTabsUpdate(showingGuide, onChannels, onGuide, actualModifier, $changed));
        }
    }

    /**
     * Now-playing card: channel logo and name, the program airing at nowMs with its time range and
     * a progress bar, the following program, and a fixed hint line.
     */
    public static final void programInfo(ChannelState state, List programs, long nowMs, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1840282754);
        int changed;
        // When the caller set a field's identity bit (8 for the first field, 0x40 for the second),
        // the argument is compared by identity rather than by equals.
        if (($changed & 6) == 0) {
            changed = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= (($changed & 0x40) == 0 ? $composer.changed(programs) : $composer.changedInstance(programs)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= $composer.changed(nowMs) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changed |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if ($composer.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // Locate the program airing now; -1 when none covers the current time.
            Iterator iterator = programs.iterator();
            // The loop leaves currentIndex at the first program with startMs <= nowMs < endMs.
            // With programs 10:00–11:00 and 11:00–12:00, a nowMs of 11:30 gives index 1, and
            // exactly 11:00 also gives 1 because the first program has ended.
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                GuideProgramEntity program = (GuideProgramEntity) iterator.next();
                if (program.startMs <= nowMs && program.endMs > nowMs) {
                    break;
                }
                currentIndex++;
            }
            // getOrNull turns the -1 sentinel into a null current.
            GuideProgramEntity current = (GuideProgramEntity) CollectionsKt.getOrNull(programs, currentIndex);
            GuideProgramEntity next;
            // With nothing airing, next is the first program in list order whose start lies after
            // nowMs, or null if there is none. Before 10:00 in the example above, this picks the
            // 10:00 program.
            if (currentIndex < 0) {
                Iterator upcoming = programs.iterator();
                while (true) {
                    Object candidate;
                    if (upcoming.hasNext()) {
                        candidate = upcoming.next();
                        if (((GuideProgramEntity) candidate).startMs <= nowMs) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    next = (GuideProgramEntity) candidate;
                    break;
                }
            } else {
                // With a program airing, next is simply the following list entry, or null at the
                // end of the list; its times are not checked.
                next = (GuideProgramEntity) CollectionsKt.getOrNull(programs, currentIndex + 1);
            }
            // The modifier from playerPanel, with its alignment and graphics layer, comes first in
            // the chain. Clipping to 8-radius corners, the background and padding 12 and 10 follow
            // it.
            Modifier cardModifier = Padding.padding(ContainerHelpers.background(ClipKt.clip(modifier, Colors.roundedCorner(8.0F)), -1870385754065076224L, RectangleShapeKt.getRectangleShape()), 12.0F, 10.0F);
            Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(5.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, $composer, 6);
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            DbUtils.set(setMeasurePolicy, $composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            DbUtils.set(setLocalMap, $composer, localMap);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            DbUtils.set(setKeyHash, $composer, boxedHash);
            DbUtils.updateKeyHash($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            DbUtils.set(setModifier, $composer, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            DbUtils.set(setMeasurePolicy, $composer, rowPolicy);
            DbUtils.set(setLocalMap, $composer, rowLocalMap);
            ComposeCalls.setCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
            DbUtils.set(setModifier, $composer, rowMaterialized);
            // Logo at 28, then an 8-wide spacer, then a weighted column that takes the rest of the
            // row for the name and the now label.
            GuideWidgets.channelLogo(state.channel.logoUrl, null, 28.0F, $composer, 384);
            SpacerKt.Spacer(Padding.width(emptyModifier, 8.0F), $composer, 0);
            Modifier textWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, $composer, 0);
            int textKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap textLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier($composer, textWeight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            DbUtils.set(setMeasurePolicy, $composer, textPolicy);
            DbUtils.set(setLocalMap, $composer, textLocalMap);
            ComposeCalls.setCompositeKeyHash(textKeyHash, $composer, setKeyHash, $composer);
            DbUtils.set(setModifier, $composer, textMaterialized);
            ComposeCalls.text(state.channel.name, null, -2823571629932544L, TextUnitKt.getSp(13), FontWeight.Companion.getBold(), 0L, null, 0L, 2, false, 1, 0, null, $composer, 1597440,
                    24960, 241578);
            String nowLabel;
            if (current == null) {
                $composer.startReplaceGroup(594255199);
                $composer.endReplaceGroup();
                nowLabel = null;
            } else {
                $composer.startReplaceGroup(594255200);
                // The label reads start – end, two spaces, then the title, with both ends
                // formatted by GuideWidgets.formatTime. With no current program, the fixed
                // fallback text is shown instead.
                nowLabel = GuideWidgets.formatTime(current.startMs, $composer) + " \u2013 " + GuideWidgets.formatTime(current.endMs, $composer) + "  " + current.title;
                $composer.endReplaceGroup();
            }
            ComposeCalls.text(nowLabel == null ? "No guide data for this channel" : nowLabel, null, -31922533406081024L, TextUnitKt.getSp(11), null, 0L,
                    null, 0L, 2, false, 1, 0, null, $composer, 24576, 24960, 241642);
            $composer.endNode();
            $composer.endNode();
            if (current != null) {
                $composer.startReplaceGroup(-394205401);
                long endMs = current.endMs;
                long startMs = current.startMs;
                long duration = endMs - startMs;
                // Fraction of the program elapsed: (nowMs - startMs) divided by the duration, with
                // the divisor at least 1. A program from 0 to 3,600,000 ms at nowMs 900,000 gives
                // 0.25, and because current covers nowMs the value stays in [0, 1).
                GuideWidgets.progressBar((float) (nowMs - startMs) / (duration < 1L ? 1L : duration), null, 0L, $composer, 0, 6);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-394044914);
                $composer.endReplaceGroup();
            }
            // The next line is emitted only when a following program exists.
            if (next != null) {
                $composer.startReplaceGroup(-393996058);
                ComposeCalls.text("Next  " + GuideWidgets.formatTime(next.startMs, $composer) + "  " + next.title, null, -31922533406081024L, TextUnitKt.getSp(11), null, 0L, null,
                        0L, 2, false, 1, 0, null, $composer, 24576, 24960, 241642);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-393732434);
                $composer.endReplaceGroup();
            }
            // Hint text shown on every card, regardless of guide data.
            ComposeCalls.text("OK again: full screen \u00b7 Hold OK: options", null, -31922533406081024L, TextUnitKt.getSp(10), null, 0L, null,
                    0L, 0, false, 1, 0, null, $composer, 24582, 24576, 245738);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgramInfoUpdate(state, programs, nowMs, modifier, $changed));
        }
    }

    /**
     * Full-screen live player. A root box takes key and focus events, a player box shows error,
     * idle or loading messages, and a status indicator sits above them. A side panel's alpha
     * follows panelVisible, and a programInfo card appears for a selected channel. Panel, focus
     * and card states are owned here, while playback and key handling come from the arguments.
     */
    public static final void playerPanel(ChannelState selected, List programs, long nowMs, StreamController streamController, LivePlaybackState status, Function1 onToggleLiveTv, ComposableLambda playerBox, ComposableLambda panelOverlay, Function1 onPlayerKeyEvent, Composer $composer, int $changed) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        $composer.startRestartGroup(1708923994);
        int changed;
        if (($changed & 6) == 0) {
            changed = ((($changed & 8) == 0 ? $composer.changed(selected) : $composer.changedInstance(selected)) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= (($changed & 0x40) == 0 ? $composer.changed(programs) : $composer.changedInstance(programs)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= $composer.changed(nowMs) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // Fields follow the caller-first rule. LiveTvScreen fills the fourth to ninth fields,
            // so from that caller only selected, programs and nowMs are compared here.
            changed |= (($changed & 0x1000) == 0 ? $composer.changed(streamController) : $composer.changedInstance(streamController)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            changed |= $composer.changed(status) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            changed |= $composer.changedInstance(onToggleLiveTv) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            changed |= $composer.changedInstance(playerBox) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            changed |= $composer.changedInstance(panelOverlay) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            changed |= $composer.changedInstance(onPlayerKeyEvent) ? 67108864 : 33554432;
        }
        // Nine argument fields are tested. The body is skipped only when every one reads 'same'
        // and no recomposition is forced.
        if ($composer.shouldExecute((changed & 0x2492493) != 38347922, changed & 1)) {
            // The panel starts visible on first composition and keeps its value across
            // recompositions.
            Object panelValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (panelValue == empty) {
                panelValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(panelValue);
            }
            MutableState panelVisible = (MutableState) panelValue;
            // rememberUpdatedState keeps one State whose value is swapped for the newest
            // onPlayerKeyEvent, so long-lived effects read the latest callback without restarting.
            State keyHandler = SnapshotStateKt.rememberUpdatedState(onPlayerKeyEvent, $composer, 0);
            Boolean visibleKey = (Boolean) panelVisible.getValue();
            boolean handlerChanged = $composer.changed(keyHandler);
            Object visibilityEffect = $composer.rememberedValue();
            if (handlerChanged || visibilityEffect == empty) {
                visibilityEffect = new ActionDelay(keyHandler, panelVisible, null, (byte) 4);
                $composer.updateRememberedValue(visibilityEffect);
            }
            // Keyed on the current visibility value, so every show or hide relaunches ActionDelay
            // with the shared handler and visibility state.
            EffectsKt.LaunchedEffect(visibleKey, (Function2) visibilityEffect, $composer, 0);
            boolean handlerChanged2 = $composer.changed(keyHandler);
            Object disposeValue = $composer.rememberedValue();
            if (handlerChanged2 || disposeValue == empty) {
                disposeValue = new StateUpdateLambda(keyHandler, (byte) 8);
                $composer.updateRememberedValue(disposeValue);
            }
            Function1 onDispose = (Function1) disposeValue;
            // Keyed on Unit, the disposable effect runs once when the panel enters composition,
            // and its cleanup runs when the panel leaves. A rebuilt lambda is stored but not run
            // again.
            EffectsKt.DisposableEffect(Unit.INSTANCE, onDispose, $composer, 0);
            Object focusValue = $composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(focusValue);
            }
            MutableState panelFocused = (MutableState) focusValue;
            // lastKeyAt and handledFlag are one-element arrays created once, so the key filter and
            // the auto-hide block share them without recomposition. lastKeyAt starts at the uptime
            // of the first composition.
            Object keyTimeValue = $composer.rememberedValue();
            if (keyTimeValue == empty) {
                keyTimeValue = new long[]{SystemClock.uptimeMillis()};
                $composer.updateRememberedValue(keyTimeValue);
            }
            long[] lastKeyAt = (long[]) keyTimeValue;
            Object handledValue = $composer.rememberedValue();
            if (handledValue == empty) {
                handledValue = new boolean[]{false};
                $composer.updateRememberedValue(handledValue);
            }
            boolean[] handledFlag = (boolean[]) handledValue;
            String streamUrl = status.streamUrl;
            String errorMessage = status.errorMessage;
            boolean playing;
            // Playback counts as playing only with a non-blank stream URL and no error message; a
            // blank URL or any error makes playing false.
            if (!StringsKt.isBlank(streamUrl) && errorMessage == null) {
                playing = true;
            } else {
                playing = false;
            }
            // compact holds WindowInfo.isWindowFocused, read from the composition local, so window
            // focus changes recompose this panel.
            boolean compact = ((WindowInfo) $composer.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused();
            Boolean visibleNow = (Boolean) panelVisible.getValue();
            Boolean boxedPlaying = playing;
            Boolean focusedNow = (Boolean) panelFocused.getValue();
            Boolean boxedCompact = compact;
            // The auto-hide block captures playing, compact and lastKeyAt, so it is rebuilt when
            // any of them differs.
            boolean hideInvalid = $composer.changed(playing) | $composer.changed(compact) | $composer.changedInstance(lastKeyAt);
            Object hideValue = $composer.rememberedValue();
            if (hideInvalid || hideValue == empty) {
                hideValue = new TimedFlagResetUpdate(playing, compact, lastKeyAt, panelVisible, panelFocused, null);
                $composer.updateRememberedValue(hideValue);
            }
            Function2 autoHide = (Function2) hideValue;
            // LaunchedEffectImpl is remembered directly under four keys: panel visibility,
            // playing, panel focus and compact. Storing a new instance launches its block on the
            // apply coroutine context, and forgetting the old one cancels it, as a keyed
            // LaunchedEffect does.
            CoroutineContext effectContext = $composer.getApplyCoroutineContext();
            boolean taskInvalid = $composer.changed(visibleNow) | $composer.changed(boxedPlaying) | $composer.changed(focusedNow) | $composer.changed(boxedCompact);
            Object taskValue = $composer.rememberedValue();
            if (taskInvalid || taskValue == empty) {
                taskValue = new LaunchedEffectImpl(effectContext, autoHide);
                $composer.updateRememberedValue(taskValue);
            }
            LaunchedEffectImpl task = (LaunchedEffectImpl) taskValue;
            // Back is intercepted only while the panel is hidden. With the panel visible, back
            // presses reach outer handlers.
            boolean backEnabled = !(Boolean) panelVisible.getValue();
            Object backValue = $composer.rememberedValue();
            if (backValue == empty) {
                backValue = new ChannelPanelLambda(panelVisible, (byte) 10);
                $composer.updateRememberedValue(backValue);
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0) backValue, $composer, 0, 0);
            // Animates between 1 and 0 over 250 ms with fast-out-slow-in easing, finishing once
            // within 0.01 of the target.
            State overlayAlpha = AnimateAsStateKt.animateFloatAsState(((Boolean) panelVisible.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "liveOverlay", null, $composer, 3120, 20);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Object focusHandler = $composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new StateUpdateLambda(panelFocused, (byte) 9);
                $composer.updateRememberedValue(focusHandler);
            }
            // Focus changes of the root box go to a handler built around panelFocused, which is
            // one of the auto-hide keys.
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(fillMaxSize, (Function1) focusHandler);
            // The key filter is rebuilt when lastKeyAt or handledFlag change identity, or when
            // onToggleLiveTv (131072) or status (16384) reports 'different'. It is also rebuilt
            // when streamController differs, checked by identity if the caller set its 0x1000 bit.
            boolean keyInvalid = $composer.changedInstance(lastKeyAt) | (0x70000 & changed) == 131072 | (0xe000 & changed) == 16384
                    | ((changed & 0x1c00) == 2048 || (changed & 0x1000) != 0 && $composer.changedInstance(streamController)) | $composer.changedInstance(handledFlag);
            Object keyValue = $composer.rememberedValue();
            Object keyFilter;
            if (!keyInvalid && keyValue != empty) {
                keyFilter = keyValue;
            } else {
                // status is captured directly rather than as a State, which is why a differing
                // status forces a new filter.
                keyFilter = new KeyEventFilter(lastKeyAt, onToggleLiveTv, status, streamController, handledFlag, panelVisible);
                $composer.updateRememberedValue(keyFilter);
            }
            Modifier rootModifier = KeyInputModifierKt.onKeyEvent(focusModifier, (Function1) keyFilter);
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rootKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap rootLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier($composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            DbUtils.set(setMeasurePolicy, $composer, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            DbUtils.set(setLocalMap, $composer, rootLocalMap);
            Integer boxedHash = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            DbUtils.set(setKeyHash, $composer, boxedHash);
            DbUtils.updateKeyHash($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            DbUtils.set(setModifier, $composer, rootMaterialized);
            boolean panelShown = (Boolean) panelVisible.getValue();
            float panelWidth = TvGuideScreens.PANEL_WIDTH;
            // The player area leaves room for the side panel while it is shown.
            Modifier playerModifier = Padding.padding(fillMaxSize, panelShown ? panelWidth : 0.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy playerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int playerKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap playerLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier playerMaterialized = ComposedModifierKt.materializeModifier($composer, playerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            DbUtils.set(setMeasurePolicy, $composer, playerPolicy);
            DbUtils.set(setLocalMap, $composer, playerLocalMap);
            ComposeCalls.setCompositeKeyHash(playerKeyHash, $composer, setKeyHash, $composer);
            DbUtils.set(setModifier, $composer, playerMaterialized);
            Modifier emptyModifier = Modifier.Companion;
            State visibleHolder;
            // Messages in the player box follow a priority. An error message wins; otherwise a
            // blank URL shows the idle prompt; otherwise loading shows a spinner; a playing stream
            // shows nothing here.
            if (errorMessage != null) {
                $composer.startReplaceGroup(495799574);
                String message = status.errorMessage;
                long fontSize = TextUnitKt.getSp(15);
                ComposeCalls.text(message, Padding.padding(ContainerHelpers.background(ClipKt.clip(emptyModifier, Colors.roundedCorner(8.0F)), -1870385754065076224L, rectangle), 16.0F, 10.0F),
                        -190962835914752L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);
                $composer.endReplaceGroup();
                visibleHolder = panelVisible;
            } else {
                // This branch is reached only with no error, so a blank URL here means no stream
                // has been chosen.
                boolean idle = StringsKt.isBlank(status.streamUrl);
                Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                if (idle) {
                    $composer.startReplaceGroup(1540028244);
                    MeasurePolicy messagePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerHorizontally, $composer, 48);
                    int messageKeyHash = Long.hashCode($composer.getCompoundKeyHash());
                    CompositionLocalMap messageLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier messageMaterialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    DbUtils.set(setMeasurePolicy, $composer, messagePolicy);
                    DbUtils.set(setLocalMap, $composer, messageLocalMap);
                    ComposeCalls.setCompositeKeyHash(messageKeyHash, $composer, setKeyHash, $composer);
                    DbUtils.set(setModifier, $composer, messageMaterialized);
                    ImageVector icon = GuideWidgets.liveTv();
                    Modifier iconModifier = Padding.size(emptyModifier, 48.0F);
                    visibleHolder = panelVisible;
                    ComposeCalls.icon(icon, null, iconModifier, -31922533406081024L, $composer, 432, 0);
                    SpacerKt.Spacer(Padding.height(emptyModifier, 12.0F), $composer, 0);
                    ComposeCalls.text("Pick a channel to start watching", null, -31922533406081024L, TextUnitKt.getSp(15), null, 0L, null, 0L,
                            0, false, 0, 0, null, $composer, 24582, 0, 262122);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    visibleHolder = panelVisible;
                    if (status.loading) {
                        $composer.startReplaceGroup(1540046332);
                        MeasurePolicy messagePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerHorizontally, $composer, 48);
                        int messageKeyHash = Long.hashCode($composer.getCompoundKeyHash());
                        CompositionLocalMap messageLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier messageMaterialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        DbUtils.set(setMeasurePolicy, $composer, messagePolicy);
                        DbUtils.set(setLocalMap, $composer, messageLocalMap);
                        ComposeCalls.setCompositeKeyHash(messageKeyHash, $composer, setKeyHash, $composer);
                        DbUtils.set(setModifier, $composer, messageMaterialized);
                        ComposeCalls.spinner(Padding.size(emptyModifier, 40.0F), -4294967296L, 0.0F, 0, 0.0F, $composer, 54);
                        // While loading, a reconnect adds a line under the spinner, and
                        // rateLimited picks the connection-limit message over the plain reconnect
                        // text.
                        if (status.reconnecting) {
                            $composer.startReplaceGroup(-935179641);
                            SpacerKt.Spacer(Padding.height(emptyModifier, 12.0F), $composer, 0);
                            ComposeCalls.text(status.rateLimited ? "Provider is limiting connections. Trying again\u2026" : "Reconnecting\u2026",
                                    null, -4294967296L, TextUnitKt.getSp(15), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24960,
                                    0, 262122);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-934869238);
                            $composer.endReplaceGroup();
                        }
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(497407668);
                        $composer.endReplaceGroup();
                    }
                }
            }
            $composer.endNode();
            // The status indicator sits at the top end of the root box with padding 20, and its
            // visibility flag comes straight from status.
            boolean showIndicator = status.showIndicator;
            Alignment topEnd = Alignment.Companion.getTopEnd();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            GuideWidgets.statusIndicator(showIndicator, Padding.padding(boxScope.align(emptyModifier, topEnd), 20.0F), $composer, 0, 0);
            // Side panel row: PANEL_WIDTH wide and full height, drawn through a graphics layer
            // built from overlayAlpha, then background and padding. Of the 540 width, playerBox
            // takes 200 and the gap 14, and panelOverlay's weight takes what the padding leaves.
            Modifier panelModifier = Padding.width(emptyModifier, panelWidth);
            Modifier fillMaxHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
            Modifier panelFull = panelModifier.then(fillMaxHeight);
            boolean alphaChanged = $composer.changed(overlayAlpha);
            Object alphaValue = $composer.rememberedValue();
            if (alphaChanged || alphaValue == empty) {
                alphaValue = new AlphaLayerLambda(overlayAlpha, (byte) 1);
                $composer.updateRememberedValue(alphaValue);
            }
            Modifier overlayModifier = Padding.padding(ContainerHelpers.background(GraphicsLayerModifierKt.graphicsLayer(panelFull, (Function1) alphaValue), -1510097783875436544L, rectangle), 16.0F, 16.0F, 16.0F, 0.0F, 8);
            MeasurePolicy panelPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(14.0F), Alignment.Companion.getTop(), $composer, 6);
            int panelKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap panelLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier($composer, overlayModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            DbUtils.set(setMeasurePolicy, $composer, panelPolicy);
            DbUtils.set(setLocalMap, $composer, panelLocalMap);
            ComposeCalls.setCompositeKeyHash(panelKeyHash, $composer, setKeyHash, $composer);
            DbUtils.set(setModifier, $composer, panelMaterialized);
            // Each slot receives its own change field from changed, shifted into the second
            // position. playerBox also gets 6 for its modifier, while panelOverlay's modifier
            // field is left at 0.
            playerBox.invoke(Padding.width(emptyModifier, 200.0F).then(fillMaxHeight), $composer, changed >> 15 & 0x70 | 6);
            panelOverlay.invoke(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(fillMaxHeight), $composer, changed >> 18 & 0x70);
            $composer.endNode();
            // The card exists only for a selected channel. Its states live inside this replace
            // group, so when selected turns null they are dropped and start visible again on the
            // next selection.
            if (selected != null) {
                $composer.startReplaceGroup(1313670057);
                Object cardValue = $composer.rememberedValue();
                if (cardValue == empty) {
                    cardValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                    $composer.updateRememberedValue(cardValue);
                }
                // The card effect is created once and relaunched when the channel id or the panel
                // visibility changes. It receives both the panel and the card visibility states.
                State cardVisible = (MutableState) cardValue;
                String channelId = selected.channel.id;
                Boolean visibleKey2 = (Boolean) visibleHolder.getValue();
                Object cardEffect = $composer.rememberedValue();
                if (cardEffect == empty) {
                    cardEffect = new CardVisibilityEffect(visibleHolder, cardVisible, null, (byte) 27);
                    $composer.updateRememberedValue(cardEffect);
                }
                EffectsKt.LaunchedEffect(channelId, visibleKey2, (Function2) cardEffect, $composer, 0);
                // The card fades over 400 ms, slower than the panel's 250 ms, with the same easing
                // and threshold.
                State cardAlpha = AnimateAsStateKt.animateFloatAsState(((Boolean) cardVisible.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "nowPlayingCard", null, $composer, 3120, 20);
                // The card is aligned to the bottom end of the root box, padded 16 and 280 wide.
                // Its layer lambda is built from the panel and card alphas and is rebuilt when
                // either animated state object differs.
                Modifier cardModifier = Padding.width(Padding.padding(boxScope.align(emptyModifier, Alignment.Companion.getBottomEnd()), 16.0F), 280.0F);
                boolean alphasChanged = $composer.changed(overlayAlpha) | $composer.changed(cardAlpha);
                Object cardLayer = $composer.rememberedValue();
                if (alphasChanged || cardLayer == empty) {
                    cardLayer = new ChannelActionLambda(overlayAlpha, cardAlpha, (byte) 4);
                    $composer.updateRememberedValue(cardLayer);
                }
                // changed & 0x3fe forwards the fields for selected, programs and nowMs, including
                // their identity bits. The modifier field is cleared, so programInfo compares the
                // modifier itself.
                programInfo(selected, programs, nowMs, GraphicsLayerModifierKt.graphicsLayer(cardModifier, (Function1) cardLayer), $composer, changed & 0x3fe);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1314658926);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlayerPanelUpdate(selected, programs, nowMs, streamController, status, onToggleLiveTv, playerBox, panelOverlay, onPlayerKeyEvent, $changed));
        }
    }

    /**
     * Single pill tab: a tabButton whose background takes the selected color only when isSelected,
     * and 0L otherwise, with its label drawn by TabLabelContent.
     */
    public static final void tabLabel(String text, boolean isSelected, Function0 onClick, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1318499340);
        int changed;
        if (($changed & 6) == 0) {
            changed = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= $composer.changed(isSelected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changed |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if ($composer.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
            long background = isSelected ? -61030364289695744L : 0L;
            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1116082698, true, new TabLabelContent(isSelected, text, (byte) 1), $composer, 54);
            // Shifting by 6 moves onClick's and modifier's fields into tabButton's first two
            // positions, and 0x30000000 marks the label slot as unchanged.
            int shifted = changed >> 6;
            GuideWidgets.tabButton(onClick, modifier, false, shape, background, -61030364289695744L, 0.0F, null, null, (Function2) label, $composer, shifted & 0xe | 0x30000000 | shifted & 0x70,
                    452);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object is the same ChannelTabsUpdate class used by channelTabs, built
            // here with a String as its first value.
            restartScope.updateScope(new ChannelTabsUpdate(text, isSelected, onClick, modifier, $changed));
        }
    }
}
