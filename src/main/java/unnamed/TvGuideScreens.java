package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable screens for the live TV guide: player panel, side overlay, channel list, program
 * list, tabs and the now-playing card. Each function folds per-argument change results into a bit
 * mask and skips its body when the mask shows nothing relevant changed. It registers a restart
 * block that reruns it with the same arguments.
 */
public abstract class TvGuideScreens {
    public static final Set CHANNEL_IDS;
    /**
     * The same width pads the player area and sizes the overlay panel. Keep both uses in step, or
     * the player and panel will overlap or leave a gap.
     */
    public static final float PANEL_WIDTH;
    /**
     * Content padding shared by the program list and the channel guide list.
     */
    public static final float PANEL_PADDING;

    static {
        // Fixed set created once when the class loads.
        CHANNEL_IDS = CollectionsUtil.setOf(new ChannelId[]{new ChannelId(81604378624L), new ChannelId(85899345920L),
                new ChannelId(90194313216L), new ChannelId(94489280512L), new ChannelId(98784247808L),
                new ChannelId(283467841536L), new ChannelId(687194767360L), new ChannelId(352187318272L)});
        PANEL_WIDTH = 540.0F;
        PANEL_PADDING = 16.0F;
    }

    /**
     * Opens the dialog for one channel. It remembers a coroutine scope, a one-element flag array
     * and an offset state, and hands them to the dialog content.
     */
    public static final void channelPlayer(ChannelState select, int index, ComposableContent closeTab, ActionHandler playerActions, ComposableContent programInfo, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1567773438);
        // Bits in 'changed' record which arguments differ from the previous composition.
        int changed = $changed | ($composer.changed(select) ? 4 : 2) | ($composer.changedInt(index) ? 32 : 16) | ($composer.changedInstance(closeTab) ? 256 : 128) | ($composer.changedInstance(playerActions) ? 2048 : 1024);
        if ($composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            Object scopeValue = $composer.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            ScopeHandle scope = (ScopeHandle) (scopeValue == empty ? ComposeSupport.rememberCoroutineScope($composer) : scopeValue);
            Object flagValue = $composer.rememberedValue();
            if (flagValue == empty) {
                // A one-element array lets the dialog content flip the flag in place. Writes to it
                // never trigger recomposition, and it survives recompositions because it is
                // remembered.
                flagValue = new boolean[]{false};
                $composer.updateRememberedValue(flagValue);
            }
            boolean[] handled = (boolean[]) flagValue;
            boolean idChanged = $composer.changed(select.entity.id);
            Object offsetValue = $composer.rememberedValue();
            // This is keyed on the entity id, not on index. Switching to another channel reseeds
            // the offset from index. A new index for the same channel keeps the value already
            // adjusted in the dialog.
            if (idChanged || offsetValue == empty) {
                offsetValue = StateFactory.mutableStateOf(index);
                $composer.updateRememberedValue(offsetValue);
            }
            MutableValue offset = (MutableValue) offsetValue;
            Layouts.dialog(programInfo, null, LayoutUtils.composableLambda(-808006005, new OffsetDialogContent(handled, scope, select, closeTab, programInfo, offset, playerActions, (byte) 1), $composer), $composer, 390, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the caller's $changed, not the folded mask, so a rerun
            // recomputes every slot.
            restartScope.updateBlock = new OffsetDialogRestart(select, index, closeTab, playerActions, programInfo, $changed);
        }
    }

    /**
     * Stores a clamped offset and reports it to the listener.
     */
    public static final void adjustOffset(ActionHandler onOffsetChange, MutableValue dialogOffset, int offset) {
        // The value is clamped to [-720, 720] before it is stored, and the callback reads back the
        // stored value. A request of 900 therefore stores and reports 720, and -1000 gives -720.
        dialogOffset.setValue(RuntimeUtils.clamp(offset, -720, 720));
        onOffsetChange.invoke(((Number) dialogOffset.getValue()).intValue());
    }

    /**
     * Lazy list of programs. The item lambda is remembered and rebuilt only when an argument's
     * slot reports a change.
     */
    public static final void programList(List programs, EpgData epg, String channelName, ActionHandler onSelect, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1557999669);
        int changed = $changed | ($composer.changed(programs) ? 4 : 2) | ($composer.changed(epg) ? 32 : 16) | ($composer.changed(channelName) ? 256 : 128) | ($composer.changedInstance(onSelect) ? 2048 : 1024);
        if ($composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            Dimension spacing = new Dimension(6.0F, new SpacingAlignment((byte) 7));
            PaddingSpec contentPadding = LayoutUtils.paddingValues(0.0F, PANEL_PADDING, 7);
            // A slot value of 4, 32, 256 or 2048 marks its argument as changed. Any one of them
            // forces a new item lambda.
            int invalid = ((changed & 0x70) != 32 ? 0 : 1) | ((changed & 0x380) == 256 ? 1 : 0) | ((changed & 0x1c00) == 2048 ? 1 : 0)
                    | ((changed & 0xe) == 4 ? 1 : 0);
            Object items = $composer.rememberedValue();
            if (invalid != 0 || items == Empty.VALUE) {
                ProgramListLambda lambda = new ProgramListLambda(programs, epg, channelName, onSelect, (byte) 6);
                $composer.updateRememberedValue(lambda);
                items = lambda;
            }
            LazyLists.lazyColumn(null, null, contentPadding, spacing, null, null, false, null, null, (ActionHandler) items, $composer, 24960, 1003);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProgramListUpdate(programs, epg, channelName, onSelect, $changed, (byte) 4);
        }
    }

    /**
     * Channel guide list. It starts a fetch through sideEffect and a launched effect keyed on
     * playerChannelId, then draws the channels.
     */
    public static final void channelGuide(ChannelList channels, ListState listState, String playerChannelId, String activeTabChannelId, ChannelIndex index, long nowMs, SuspendFunction onPlayError, ActionHandler onSelectChannel, Map channelErrors, ActionHandler onTabChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(1215511292);
        int changed = $changed | ($composer.changedInstance(channels) ? 4 : 2) | ($composer.changed(listState) ? 32 : 16) | ($composer.changed(playerChannelId) ? 256 : 128) | ($composer.changed(activeTabChannelId) ? 2048 : 1024)
                | ($composer.changed(index) ? 16384 : 8192) | ($composer.changedLong(nowMs) ? 131072 : 65536) | ($composer.changedInstance(onPlayError) ? 1048576 : 524288)
                | ($composer.changedInstance(onSelectChannel) ? 8388608 : 4194304) | ($composer.changed(channelErrors) ? 67108864 : 33554432);
        if ($composer.shouldExecute(changed & 1, (changed & 0x12492493) != 306783378)) {
            // The repository and source id come from composition locals. A change in either
            // rebuilds both effects below.
            GuideRepository repository = (GuideRepository) $composer.consume(GuideLocals.REPOSITORY);
            String sourceId = (String) $composer.consume(GuideLocals.SOURCE_ID);
            boolean sourceChanged = $composer.changed(sourceId);
            int playerIdBits = changed & 0x380;
            // playerIdBits == 256 means playerChannelId changed in this pass.
            boolean fetchInvalid = sourceChanged | playerIdBits == 256 | $composer.changedInstance(repository);
            Object fetch = $composer.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            if (fetchInvalid || fetch == empty) {
                fetch = new ChannelGuideFetch(sourceId, playerChannelId, repository, (byte) 1);
                $composer.updateRememberedValue(fetch);
            }
            Effects.sideEffect((ComposableContent) fetch, $composer);
            boolean effectInvalid = $composer.changed(sourceId) | $composer.changedInstance(repository) | playerIdBits == 256;
            int channelsBits = changed & 0xe;
            // channels is also compared by instance, so a new list object with the same slot bits
            // still rebuilds the effect.
            boolean effectInvalid2 = effectInvalid | (channelsBits == 4 || $composer.changedInstance(channels));
            int stateBits = changed & 0x70;
            boolean effectInvalid3 = effectInvalid2 | stateBits == 32;
            Object effect = $composer.rememberedValue();
            if (effectInvalid3 || effect == empty) {
                effect = new ChannelGuideEffect(sourceId, repository, playerChannelId, channels, listState, null);
                $composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect((SuspendFunction) effect, $composer, playerChannelId);
            // An empty list emits an empty group under its own key, so moving between the empty
            // and non-empty branches replaces content instead of reusing it.
            if (channels.size() > 0) {
                $composer.startReplaceGroup(429598285);
                FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
                Dimension spacing = new Dimension(6.0F, new SpacingAlignment((byte) 7));
                PaddingSpec contentPadding = LayoutUtils.paddingValues(0.0F, TvGuideScreens.PANEL_PADDING, 7);
                // The list content depends on every argument except listState. Any of their slots
                // reporting a change rebuilds the lambda.
                int contentInvalid = (channelsBits != 4 && !$composer.changedInstance(channels) ? 0 : 1) | ((0xe000000 & changed) != 67108864 ? 0 : 1) | (playerIdBits == 256 ? 1 : 0)
                        | ((0xe000 & changed) == 16384 ? 1 : 0) | ((0x70000 & changed) == 131072 ? 1 : 0)
                        | ((changed & 0x1c00) == 2048 ? 1 : 0) | ((0x380000 & changed) == 1048576 ? 1 : 0)
                        | ((0x1c00000 & changed) == 8388608 ? 1 : 0);
                Object content = $composer.rememberedValue();
                if (contentInvalid != 0 || content == empty) {
                    ChannelGuideContent lambda = new ChannelGuideContent(channels, channelErrors, playerChannelId, index, nowMs, onTabChange, activeTabChannelId, onPlayError, onSelectChannel);
                    $composer.updateRememberedValue(lambda);
                    content = lambda;
                }
                // listState's slot is carried into the lazyColumn flags so the list sees when its
                // state object changes.
                LazyLists.lazyColumn(fillMaxSize, listState, contentPadding, spacing, null, null, false, null, null, (ActionHandler) content, $composer, stateBits | 0x6186, 1000);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(434050598);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ChannelGuideUpdate(channels, listState, playerChannelId, activeTabChannelId, index, nowMs, onPlayError, onSelectChannel, channelErrors, onTabChange, $changed);
        }
    }

    public static final void nowPlayingScreen(List groups, ChannelList channels, EpgData epg, String activeTabId, String playerChannelId, ActionHandler onTabChange, ActionHandler onTogglePanel, ChannelIndex index, SuspendFunction onPlayError, ChannelState selectedChannel, StreamController streamController, LivePlaybackState playback, SuspendFunction onStopPlayback, ActionHandler onTogglePlayback, ActionHandler onProgramSelect, SuspendFunction onReplaceStream, ComposableContent closeTab, Map channelErrors, ListState listState, ActionHandler onKeyEvent, Composer $composer, int $changed) {
        // getClass() on each non-nullable argument throws NullPointerException before any group is
        // opened. selectedChannel may be null and is handled below.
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
        // One int holds bit 0 plus ten 3-bit slots, and the first mask is full after
        // selectedChannel. The remaining parameters are tracked in this second mask.
        int changed2 = 0x30000008 | ($composer.changedInstance(streamController) ? 4 : 2)
                | ($composer.changed(playback) ? 32 : 16)
                | ($composer.changedInstance(onStopPlayback) ? 256 : 128)
                | ($composer.changedInstance(onTogglePlayback) ? 2048 : 1024)
                | ($composer.changedInstance(onProgramSelect) ? 16384 : 8192)
                | ($composer.changedInstance(onReplaceStream) ? 131072 : 65536)
                | (!$composer.changedInstance(closeTab) ? 524288 : 1048576)
                | ($composer.changed(channelErrors) ? 8388608 : 4194304)
                | ($composer.changed(listState) ? 67108864 : 33554432);
        // Execution is skipped only when neither mask reports a changed slot.
        if ($composer.shouldExecute(changed & 1, (changed & 0x12492493) != 306783378 || (changed2 & 0x12492493) != 306783378)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // Initial value of the clock state. The remembered ticker then updates it, and epochMs
            // is the time passed down as nowMs.
            Long startMs = System.currentTimeMillis();
            Object ticker = $composer.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            if (ticker == empty) {
                ticker = new ClockTicker(2, null, (byte) 1);
                $composer.updateRememberedValue(ticker);
            }
            long epochMs = ((Number) RuntimeUtils.produceState(startMs, (SuspendFunction) ticker, $composer).getValue()).longValue();
            ChannelState current;
            // When nothing is selected, the first channel is used. current is null only when the
            // channel list is empty.
            if (selectedChannel == null) {
                if (channels.size() > 0) {
                    current = (ChannelState) channels.get(0);
                } else {
                    current = null;
                }
            } else {
                current = selectedChannel;
            }
            // With no channel, the index key is 0, the same as the first position. Only the null
            // id tells the two cases apart.
            int currentIndex = current != null ? index.indexOf(current.entity.id) : 0;
            String currentId = current != null ? current.entity.id : null;
            Integer boxedIndex = currentIndex;
            // The check effect is rebuilt when the current channel instance or onPlayError's slot
            // changes.
            boolean checkInvalid = $composer.changedInstance(current) | (changed & 0xe000000) == 67108864;
            Object check = $composer.rememberedValue();
            if (checkInvalid || check == empty) {
                check = new ChannelCheckEffect(current, onPlayError, null, (byte) 8);
                $composer.updateRememberedValue(check);
            }
            SuspendFunction checkEffect = (SuspendFunction) check;
            Object programsValue = $composer.rememberedValue();
            if (programsValue == empty) {
                // Programs start empty and are filled by the load effect. Until then, the card
                // shows "No guide data".
                programsValue = StateFactory.mutableStateOf(EmptyCollections.EMPTY_LIST);
                $composer.updateRememberedValue(programsValue);
            }
            MutableValue programs = (MutableValue) programsValue;
            boolean loadInvalid = $composer.changedInstance(checkEffect);
            Object load = $composer.rememberedValue();
            if (loadInvalid || load == empty) {
                load = new ChannelCountEffect(checkEffect, programs, null, (byte) 2);
                $composer.updateRememberedValue(load);
            }
            // The load effect is keyed on both the current id and its position. It restarts when
            // the channel changes, and also when the same channel moves to another index.
            Effects.launchedEffectPair(currentId, boxedIndex, (SuspendFunction) load, $composer);
            Object dialogValue = $composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(dialogValue);
            }
            MutableValue dialogChannel = (MutableValue) dialogValue;
            ChannelState dialogState = (ChannelState) dialogChannel.getValue();
            // The player dialog is shown only while dialogChannel holds a channel.
            if (dialogState == null) {
                $composer.startReplaceGroup(377268905);
                $composer.end(false);
            } else {
                PlaylistEntity entity = dialogState.entity;
                $composer.startReplaceGroup(377268906);
                // An entry in channelErrors overrides the channel's own hasError. A missing key
                // falls back to the state's value.
                Boolean errorOverride = (Boolean) channelErrors.get(entity.id);
                boolean hasError = errorOverride != null ? errorOverride.booleanValue() : dialogState.hasError;
                long lastPositionMs = dialogState.lastPositionMs;
                ChannelState dialogTarget = new ChannelState(entity, hasError, lastPositionMs);
                int dialogIndex = index.indexOf(entity.id);
                // The confirm lambda is rebuilt when onProgramSelect's slot changes or when
                // dialogTarget is a different instance.
                boolean confirmInvalid = (changed2 & 0xe000) == 16384 | $composer.changedInstance(dialogTarget);
                Object confirmValue = $composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new ChannelPlayerLambda(onProgramSelect, dialogTarget, (byte) 6);
                    $composer.updateRememberedValue(confirmValue);
                }
                ComposableContent confirm = (ComposableContent) confirmValue;
                boolean offsetInvalid = (changed2 & 0x70000) == 131072 | $composer.changedInstance(dialogTarget);
                Object offsetValue = $composer.rememberedValue();
                if (offsetInvalid || offsetValue == empty) {
                    offsetValue = new ChannelActionLambda(onReplaceStream, dialogTarget, (byte) 5);
                    $composer.updateRememberedValue(offsetValue);
                }
                ActionHandler offsetAction = (ActionHandler) offsetValue;
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ChannelPanelLambda(dialogChannel, (byte) 11);
                    $composer.updateRememberedValue(dismissValue);
                }
                channelPlayer(dialogTarget, dialogIndex, confirm, offsetAction, (ComposableContent) dismissValue, $composer, 24576);
                $composer.end(false);
            }
            ContentLambda programListContent = LayoutUtils.composableLambda(-899557475, new ProgramListContent(closeTab, groups, epg, activeTabId, onTabChange), $composer);
            ValueHolder programsHolder = programs;
            long nowMs = epochMs;
            ContentLambda tabsContent = LayoutUtils.composableLambda(-124194526, new ChannelTabsContent(playerChannelId, epg, onTogglePanel, channels, listState, current, playback, index, nowMs, onStopPlayback, onProgramSelect, channelErrors, dialogChannel), $composer);
            ChannelState playingChannel;
            // A card channel is handed on only when the playback's stream URL equals the selected
            // channel's URL. While another stream is playing, playerPanel gets null and shows no
            // program card.
            if (selectedChannel != null) {
                String streamUrl = playback.streamUrl;
                playingChannel = selectedChannel;
                if (!streamUrl.equals(selectedChannel.entity.streamUrl)) {
                    playingChannel = null;
                }
            } else {
                playingChannel = null;
            }
            List programList = (List) programsHolder.getValue();
            Set trackedSet = StreamController.TRACKED;
            // Each parameter owns a 3-bit slot in the change mask, and shifting moves a slot to
            // where playerPanel expects it. streamController (bits 1-3) << 9 lands on bits 10-12
            // (0x1c00), playback (bits 4-6) << 9 lands on bits 13-15 (0xe000), and
            // onTogglePlayback (bits 10-12) << 6 lands on bits 16-18 (0x70000). If playerPanel's
            // parameter order changes, these shifts and masks must change with it.
            int shifted = changed2 << 9;
            playerPanel(playingChannel, programList, nowMs, streamController, playback, onTogglePlayback, programListContent, tabsContent, onKeyEvent, $composer,
                    0xd81000 | shifted & 0x1c00 | shifted & 0xe000 | changed2 << 6 & 0x70000 | 0x6000000);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new NowPlayingContent(groups, channels, epg, activeTabId, playerChannelId, onTabChange, onTogglePanel, index, onPlayError, selectedChannel, streamController, playback, onStopPlayback, onTogglePlayback, onProgramSelect, onReplaceStream, closeTab, channelErrors, listState, onKeyEvent, $changed);
        }
    }

    /**
     * Pill-shaped row, 200 wide, with two equal-weight tabs. "Channels" is selected when
     * showingGuide is false and "TV Guide" when it is true.
     */
    public static final void channelTabs(boolean showingGuide, ComposableContent onChannels, ComposableContent onGuide, UiModifier modifier, Composer $composer, int $changed) {
        onChannels.getClass();
        onGuide.getClass();
        $composer.startRestartGroup(1116649809);
        int changed;
        // Slots already filled by the caller are kept, and only empty slots are compared here.
        if (($changed & 6) == 0) {
            changed = ($composer.changedBoolean(showingGuide) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= $composer.changedInstance(onChannels) ? 32 : 16;
        }
        int changed2 = (($changed & 0x180) == 0 ? changed | ($composer.changedInstance(onGuide) ? 256 : 128) : changed) | 0xc00;
        UiModifier actualModifier;
        if ($composer.shouldExecute(changed2 & 1, (changed2 & 0x493) != 1170)) {
            RoundedShape shape = Shapes.pill();
            actualModifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = LayoutUtils.padding(Sizing.width(Styling.background(Effects.clip(actualModifier, shape), -64705000869199872L, LayoutUtils.RECTANGLE), 200.0F), 3.0F);
            RowPolicy rowPolicy = RowLayout.measurePolicy(new Dimension(2.0F, new SpacingAlignment((byte) 7)), UiDefaults.TOP, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Layouts.materializeModifier($composer, rowModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            // A new node is created on the first insertion and the existing node is reused
            // afterwards. The setters then write the policy, locals, key hash and modifier into
            // that node.
            if ($composer.inserting) {
                $composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            RuntimeUtils.setNodeValue(UiDefaults.SET_MEASURE_POLICY, $composer, rowPolicy);
            RuntimeUtils.setNodeValue(UiDefaults.SET_LOCAL_MAP, $composer, localMap);
            Integer boxedHash = keyHash;
            RuntimeUtils.setNodeValue(UiDefaults.SET_KEY_HASH, $composer, boxedHash);
            RuntimeUtils.finishKeyHash($composer);
            RuntimeUtils.setNodeValue(UiDefaults.SET_MODIFIER, $composer, materialized);
            UiModifier tabWeight = RowWeights.weight(1.0F);
            int shifted = changed2 << 3;
            // onChannels' slot (bits 4-6) << 3 becomes bits 7-9 (0x380), which is tabLabel's
            // onClick slot.
            tabLabel("Channels", !showingGuide, onChannels, tabWeight, $composer, shifted & 0x380 | 6);
            // showingGuide's slot (bits 1-3) << 3 becomes tabLabel's isSelected slot (0x70).
            // onGuide already sits at bits 7-9, so its slot is passed without a shift.
            tabLabel("TV Guide", showingGuide, onGuide, RowWeights.weight(1.0F), $composer, shifted & 0x70 | 6 | changed2 & 0x380);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            // The modifier for a rerun is taken from the caller only when the body was skipped.
            actualModifier = modifier;
        }
        ScopeUpdate restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ChannelTabsUpdate(showingGuide, onChannels, onGuide, actualModifier, $changed);
        }
    }

    /**
     * Now-playing card: channel logo and name, the current program with its time range and
     * progress, the next program, and a key hint.
     */
    public static final void programInfo(ChannelState state, List programs, long nowMs, UiModifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1840282754);
        int changed;
        // In each slot, the flag bit above the pair (8 here, 0x40 below) picks changedInstance
        // instead of changed.
        if (($changed & 6) == 0) {
            changed = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= (($changed & 0x40) == 0 ? $composer.changed(programs) : $composer.changedInstance(programs)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= $composer.changedLong(nowMs) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changed |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            // Locate the program airing now; -1 when none covers the current time.
            Iterator iterator = programs.iterator();
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                GuideProgram program = (GuideProgram) iterator.next();
                // The match is half-open: a program counts as current when start <= now < end.
                // With programs 10:00-11:00 and 11:00-12:00 and now = 11:00, the second one is
                // current, so a boundary instant is never claimed by two programs.
                if (program.startMs <= nowMs && program.endMs > nowMs) {
                    break;
                }
                currentIndex++;
            }
            GuideProgram current = (GuideProgram) ListUtils.getOrNull(currentIndex, programs);
            GuideProgram next;
            if (currentIndex < 0) {
                // When nothing airs now, next is the first element in list order whose start is
                // after now. With an empty list, both current and next stay null and the card
                // shows the no-data text.
                Iterator upcoming = programs.iterator();
                while (true) {
                    Object candidate;
                    if (upcoming.hasNext()) {
                        candidate = upcoming.next();
                        if (((GuideProgram) candidate).startMs <= nowMs) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    next = (GuideProgram) candidate;
                    break;
                }
            } else {
                // Next is positional: it is the element after the current one in the list. This
                // only gives the following program when the list is ordered by start time.
                next = (GuideProgram) ListUtils.getOrNull(currentIndex + 1, programs);
            }
            UiModifier cardModifier = LayoutUtils.paddingSymmetric(Styling.background(Effects.clip(modifier, Shapes.rounded(8.0F)), -1870385754065076224L, LayoutUtils.RECTANGLE), 12.0F, 10.0F);
            Dimension spacing = new Dimension(5.0F, new SpacingAlignment((byte) 7));
            HorizontalAlignment start = UiDefaults.START;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Layouts.materializeModifier($composer, cardModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
            RuntimeUtils.setNodeValue(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
            RuntimeUtils.setNodeValue(setLocalMap, $composer, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            RuntimeUtils.setNodeValue(setKeyHash, $composer, boxedHash);
            RuntimeUtils.finishKeyHash($composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            RuntimeUtils.setNodeValue(setModifier, $composer, materialized);
            VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_DEFAULT, centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap rowLocalMap = $composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rowMaterialized = Layouts.materializeModifier($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            RuntimeUtils.setNodeValue(setMeasurePolicy, $composer, rowPolicy);
            RuntimeUtils.setNodeValue(setLocalMap, $composer, rowLocalMap);
            ComposeSupport.setCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
            RuntimeUtils.setNodeValue(setModifier, $composer, rowMaterialized);
            GuideWidgets.channelLogo(state.entity.logoUrl, null, 28.0F, $composer, 384);
            Spacers.spacer($composer, Sizing.width(emptyModifier, 8.0F));
            WeightModifier textWeight = new WeightModifier(1.0F, true);
            ColumnPolicy textPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_DEFAULT, start, $composer, 0);
            int textKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap textLocalMap = $composer.currentCompositionLocalMap();
            UiModifier textMaterialized = Layouts.materializeModifier($composer, textWeight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            RuntimeUtils.setNodeValue(setMeasurePolicy, $composer, textPolicy);
            RuntimeUtils.setNodeValue(setLocalMap, $composer, textLocalMap);
            ComposeSupport.setCompositeKeyHash(textKeyHash, $composer, setKeyHash, $composer);
            RuntimeUtils.setNodeValue(setModifier, $composer, textMaterialized);
            TextWidgets.text(state.entity.name, null, -2823571629932544L, Units.sp(13), FontWeights.BOLD, 0L, null, 0L, 2, false, 1, 0, null, $composer, 1597440,
                    24960, 241578);
            String nowLabel;
            if (current == null) {
                $composer.startReplaceGroup(594255199);
                $composer.end(false);
                nowLabel = null;
            } else {
                $composer.startReplaceGroup(594255200);
                // Label format is "start – end  title", with both times formatted through
                // GuideWidgets.formatTime.
                nowLabel = Strings.concat(GuideWidgets.formatTime(current.startMs, $composer), " \u2013 ", GuideWidgets.formatTime(current.endMs, $composer), "  ", current.title);
                $composer.end(false);
            }
            TextWidgets.text(nowLabel == null ? "No guide data for this channel" : nowLabel, null, -31922533406081024L, Units.sp(11), null, 0L,
                    null, 0L, 2, false, 1, 0, null, $composer, 24576, 24960, 241642);
            $composer.end(true);
            $composer.end(true);
            if (current != null) {
                $composer.startReplaceGroup(-394205401);
                long endMs = current.endMs;
                long startMs = current.startMs;
                long duration = endMs - startMs;
                // The fraction is (now - start) / duration. For example, start 0, end 3,600,000
                // and now 900,000 give 0.25. Because current satisfies start <= now < end, the
                // duration is at least 1 and the value stays in [0, 1). The floor of 1 keeps the
                // divisor non-zero in any case.
                GuideWidgets.progressBar((float) (nowMs - startMs) / (duration < 1L ? 1L : duration), null, 0L, $composer, 0, 6);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-394044914);
                $composer.end(false);
            }
            if (next != null) {
                $composer.startReplaceGroup(-393996058);
                TextWidgets.text("Next  " + GuideWidgets.formatTime(next.startMs, $composer) + "  " + next.title, null, -31922533406081024L, Units.sp(11), null, 0L, null,
                        0L, 2, false, 1, 0, null, $composer, 24576, 24960, 241642);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-393732434);
                $composer.end(false);
            }
            TextWidgets.text("OK again: full screen \u00b7 Hold OK: options", null, -31922533406081024L, Units.sp(10), null, 0L, null,
                    0L, 0, false, 1, 0, null, $composer, 24582, 24576, 245738);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProgramInfoUpdate(state, programs, nowMs, modifier, $changed);
        }
    }

    /**
     * Full-screen player with a side overlay that can be hidden. It handles key events, Back, and
     * the now-playing card.
     */
    public static final void playerPanel(ChannelState selected, List programs, long nowMs, StreamController streamController, LivePlaybackState status, ActionHandler onToggleLiveTv, ContentLambda playerBox, ContentLambda panelOverlay, ActionHandler onPlayerKeyEvent, Composer $composer, int $changed) {
        RectShape rectangle = LayoutUtils.RECTANGLE;
        HorizontalAlignment centerHorizontally = UiDefaults.CENTER_HORIZONTALLY;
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
            changed |= $composer.changedLong(nowMs) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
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
        if ($composer.shouldExecute(changed & 1, (changed & 0x2492493) != 38347922)) {
            Object panelValue = $composer.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            if (panelValue == empty) {
                panelValue = StateFactory.mutableStateOf(Boolean.TRUE);
                $composer.updateRememberedValue(panelValue);
            }
            MutableValue panelVisible = (MutableValue) panelValue;
            // The key handler is kept in updated state, so effects and the dispose lambda read the
            // latest handler without restarting.
            MutableValue keyHandler = StateFactory.rememberUpdatedState(onPlayerKeyEvent, $composer);
            Boolean visibleKey = (Boolean) panelVisible.getValue();
            boolean handlerChanged = $composer.changed(keyHandler);
            Object visibilityEffect = $composer.rememberedValue();
            if (handlerChanged || visibilityEffect == empty) {
                visibilityEffect = new ActionDelay(keyHandler, panelVisible, null, (byte) 4);
                $composer.updateRememberedValue(visibilityEffect);
            }
            // The visibility effect is keyed on the panel's current visibility and restarts
            // whenever it flips.
            Effects.launchedEffect((SuspendFunction) visibilityEffect, $composer, visibleKey);
            boolean handlerChanged2 = $composer.changed(keyHandler);
            Object disposeValue = $composer.rememberedValue();
            if (handlerChanged2 || disposeValue == empty) {
                disposeValue = new StateUpdateLambda(keyHandler, (byte) 8);
                $composer.updateRememberedValue(disposeValue);
            }
            ActionHandler onDispose = (ActionHandler) disposeValue;
            // Keyed on a constant, so this runs once while the panel stays in composition. Its
            // dispose lambda reads the latest handler.
            Effects.disposableEffect(UnitValue.INSTANCE, onDispose, $composer);
            Object focusValue = $composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(focusValue);
            }
            MutableValue panelFocused = (MutableValue) focusValue;
            Object keyTimeValue = $composer.rememberedValue();
            if (keyTimeValue == empty) {
                // Uptime since boot is unaffected by wall-clock changes. The array lets the key
                // filter record the last key time without recomposing.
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
            // Counts as playing only with a non-blank stream URL and no error message.
            if (!TextChecks.isBlank(streamUrl) && errorMessage == null) {
                playing = true;
            } else {
                playing = false;
            }
            boolean compact = ((LayoutInfo) $composer.consume(UiLocals.LAYOUT_INFO)).isCompact();
            Boolean visibleNow = (Boolean) panelVisible.getValue();
            Boolean boxedPlaying = playing;
            Boolean focusedNow = (Boolean) panelFocused.getValue();
            Boolean boxedCompact = compact;
            boolean hideInvalid = $composer.changedBoolean(playing) | $composer.changedBoolean(compact) | $composer.changedInstance(lastKeyAt);
            Object hideValue = $composer.rememberedValue();
            // The auto-hide block is rebuilt when playing, compact or the lastKeyAt array instance
            // changes.
            if (hideInvalid || hideValue == empty) {
                hideValue = new TimedFlagResetUpdate(playing, compact, lastKeyAt, panelVisible, panelFocused, null);
                $composer.updateRememberedValue(hideValue);
            }
            SuspendFunction autoHide = (SuspendFunction) hideValue;
            EffectContext effectContext = $composer.effectContext;
            // The task is rebuilt whenever visibility, playing, focus or compact mode changes.
            boolean taskInvalid = $composer.changed(visibleNow) | $composer.changed(boxedPlaying) | $composer.changed(focusedNow) | $composer.changed(boxedCompact);
            Object taskValue = $composer.rememberedValue();
            if (taskInvalid || taskValue == empty) {
                taskValue = new LaunchedEffectTask(effectContext, autoHide);
                $composer.updateRememberedValue(taskValue);
            }
            LaunchedEffectTask task = (LaunchedEffectTask) taskValue;
            // Back is intercepted only while the panel is hidden.
            boolean backEnabled = !(Boolean) panelVisible.getValue();
            Object backValue = $composer.rememberedValue();
            if (backValue == empty) {
                backValue = new ChannelPanelLambda(panelVisible, (byte) 10);
                $composer.updateRememberedValue(backValue);
            }
            BackHandling.backHandler(48, 0, (ComposableContent) backValue, $composer, backEnabled);
            // Overlay alpha animates between 0 and 1 over 250 ms as the panel toggles.
            AnimatedFloat overlayAlpha = Animations.animateFloat(((Boolean) panelVisible.getValue()).booleanValue() ? 1.0F : 0.0F, Styling.tween(250, null, 6), "liveOverlay", $composer,
                    3120, 20);
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            Object focusHandler = $composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new StateUpdateLambda(panelFocused, (byte) 9);
                $composer.updateRememberedValue(focusHandler);
            }
            UiModifier focusModifier = FocusModifiers.onFocusChanged(fillMaxSize, (ActionHandler) focusHandler);
            // The key filter is rebuilt when onToggleLiveTv, status or streamController report a
            // change. When the caller set bit 0x1000, streamController is also compared by
            // instance here.
            boolean keyInvalid = $composer.changedInstance(lastKeyAt) | (0x70000 & changed) == 131072 | (0xe000 & changed) == 16384
                    | ((changed & 0x1c00) == 2048 || (changed & 0x1000) != 0 && $composer.changedInstance(streamController)) | $composer.changedInstance(handledFlag);
            Object keyValue = $composer.rememberedValue();
            Object keyFilter;
            if (!keyInvalid && keyValue != empty) {
                keyFilter = keyValue;
            } else {
                keyFilter = new KeyEventFilter(lastKeyAt, onToggleLiveTv, status, streamController, handledFlag, panelVisible);
                $composer.updateRememberedValue(keyFilter);
            }
            UiModifier rootModifier = KeyModifiers.onKeyEvent(focusModifier, (ActionHandler) keyFilter);
            BoxPolicy rootPolicy = BoxLayout.measurePolicy(UiDefaults.TOP_START, false);
            int rootKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap rootLocalMap = $composer.currentCompositionLocalMap();
            UiModifier rootMaterialized = Layouts.materializeModifier($composer, rootModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
            RuntimeUtils.setNodeValue(setMeasurePolicy, $composer, rootPolicy);
            NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
            RuntimeUtils.setNodeValue(setLocalMap, $composer, rootLocalMap);
            Integer boxedHash = rootKeyHash;
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            RuntimeUtils.setNodeValue(setKeyHash, $composer, boxedHash);
            RuntimeUtils.finishKeyHash($composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            RuntimeUtils.setNodeValue(setModifier, $composer, rootMaterialized);
            boolean panelShown = (Boolean) panelVisible.getValue();
            float panelWidth = TvGuideScreens.PANEL_WIDTH;
            // The player area leaves room for the side panel while it is shown.
            UiModifier playerModifier = LayoutUtils.paddingEdges(fillMaxSize, panelShown ? panelWidth : 0.0F, 0.0F, 0.0F, 0.0F, 14);
            BoxPolicy playerPolicy = BoxLayout.measurePolicy(UiDefaults.CENTER, false);
            int playerKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap playerLocalMap = $composer.currentCompositionLocalMap();
            UiModifier playerMaterialized = Layouts.materializeModifier($composer, playerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            RuntimeUtils.setNodeValue(setMeasurePolicy, $composer, playerPolicy);
            RuntimeUtils.setNodeValue(setLocalMap, $composer, playerLocalMap);
            ComposeSupport.setCompositeKeyHash(playerKeyHash, $composer, setKeyHash, $composer);
            RuntimeUtils.setNodeValue(setModifier, $composer, playerMaterialized);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ValueHolder visibleHolder;
            // Precedence: an error message first, then the idle prompt for a blank URL, then the
            // spinner while loading. Otherwise the player area shows nothing over the stream.
            if (errorMessage != null) {
                $composer.startReplaceGroup(495799574);
                String message = status.errorMessage;
                long fontSize = Units.sp(15);
                TextWidgets.text(message, LayoutUtils.paddingSymmetric(Styling.background(Effects.clip(emptyModifier, Shapes.rounded(8.0F)), -1870385754065076224L, rectangle), 16.0F, 10.0F),
                        -190962835914752L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);
                $composer.end(false);
                visibleHolder = panelVisible;
            } else {
                boolean idle = TextChecks.isBlank(status.streamUrl);
                VerticalArrangement columnArrangement = Arrangements.COLUMN_DEFAULT;
                if (idle) {
                    $composer.startReplaceGroup(1540028244);
                    ColumnPolicy messagePolicy = ColumnLayout.measurePolicy(columnArrangement, centerHorizontally, $composer, 48);
                    int messageKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalMap messageLocalMap = $composer.currentCompositionLocalMap();
                    UiModifier messageMaterialized = Layouts.materializeModifier($composer, emptyModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    RuntimeUtils.setNodeValue(setMeasurePolicy, $composer, messagePolicy);
                    RuntimeUtils.setNodeValue(setLocalMap, $composer, messageLocalMap);
                    ComposeSupport.setCompositeKeyHash(messageKeyHash, $composer, setKeyHash, $composer);
                    RuntimeUtils.setNodeValue(setModifier, $composer, messageMaterialized);
                    IconImage icon = Icons.liveTv();
                    UiModifier iconModifier = Sizing.size(emptyModifier, 48.0F);
                    visibleHolder = panelVisible;
                    IconWidget.icon(icon, null, iconModifier, -31922533406081024L, $composer, 432, 0);
                    Spacers.spacer($composer, Sizing.height(emptyModifier, 12.0F));
                    TextWidgets.text("Pick a channel to start watching", null, -31922533406081024L, Units.sp(15), null, 0L, null, 0L,
                            0, false, 0, 0, null, $composer, 24582, 0, 262122);
                    $composer.end(true);
                    $composer.end(false);
                } else {
                    visibleHolder = panelVisible;
                    if (status.loading) {
                        $composer.startReplaceGroup(1540046332);
                        ColumnPolicy messagePolicy = ColumnLayout.measurePolicy(columnArrangement, centerHorizontally, $composer, 48);
                        int messageKeyHash = Long.hashCode($composer.compoundKeyHash);
                        LocalMap messageLocalMap = $composer.currentCompositionLocalMap();
                        UiModifier messageMaterialized = Layouts.materializeModifier($composer, emptyModifier);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        RuntimeUtils.setNodeValue(setMeasurePolicy, $composer, messagePolicy);
                        RuntimeUtils.setNodeValue(setLocalMap, $composer, messageLocalMap);
                        ComposeSupport.setCompositeKeyHash(messageKeyHash, $composer, setKeyHash, $composer);
                        RuntimeUtils.setNodeValue(setModifier, $composer, messageMaterialized);
                        ProgressWidgets.spinner(Sizing.size(emptyModifier, 40.0F), -4294967296L, 0.0F, 0, 0.0F, $composer, 54);
                        if (status.reconnecting) {
                            $composer.startReplaceGroup(-935179641);
                            Spacers.spacer($composer, Sizing.height(emptyModifier, 12.0F));
                            // While reconnecting, the wording depends on whether the provider is
                            // rate limiting.
                            TextWidgets.text(status.rateLimited ? "Provider is limiting connections. Trying again\u2026" : "Reconnecting\u2026",
                                    null, -4294967296L, Units.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24960,
                                    0, 262122);
                            $composer.end(false);
                        } else {
                            $composer.startReplaceGroup(-934869238);
                            $composer.end(false);
                        }
                        $composer.end(true);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(497407668);
                        $composer.end(false);
                    }
                }
            }
            $composer.end(true);
            boolean showIndicator = status.showIndicator;
            BoxAlignment topEnd = UiDefaults.TOP_END;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Effects.statusIndicator(showIndicator, LayoutUtils.padding(boxScope.align(emptyModifier, topEnd), 20.0F), $composer, 0, 0);
            UiModifier panelModifier = Sizing.width(emptyModifier, panelWidth);
            FillModifier fillMaxHeight = Sizing.FILL_MAX_HEIGHT;
            UiModifier panelFull = panelModifier.then(fillMaxHeight);
            boolean alphaChanged = $composer.changed(overlayAlpha);
            Object alphaValue = $composer.rememberedValue();
            if (alphaChanged || alphaValue == empty) {
                alphaValue = new AlphaLayerLambda(overlayAlpha, (byte) 1);
                $composer.updateRememberedValue(alphaValue);
            }
            // The panel fills the height at PANEL_WIDTH and fades through the graphics layer
            // driven by overlayAlpha.
            UiModifier overlayModifier = LayoutUtils.paddingEdges(Styling.background(Effects.graphicsLayer(panelFull, (ActionHandler) alphaValue), -1510097783875436544L, rectangle), 16.0F, 16.0F, 16.0F, 0.0F, 8);
            RowPolicy panelPolicy = RowLayout.measurePolicy(new Dimension(14.0F, new SpacingAlignment((byte) 7)), UiDefaults.TOP, $composer, 6);
            int panelKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap panelLocalMap = $composer.currentCompositionLocalMap();
            UiModifier panelMaterialized = Layouts.materializeModifier($composer, overlayModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            RuntimeUtils.setNodeValue(setMeasurePolicy, $composer, panelPolicy);
            RuntimeUtils.setNodeValue(setLocalMap, $composer, panelLocalMap);
            ComposeSupport.setCompositeKeyHash(panelKeyHash, $composer, setKeyHash, $composer);
            RuntimeUtils.setNodeValue(setModifier, $composer, panelMaterialized);
            // playerBox's slot sits at bits 19-21 and panelOverlay's at bits 22-24. Shifting right
            // by 15 or 18 and masking with 0x70 puts each into the second-argument slot of its
            // lambda call. The box gets a fixed width of 200 and the overlay takes the remaining
            // row weight.
            playerBox.invoke(Sizing.width(emptyModifier, 200.0F).then(fillMaxHeight), $composer, changed >> 15 & 0x70 | 6);
            panelOverlay.invoke(new WeightModifier(1.0F, true).then(fillMaxHeight), $composer, changed >> 18 & 0x70);
            $composer.end(true);
            // The card appears only for a channel whose stream is playing. Its visibility effect
            // restarts on a new channel id or when the panel is shown or hidden.
            if (selected != null) {
                $composer.startReplaceGroup(1313670057);
                Object cardValue = $composer.rememberedValue();
                if (cardValue == empty) {
                    cardValue = StateFactory.mutableStateOf(Boolean.TRUE);
                    $composer.updateRememberedValue(cardValue);
                }
                ValueHolder cardVisible = (MutableValue) cardValue;
                String channelId = selected.entity.id;
                Boolean visibleKey2 = (Boolean) visibleHolder.getValue();
                Object cardEffect = $composer.rememberedValue();
                if (cardEffect == empty) {
                    cardEffect = new CardVisibilityEffect(visibleHolder, cardVisible, null, (byte) 27);
                    $composer.updateRememberedValue(cardEffect);
                }
                Effects.launchedEffectPair(channelId, visibleKey2, (SuspendFunction) cardEffect, $composer);
                // The card fades over 400 ms, slower than the panel's 250 ms.
                AnimatedFloat cardAlpha = Animations.animateFloat(((Boolean) cardVisible.getValue()).booleanValue() ? 1.0F : 0.0F, Styling.tween(400, null, 6),
                        "nowPlayingCard", $composer, 3120, 20);
                UiModifier cardModifier = Sizing.width(LayoutUtils.padding(boxScope.align(emptyModifier, UiDefaults.BOTTOM_END), 16.0F), 280.0F);
                boolean alphasChanged = $composer.changed(overlayAlpha) | $composer.changed(cardAlpha);
                Object cardLayer = $composer.rememberedValue();
                if (alphasChanged || cardLayer == empty) {
                    cardLayer = new ChannelActionLambda(overlayAlpha, cardAlpha, (byte) 4);
                    $composer.updateRememberedValue(cardLayer);
                }
                // 0x3fe keeps bits 1-9, which are the slots for selected, programs and nowMs.
                // programInfo takes those arguments in the same three positions, so the slots pass
                // through unchanged. The modifier slot is left at zero, so programInfo compares
                // the modifier itself.
                programInfo(selected, programs, nowMs, Effects.graphicsLayer(cardModifier, (ActionHandler) cardLayer), $composer, changed & 0x3fe);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1314658926);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PlayerPanelUpdate(selected, programs, nowMs, streamController, status, onToggleLiveTv, playerBox, panelOverlay, onPlayerKeyEvent, $changed);
        }
    }

    /**
     * Pill-shaped tab. The selected tab gets the fill color, and an unselected one passes 0 as its
     * background.
     */
    public static final void tabLabel(String text, boolean isSelected, ComposableContent onClick, UiModifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1318499340);
        int changed;
        if (($changed & 6) == 0) {
            changed = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= $composer.changedBoolean(isSelected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changed |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            RoundedShape shape = Shapes.pill();
            long background = isSelected ? -61030364289695744L : 0L;
            ContentLambda label = LayoutUtils.composableLambda(-1116082698, new TabLabelContent(isSelected, text, (byte) 1), $composer);
            // changed >> 6 moves onClick (bits 7-9) to bits 1-3 and modifier (bits 10-12) to bits
            // 4-6. Those are tabButton's first two parameter slots.
            int shifted = changed >> 6;
            GuideWidgets.tabButton(onClick, modifier, false, shape, background, -61030364289695744L, 0.0F, null, null, label, $composer, shifted & 0xe | 0x30000000 | shifted & 0x70,
                    452);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ChannelTabsUpdate(text, isSelected, onClick, modifier, $changed);
        }
    }
}
