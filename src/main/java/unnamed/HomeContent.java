/*
 * Builds the home screen's LazyColumn content and draws each of its items, using one class in two
 * roles told apart by arity. The instance made by the public constructor has arity 1 and is the
 * column's content block: invoke(scope) walks the sections and adds each non-empty one as an item.
 * That item's content is a copy made by item(), with arity 3 and the row's key, title, items and
 * handlers filled in. The copy's invoke(itemScope, composer, flags) then calls
 * HomeScreens.section, welcome or emptyHome, and every copy shares the column's lists, callbacks
 * and state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.paging.compose.LazyPagingItems;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * The home screen's rows. Without a playlist: the welcome row. With one: each section that has
 * items, in this order: My Teams, Continue Watching, Recently Watched, the channel sections (smart
 * sections, recommendations), Favorite Channels, the newest films and series; the named ones take
 * their places in the order of sectionOrder (Settings › Sort, SortOrder.SECTIONS' names), a name
 * it leaves out keeps its own place. With none, once the delay has passed: the loading, error or
 * "Nothing here yet" row.
 */
public final class HomeContent implements Function1, Function3, FunctionBase {
    /**
     * Null selects the welcome row in both roles; non-null selects the sections or the empty-home
     * row.
     */
    public final PlaylistEntity playlist;
    public final boolean is24Hour;
    public final List teams;
    public final List continueItems;
    public final List recents;
    public final List categories;
    public final List favorites;
    public final LazyPagingItems newMovies;
    public final LazyPagingItems newSeries;
    public final FocusAnchor anchor;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final State showEmptyCards;
    public final SyncStatus status;
    public final Function0 tertiaryAction;
    public final Function1 onContinueClick;
    public final HomeListState state;
    public final Function1 onItemClick;
    public final MutableState dialogState;
    public final Function1 onMovieClick;
    public final Function1 onSeriesClick;
    /**
     * The names the named sections are reordered by; a name not in SortOrder.SECTIONS, or a repeat
     * of one, is ignored.
     */
    public final List sectionOrder;
    /** For a row's item content: the section it draws. */
    public final String rowKey;
    /**
     * rowTitle through rowSecondary are null in the column instance and in the welcome and empty
     * copies; only row copies set them.
     */
    public final String rowTitle;
    public final List rowItems;
    public final Function1 rowPrimary;
    public final Function1 rowSecondary;
    /** 1 for the column's content, 3 for an item of it. */
    public final int arity;

    public HomeContent(PlaylistEntity playlist, boolean is24Hour, List teams, List continueItems, List recents, List categories, List favorites,
            LazyPagingItems newMovies, LazyPagingItems newSeries, FocusAnchor anchor, Function0 primaryAction, Function0 secondaryAction,
            State showEmptyCards, SyncStatus status, Function0 tertiaryAction, Function1 onContinueClick, HomeListState state, Function1 onItemClick,
            MutableState dialogState, Function1 onMovieClick, Function1 onSeriesClick, List sectionOrder) {
        // The column instance carries no row data and has arity 1, so invoke(scope) is the entry
        // point.
        this(playlist, is24Hour, teams, continueItems, recents, categories, favorites, newMovies, newSeries, anchor, primaryAction, secondaryAction,
                showEmptyCards, status, tertiaryAction, onContinueClick, state, onItemClick, dialogState, onMovieClick, onSeriesClick, sectionOrder, null, null,
                null, null, null, 1);
    }

    private HomeContent(PlaylistEntity playlist, boolean is24Hour, List teams, List continueItems, List recents, List categories, List favorites,
            LazyPagingItems newMovies, LazyPagingItems newSeries, FocusAnchor anchor, Function0 primaryAction, Function0 secondaryAction,
            State showEmptyCards, SyncStatus status, Function0 tertiaryAction, Function1 onContinueClick, HomeListState state, Function1 onItemClick,
            MutableState dialogState, Function1 onMovieClick, Function1 onSeriesClick, List sectionOrder, String rowKey, String rowTitle, List rowItems,
            Function1 rowPrimary, Function1 rowSecondary, int arity) {
        this.playlist = playlist;
        this.is24Hour = is24Hour;
        this.teams = teams;
        this.continueItems = continueItems;
        this.recents = recents;
        this.categories = categories;
        this.favorites = favorites;
        this.newMovies = newMovies;
        this.newSeries = newSeries;
        this.anchor = anchor;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.showEmptyCards = showEmptyCards;
        this.status = status;
        this.tertiaryAction = tertiaryAction;
        this.onContinueClick = onContinueClick;
        this.state = state;
        this.onItemClick = onItemClick;
        this.dialogState = dialogState;
        this.onMovieClick = onMovieClick;
        this.onSeriesClick = onSeriesClick;
        this.sectionOrder = sectionOrder;
        this.rowKey = rowKey;
        this.rowTitle = rowTitle;
        this.rowItems = rowItems;
        this.rowPrimary = rowPrimary;
        this.rowSecondary = rowSecondary;
        this.arity = arity;
    }

    /**
     * Passes every shared field on unchanged, so the item sees the same lists, callbacks and state
     * as the column that made it, and arity 3 makes it the item lambda. A null key, as the welcome
     * and empty rows use, makes the item choose by playlist instead.
     */
    private HomeContent item(String key, String title, List items, Function1 primary, Function1 secondary) {
        return new HomeContent(playlist, is24Hour, teams, continueItems, recents, categories, favorites, newMovies, newSeries, anchor,
                primaryAction, secondaryAction, showEmptyCards, status, tertiaryAction, onContinueClick, state, onItemClick, dialogState,
                onMovieClick, onSeriesClick, sectionOrder, key, title, items, primary, secondary, 3);
    }

    /**
     * Reports whether an item was added: an empty list adds nothing and returns false, which is
     * how invoke learns whether any row was drawn. The key's hashCode becomes the composable
     * lambda's key.
     */
    private boolean row(LazyListScope scope, String key, String title, List items, Function1 primary, Function1 secondary) {
        if (items.isEmpty()) {
            return false;
        }
        scope.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(key.hashCode(), true, item(key, title, items, primary, secondary)));
        return true;
    }

    /**
     * A name that no case matches falls to the default and draws Recently Added Series. The two
     * newest rows take only the first 20 items of their paging snapshot.
     */
    private boolean namedRow(LazyListScope scope, String name) {
        switch (name) {
            case "My Teams":
                return row(scope, "myTeams", "My Teams", teams, onItemClick, null);
            case "Continue Watching":
                return row(scope, "continue", "Continue Watching", continueItems, onContinueClick, new RowActions(dialogState, "continue", (byte) 1));
            case "Recently Watched":
                return row(scope, "recent", "Recently Watched", recents, onItemClick, new RowActions(dialogState, "recent", (byte) 0));
            case "Favorite Channels":
                return row(scope, "fav", "Favorite Channels", favorites, onItemClick, new RowActions(dialogState, "fav", (byte) 0));
            case "Movies":
                return row(scope, "newMovies", "Recently Added Movies", CollectionsKt.take(newMovies.getItemSnapshotList().getItems(), 20), onMovieClick, null);
            default:
                return row(scope, "newSeries", "Recently Added Series", CollectionsKt.take(newSeries.getItemSnapshotList().getItems(), 20), onSeriesClick, null);
        }
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // Without a playlist only the welcome item is added, and no section list is read.
        if (playlist == null) {
            scope.item("welcome", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1420154071, true, item(null, null, null, null, null)));
            return Unit.INSTANCE;
        }
        // The places of the named sections, in their own order, are filled in sectionOrder's order.
        ArrayList ordered = new ArrayList();
        // Keeps the first occurrence of each name that both lists hold. Example: sectionOrder
        // ["Movies", "Movies", "My Teams"] gives ordered [Movies, My Teams] when both names are in
        // SECTIONS.
        for (Object name : sectionOrder) {
            if (SortOrder.SECTIONS.contains(name) && !ordered.contains(name)) {
                ordered.add(name);
            }
        }
        Iterator next = ordered.iterator();
        boolean any = false;
        // Each SECTIONS slot whose name is in ordered takes the next name from ordered, so the
        // named sections trade places among themselves while the others keep theirs. Continuing
        // the example: the My Teams slot, which comes first, gets Movies, and the Movies slot gets
        // My Teams.
        for (Object name : SortOrder.SECTIONS) {
            if (name.equals("Favorite Channels")) {
                // The channel sections are drawn just before the Favorite Channels slot, each
                // keyed by its own section key. They stay at this place even when that slot is
                // handed to another named section.
                Iterator iterator = categories.iterator();
                while (iterator.hasNext()) {
                    ChannelSection section = (ChannelSection) iterator.next();
                    any |= row(scope, section.key, section.title, section.channels, onItemClick, new RowActions(dialogState, section.key, (byte) 0));
                }
            }
            any |= namedRow(scope, (String) (ordered.contains(name) ? next.next() : name));
        }
        // The empty-home item appears only when no row was added and showEmptyCards holds true.
        if (!any && (Boolean) showEmptyCards.getValue()) {
            scope.item("empty", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1420154072, true, item(null, null, null, null, null)));
        }
        return Unit.INSTANCE;
    }

    /** An item of the column: a section's row, the welcome row or the empty-home row. */
    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // shouldExecute decides from the flags whether the body has to run; when it may be
        // skipped, skipToGroupEnd keeps what was composed before.
        if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A row copy has a key. The welcome and empty copies have none and differ by playlist,
        // which is null only for welcome.
        if (rowKey != null) {
            HomeScreens.section(rowTitle, rowKey, rowItems, anchor, rowPrimary, state, rowSecondary, composer, 0);
        } else if (playlist == null) {
            HomeScreens.welcome(anchor, primaryAction, secondaryAction, composer, 0);
        } else {
            HomeScreens.emptyHome(playlist, status, anchor, primaryAction, secondaryAction, tertiaryAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
