/*
 * A composable content lambda that captures MainScreen's state holders, focus requesters and
 * scroll states once. Each invoke hands all of them, with the composer and the change flags, to
 * renderContent. The object stores the State objects themselves rather than their values, so
 * renderContent reads and writes the current values whenever it runs. Any change made there is
 * seen by every other holder of the same object. The field list, the constructor and the
 * renderContent call all take the values in one order, so adding a value means adding it in all
 * three places.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** MainScreen's content inside its composition locals: renderContent with everything MainScreen holds. */
public final class MainScreenContent implements Function2 {
    /**
     * An int array rather than an int, so a value written into it is seen by every holder of the
     * same array. Writes to a plain array trigger no recomposition.
     */
    public final int[] columnCount;
    public final MainViewModel vm;
    public final MutableState currentScreen;
    public final MutableState liveCatalog;
    public final Function0 onNavigateToLibrary;
    public final MutableState playerOpen;
    public final MutableState settings;
    /**
     * LocalState holds plain maps and a plain field, not Compose state, so changing them never
     * triggers a recomposition by itself.
     */
    public final LocalState localState;
    /**
     * A plain final string fixed at construction; a different route needs a new instance of this
     * lambda.
     */
    public final String route;
    public final CoroutineScope coroutineScope;
    /**
     * Like columnCount, a shared array: a flag written through it is visible to every holder but
     * is not observed by Compose.
     */
    public final boolean[] focusRestored;
    public final FocusRequester searchFocus;
    public final FocusRequester homeGridFocus;
    /**
     * Scroll states are passed in rather than created here, so their positions last for as long as
     * the caller keeps the same objects.
     */
    public final LazyListState liveListState;
    public final LazyListState epgListState;
    public final LazyGridState movieGridState;
    public final FieldMapper movieFocusGroup;
    public final GridFocusHolder gridHolder;
    public final FocusRequester movieCategoryFocus;
    public final LazyGridState seriesGridState;
    public final FieldMapper seriesFocusGroup;
    public final FocusRequester seriesCategoryFocus;
    public final LazyListState settingsListState;
    public final MutableState layoutPrefs;
    public final MutableState homeSelection;
    public final MutableState contentState;
    public final MutableState continueWatching;
    public final MutableState favoriteItems;
    public final MutableState recommendations;
    public final MutableState visibilityOverrides;
    public final MutableState channelGroups;
    public final MutableState currentChannel;
    /**
     * Held as read-only State, unlike the other holders here, which are mutable.
     */
    public final State livePlayback;
    public final MutableState railVisible;
    public final MutableState movieGridOpen;
    public final MutableState movieCategories;
    public final MutableState parentalUnlocked;
    public final MutableState seriesGridOpen;
    public final MutableState seriesCategories;
    public final MutableState playlists;
    /**
     * An int state held without boxing; reading it inside composition subscribes that scope to its
     * changes.
     */
    public final MutableIntState focusVersion;
    public final MutableState pendingNavItem;
    public final MutableState pendingCollection;
    public final MutableState collectionOptions;
    public final MutableState collectionBusy;
    public final MutableState pinRequest;
    public final MutableState exitDialogVisible;

    /**
     * Stores each argument as given, with nothing copied or checked, so a null argument reaches
     * renderContent as null.
     */
    public MainScreenContent(int[] columnCount, MainViewModel vm, MutableState currentScreen, MutableState liveCatalog, Function0 onNavigateToLibrary, MutableState playerOpen, MutableState settings, LocalState localState, String route, CoroutineScope coroutineScope, boolean[] focusRestored, FocusRequester searchFocus, FocusRequester homeGridFocus, LazyListState liveListState, LazyListState epgListState, LazyGridState movieGridState, FieldMapper movieFocusGroup, GridFocusHolder gridHolder, FocusRequester movieCategoryFocus, LazyGridState seriesGridState, FieldMapper seriesFocusGroup, FocusRequester seriesCategoryFocus, LazyListState settingsListState, MutableState layoutPrefs, MutableState homeSelection, MutableState contentState, MutableState continueWatching, MutableState favoriteItems, MutableState recommendations, MutableState visibilityOverrides, MutableState channelGroups, MutableState currentChannel, State livePlayback, MutableState railVisible, MutableState movieGridOpen, MutableState movieCategories, MutableState parentalUnlocked, MutableState seriesGridOpen, MutableState seriesCategories, MutableState playlists, MutableIntState focusVersion, MutableState pendingNavItem, MutableState pendingCollection, MutableState collectionOptions, MutableState collectionBusy, MutableState pinRequest, MutableState exitDialogVisible) {
        this.columnCount = columnCount;
        this.vm = vm;
        this.currentScreen = currentScreen;
        this.liveCatalog = liveCatalog;
        this.onNavigateToLibrary = onNavigateToLibrary;
        this.playerOpen = playerOpen;
        this.settings = settings;
        this.localState = localState;
        this.route = route;
        this.coroutineScope = coroutineScope;
        this.focusRestored = focusRestored;
        this.searchFocus = searchFocus;
        this.homeGridFocus = homeGridFocus;
        this.liveListState = liveListState;
        this.epgListState = epgListState;
        this.movieGridState = movieGridState;
        this.movieFocusGroup = movieFocusGroup;
        this.gridHolder = gridHolder;
        this.movieCategoryFocus = movieCategoryFocus;
        this.seriesGridState = seriesGridState;
        this.seriesFocusGroup = seriesFocusGroup;
        this.seriesCategoryFocus = seriesCategoryFocus;
        this.settingsListState = settingsListState;
        this.layoutPrefs = layoutPrefs;
        this.homeSelection = homeSelection;
        this.contentState = contentState;
        this.continueWatching = continueWatching;
        this.favoriteItems = favoriteItems;
        this.recommendations = recommendations;
        this.visibilityOverrides = visibilityOverrides;
        this.channelGroups = channelGroups;
        this.currentChannel = currentChannel;
        this.livePlayback = livePlayback;
        this.railVisible = railVisible;
        this.movieGridOpen = movieGridOpen;
        this.movieCategories = movieCategories;
        this.parentalUnlocked = parentalUnlocked;
        this.seriesGridOpen = seriesGridOpen;
        this.seriesCategories = seriesCategories;
        this.playlists = playlists;
        this.focusVersion = focusVersion;
        this.pendingNavItem = pendingNavItem;
        this.pendingCollection = pendingCollection;
        this.collectionOptions = collectionOptions;
        this.collectionBusy = collectionBusy;
        this.pinRequest = pinRequest;
        this.exitDialogVisible = exitDialogVisible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MainNavigationKt.renderContent(columnCount, vm, currentScreen, liveCatalog, onNavigateToLibrary, playerOpen, settings, localState, route, coroutineScope, focusRestored, searchFocus, homeGridFocus, liveListState, epgListState, movieGridState, movieFocusGroup, gridHolder, movieCategoryFocus, seriesGridState, seriesFocusGroup, seriesCategoryFocus, settingsListState, layoutPrefs, homeSelection, contentState, continueWatching, favoriteItems, recommendations, visibilityOverrides, channelGroups, currentChannel, livePlayback, railVisible, movieGridOpen, movieCategories, parentalUnlocked, seriesGridOpen, seriesCategories, playlists, focusVersion, pendingNavItem, pendingCollection, collectionOptions, collectionBusy, pinRequest, exitDialogVisible, (Composer) composer, (Integer) changed);
        // Returns Unit, the result Kotlin expects from a composable content lambda.
        return Unit.INSTANCE;
    }
}
