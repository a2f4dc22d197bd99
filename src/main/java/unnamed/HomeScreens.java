/*
 * Builds the home screen's Compose UI for a playlist. homeScreen picks a default section, tracks
 * the card shown in the header, a pending action dialog and a pending focus move, then hands every
 * list to HomeContent, which HomeLayout.screen renders. section draws one row per section and
 * keeps that row's scroll position and focus in HomeListState by section key. emptyHome and
 * welcome draw a "Get started" row around a single InfoCard. channelCard turns a channel's guide
 * entries into a Now/Next card, and moveFocusAway picks the row key that focus should move to.
 * Each composable also registers a restart scope that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

public abstract class HomeScreens {
    /**
     * Card drawn by welcome(). Its id "welcome" has no "empty:" prefix, so homeScreen's empty-card
     * filter does not apply to it.
     */
    public static final InfoCard WELCOME = new InfoCard("welcome", "Welcome to TiviSurfer", "", null, null, null,
            "Add an Xtream Codes or M3U playlist to start watching. Your channels, movies and shows load from it.", 376);

    /**
     * Draws one titled row for sectionKey. The row's list state comes from
     * state.listStateFor(sectionKey), and the same key feeds the focus requester, the scroll
     * restore and the focus-tracking modifier, so all of them refer to one section.
     */
    public static final void section(String title, String sectionKey, List items, FocusAnchor anchor, Function1 primaryAction,
            HomeListState state, Function1 secondaryAction, Composer composer, int flags) {
        composer.startRestartGroup(-304877232);
        int titleDirty;
        // If the caller's flags leave title's change slot undecided, the composer is asked; if the
        // flags already decide it, that answer is kept.
        if ((flags & 6) == 0) {
            titleDirty = flags | (composer.changed(title) ? 4 : 2);
        } else {
            titleDirty = flags;
        }
        // Each parameter gets its own bit slot, with the higher value meaning changed (4, 32, 256,
        // 16384, 131072) and the lower meaning unchanged. sectionKey follows the same caller-first
        // rule as title, while items, primaryAction and state are always asked of the composer.
        int argsDirty = ((flags & 0x30) == 0 ? titleDirty | (composer.changed(sectionKey) ? 32 : 16) : titleDirty)
                | (composer.changed(items) ? 256 : 128) | (composer.changedInstance(primaryAction) ? 16384 : 8192);
        int dirty = (composer.changed(state) ? 131072 : 65536) | argsDirty;
        int noChange = 0;
        // The body runs unless the masked slots all read unchanged, and bit 0 of dirty is passed
        // to shouldExecute as well. When it is skipped, skipToGroupEnd keeps the previous output
        // of this group.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            int keyBits = dirty & 0x70;
            // Shifts state's change slot down to the first parameter position and keeps
            // sectionKey's slot in the second, so rememberSectionFocus sees (state, key) with the
            // same change information.
            FocusRequester focusTarget = rememberSectionFocus(state, sectionKey, composer, dirty >> 15 & 0xe | keyBits);
            LazyListState listState = state.listStateFor(sectionKey);
            int itemsBits = dirty & 0x380;
            // 256 is items' changed value and 32 is sectionKey's. Either one rebuilds the
            // InitialIndexProvider; for example, the same items under a new key gives keyBits 32,
            // so the provider is rebuilt for the new key.
            int keyOrItemsChanged = (itemsBits != 256 ? 0 : 1) | (keyBits == 32 ? 1 : 0);
            Object indexSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyOrItemsChanged != 0 || indexSlot == empty) {
                indexSlot = new InitialIndexProvider(items, sectionKey);
                composer.updateRememberedValue(indexSlot);
            }
            // restoreScroll gets the provider as a function, so the scroll position is restored
            // against the current items and key.
            HomeLayout.restoreScroll(listState, (Function1) indexSlot, composer, 0);
            int size = items.size();
            // The row's item-key function depends only on items, so a changed sectionKey alone
            // keeps the remembered ListItemKey.
            int itemsChanged = itemsBits == 256 ? 1 : noChange;
            Object keySlot = composer.rememberedValue();
            if (itemsChanged != 0 || keySlot == empty) {
                keySlot = new ListItemKey(items, (byte) 2);
                composer.updateRememberedValue(keySlot);
            }
            // Lays out size items, with keys from ListItemKey, a modifier that reports focus for
            // this section, and SectionRowContent drawing each item with the focus requester and
            // both actions.
            HomeLayout.row(title, size, (Function1) keySlot, sectionModifier(state, sectionKey), state.listStateFor(sectionKey), 0.0F, null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-875510880, true,
                            new SectionRowContent(items, sectionKey, focusTarget, secondaryAction, primaryAction, anchor), composer, 54),
                    composer, dirty & 0xe | 0xc00000, 96);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed alone; SectionRestart keeps the
        // original flags so the rerun decodes them the same way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestart(title, sectionKey, items, anchor, primaryAction, state, secondaryAction, flags));
        }
    }

    /**
     * Shows a three-slot "Get started" row whose card explains why the playlist has nothing to
     * show: still syncing, failed before any successful sync, or simply empty.
     */
    public static final void emptyHome(PlaylistEntity playlist, SyncStatus status, FocusAnchor anchor, Function0 primaryAction,
            Function0 secondaryAction, Function0 tertiaryAction, Composer composer, int flags) {
        composer.startRestartGroup(-458793622);
        int dirty = flags | (composer.changed(playlist) ? 4 : 2) | (composer.changed(status) ? 32 : 16)
                | (composer.changedInstance(primaryAction) ? 2048 : 1024) | (composer.changedInstance(secondaryAction) ? 16384 : 8192)
                | (composer.changedInstance(tertiaryAction) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // An error on the live sync status takes precedence over the error stored on the
            // playlist.
            String error = status.getError();
            if (error == null) {
                error = playlist.lastError;
            }
            InfoCard card;
            // Picks the card. If syncing, the loading card is used. Otherwise, an error together
            // with lastSyncedAtMs == 0 gives the error card, and anything else gives "Nothing here
            // yet". Example: not syncing, lastError "timeout", lastSyncedAtMs 0 → "Couldn't load
            // <name>" with body "timeout" followed by the hint line. With the same error and a
            // nonzero lastSyncedAtMs, the nothing card is shown instead.
            if (status.isSyncing()) {
                String title = Intrinsics.stringPlus("Loading ", playlist.name);
                String message = status.getMessage();
                // A blank status message, such as "  ", falls back to the fixed loading text.
                String body = StringsKt.isBlank(message) ? "Getting your channels, movies and shows. This can take a minute." : message;
                card = new InfoCard("empty:loading", title, "", null, null, null, body, 376);
            } else {
                card = error != null && playlist.lastSyncedAtMs == 0L
                        ? new InfoCard("empty:error", Intrinsics.stringPlus("Couldn't load ", playlist.name), "", null, null, null,
                        error.concat("\nOpen Playlists to check its details, or choose Sync now there to try again."), 376)
                        : new InfoCard("empty:nothing", "Nothing here yet", "", null, null, null,
                        "Open Live TV to start watching. Channels you watch or add to favorites, and films and shows you start, show up here.",
                        376);
            }
            CardHolder holder = new CardHolder(card);
            Object keySlot = composer.rememberedValue();
            // The key function captures nothing, so it is created once and never rebuilt.
            if (keySlot == Composer.Companion.getEmpty()) {
                keySlot = new ConstantKey((byte) 15);
                composer.updateRememberedValue(keySlot);
            }
            // Three slots, drawn by SlotContent from the card holder, the anchor and the three
            // actions.
            HomeLayout.row("Get started", 3, (Function1) keySlot, null, null, 0.0F, null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-1067953894, true,
                            new SlotContent(primaryAction, anchor, holder, secondaryAction, tertiaryAction, (byte) 2), composer, 54),
                    composer, 12583350, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyHomeRestart(playlist, status, anchor, primaryAction, secondaryAction, tertiaryAction, flags));
        }
    }

    /**
     * Top-level home composable. It decodes change flags, picks the default section, loads the
     * focused card for the header, shows an action dialog when one is pending, and renders
     * HomeContent in HomeLayout.screen. Every argument except playlist, teams, favoriteOverrides
     * and the last three callbacks must be non-null.
     */
    public static final void homeScreen(PlaylistEntity playlist, boolean is24Hour, SyncStatus status, List favorites, List recents,
            List categories, List continueItems, LazyPagingItems newMovies, LazyPagingItems newSeries, EntryIndex guide,
            Function2 cardLoader, Function2 detailLoader, Function1 onItemClick, Function1 onContinueClick, Function1 onMovieClick,
            Function1 onSeriesClick, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, HomeListState state,
            List teams, Map favoriteOverrides, Function1 onToggleFavorite, Function1 onChannelAction, Function1 onContinueAction,
            List sectionOrder, Composer composer, int flags) {
        // These getClass calls throw early on nulls. PlaylistEntity may be null and is handled below;
        // teams, favoriteOverrides and the last three callbacks are not checked.
        status.getClass();
        favorites.getClass();
        recents.getClass();
        categories.getClass();
        continueItems.getClass();
        newMovies.getClass();
        newSeries.getClass();
        guide.getClass();
        cardLoader.getClass();
        detailLoader.getClass();
        onItemClick.getClass();
        onContinueClick.getClass();
        onMovieClick.getClass();
        onSeriesClick.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        tertiaryAction.getClass();
        state.getClass();
        composer.startRestartGroup(-984643794);
        // Change flags are packed into three ints, one bit slot per parameter. dirty holds the
        // first ten parameters, dirtyCallbacks the next ten, and dirtyExtras the last six.
        int dirty1 = flags | (composer.changed(playlist) ? 4 : 2) | (composer.changed(is24Hour) ? 32 : 16);
        int dirty2 = dirty1 | (composer.changed(status) ? 256 : 128);
        int dirty3 = dirty2 | (composer.changed(favorites) ? 2048 : 1024);
        int dirty4 = dirty3 | (composer.changed(recents) ? 16384 : 8192);
        int dirty5 = dirty4 | (composer.changed(categories) ? 131072 : 65536);
        int dirty6 = dirty5 | (composer.changed(continueItems) ? 1048576 : 524288);
        int dirty7 = dirty6 | (composer.changedInstance(newMovies) ? 8388608 : 4194304);
        int dirty8 = dirty7 | (composer.changedInstance(newSeries) ? 67108864 : 33554432);
        int dirty = dirty8 | (composer.changed(guide) ? 536870912 : 268435456);
        int dirtyCallbacks = (composer.changed(cardLoader) ? 4 : 2) | (composer.changed(detailLoader) ? 32 : 16)
                | (composer.changedInstance(onItemClick) ? 256 : 128) | (composer.changedInstance(onContinueClick) ? 2048 : 1024)
                | (composer.changedInstance(onMovieClick) ? 16384 : 8192) | (composer.changedInstance(onSeriesClick) ? 131072 : 65536)
                | (composer.changedInstance(primaryAction) ? 1048576 : 524288) | (composer.changedInstance(secondaryAction) ? 8388608 : 4194304)
                | (composer.changedInstance(tertiaryAction) ? 67108864 : 33554432) | (composer.changed(state) ? 536870912 : 268435456);
        int dirtyExtras = (composer.changed(teams) ? 4 : 2) | (composer.changed(favoriteOverrides) ? 32 : 16)
                | (composer.changedInstance(onToggleFavorite) ? 256 : 128) | (composer.changedInstance(onChannelAction) ? 2048 : 1024)
                | (composer.changedInstance(onContinueAction) ? 16384 : 8192) | (composer.changed(sectionOrder) ? 131072 : 65536);
        // The body runs if any slot in any of the three words is not reported unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyCallbacks & 0x12492493) != 306783378
                || (dirtyExtras & 0x12493) != 74898, dirty & 1)) {
            // The appearance local's boolean is passed to the card loader, and a change to it
            // rebuilds the loader.
            boolean modeEnabled = (Boolean) composer.consume(AppearanceLocals.appearance);
            // rememberUpdatedState returns the same State on every pass with its value set to the
            // latest guide, so the loader can read the current guide through it.
            State guideState = SnapshotStateKt.rememberUpdatedState(guide, composer, 0);
            Object anchorSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once per call site and kept across recompositions. The same anchor is passed
            // to the focused-card tracker, the dialogs' content and HomeContent.
            if (anchorSlot == empty) {
                anchorSlot = new FocusAnchor();
                composer.updateRememberedValue(anchorSlot);
            }
            FocusAnchor anchor = (FocusAnchor) anchorSlot;
            int stateBits = dirtyCallbacks & 0x70000000;
            int stateChanged = stateBits == 536870912 ? 1 : 0;
            Object scrollingRef = composer.rememberedValue();
            // 536870912 is the changed value of state's slot in dirtyCallbacks. Only a new
            // HomeListState rebuilds the bound isScrolling reference.
            if (stateChanged != 0 || scrollingRef == empty) {
                scrollingRef = new BoundMethodRef(0, state, HomeListState.class, "isScrolling", "isScrolling()Z", 0, (byte) 6);
                composer.updateRememberedValue(scrollingRef);
            }
            Function0 isScrolling = (Function0) (FunctionReferenceImpl) scrollingRef;
            Flow scrollEvents = state.scrollEvents;
            // The loader is rebuilt when cardLoader or detailLoader is marked changed, or when the
            // composer reports a change for guideState or modeEnabled.
            boolean loaderChanged = (dirtyCallbacks & 0xe) == 4 | (dirtyCallbacks & 0x70) == 32 | composer.changed(guideState)
                    | composer.changed(modeEnabled);
            Object loaderSlot = composer.rememberedValue();
            if (loaderChanged || loaderSlot == empty) {
                loaderSlot = new FocusCardLoader(cardLoader, detailLoader, modeEnabled, guideState, null, (byte) 0);
                composer.updateRememberedValue(loaderSlot);
            }
            // The focused card is produced from the anchor, the scrolling check, the scroll event
            // flow and the loader, and feeds the header below.
            State focusedCard = HomeLayout.rememberFocusedCard(anchor, isScrolling, scrollEvents, (Function2) loaderSlot,
                    composer, 518, 0);
            // Pick the first section that has content
            String firstSection;
            // The checks run in fixed priority order. For example, with no teams and no continue
            // items but two recents, the default is "recent" even if favorites and new movies
            // exist. A category section uses its own key, and a null playlist always gives null.
            if (playlist != null) {
                if (!teams.isEmpty()) {
                    firstSection = "myTeams";
                } else if (!continueItems.isEmpty()) {
                    firstSection = "continue";
                } else if (!recents.isEmpty()) {
                    firstSection = "recent";
                } else if (!categories.isEmpty()) {
                    firstSection = ((ChannelSection) CollectionsKt.first(categories)).key;
                } else if (!favorites.isEmpty()) {
                    firstSection = "fav";
                } else if (newMovies.getItemCount() > 0) {
                    firstSection = "newMovies";
                } else if (newSeries.getItemCount() > 0) {
                    firstSection = "newSeries";
                } else {
                    firstSection = null;
                }
            } else {
                firstSection = null;
            }
            // Called on every pass so state always holds the default computed from the current
            // lists.
            state.setDefaultSection(firstSection);
            // The effect is rebuilt when state or firstSection changes. LaunchedEffect keyed on
            // firstSection cancels the previous run and starts again whenever the default section
            // changes.
            boolean sectionChanged = stateBits == 536870912 | composer.changed(firstSection);
            Object sectionEffect = composer.rememberedValue();
            if (sectionChanged || sectionEffect == empty) {
                sectionEffect = new FocusSectionEffect(state, firstSection, null, (byte) 1);
                composer.updateRememberedValue(sectionEffect);
            }
            EffectsKt.LaunchedEffect(firstSection, (Function2) sectionEffect, composer, 0);
            boolean loading;
            // Loading is true while either paged list's refresh state is LoadState.Loading.
            if (!(newMovies.getLoadState().getRefresh() instanceof LoadState.Loading) && !(newSeries.getLoadState().getRefresh() instanceof LoadState.Loading)) {
                loading = false;
            } else {
                loading = true;
            }
            Boolean initial = Boolean.FALSE;
            // produceState starts at false and runs EmptyDelayProducer keyed on playlist id,
            // whether there is no section, and loading. A change in any of these three restarts
            // the producer.
            Long playlistId = playlist != null ? Long.valueOf(playlist.id) : null;
            Boolean noSection = firstSection == null;
            Boolean loadingValue = loading;
            int playlistBits = dirty & 0xe;
            boolean delayChanged = playlistBits == 4 | composer.changed(firstSection) | composer.changed(loading);
            Object delaySlot = composer.rememberedValue();
            if (delayChanged || delaySlot == empty) {
                delaySlot = new EmptyDelayProducer(playlist, firstSection, loading, null);
                composer.updateRememberedValue(delaySlot);
            }
            State showEmptyCards = SnapshotStateKt.produceState(initial, playlistId, noSection, loadingValue, (Function2) delaySlot,
                    composer, 6);
            InfoCard value = (InfoCard) focusedCard.getValue();
            // Cards whose id starts with "empty:" (the three built by emptyHome) are dropped until
            // showEmptyCards turns true; all other cards pass. Example: a focused "ch:5" card is
            // always shown, while "empty:loading" stays hidden while the produced value is false.
            if (value == null || !(Boolean) showEmptyCards.getValue() && StringsKt.startsWith(value.id, "empty:", false)) {
                value = null;
            }
            Object pendingSlot = composer.rememberedValue();
            // Holds the action whose dialog is open. A null value means no dialog, and setting it
            // back to null closes the dialog.
            if (pendingSlot == empty) {
                pendingSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingSlot);
            }
            MutableState pendingAction = (MutableState) pendingSlot;
            Object moveSlot = composer.rememberedValue();
            // Holds the next FocusMove. moveFocusAway writes it, and the FocusMoveEffect below is
            // keyed on its current value.
            if (moveSlot == empty) {
                moveSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(moveSlot);
            }
            MutableState focusMove = (MutableState) moveSlot;
            LocalState controller = (LocalState) composer.consume(RouteLocals.localState);
            String label = (String) composer.consume(RouteLocals.currentRoute);
            // Runs on every pass, restoring the anchor from the route's local state and the
            // current route label.
            anchor.restore(controller, label, state);
            int continueBits = dirty & 0x380000;
            int recentBits = dirty & 0xe000;
            int favoritesBits = dirty & 0x1c00;
            // The row keys are rebuilt only when continueItems, recents or favorites is marked
            // changed (1048576, 16384 and 2048 are their changed values).
            int keysChanged = (continueBits != 1048576 ? 0 : 1) | (recentBits != 16384 ? 0 : 1) | (favoritesBits != 2048 ? 0 : 1);
            Object keysSlot = composer.rememberedValue();
            if (keysChanged != 0 || keysSlot == empty) {
                ArrayList continueKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(continueItems, 10));
                Iterator continueIterator = continueItems.iterator();
                while (continueIterator.hasNext()) {
                    // Example keys: a continue item whose key() is "m12" becomes "home:cw:m12",
                    // and a recent channel with id 42 becomes "home:recent:42". Favorites use
                    // "home:fav:" in the same way.
                    continueKeys.add("home:cw:".concat(((ContinueItem) continueIterator.next()).key()));
                }
                ArrayList recentKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recents, 10));
                Iterator recentIterator = recents.iterator();
                while (recentIterator.hasNext()) {
                    recentKeys.add("home:recent:" + ((ChannelState) recentIterator.next()).channel.id);
                }
                ArrayList favoriteKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));
                Iterator favoriteIterator = favorites.iterator();
                while (favoriteIterator.hasNext()) {
                    favoriteKeys.add("home:fav:" + ((ChannelState) favoriteIterator.next()).channel.id);
                }
                HomeRowKeys created = new HomeRowKeys(continueKeys, recentKeys, favoriteKeys);
                composer.updateRememberedValue(created);
                keysSlot = created;
            }
            HomeRowKeys keys = (HomeRowKeys) keysSlot;
            FocusMove currentMove = (FocusMove) focusMove.getValue();
            // The effect is relaunched for new keys or a new move value, so each FocusMove written
            // to focusMove is handled once the effect runs again.
            boolean moveChanged = composer.changedInstance(keys) | composer.changedInstance(controller) | composer.changed(label);
            Object moveEffect = composer.rememberedValue();
            if (moveChanged || moveEffect == empty) {
                moveEffect = new FocusMoveEffect(keys, controller, label, focusMove, null);
                composer.updateRememberedValue(moveEffect);
            }
            EffectsKt.LaunchedEffect(keys, currentMove, (Function2) moveEffect, composer, 0);
            PendingAction pending = (PendingAction) pendingAction.getValue();
            MutableState dialogState;
            // Each branch uses its own replace-group key, so switching between no dialog, the
            // channel dialog and the continue dialog never reuses another branch's remembered
            // slots.
            if (pending == null) {
                composer.startReplaceGroup(1108792665);
                composer.endReplaceGroup();
                dialogState = pendingAction;
            } else {
                composer.startReplaceGroup(1108792666);
                if (pending instanceof ChannelAction) {
                    composer.startReplaceGroup(-109778690);
                    ChannelState entry = ((ChannelAction) pending).entry;
                    ItemEntity channel = entry.channel;
                    // A favoriteOverrides entry for the channel id takes precedence over
                    // entry.favorite. For example, entry.favorite false with the map holding true
                    // shows the channel as a favorite.
                    Boolean override = (Boolean) favoriteOverrides.get(channel.id);
                    boolean favorite = override != null ? override.booleanValue() : entry.favorite;
                    String title = TitleUtils.parseTitle(channel.name).title;
                    String logo = channel.logoUrl;
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissSlot == empty) {
                        // The dismiss callback only clears pendingAction, which is itself
                        // remembered once, so the callback is created once.
                        dismissSlot = new ClearValue(pendingAction, (byte) 5);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    ActionDialog.show(title, (Function0) dismissSlot, logo,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1231150536, true, new ChannelDialogHeader(entry, (byte) 0), composer, 54),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-2009669314, true, new ChannelDialogActions(favorite, onToggleFavorite, entry,
                                    pending, onChannelAction, keys, focusMove, pendingAction), composer, 54),
                            composer, 27696, 0);
                    composer.endReplaceGroup();
                    dialogState = pendingAction;
                } else {
                    // Any pending action other than a channel or continue action ends in
                    // NoWhenBranchMatchedException, and the screen returns without drawing.
                    if (!(pending instanceof ContinueAction)) {
                        composer.startReplaceGroup(135005348);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-108239230);
                    ContinueItem item = ((ContinueAction) pending).item;
                    String title = TitleUtils.parseTitle(item.title()).title;
                    SlugTarget episode;
                    // Only SlugTarget items supply a subtitle; any other continue item opens the
                    // dialog without one.
                    if (item instanceof SlugTarget) {
                        episode = (SlugTarget) item;
                    } else {
                        episode = null;
                    }
                    String subtitle = episode != null ? episode.subtitle() : null;
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissSlot == empty) {
                        dismissSlot = new ClearValue(pendingAction, (byte) 6);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    ActionDialog.show(title, (Function0) dismissSlot, subtitle, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1677814873, true,
                                    new SlotContent(onContinueAction, keys, item, focusMove, dialogState = pendingAction, (byte) 4), composer, 54),
                            composer, 24624, 8);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The header draws the filtered card with the playlist and sync status. The content
            // lambda is HomeContent, rebuilt below only when something it captures changes.
            Modifier scrollModifier = HomeLayout.scrollModifier(state, composer);
            LazyListState listState = state.listState;
            Function2 header = (Function2) ComposableLambdaKt.rememberComposableLambda(-1855028460, true, new HomeHeader(value, playlist, status, (byte) 3), composer, 54);
            // Covers every input HomeContent captures. newMovies and newSeries are also checked by
            // instance on every pass, so the composer reads the same slots each time.
            boolean contentChanged = playlistBits == 4 | (dirty & 0x70) == 32 | (dirtyCallbacks & 0x380000) == 1048576
                    | (dirtyCallbacks & 0x1c00000) == 8388608 | composer.changed(showEmptyCards) | (dirty & 0x380) == 256
                    | (dirtyCallbacks & 0xe000000) == 67108864 | (dirtyExtras & 0xe) == 4 | (dirtyCallbacks & 0x1c00) == 2048
                    | stateBits == 536870912 | continueBits == 1048576 | (dirtyCallbacks & 0x380) == 256 | recentBits == 16384
                    | (dirty & 0x70000) == 131072 | favoritesBits == 2048 | ((0x1c00000 & dirty) == 8388608 | composer.changedInstance(newMovies))
                    | (dirtyCallbacks & 0xe000) == 16384 | ((dirty & 0xe000000) == 67108864 | composer.changedInstance(newSeries))
                    | (dirtyCallbacks & 0x70000) == 131072 | (dirtyExtras & 0x70000) == 131072;
            Object contentSlot = composer.rememberedValue();
            if (contentChanged || contentSlot == empty) {
                contentSlot = new HomeContent(playlist, is24Hour, teams, continueItems, recents, categories, favorites, newMovies,
                        newSeries, anchor, primaryAction, secondaryAction, showEmptyCards, status, tertiaryAction, onContinueClick, state,
                        onItemClick, dialogState, onMovieClick, onSeriesClick, sectionOrder);
                composer.updateRememberedValue(contentSlot);
            }
            // HomeContent receives the remembered anchor, the showEmptyCards state, and
            // pendingAction as the dialog state, so rows can open the dialogs above.
            HomeLayout.screen(header, scrollModifier, listState, 0.0F, 0.0F, (Function1) contentSlot, composer, 6, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeScreenRestart(playlist, is24Hour, status, favorites, recents, categories, continueItems, newMovies,
                    newSeries, guide, cardLoader, detailLoader, onItemClick, onContinueClick, onMovieClick, onSeriesClick,
                    primaryAction, secondaryAction, tertiaryAction, state, teams, favoriteOverrides, onToggleFavorite,
                    onChannelAction, onContinueAction, sectionOrder, flags));
        }
    }

    /**
     * Picks the key after key in list, else the one before, else the first key of another row, and
     * writes a FocusMove from key to that target. Examples with list [a, b, c]: key b gives c, and
     * key c gives b. A key missing from list gives index -1, so the first entry is chosen. With a
     * single-entry list equal to key, the fallbacks are used.
     */
    public static final void moveFocusAway(HomeRowKeys keys, MutableState focusMove, String key, ArrayList list) {
        int indexOf = list.indexOf(key);
        String target = (String) CollectionsKt.getOrNull(list, indexOf + 1);
        if (target == null) {
            target = (String) CollectionsKt.getOrNull(list, indexOf - 1);
            if (target == null) {
                // Fall back to the first key of any other row
                Object[] fallbacks = new String[3];
                Object firstContinue = CollectionsKt.firstOrNull(keys.continueWatching);
                int index = 0;
                fallbacks[0] = firstContinue;
                fallbacks[1] = CollectionsKt.firstOrNull(keys.recent);
                fallbacks[2] = CollectionsKt.firstOrNull(keys.favorites);
                // The fallback candidates come from continue watching, recent and favorites, in
                // that order. Empty rows drop out, and the first candidate not equal to key wins.
                // If no candidate is left, the method returns without writing focusMove.
                List candidates = ArraysKt.filterNotNull(fallbacks);
                int size = candidates.size();
                Object candidate;
                do {
                    if (index >= size) {
                        candidate = null;
                        break;
                    }
                    candidate = candidates.get(index);
                    index++;
                } while (Intrinsics.areEqual((String) candidate, key));
                target = (String) candidate;
                if (target == null) {
                    return;
                }
            }
        }
        focusMove.setValue(new FocusMove(key, target));
    }

    /**
     * Draws a two-slot "Get started" row around the WELCOME card, using the two actions and the
     * anchor. Only the two actions are asked of the composer for changes.
     */
    public static final void welcome(FocusAnchor anchor, Function0 primaryAction, Function0 secondaryAction, Composer composer, int flags) {
        composer.startRestartGroup(1073092639);
        int dirty = (composer.changedInstance(primaryAction) ? 32 : 16) | flags | (composer.changedInstance(secondaryAction) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CardHolder holder = new CardHolder(WELCOME);
            Object keySlot = composer.rememberedValue();
            if (keySlot == Composer.Companion.getEmpty()) {
                keySlot = new ConstantKey((byte) 16);
                composer.updateRememberedValue(keySlot);
            }
            HomeLayout.row("Get started", 2, (Function1) keySlot, null, null, 0.0F, null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-689407025, true, new WelcomeSlotContent(primaryAction, anchor, holder, secondaryAction, (byte) 2),
                            composer, 54),
                    composer, 12583350, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WelcomeRestart(anchor, primaryAction, secondaryAction, flags, (byte) 6));
        }
    }

    /**
     * Builds a channel's card. The body lists the programme on air now and the next one in the
     * guide; when neither is found, it says there is no guide information. The card id is "ch:"
     * followed by the channel id, and the images hold the logo only when it is present and not
     * blank.
     */
    public static final InfoCard channelCard(ChannelState entry, EntryIndex guide, boolean is24Hour) {
        guide.getClass();
        // Reads the clock once, so the current and upcoming searches use the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        ItemEntity channel = entry.channel;
        Iterable programmes = guide.getEntries(channel);
        Iterator iterator = programmes.iterator();
        Object upcomingMatch;
        Object currentMatch;
        GuideProgramEntity programme;
        // Find the programme airing now
        do {
            boolean hasNext = iterator.hasNext();
            upcomingMatch = null;
            if (!hasNext) {
                currentMatch = null;
                break;
            }
            currentMatch = iterator.next();
            programme = (GuideProgramEntity) currentMatch;
        } while (programme.startMs > currentTimeMillis || programme.endMs <= currentTimeMillis);
        GuideProgramEntity current = (GuideProgramEntity) currentMatch;
        // Then the first one starting after it (or after now)
        for (Object element : programmes) {
            Object candidate;
            Object matched = candidate = element;
            // Takes the first entry, in iteration order, that starts at or after the current
            // programme's end, or at or after now when nothing is on. Example: current 10:00–11:00
            // and a later entry at 11:00 → that entry is "Next".
            if (((GuideProgramEntity) candidate).startMs >= (current != null ? current.endMs : currentTimeMillis)) {
                upcomingMatch = matched;
                break;
            }
        }
        GuideProgramEntity upcoming = (GuideProgramEntity) upcomingMatch;
        // Uses the default locale. For example, 14:05 is shown as "14:05" in 24-hour mode and
        // "2:05 PM" otherwise.
        DateFormat format = new SimpleDateFormat(is24Hour ? "HH:mm" : "h:mm a", Locale.getDefault());
        StringBuilder builder = new StringBuilder();
        if (current != null) {
            String title = current.title;
            String startText = format.format(new Date(current.startMs));
            String endText = format.format(new Date(current.endMs));
            builder.append(new StringBuilder("Now: ").append(title).append("  \u00b7  ").append(startText).append(" \u2013 ").append(endText).toString());
        }
        if (upcoming != null) {
            // A newline is added only when a Now line is already present, so a Next-only body has
            // no leading blank line.
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append("Next: " + upcoming.title + "  \u00b7  " + format.format(new Date(upcoming.startMs)));
        }
        String guideText = builder.toString();
        String cardId = Intrinsics.stringPlus("ch:", channel.id);
        String name = TitleUtils.parseTitle(channel.name).title;
        // listOfNotNull removes a null logo and the filter removes a blank one, so the list holds
        // zero or one URL.
        Iterable images = CollectionsKt.listOfNotNull(channel.logoUrl);
        ArrayList list = new ArrayList<>();
        for (Object element : images) {
            Object candidate;
            Object matched = candidate = element;
            if (!StringsKt.isBlank((String) candidate)) {
                list.add(matched);
            }
        }
        String body = guideText.length() == 0 ? "No guide information for this channel" : guideText;
        return new InfoCard(cardId, name, "", null, null, list, body, 56);
    }

    /**
     * Returns a focus requester for the section and launches a SectionFocusEffect for state and
     * key. The effect restarts whenever key changes.
     */
    public static final FocusRequester rememberSectionFocus(HomeListState state, String key, Composer composer, int flags) {
        state.getClass();
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        FocusRequester target = (FocusRequester) (remembered == empty ? HomeLayout.rememberNew(composer) : remembered);
        // key counts as changed when the caller's flags mark it changed, or when they leave it
        // undecided and the composer reports a change. A changed state also rebuilds the effect.
        boolean changed = composer.changed(state) | ((flags & 0x70 ^ 0x30) > 32 && composer.changed(key) || (flags & 0x30) == 32);
        Object effect = composer.rememberedValue();
        if (changed || effect == empty) {
            SectionFocusEffect created = new SectionFocusEffect(state, key, target, null, (byte) 7);
            composer.updateRememberedValue(created);
            effect = created;
        }
        EffectsKt.LaunchedEffect(key, (Function2) effect, composer, 0);
        return target;
    }

    /**
     * Creates a new tracker on each call. Each focus change on the modified element is passed to
     * the tracker with this state and key.
     */
    public static final Modifier sectionModifier(HomeListState state, String key) {
        state.getClass();
        SectionFocusTracker tracker = new SectionFocusTracker(state, key, (byte) 25);
        return FocusChangedModifierKt.onFocusChanged(Modifier.Companion, tracker);
    }
}
