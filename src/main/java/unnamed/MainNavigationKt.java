/*
 * Builds the main screen of a TV-style app with Jetpack Compose: a navigation rail, a player
 * surface, one content screen at a time and a set of dialogs. MainScreen turns the view model's
 * StateFlows into state holders and keeps route and focus bookkeeping in remembered objects and
 * arrays. It derives a route string from the current Screen plus the movie and series grid flags,
 * then hands everything, with four composition locals, to MainScreenContent. renderContent lays
 * out the tree as a root box, an optional player surface, then either the full-screen player or
 * the content box with screen, rail and item dialogs, and finally the PIN, exit and update
 * dialogs. The static initializer builds the rail items and route lists once, and the small read
 * helpers unwrap holders by casting.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LiveTvKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Every member is static and the class has no instance members, so it is used only through its
 * fields and methods. The static block below fills the four fields when the class is first
 * initialized, before any method here can read them.
 */
public abstract class MainNavigationKt {
    /**
     * Five rail entries in this order: Search, Home, Live TV, Movies, Series. renderContent passes
     * this list as the first argument of ShellWidgets.NavigationRail, with settingsItems as the
     * second.
     */
    public static final List primaryItems;
    /**
     * A single entry for Screen.SETTINGS. remapTab turns ordinals 6, 8, 9 and 10 into SETTINGS, so
     * while one of those screens is shown the rail is handed SETTINGS as its selected screen.
     */
    public static final List settingsItems;
    /**
     * Four route strings: MOVIES, SERIES, LIVE_TV and EPG_GUIDE. LIVE_TV and EPG_GUIDE always
     * equal the route MainScreen computes for those screens. MOVIES and SERIES match only while
     * the matching grid is closed; with a grid open the route is MOVIES_GRID or SERIES_GRID, which
     * this set does not hold.
     */
    public static final Set fullScreenRoutes;
    /**
     * Nine route strings: the names of seven Screen constants followed by MOVIES_GRID and
     * SERIES_GRID. SETTINGS is not among them, so the route MainScreen computes on the settings
     * screen is absent from this list.
     */
    public static final List knownRoutes;

    static {
        // Search and Settings take their icons straight from the Material icon set. Home, Movie
        // and TV icons come from shared cache fields and are built from path data only when those
        // fields are still null.
        ImageVector searchIcon = SearchKt.getSearch(Icons.Filled.INSTANCE);
        Screen searchScreen = Screen.SEARCH;
        NavItem navItem = new NavItem(searchScreen, "Search", searchIcon);
        // The home icon is cached in a static field of MovieGridScreen. If any code has already
        // filled that field, the stored instance is used as it is and the path below never runs.
        ImageVector homeIcon = MovieGridScreen.filledHomeIcon;
        if (homeIcon == null) {
            // Declares a 24 by 24 viewport under the name Filled.Home. The remaining builder
            // arguments are the same for all three icons built in this block.
            ImageVector.Builder imageVectorBuilder = MaterialIcons.builder("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            // The same fill value is used for all three built icons and goes to IconPaths.addPath
            // together with the path nodes.
            long fill = -72057594037927936L;
            PathBuilder pathBuilder = new PathBuilder();
            // Path commands run in order from the moveTo, and relative commands start from the
            // previous point, so reordering or dropping one shifts every later vertex. For
            // example, from (10,20) verticalLineToRelative(-6) reaches (10,14), and
            // horizontalLineToRelative(4) then reaches (14,14).
            pathBuilder.moveTo(10.0f, 20.0f);
            pathBuilder.verticalLineToRelative(-6.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(6.0f);
            pathBuilder.horizontalLineToRelative(5.0f);
            pathBuilder.verticalLineToRelative(-8.0f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.lineTo(12.0f, 3.0f);
            pathBuilder.lineTo(2.0f, 12.0f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.verticalLineToRelative(8.0f);
            // close() joins the last point back to the start at (10,20). That last point is
            // (5,20), reached from (2,12) by moving 3 across and then 8 down.
            pathBuilder.close();
            IconPaths.addPath(imageVectorBuilder, pathBuilder.getNodes(), fill);
            homeIcon = imageVectorBuilder.build();
            // Writing the built vector back into the cache means any later read of
            // MovieGridScreen.filledHomeIcon, here or elsewhere, gets this same instance instead
            // of building another.
            MovieGridScreen.filledHomeIcon = homeIcon;
        }
        Screen homeScreen = Screen.HOME;
        NavItem navItem2 = new NavItem(homeScreen, "Home", homeIcon);
        ImageVector liveTvIcon = LiveTvKt.getLiveTv(Icons.Filled.INSTANCE);
        Screen liveTvScreen = Screen.LIVE_TV;
        NavItem navItem3 = new NavItem(liveTvScreen, "Live TV", liveTvIcon);
        // Same cache-or-build pattern as the home icon, with RailIcons.filledMovieIcon as the
        // shared slot.
        ImageVector movieIcon = RailIcons.filledMovieIcon;
        if (movieIcon == null) {
            ImageVector.Builder imageVectorBuilder2 = MaterialIcons.builder("Filled.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            long fill2 = -72057594037927936L;
            PathBuilder pathBuilder2 = new PathBuilder();
            pathBuilder2.moveTo(18.0f, 4.0f);
            // From (18,4) this relative line reaches (20,8), and the next horizontal step of -3
            // reaches (17,8). Every following relative call builds on the point left by the call
            // before it.
            pathBuilder2.lineToRelative(2.0f, 4.0f);
            pathBuilder2.horizontalLineToRelative(-3.0f);
            pathBuilder2.lineToRelative(-2.0f, -4.0f);
            pathBuilder2.horizontalLineToRelative(-2.0f);
            pathBuilder2.lineToRelative(2.0f, 4.0f);
            pathBuilder2.horizontalLineToRelative(-3.0f);
            pathBuilder2.lineToRelative(-2.0f, -4.0f);
            // horizontalLineTo is absolute: it sets x to 8 and keeps the current y. Here it moves
            // from (10,4) to (8,4), unlike the relative calls around it.
            pathBuilder2.horizontalLineTo(8.0f);
            pathBuilder2.lineToRelative(2.0f, 4.0f);
            pathBuilder2.horizontalLineTo(7.0f);
            pathBuilder2.lineTo(5.0f, 4.0f);
            pathBuilder2.horizontalLineTo(4.0f);
            pathBuilder2.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            pathBuilder2.lineTo(2.0f, 18.0f);
            pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder2.horizontalLineToRelative(16.0f);
            pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder2.verticalLineTo(4.0f);
            pathBuilder2.horizontalLineToRelative(-4.0f);
            pathBuilder2.close();
            IconPaths.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), fill2);
            movieIcon = imageVectorBuilder2.build();
            RailIcons.filledMovieIcon = movieIcon;
        }
        Screen moviesScreen = Screen.MOVIES;
        NavItem navItem4 = new NavItem(moviesScreen, "Movies", movieIcon);
        // The TV icon uses TvIcon.cached as its shared slot, with the same check, build and store
        // steps as the two icons above.
        ImageVector tvIcon = TvIcon.cached;
        if (tvIcon == null) {
            ImageVector.Builder imageVectorBuilder3 = MaterialIcons.builder("Filled.Tv", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            long fill3 = -72057594037927936L;
            PathBuilder pathBuilder3 = new PathBuilder();
            pathBuilder3.moveTo(21.0f, 3.0f);
            pathBuilder3.lineTo(3.0f, 3.0f);
            pathBuilder3.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder3.verticalLineToRelative(12.0f);
            pathBuilder3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder3.horizontalLineToRelative(5.0f);
            pathBuilder3.verticalLineToRelative(2.0f);
            pathBuilder3.horizontalLineToRelative(8.0f);
            pathBuilder3.verticalLineToRelative(-2.0f);
            pathBuilder3.horizontalLineToRelative(5.0f);
            pathBuilder3.curveToRelative(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
            pathBuilder3.lineTo(23.0f, 5.0f);
            pathBuilder3.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder3.close();
            // A second moveTo after close() starts a new subpath, so the vector holds two closed
            // shapes in one node list passed to a single addPath call.
            pathBuilder3.moveTo(21.0f, 17.0f);
            pathBuilder3.lineTo(3.0f, 17.0f);
            pathBuilder3.lineTo(3.0f, 5.0f);
            pathBuilder3.horizontalLineToRelative(18.0f);
            pathBuilder3.verticalLineToRelative(12.0f);
            pathBuilder3.close();
            IconPaths.addPath(imageVectorBuilder3, pathBuilder3.getNodes(), fill3);
            tvIcon = imageVectorBuilder3.build();
            TvIcon.cached = tvIcon;
        }
        Screen seriesScreen = Screen.SERIES;
        // listOf keeps the array order, which is the order NavigationRail receives. The Series
        // entry is created inline with the TV icon, the only item not held in a local first.
        primaryItems = CollectionsKt.listOf(new NavItem[]{navItem, navItem2, navItem3, navItem4, new NavItem(seriesScreen, "Series", tvIcon)});
        ImageVector settingsIcon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
        settingsItems = CollectionsKt.listOf(new NavItem(Screen.SETTINGS, "Settings", settingsIcon));
        fullScreenRoutes = SetsKt.setOf(new String[]{"MOVIES", "SERIES", "LIVE_TV", "EPG_GUIDE"});
        // Reuses the Screen locals taken above and adds EPG_GUIDE and CATEGORIES, giving seven
        // screens in this order.
        Iterable screens = CollectionsKt.listOf(new Screen[]{searchScreen, homeScreen, liveTvScreen, Screen.EPG_GUIDE, moviesScreen, seriesScreen, Screen.CATEGORIES});
        // collectionSizeOrDefault returns the real size, 7, because the argument is a List. The 10
        // is only the guess used for iterables that have no size.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(screens, 10));
        for (Screen screen : (Iterable<Screen>) screens) {
            // name() gives the constant's declared name, the same string MainScreen uses as a
            // route for any screen without an open grid.
            arrayList.add(screen.name());
        }
        // plus builds a new list with the seven names first and the two grid routes last, so
        // knownRoutes has nine entries ending in MOVIES_GRID and SERIES_GRID.
        knownRoutes = CollectionsKt.plus(arrayList, CollectionsKt.listOf(new String[]{"MOVIES_GRID", "SERIES_GRID"}));
    }

    /**
     * Returns the series grid's current category from vm.seriesGridCategory for renderContent. The
     * cast throws ClassCastException if the holder stores something other than a String; a null
     * value passes through as null.
     */
    public static final String readString(MutableState uc) {
        return (String) uc.getValue();
    }

    /**
     * Reads the series grid query in renderContent. Whatever the method name suggests, the code
     * only casts the holder's value to String, and null passes through.
     */
    public static final String readLabel(MutableState uc) {
        return (String) uc.getValue();
    }

    /**
     * Casts the detail playlist id. renderContent calls it on every step of the playlist search in
     * the detail case; a null result there means no playlist can match.
     */
    public static final Long readLongId(MutableState uc) {
        return (Long) uc.getValue();
    }

    /**
     * Returns the detail item list that goes to SettingsScreens.GuideSources. It is the stored
     * reference itself; nothing is copied.
     */
    public static final List readList(MutableState uc) {
        return (List) uc.getValue();
    }

    /**
     * Reads the selected detail id. The return type is the boxed Long, so a null selection reaches
     * GuideSources as null instead of failing on unboxing.
     */
    public static final Long readLongValue(MutableState uc) {
        return (Long) uc.getValue();
    }

    /**
     * Casts the section order for the sort options case. The same flow is also collected
     * separately in the Home and Settings cases.
     */
    public static final List readItemList(MutableState uc) {
        return (List) uc.getValue();
    }

    /**
     * Returns the sort order unchanged as an Object; SortOptionsScreens.SortOptionsScreen decides
     * how to use it.
     */
    public static final Object readSortOrder(MutableState uc) {
        return (Object) uc.getValue();
    }

    /**
     * Reads availableUpdate. Its value becomes the first key of the update LaunchedEffect in
     * renderContent, so a new or cleared update restarts that effect.
     */
    public static final Object readSpec(MutableState uc) {
        return (Object) uc.getValue();
    }

    /**
     * Reads shownUpdate, which starts null. renderContent draws UpdateDialog only while this
     * returns a non-null value.
     */
    public static final Object readSpecOrNull(MutableState uc) {
        return (Object) uc.getValue();
    }

    /**
     * Reads vm.updateState for UpdateDialog and passes the value on untouched as an Object.
     */
    public static final Object readRange(MutableState uc) {
        return (Object) uc.getValue();
    }

    /**
     * Reads liveCatalog for PlayerScreen's second argument. Reading the holder during composition
     * ties the player case to later changes of its value.
     */
    public static final Object readCover(MutableState uc) {
        return (Object) uc.getValue();
    }

    /**
     * Reads the livePlayback derived state in the Live TV case. Because it comes from
     * derivedStateOf, readers are told of a change only when the derived result changes, not on
     * every change of liveCatalog.
     */
    public static final Object readRemoteState(State nm) {
        return (Object) nm.getValue();
    }

    /**
     * Chooses the screen that NavigationRail is told is selected. Ordinal 3, whose renderContent
     * case draws ChannelResolver.EpgGuide, maps to LIVE_TV. Ordinals 6, 8, 9 and 10 map to
     * SETTINGS, and every other ordinal, 11 included, comes back unchanged.
     */
    public static final Screen remapTab(Screen screen) {
        int iOrdinal = screen.ordinal();
        if (iOrdinal != 3) {
            if (iOrdinal != 6) {
                // Cases 8, 9 and 10 break out of the switch to the SETTINGS return below, the same
                // as ordinal 6, while the default returns early. For example, ordinal 9 passes
                // both inequality checks, breaks here and yields SETTINGS; ordinal 4 reaches
                // default and comes back as it was.
                switch (iOrdinal) {
                    case 8:
                    case 9:
                    case 10:
                        break;
                    default:
                        return screen;
                }
            }
            return Screen.SETTINGS;
        }
        // Only ordinal 3 reaches this line.
        return Screen.LIVE_TV;
    }

    /**
     * renderContent calls this only while exitDialogVisible is true. It passes onNavigateToLibrary
     * as onConfirm and a lambda holding exitDialogVisible as onDismiss. zv.b receives onDismiss
     * directly and again inside ExitDialogContent with onConfirm and the scope.
     */
    public static final void PlayerToolbar(Function0 onConfirm, Function0 onDismiss, Composer composer, int changedFlags) {
        // Group key -237711012 ties this call's slots to this method. The endRestartGroup below
        // closes the group on both the run path and the skip path, so the two calls always stay
        // paired.
        composer.startRestartGroup(-237711012);
        // dirty is 4 when composer.changedInstance(onConfirm) is true and 2 when it is false, or-ed with the
        // caller's flags. The second argument to composer.S is false only when dirty & 0x13 equals
        // 18, that is bits 16 and 2 set and bit 1 clear. With the 48 that renderContent passes, an
        // unchanged onConfirm gives 2 | 48 = 50 and 50 & 0x13 = 18, so the argument is false. A
        // changed onConfirm gives 52 and 52 & 0x13 = 16, so it is true. onDismiss adds no bits of
        // its own; only changedFlags speaks for it.
        int dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // After the first pass this slot holds the dialog's coroutine scope, so
            // ExitDialogContent gets the same scope on every recomposition.
            Object remembered = composer.rememberedValue();
            // ComposerHelpers.rememberNewScope(composer) is called only when composer.rememberedValue() returns the empty marker i30.a; any
            // other stored value is used as the scope.
            CoroutineScope coroutineScope = (CoroutineScope) (remembered == Composer.Companion.getEmpty() ? ComposerHelpers.rememberNewScope(composer) : remembered);
            // Dialog gets onDismiss as its dismiss request and null as its second argument. The
            // content lambda is kept under key 934608421; each pass builds a new ExitDialogContent
            // with tag 8 and the current scope and callbacks, and rememberComposableLambda swaps
            // it into the kept wrapper.
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(934608421, true, new ExitDialogContent(coroutineScope, onDismiss, onConfirm, (byte) 8), composer, 54), composer, 390, 2);
        } else {
            // Skipping leaves the dialog as it was last composed, because the flags report no
            // change to anything this method tracks.
            composer.skipToGroupEnd();
        }
        // When composer.endRestartGroup() returns a holder, its d field gets a MainNavigationRestart carrying tag 19, changedFlags
        // and both callbacks. A null holder keeps nothing.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MainNavigationRestart((byte) 19, changedFlags, onConfirm, onDismiss));
        }
    }

    /**
     * Top-level shell. It collects every vm flow it needs through ShellHelpers.collectAsState and keeps navigation and
     * focus bookkeeping in stored objects. It works out the current route, then hands everything
     * to MainScreenContent inside li1.d along with four ProvidedValue values.
     */
    public static final void MainScreen(MainViewModel vm, Function0 onNavigateToLibrary, Composer composer, int changedFlags) {
        // Group key 1072394455. The endRestartGroup near the end of the method closes it on every
        // path.
        composer.startRestartGroup(1072394455);
        // Bits 4 and 2 record whether vm differs from the previous pass, and bits 32 and 16 do the
        // same for onNavigateToLibrary. They are merged with what the caller already passed in
        // changedFlags.
        int dirty = changedFlags | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(onNavigateToLibrary) ? 32 : 16);
        // Example with changedFlags 0: an unchanged vm and callback give 2 | 16 = 18, and 18 &
        // 0x13 = 18, so skipping is allowed. A new vm gives 4 | 16 = 20, masked to 16, so the body
        // runs. A new callback gives 2 | 32 = 34, masked to 2, and the body runs as well.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The Android context is read only to build MessageToastEffect below, and it is also
            // one of that effect's rebuild keys.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Both flows are kept in locals because each is used twice: collected into a holder,
            // and in the case of currentChannelFlow read directly in the focus key block. That
            // direct getValue() reads the StateFlow itself, which is not snapshot state, so it
            // does not schedule recomposition.
            StateFlow currentScreenFlow = vm.currentScreen;
            StateFlow currentChannelFlow = vm.currentChannel;
            // Every collectAsState, changed, rememberedValue and updateRememberedValue call uses
            // the composer's slots in call order. These calls run unconditionally and in a fixed
            // order on every pass; moving one under a condition would hand later calls values
            // stored for a different call.
            MutableState currentScreen = ShellHelpers.collectAsState(currentScreenFlow, composer);
            MutableState playerOpen = ShellHelpers.collectAsState(vm.playerOpen, composer);
            // activePlaylist is kept as a read-only State. MainScreen reads it only to take the
            // playlist id used as PlaylistChangeEffect's key.
            State activePlaylist = ShellHelpers.collectAsState(vm.activePlaylist, composer);
            MutableState homeSelection = ShellHelpers.collectAsState(vm.homeSelection, composer);
            MutableState playlists = ShellHelpers.collectAsState(vm.playlists, composer);
            MutableState contentState = ShellHelpers.collectAsState(vm.contentState, composer);
            // settings feeds the use24HourClock composition local here. It is also passed on and
            // read by the player, playlists, settings and playlist manager cases in renderContent.
            MutableState settings = ShellHelpers.collectAsState(vm.settings, composer);
            MutableState liveCatalog = ShellHelpers.collectAsState(vm.liveCatalog, composer);
            // rememberedValue returns the stored object, or the empty marker on the first pass.
            // Each block of this shape stores a new object only on that first pass or when its
            // keys report a change, and otherwise reads the stored one back.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // livePlayback is built once and never rebuilt. ShellStateLambda receives the liveCatalog
                // holder, not a snapshot of its value.
                rememberedValue = SnapshotStateKt.derivedStateOf(new ShellStateLambda(liveCatalog, (byte) 12));
                composer.updateRememberedValue(rememberedValue);
            }
            State livePlayback = (State) rememberedValue;
            // Most of the holders collected from here on are not read in MainScreen. They are
            // passed on to MainScreenContent, and parentalUnlocked is also read for a composition
            // local.
            MutableState parentalUnlocked = ShellHelpers.collectAsState(vm.parentalUnlocked, composer);
            MutableState pinRequest = ShellHelpers.collectAsState(vm.pinRequest, composer);
            MutableState channelGroups = ShellHelpers.collectAsState(vm.channelGroups, composer);
            MutableState movieCategories = ShellHelpers.collectAsState(vm.movieCategories, composer);
            MutableState seriesCategories = ShellHelpers.collectAsState(vm.seriesCategories, composer);
            MutableState continueWatching = ShellHelpers.collectAsState(vm.continueWatching, composer);
            MutableState favoriteItems = ShellHelpers.collectAsState(vm.favoriteItems, composer);
            MutableState recommendations = ShellHelpers.collectAsState(vm.recommendations, composer);
            // Collected from the same flow whose raw value the focus key block reads. The holder
            // itself is passed on for the Live TV and EPG guide cases.
            MutableState currentChannel = ShellHelpers.collectAsState(currentChannelFlow, composer);
            MutableState layoutPrefs = ShellHelpers.collectAsState(vm.layoutPrefs, composer);
            MutableState pendingNavItem = ShellHelpers.collectAsState(vm.pendingNavItem, composer);
            MutableState pendingCollection = ShellHelpers.collectAsState(vm.pendingCollection, composer);
            MutableState collectionOptions = ShellHelpers.collectAsState(vm.collectionOptions, composer);
            MutableState collectionBusy = ShellHelpers.collectAsState(vm.collectionBusy, composer);
            MutableState visibilityOverrides = ShellHelpers.collectAsState(vm.visibilityOverrides, composer);
            // The mask 0xe keeps only the vm bits: 4 says vm changed, 2 that it is the same (the
            // check at the top settled it). For example, dirty 36 gives 36 & 0xe = 4.
            int vmFlags = dirty & 0xe;
            // changedInstance compares by identity, so a different Context object rebuilds the
            // effect even when vm is the same.
            boolean changed = vmFlags == 4 | composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // The MessageToastEffect object is made again whenever vm or context changes and is passed to ui2.f
                // with Unit.INSTANCE.
                rememberedValue2 = new MessageToastEffect(vm, context, null, (byte) 28);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The key is Unit.INSTANCE, which never changes, so the effect starts once when
            // MainScreen enters composition. A rebuilt MessageToastEffect does not restart the
            // coroutine already running; that one keeps the vm and context it started with.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue2, composer, 0);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // exitDialogVisible starts false. The structural equality policy treats writing
                // the value it already holds as no change.
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState exitDialogVisible = (MutableState) rememberedValue3;
            // backEnabled is false while the player is open. BackActionHandler is rebuilt on vm changes and
            // receives exitDialogVisible.
            boolean backEnabled = !readFlag(playerOpen);
            // Only vm is a key here. exitDialogVisible is a remembered holder that keeps its
            // identity, so the handler never needs rebuilding for it.
            boolean changed2 = vmFlags == 4;
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                // BackActionHandler with tag 1 holds vm and exitDialogVisible. renderContent shows
                // the exit dialog while that holder is true.
                rememberedValue4 = new BackActionHandler(vm, exitDialogVisible, (byte) 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            // While the player is open this handler is disabled, so back presses are not delivered
            // to BackActionHandler at all.
            BackHandlerKt.BackHandler(backEnabled, (Function0) rememberedValue4, composer, 0, 0);
            // The grid flags are collected here, after the back handler. They are used to pick the
            // route below and are passed on to MainScreenContent.
            MutableState movieGridOpen = ShellHelpers.collectAsState(vm.movieGridOpen, composer);
            MutableState seriesGridOpen = ShellHelpers.collectAsState(vm.seriesGridOpen, composer);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // LocalState is created once and shared. Its savedKeys, previousKeys and lastEntry
                // are read and written in the focus key block below, and the same instance goes to
                // FocusRestoreEffect, PlaylistChangeEffect, ScreenFocusCallback, the open-grid
                // actions and the RouteLocals.localState local.
                rememberedValue5 = new LocalState();
                composer.updateRememberedValue(rememberedValue5);
            }
            LocalState localState = (LocalState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            // Whatever is stored in this slot is reused as the scope.
            // ComposerHelpers.rememberNewScope supplies it only when the slot still holds the
            // empty marker.
            CoroutineScope coroutineScope = (CoroutineScope) (rememberedValue6 == empty ? ComposerHelpers.rememberNewScope(composer) : rememberedValue6);
            String route;
            // Route examples: MOVIES with movieGridOpen true gives MOVIES_GRID, and MOVIES with
            // the grid closed gives MOVIES. SERIES works the same way with SERIES_GRID, and any
            // other screen gives its constant's name, such as SETTINGS. Because of the
            // short-circuit &&, a grid flag is unboxed only when its screen matches.
            if ((Screen) currentScreen.getValue() == Screen.MOVIES && (Boolean) movieGridOpen.getValue()) {
                route = "MOVIES_GRID";
            } else if ((Screen) currentScreen.getValue() == Screen.SERIES && (Boolean) seriesGridOpen.getValue()) {
                route = "SERIES_GRID";
            } else {
                route = ((Screen) currentScreen.getValue()).name();
            }
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                // GridFocusHolder is created once. Its gridFocusKey is the fallback focus key on
                // grid routes, and its movieGridVersion and seriesGridVersion counters decide
                // below when a new LazyGridState is made.
                rememberedValue7 = new GridFocusHolder();
                composer.updateRememberedValue(rememberedValue7);
            }
            GridFocusHolder gridHolder = (GridFocusHolder) rememberedValue7;
            // The flag is read as a plain boolean so composer.changed can compare it with the
            // value stored on the previous pass.
            boolean playerOpenValue = (Boolean) playerOpen.getValue();
            // The initial focus key is worked out again only when composer.changed(route) or composer.g
            // on the player flag reports a change, or when nothing is stored yet. Otherwise the
            // key from the previous pass is reused and none of the bookkeeping below runs.
            boolean changed3 = composer.changed(route) | composer.changed(playerOpenValue);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed3 || rememberedValue8 == empty) {
                boolean open = (Boolean) playerOpen.getValue();
                // Starts as the empty string. It stays the answer on any route other than the two
                // grids when nothing is saved for that route.
                String fallbackKey = "";
                if (open) {
                    // With the player open the key is the empty string, and savedKeys,
                    // previousKeys and lastEntry are all left untouched.
                    rememberedValue8 = "";
                } else {
                    if (Intrinsics.areEqual(route, "MOVIES_GRID") || Intrinsics.areEqual(route, "SERIES_GRID")) {
                        // On MOVIES_GRID or SERIES_GRID the fallback becomes the key
                        // GridFocusHolder last recorded. A key saved for the route in localState
                        // still takes priority over it.
                        fallbackKey = gridHolder.gridFocusKey;
                    }
                    // On live routes a saved channel key is moved to the channel that is playing now.
                    restoreChannel: {
                        // Only the LIVE_TV and EPG_GUIDE screens take part. On those screens the
                        // route is the screen name, so savedKeys is looked up under LIVE_TV or
                        // EPG_GUIDE.
                        if ((Screen) currentScreen.getValue() == Screen.LIVE_TV || (Screen) currentScreen.getValue() == Screen.EPG_GUIDE) {
                            ChannelState channelState = (ChannelState) currentChannelFlow.getValue();
                            // With no current channel, the saved key stays as it is.
                            if (channelState != null) {
                                String channelId = channelState.channel.id;
                                // For a channel with id 42 the candidate key is ch:42.
                                String channelKey = "ch:".concat(channelId);
                                List prefixes = ChannelResolver.keyPrefixes;
                                LinkedHashMap savedKeys = localState.savedKeys;
                                String savedKey = (String) savedKeys.get(route);
                                // Nothing moves when the route has no saved key yet or the prefix
                                // list is empty.
                                if (savedKey != null && !prefixes.isEmpty()) {
                                    Iterator iterator = prefixes.iterator();
                                    Object prefix;
                                    // The loop looks for the first prefix the saved key starts
                                    // with. The false argument makes the comparison
                                    // case-sensitive.
                                    do {
                                        if (!iterator.hasNext()) {
                                            // If no prefix matches, the labelled break leaves the
                                            // whole restoreChannel block and the saved key is
                                            // kept.
                                            break restoreChannel;
                                        }
                                        prefix = iterator.next();
                                    } while (!StringsKt.startsWith(savedKey, (String) prefix, false));
                                    // Worked case: the playing id is 42 and the saved key is ch:7,
                                    // which matches a prefix. ch:7 differs from ch:42, so if
                                    // ChannelResolver.extractChannelId returns something other
                                    // than 42 for it, ch:7 goes into previousKeys and ch:42
                                    // replaces it in savedKeys. A saved key already equal to
                                    // ch:42, or one whose extracted id is 42, is left alone.
                                    if (!savedKey.equals(channelKey) && !Intrinsics.areEqual(ChannelResolver.extractChannelId(savedKey), channelId)) {
                                        localState.previousKeys.put(route, savedKey);
                                        savedKeys.put(route, channelKey);
                                    }
                                }
                            }
                        }
                    }
                    // The result is the key saved for the route, after any channel update above,
                    // or the fallback when nothing is saved. For example, LIVE_TV with savedKeys
                    // {LIVE_TV: ch:42} gives ch:42, and a grid route with no entry gives
                    // gridFocusKey.
                    rememberedValue8 = (String) localState.savedKeys.get(route);
                    if (rememberedValue8 == null) {
                        rememberedValue8 = fallbackKey;
                    }
                    // lastEntry records the route and the key chosen for it, replacing any earlier
                    // pair. It is set only while the player is closed.
                    localState.lastEntry = new Pair(route, rememberedValue8);
                }
                // Storing the result makes later passes reuse it until the route or the player
                // flag changes. A channel change alone, while staying on LIVE_TV, does not rerun
                // this block.
                composer.updateRememberedValue(rememberedValue8);
            }
            String initialFocusKey = (String) rememberedValue8;
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == empty) {
                // restoringFocus and railVisible both start true. railVisible is written only
                // through the RailVisibilityAction callback handed to LiveTvScreen.
                rememberedValue9 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue9);
            }
            MutableState restoringFocus = (MutableState) rememberedValue9;
            Object rememberedValue10 = composer.rememberedValue();
            if (rememberedValue10 == empty) {
                rememberedValue10 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue10);
            }
            MutableState railVisible = (MutableState) rememberedValue10;
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == empty) {
                // The one-element arrays are mutable cells. Lambdas that receive the array (FocusRestoreEffect,
                // RootKeyFilter, FocusRestoredLambda, MainScreenContent) can write focusRestored[0] or columnCount[0], while the same
                // stored array instance stays in place for later passes.
                rememberedValue11 = new boolean[1];
                composer.updateRememberedValue(rememberedValue11);
            }
            boolean[] focusRestored = (boolean[]) rememberedValue11;
            Object rememberedValue12 = composer.rememberedValue();
            if (rememberedValue12 == empty) {
                rememberedValue12 = new int[1];
                composer.updateRememberedValue(rememberedValue12);
            }
            int[] columnCount = (int[]) rememberedValue12;
            Object rememberedValue13 = composer.rememberedValue();
            if (rememberedValue13 == empty) {
                // focusVersion starts at 0. Its value is read below during composition, so every
                // increment recomposes MainScreen and relaunches FocusVersionEffect.
                rememberedValue13 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedValue13);
            }
            MutableIntState focusVersion = (MutableIntState) rememberedValue13;
            // The focus manager comes from the composition local and is one of the rebuild keys
            // for FocusRestoreEffect.
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Boolean playerOpenFlag = (Boolean) playerOpen.getValue();
            // FocusRestoreEffect is rebuilt when the focus manager, the player holder, the initial key, route or
            // any of the three shared holders change. It is handed to ui2.g together with route
            // and playerOpenFlag.
            boolean changed4 = composer.changed(focusManager) | composer.changed(playerOpen) | composer.changed(initialFocusKey) | composer.changed(route) | composer.changedInstance(columnCount) | composer.changedInstance(localState) | composer.changedInstance(focusRestored);
            Object rememberedValue14 = composer.rememberedValue();
            if (changed4 || rememberedValue14 == empty) {
                // The effect also receives restoringFocus and the shared scope. These are not keys
                // because both are remembered objects that keep their identity.
                rememberedValue14 = new FocusRestoreEffect(initialFocusKey, route, columnCount, localState, focusRestored, restoringFocus, focusManager, playerOpen, coroutineScope, null);
                composer.updateRememberedValue(rememberedValue14);
            }
            // The effect restarts only when the route or the player flag changes. initialFocusKey
            // is recomputed under the same two conditions, so each restart sees the key worked out
            // for the new route.
            EffectsKt.LaunchedEffect(route, playerOpenFlag, (Function2) rememberedValue14, composer, 0);
            Integer focusVersionValue = focusVersion.getIntValue();
            Object rememberedValue15 = composer.rememberedValue();
            if (rememberedValue15 == empty) {
                // Made once. ui2.f gets the current focusVersion value with it. focusVersion is
                // also handed to the rail's RailSelectAction callback and to MainScreenContent.
                rememberedValue15 = new FocusVersionEffect(focusVersion, coroutineScope, null, (byte) 18);
                composer.updateRememberedValue(rememberedValue15);
            }
            // Each change of focusVersion's value cancels the running FocusVersionEffect and
            // starts it again.
            EffectsKt.LaunchedEffect(focusVersionValue, (Function2) rememberedValue15, composer, 0);
            // Both list states are created here, outside renderContent's screen switch. They
            // therefore outlive a switch to another screen, and the Live TV and EPG lists keep
            // their scroll positions when the user returns.
            LazyListState liveListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            LazyListState epgListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object rememberedValue16 = composer.rememberedValue();
            if (rememberedValue16 == empty) {
                // lastPlaylist starts null and playlistVersion starts at 0. PlaylistChangeEffect
                // receives both holders along with localState and activePlaylist.
                rememberedValue16 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue16);
            }
            MutableState lastPlaylist = (MutableState) rememberedValue16;
            Object rememberedValue17 = composer.rememberedValue();
            if (rememberedValue17 == empty) {
                rememberedValue17 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedValue17);
            }
            MutableIntState playlistVersion = (MutableIntState) rememberedValue17;
            // playlistId is null when no playlist is active. PlaylistChangeEffect is rebuilt when the
            // activePlaylist holder changes, but ui2.f is given only the id. A change that keeps
            // the same id does not change that argument.
            PlaylistEntity remoteState = (PlaylistEntity) activePlaylist.getValue();
            // A null active playlist gives a null id, so the effect below also runs for the
            // no-playlist case and restarts once a playlist becomes active.
            Long playlistId = remoteState != null ? Long.valueOf(remoteState.id) : null;
            boolean changed5 = composer.changed(activePlaylist) | composer.changedInstance(localState);
            Object rememberedValue18 = composer.rememberedValue();
            if (changed5 || rememberedValue18 == empty) {
                // PlaylistChangeEffect gets the two holders MainScreen owns for the active
                // playlist. playlistVersion's value then decides below when the three
                // FocusRequesters are replaced.
                PlaylistChangeEffect playlistEffect = new PlaylistChangeEffect(localState, activePlaylist, lastPlaylist, playlistVersion, null, (byte) 1);
                composer.updateRememberedValue(playlistEffect);
                rememberedValue18 = playlistEffect;
            }
            // The only key is the id. Switching from playlist 3 to playlist 7 restarts the effect,
            // while a new PlaylistEntity that keeps id 3 does not.
            EffectsKt.LaunchedEffect(playlistId, (Function2) rememberedValue18, composer, 0);
            // homeGridFocus, movieCategoryFocus and seriesCategoryFocus are each replaced with a
            // new FocusRequester whenever composer.d reports a new playlistVersion.getIntValue() value. All three
            // therefore start over together. searchFocus and settingsListState do not follow this
            // counter.
            boolean changed6 = composer.changed(playlistVersion.getIntValue());
            Object rememberedValue19 = composer.rememberedValue();
            if (changed6 || rememberedValue19 == empty) {
                rememberedValue19 = new FocusRequester();
                composer.updateRememberedValue(rememberedValue19);
            }
            FocusRequester homeGridFocus = (FocusRequester) rememberedValue19;
            Object rememberedValue20 = composer.rememberedValue();
            if (rememberedValue20 == empty) {
                rememberedValue20 = new FocusRequester();
                composer.updateRememberedValue(rememberedValue20);
            }
            FocusRequester searchFocus = (FocusRequester) rememberedValue20;
            LazyListState settingsListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            boolean changed7 = composer.changed(playlistVersion.getIntValue());
            Object rememberedValue21 = composer.rememberedValue();
            if (changed7 || rememberedValue21 == empty) {
                rememberedValue21 = new FocusRequester();
                composer.updateRememberedValue(rememberedValue21);
            }
            FocusRequester movieCategoryFocus = (FocusRequester) rememberedValue21;
            boolean changed8 = composer.changed(playlistVersion.getIntValue());
            Object rememberedValue22 = composer.rememberedValue();
            if (changed8 || rememberedValue22 == empty) {
                rememberedValue22 = new FocusRequester();
                composer.updateRememberedValue(rememberedValue22);
            }
            FocusRequester seriesCategoryFocus = (FocusRequester) rememberedValue22;
            // Each grid state follows its own counter in gridHolder. Bumping movieGridVersion
            // replaces only movieGridState with a new LazyGridState(0, 0) and leaves seriesGridState alone.
            boolean changed9 = composer.changed(gridHolder.movieGridVersion.getIntValue());
            Object rememberedValue23 = composer.rememberedValue();
            if (changed9 || rememberedValue23 == empty) {
                // A new grid state starts at first visible item 0 with scroll offset 0, so bumping
                // the matching counter sends that grid back to its top.
                rememberedValue23 = new LazyGridState(0, 0);
                composer.updateRememberedValue(rememberedValue23);
            }
            LazyGridState movieGridState = (LazyGridState) rememberedValue23;
            boolean changed10 = composer.changed(gridHolder.seriesGridVersion.getIntValue());
            Object rememberedValue24 = composer.rememberedValue();
            if (changed10 || rememberedValue24 == empty) {
                rememberedValue24 = new LazyGridState(0, 0);
                composer.updateRememberedValue(rememberedValue24);
            }
            LazyGridState seriesGridState = (LazyGridState) rememberedValue24;
            Object rememberedValue25 = composer.rememberedValue();
            if (rememberedValue25 == empty) {
                // Both focus groups are made once and never rebuilt, unlike the FocusRequester holders above.
                rememberedValue25 = new FieldMapper(new CardFieldLambda((byte) 8), new CardFieldLambda((byte) 9), new CardFieldLambda((byte) 10), new CardFieldLambda((byte) 11));
                composer.updateRememberedValue(rememberedValue25);
            }
            FieldMapper movieFocusGroup = (FieldMapper) rememberedValue25;
            Object rememberedValue26 = composer.rememberedValue();
            if (rememberedValue26 == empty) {
                rememberedValue26 = new FieldMapper(new CardFieldLambda((byte) 12), new CardFieldLambda((byte) 14), new CardFieldLambda((byte) 7), new RatingLambda((byte) 7));
                composer.updateRememberedValue(rememberedValue26);
            }
            FieldMapper seriesFocusGroup = (FieldMapper) rememberedValue26;
            // The four locals are localState, the route (null while the player is open), the
            // use24HourClock setting and the parental unlocked flag. Code below MainScreenContent
            // can read them without taking them as parameters. Most other values reach
            // MainScreenContent as holders rather than as values read here.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{RouteLocals.localState.provides(localState), RouteLocals.currentRoute.provides(((Boolean) playerOpen.getValue()).booleanValue() ? null : route),
                    AppearanceLocals.appearance.provides(((AppSettings) settings.getValue()).use24HourClock), ParentalLocals.unlocked.provides(isParentalUnlocked(parentalUnlocked))},
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-904555113, true,
                    new MainScreenContent(columnCount, vm, currentScreen, liveCatalog, onNavigateToLibrary, playerOpen, settings, localState, route, coroutineScope, focusRestored, searchFocus, homeGridFocus, liveListState, epgListState, movieGridState, movieFocusGroup, gridHolder, movieCategoryFocus, seriesGridState, seriesFocusGroup,
                    seriesCategoryFocus, settingsListState, layoutPrefs, homeSelection, contentState, continueWatching, favoriteItems, recommendations, visibilityOverrides, channelGroups, currentChannel, livePlayback, railVisible, movieGridOpen, movieCategories, parentalUnlocked, seriesGridOpen,
                    seriesCategories, playlists, focusVersion, pendingNavItem, pendingCollection, collectionOptions, collectionBusy, pinRequest, exitDialogVisible), composer, 54), composer, 48);
        } else {
            // When skipped, the stored values and the content lambda from the last pass stay as
            // they are.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When a restart scope exists, it is given a MainNavigationRestart with tag 20,
            // changedFlags, vm and onNavigateToLibrary. This is the same pattern PlayerToolbar
            // uses with tag 19.
            endRestartGroup.updateScope(new MainNavigationRestart((byte) 20, changedFlags, vm, onNavigateToLibrary));
        }
    }

    /**
     * Unboxes the holder's Boolean, so a null value throws NullPointerException. It is used for
     * playerOpen in MainScreen and in renderContent.
     */
    public static final boolean readFlag(MutableState uc) {
        return (Boolean) uc.getValue();
    }

    /**
     * Unboxes the parental unlocked flag. MainScreen reads it for the composition local;
     * renderContent reads it for locked category rows, the Settings screen and the playlist
     * manager.
     */
    public static final boolean isParentalUnlocked(MutableState uc) {
        return (Boolean) uc.getValue();
    }

    /**
     * Reads the pending PIN request. A null result means renderContent draws no PIN dialog.
     */
    public static final ParentalSettings readPinRequest(MutableState uc) {
        return (ParentalSettings) uc.getValue();
    }

    /**
     * Returns the continue-watching list passed unchanged to ChannelGuide.HomeScreen.
     */
    public static final List readContinueWatching(MutableState uc) {
        return (List) uc.getValue();
    }

    /**
     * Returns the favorites list passed unchanged to ChannelGuide.HomeScreen.
     */
    public static final List readFavoriteItems(MutableState uc) {
        return (List) uc.getValue();
    }

    /**
     * Returns the recommendations list passed unchanged to ChannelGuide.HomeScreen.
     */
    public static final List readRecommendations(MutableState uc) {
        return (List) uc.getValue();
    }

    /**
     * Reads the pending VOD item. A null result means renderContent draws no NavItemDialog.
     */
    public static final VodWithState readPendingNavItem(MutableState uc) {
        return (VodWithState) uc.getValue();
    }

    /**
     * Reads the pending series. A null result means renderContent draws no CollectionDialog.
     */
    public static final SeriesWithState readPendingCollection(MutableState uc) {
        return (SeriesWithState) uc.getValue();
    }

    /**
     * Returns the option list handed to CollectionDialog.
     */
    public static final List readCollectionOptions(MutableState uc) {
        return (List) uc.getValue();
    }

    /**
     * Unboxes the busy flag for CollectionDialog. A null value throws on unboxing.
     */
    public static final boolean readCollectionBusy(MutableState uc) {
        return (Boolean) uc.getValue();
    }

    /**
     * Unboxes exitDialogVisible. A true value makes renderContent call PlayerToolbar.
     */
    public static final boolean readDialogVisible(MutableState uc) {
        return (Boolean) uc.getValue();
    }

    /**
     * Unboxes railVisible. A false value lowers the rail's target alpha to 0 only while the screen
     * is LIVE_TV.
     */
    public static final boolean readRailVisible(MutableState uc) {
        return (Boolean) uc.getValue();
    }

    /**
     * Draws the shell. First comes a root node with the player surface. Then comes either the
     * full-screen player, or a content node holding the current screen, the rail and two item
     * dialogs. The PIN, exit and update dialogs follow. Every composer.a0 opened in a branch is
     * closed by composer.endReplaceGroup() in that same branch, even when the branch emits nothing, so both
     * sides of each if and each switch case stay balanced.
     */
    public static final void renderContent(int[] columnCount, MainViewModel vm, MutableState currentScreen, MutableState liveCatalog, Function0 onNavigateToLibrary, MutableState playerOpen, MutableState settings, LocalState localState, String route, CoroutineScope coroutineScope,
            boolean[] focusRestored, FocusRequester searchFocus, FocusRequester homeGridFocus, LazyListState liveListState, LazyListState epgListState, LazyGridState movieGridState, FieldMapper movieFocusGroup, GridFocusHolder gridHolder, FocusRequester movieCategoryFocus, LazyGridState seriesGridState, FieldMapper seriesFocusGroup, FocusRequester seriesCategoryFocus,
            LazyListState settingsListState, MutableState layoutPrefs, MutableState homeSelection, MutableState contentState, MutableState continueWatching, MutableState favoriteItems, MutableState recommendations, MutableState visibilityOverrides, MutableState channelGroups, MutableState currentChannel, State livePlayback,
            MutableState railVisible, MutableState movieGridOpen, MutableState movieCategories, MutableState parentalUnlocked, MutableState seriesGridOpen, MutableState seriesCategories, MutableState playlists, MutableIntState focusVersion, MutableState pendingNavItem, MutableState pendingCollection, MutableState collectionOptions,
            MutableState collectionBusy, MutableState pinRequest, MutableState exitDialogVisible, Composer composer, int changedFlags) {
        // Here the caller's flags decide on their own: the body runs when (changedFlags & 3) != 2.
        // Flags of 2 give 2, so the body may be skipped; flags of 0 or 3 give 0 or 3, and the body
        // runs. The low bit is passed on as the second argument.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            boolean vmChanged;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The root box fills its parent and stacks its children from the top-start corner, so
            // the player surface, the content box and the dialogs share one area.
            Modifier rootModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            boolean columnsChanged = composer.changedInstance(columnCount);
            Object rememberedValue = composer.rememberedValue();
            // The empty marker is fetched once and compared against every rememberedValue result
            // in this method.
            Object empty = Composer.Companion.getEmpty();
            if (columnsChanged || rememberedValue == empty) {
                // RootKeyFilter receives the shared columnCount array, so writes to columnCount[0]
                // elsewhere reach it without a rebuild. It is rebuilt only if a different array
                // instance arrives.
                rememberedValue = new RootKeyFilter(columnCount, (byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            // onPreviewKeyEvent sees key events on their way down, before the focused child's own
            // handlers, so the filter can act on a key before any screen does.
            Modifier rootWithKeys = KeyInputModifierKt.onPreviewKeyEvent(rootModifier, (Function1) rememberedValue);
            Alignment topStart = Alignment.Companion.getTopStart();
            // propagateMinConstraints is false, so the box's minimum size is not forced onto its
            // children.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // The composite key hash identifies this node's position in the composition. It is
            // written into the node below.
            int rootKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootWithKeys);
            // Each composer.e0 here is paired with a later composer.endNode(). The screen node closes
            // right after the switch, the content node after the rail and dialogs, and this root
            // node at the very end.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first pass, when the composer is inserting, a new layout node is created;
            // later passes reuse the node already in the tree.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These ComposeUiNode setters are reused below for the content and screen nodes.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, rootLocals);
            Integer rootHash = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, rootHash);
            NodeUpdater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, rootMaterialized);
            boolean open = readFlag(playerOpen);
            Screen liveTv = Screen.LIVE_TV;
            // The player surface is emitted when the player is open or the current screen is
            // LIVE_TV; otherwise an empty group takes its place. Because it comes first in the
            // root box, anything emitted later draws above it.
            if (!open && (Screen) currentScreen.getValue() != liveTv) {
                composer.startReplaceGroup(1595307493);
                composer.endReplaceGroup();
            } else {
                // The two branches use different group keys, so switching between them removes the
                // PlayerView and its remembered state instead of reusing them.
                composer.startReplaceGroup(1595209471);
                StreamController player = vm.player;
                Modifier surfaceModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                // The surface fills the root box, and 56 is the changed mask handed to PlayerView.
                PlayerSurface.PlayerView(player, surfaceModifier, composer, 56);
                composer.endReplaceGroup();
            }
            // playerOpen is read again. True draws the full-screen player; false draws the content
            // box with screen, rail and item dialogs.
            if (readFlag(playerOpen)) {
                composer.startReplaceGroup(1595375941);
                // These two flows are collected only inside this branch, not while the content box
                // is shown.
                MutableState selectedCategory = ShellHelpers.collectAsState(vm.selectedCategory, composer);
                MutableState playerOverlay = ShellHelpers.collectAsState(vm.playerOverlay, composer);
                StreamController player = vm.player;
                Object catalog = readCover(liveCatalog);
                vmChanged = composer.changedInstance(vm);
                // Every callback here follows one pattern. The value from composer.rememberedValue() is reused
                // unless it is the empty marker or composer.changedInstance(vm) is true. In either of those
                // cases a new callback holding vm is made and passed to composer.k0.
                Object rememberedValue2 = composer.rememberedValue();
                if (vmChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new ShellCallback(vm, (byte) 4);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The tag byte tells apart instances of the same class. ShellAction, for example,
                // appears in this branch with tags 8, 11, 14 and 22.
                Function1 selectCategory = (Function1) rememberedValue2;
                vmChanged = composer.changedInstance(vm);
                Object rememberedValue3 = composer.rememberedValue();
                if (vmChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new FavoriteActionHandler(vm, (byte) 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function2 addFavorite = (Function2) rememberedValue3;
                Object selectedCategoryValue = readCategorySelection(selectedCategory);
                vmChanged = composer.changedInstance(vm);
                Object rememberedValue4 = composer.rememberedValue();
                if (vmChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new ShellAction(vm, (byte) 8);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 onNextChannel = (Function0) rememberedValue4;
                vmChanged = composer.changedInstance(vm);
                Object rememberedValue5 = composer.rememberedValue();
                if (vmChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new ShellAction(vm, (byte) 11);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 onPreviousChannel = (Function0) rememberedValue5;
                // The upDownChangesChannel setting is read from settings on each pass and passed
                // straight through, not remembered.
                boolean autoplay = ((AppSettings) settings.getValue()).upDownChangesChannel;
                vmChanged = composer.changedInstance(vm);
                Object rememberedValue6 = composer.rememberedValue();
                if (vmChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new FavoriteActionHandler(vm, (byte) 4);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function2 onChannelAction = (Function2) rememberedValue6;
                // The overlay value is read from its holder on each pass and passed on as it is.
                Object overlay = readOverlay(playerOverlay);
                vmChanged = composer.changedInstance(vm);
                Object rememberedValue7 = composer.rememberedValue();
                if (vmChanged || rememberedValue7 == empty) {
                    rememberedValue7 = new ShellAction(vm, (byte) 14);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function0 onBack = (Function0) rememberedValue7;
                vmChanged = composer.changedInstance(vm);
                Object rememberedValue8 = composer.rememberedValue();
                if (vmChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new ShellAction(vm, (byte) 22);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Function0 onOverlayDismiss = (Function0) rememberedValue8;
                // ShellCloseAction holds currentScreen, liveCatalog and vm, so a change to any of them rebuilds
                // onClose.
                boolean closeChanged = composer.changed(currentScreen) | composer.changed(liveCatalog) | composer.changedInstance(vm);
                Object rememberedValue9 = composer.rememberedValue();
                if (closeChanged || rememberedValue9 == empty) {
                    rememberedValue9 = new ShellCloseAction(vm, currentScreen, liveCatalog, (byte) 11);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 onClose = (Function0) rememberedValue9;
                // A channel flip pending in the stepper, shown by the player; Back cancels it.
                Object flip = readOverlay(ShellHelpers.collectAsState(vm.stepper.shown, composer));
                vmChanged = composer.changedInstance(vm);
                Object cancelFlip = composer.rememberedValue();
                if (vmChanged || cancelFlip == empty) {
                    cancelFlip = new ScreenActions(vm, (byte) 22);
                    composer.updateRememberedValue(cancelFlip);
                }
                // The backup stream offered in the overlay plays full screen on OK.
                vmChanged = composer.changedInstance(vm);
                Object onPlayChannel = composer.rememberedValue();
                if (vmChanged || onPlayChannel == empty) {
                    onPlayChannel = new FavoriteActionHandler(vm, (byte) 2);
                    composer.updateRememberedValue(onPlayChannel);
                }
                // PlayerScreen gets 16 values plus the composer and changed mask 8, with the two
                // flip values near the end. onPlayChannel is FavoriteActionHandler with tag 2, the
                // same class and tag the Live TV case passes as onChannelLongClick.
                PlayerRoute.PlayerScreen(player, catalog, selectCategory, addFavorite, selectedCategoryValue, onNextChannel, onPreviousChannel, autoplay, onChannelAction, overlay, onBack, onOverlayDismiss, onClose, flip, (Function0) cancelFlip, (Function2) onPlayChannel, composer, 8);
                // Closes the player branch group opened with key 1595375941.
                composer.endReplaceGroup();
            } else {
                // The content branch opens a second box node, the content node. It holds the
                // screen node, the rail and the two item dialogs.
                composer.startReplaceGroup(1597403899);
                Modifier contentModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
                NodeUpdater.set(setLocals, composer, contentLocals);
                // ComposeCalls.setCompositeKeyHash writes the hash for the content node; the root
                // node used NodeUpdater.set for the same field.
                ComposeCalls.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, contentMaterialized);
                // The screen box fills the content box, with 64 as the first padding argument and
                // 0 for the other three. The rail is emitted later in the same content box, so it
                // draws over anything that shares its space.
                Modifier paddedModifier = Padding.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 64.0f, 0.0f, 0.0f, 0.0f, 14);
                boolean focusChanged = composer.changedInstance(localState) | composer.changed(route);
                Object rememberedValue2 = composer.rememberedValue();
                if (focusChanged || rememberedValue2 == empty) {
                    // Tag 0 with localState and route. The callback is attached to focus changes
                    // of the padded screen box.
                    rememberedValue2 = new ScreenFocusCallback(localState, route, (byte) 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // ScreenFocusCallback is rebuilt when localState or route changes; FocusRestoredLambda holds focusRestored.
                Modifier focusModifier = ShellWidgets.screenFocusRestorer(FocusChangedModifierKt.onFocusChanged(paddedModifier, (Function1) rememberedValue2), coroutineScope);
                boolean restoredChanged = composer.changedInstance(focusRestored);
                Object rememberedValue3 = composer.rememberedValue();
                if (restoredChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new FocusRestoredLambda(focusRestored, (byte) 4);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // focusGroup makes the screen box a single group for focus traversal.
                // FocusRestoredLambda is called on focus changes of that group and works through
                // the shared focusRestored array.
                Modifier screenModifier = FocusableKt.focusGroup(FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) rememberedValue3));
                // The screen node is built the same way as the content node, with the focus-aware
                // modifier materialized for it.
                MeasurePolicy screenPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int screenKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
                Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, screenPolicy);
                NodeUpdater.set(setLocals, composer, screenLocals);
                ComposeCalls.setCompositeKeyHash(screenKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, screenMaterialized);
                // Each case opens its own replace group with a distinct key and closes it before
                // break, so moving to another screen discards the old screen's remembered values.
                // The list, grid and focus states passed in from MainScreen live outside this
                // switch and survive.
                switch (((Screen) currentScreen.getValue()).ordinal()) {
                    case 0: {
                        composer.startReplaceGroup(-871128250);
                        // Search reads the query and three paged result flows on each pass. The
                        // paged items are collected here, inside this case.
                        String searchQuery = readSearchQuery(ShellHelpers.collectAsState(vm.searchQuery, composer));
                        LazyPagingItems channelResults = LazyPagingItemsKt.collectAsLazyPagingItems(vm.searchChannels, null, composer, 0, 1);
                        LazyPagingItems movieResults = LazyPagingItemsKt.collectAsLazyPagingItems(vm.searchMovies, null, composer, 0, 1);
                        LazyPagingItems seriesResults = LazyPagingItemsKt.collectAsLazyPagingItems(vm.searchSeries, null, composer, 0, 1);
                        Object prefs = (Object) layoutPrefs.getValue();
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue11 = composer.rememberedValue();
                        if (vmChanged || rememberedValue11 == empty) {
                            rememberedValue11 = new ShellItemCallback(vm, (byte) 2);
                            composer.updateRememberedValue(rememberedValue11);
                        }
                        Function3 onChannelClickLambda = (Function3) rememberedValue11;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue12 = composer.rememberedValue();
                        if (vmChanged || rememberedValue12 == empty) {
                            rememberedValue12 = new ShellItemCallback(vm, (byte) 3);
                            composer.updateRememberedValue(rememberedValue12);
                        }
                        Function3 onMediaClickLambda = (Function3) rememberedValue12;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue13 = composer.rememberedValue();
                        if (vmChanged || rememberedValue13 == empty) {
                            rememberedValue13 = new ShellCallback(vm, (byte) 5);
                            composer.updateRememberedValue(rememberedValue13);
                        }
                        Function1 onQueryChange = (Function1) rememberedValue13;
                        Function2 onChannelClick = (Function2) onChannelClickLambda;
                        Function2 onMediaClick = (Function2) onMediaClickLambda;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue14 = composer.rememberedValue();
                        if (vmChanged || rememberedValue14 == empty) {
                            rememberedValue14 = new ShellCallback(vm, (byte) 6);
                            composer.updateRememberedValue(rememberedValue14);
                        }
                        Function1 onMovieSelected = (Function1) rememberedValue14;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue15 = composer.rememberedValue();
                        if (vmChanged || rememberedValue15 == empty) {
                            rememberedValue15 = new ShellCallback(vm, (byte) 7);
                            composer.updateRememberedValue(rememberedValue15);
                        }
                        Function1 onSeriesSelected = (Function1) rememberedValue15;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue16 = composer.rememberedValue();
                        if (vmChanged || rememberedValue16 == empty) {
                            rememberedValue16 = new ShellCallback(vm, (byte) 8);
                            composer.updateRememberedValue(rememberedValue16);
                        }
                        // SearchScreen receives 12 values, including searchFocus from MainScreen,
                        // and changed mask 37376.
                        ContentScreens.SearchScreen(searchQuery, onQueryChange, channelResults, movieResults, seriesResults, prefs, onChannelClick, onMediaClick, onMovieSelected, onSeriesSelected, (Function1) rememberedValue16, searchFocus, composer, 37376);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 1: {
                        composer.startReplaceGroup(-869921420);
                        // selectedPlaylist is null when there is no home selection. hasSelection
                        // is taken from the holder itself, not from the playlist.
                        HomeSelection selection = (HomeSelection) homeSelection.getValue();
                        PlaylistEntity selectedPlaylist = selection != null ? selection.playlist : null;
                        boolean hasSelection = (HomeSelection) homeSelection.getValue() != null;
                        // content is the shared SyncStatus that the Playlists and guide source
                        // cases also read.
                        SyncStatus content = (SyncStatus) contentState.getValue();
                        List continueList = readContinueWatching(continueWatching);
                        List favoritesList = readFavoriteItems(favoriteItems);
                        // recentChannels, pinnedItems and sectionOrder are collected inline in
                        // this case and read at once.
                        List recentChannels = (List) ShellHelpers.collectAsState(vm.recentChannels, composer).getValue();
                        List recommended = readRecommendations(recommendations);
                        LazyPagingItems moviesPaged = LazyPagingItemsKt.collectAsLazyPagingItems(vm.homeMoviesPaged, null, composer, 0, 1);
                        LazyPagingItems seriesPaged = LazyPagingItemsKt.collectAsLazyPagingItems(vm.homeSeriesPaged, null, composer, 0, 1);
                        Object prefs = (Object) layoutPrefs.getValue();
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue17 = composer.rememberedValue();
                        if (vmChanged || rememberedValue17 == empty) {
                            rememberedValue17 = new ShellItemCallback(vm, (byte) 6);
                            composer.updateRememberedValue(rememberedValue17);
                        }
                        Function3 onItemClickLambda = (Function3) rememberedValue17;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue18 = composer.rememberedValue();
                        if (vmChanged || rememberedValue18 == empty) {
                            rememberedValue18 = new ShellItemCallback(vm, (byte) 7);
                            composer.updateRememberedValue(rememberedValue18);
                        }
                        Function3 onItemLongClickLambda = (Function3) rememberedValue18;
                        List pinnedItems = (List) ShellHelpers.collectAsState(vm.pinnedItems, composer).getValue();
                        Map overrides = (Map) visibilityOverrides.getValue();
                        Function2 onItemClick = (Function2) onItemClickLambda;
                        Function2 onItemLongClick = (Function2) onItemLongClickLambda;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue19 = composer.rememberedValue();
                        if (vmChanged || rememberedValue19 == empty) {
                            rememberedValue19 = new ShellCallback(vm, (byte) 9);
                            composer.updateRememberedValue(rememberedValue19);
                        }
                        Function1 onPlaylistSelected = (Function1) rememberedValue19;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue20 = composer.rememberedValue();
                        if (vmChanged || rememberedValue20 == empty) {
                            rememberedValue20 = new ShellCallback(vm, (byte) 10);
                            composer.updateRememberedValue(rememberedValue20);
                        }
                        Function1 onOpenChannel = (Function1) rememberedValue20;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue21 = composer.rememberedValue();
                        if (vmChanged || rememberedValue21 == empty) {
                            rememberedValue21 = new ShellCallback(vm, (byte) 11);
                            composer.updateRememberedValue(rememberedValue21);
                        }
                        Function1 onOpenMovie = (Function1) rememberedValue21;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue22 = composer.rememberedValue();
                        if (vmChanged || rememberedValue22 == empty) {
                            rememberedValue22 = new ShellCallback(vm, (byte) 12);
                            composer.updateRememberedValue(rememberedValue22);
                        }
                        Function1 onOpenSeries = (Function1) rememberedValue22;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue23 = composer.rememberedValue();
                        if (vmChanged || rememberedValue23 == empty) {
                            rememberedValue23 = new ShellAction(vm, (byte) 5);
                            composer.updateRememberedValue(rememberedValue23);
                        }
                        Function0 onOpenCurrent = (Function0) rememberedValue23;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue24 = composer.rememberedValue();
                        if (vmChanged || rememberedValue24 == empty) {
                            rememberedValue24 = new ShellAction(vm, (byte) 6);
                            composer.updateRememberedValue(rememberedValue24);
                        }
                        Function0 onAddToPlaylist = (Function0) rememberedValue24;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue25 = composer.rememberedValue();
                        if (vmChanged || rememberedValue25 == empty) {
                            rememberedValue25 = new ShellAction(vm, (byte) 7);
                            composer.updateRememberedValue(rememberedValue25);
                        }
                        Function0 onShowFavorites = (Function0) rememberedValue25;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue26 = composer.rememberedValue();
                        if (vmChanged || rememberedValue26 == empty) {
                            rememberedValue26 = new ShellCallback(vm, (byte) 13);
                            composer.updateRememberedValue(rememberedValue26);
                        }
                        Function1 onMoveUp = (Function1) rememberedValue26;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue27 = composer.rememberedValue();
                        if (vmChanged || rememberedValue27 == empty) {
                            rememberedValue27 = new ShellCallback(vm, (byte) 14);
                            composer.updateRememberedValue(rememberedValue27);
                        }
                        Function1 onMoveDown = (Function1) rememberedValue27;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue28 = composer.rememberedValue();
                        if (vmChanged || rememberedValue28 == empty) {
                            rememberedValue28 = new ShellCallback(vm, (byte) 15);
                            composer.updateRememberedValue(rememberedValue28);
                        }
                        // HomeScreen is passed 26 values and changed mask 150994944. homeGridFocus
                        // comes from MainScreen, which replaces it whenever playlistVersion
                        // changes.
                        ChannelGuide.HomeScreen(selectedPlaylist, hasSelection, content, continueList, favoritesList, recentChannels, recommended, moviesPaged, seriesPaged, prefs, onItemClick, onItemLongClick, onPlaylistSelected, onOpenChannel, onOpenMovie, onOpenSeries,
                                onOpenCurrent, onAddToPlaylist, onShowFavorites, homeGridFocus, pinnedItems, overrides, onMoveUp, onMoveDown, (Function1) rememberedValue28,
                                (List) ShellHelpers.collectAsState(vm.sectionOrder, composer).getValue(), composer, 150994944);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 2: {
                        composer.startReplaceGroup(-867863733);
                        // Live TV collects its paged channels, group state, search query and group
                        // key from vm inside this case. groups comes from the channelGroups holder
                        // MainScreen collected.
                        LazyPagingItems channelsPaged = LazyPagingItemsKt.collectAsLazyPagingItems(vm.liveChannelsPaged, null, composer, 0, 1);
                        MutableState groupState = ShellHelpers.collectAsState(vm.channelGroupState, composer);
                        MutableState liveQuery = ShellHelpers.collectAsState(vm.liveSearchQuery, composer);
                        MutableState liveGroupKey = ShellHelpers.collectAsState(vm.liveGroupKey, composer);
                        List groups = (List) channelGroups.getValue();
                        // The group state is cast to TripleIntResult here; the EPG case casts the
                        // same flow's value the same way.
                        TripleIntResult groupSelection = (TripleIntResult) readChannelGroups(groupState);
                        String query = readLiveSearchQuery(liveQuery);
                        String groupKey = readLiveGroupKey(liveGroupKey);
                        // Layout preferences are cast to EntryIndex here and in the EPG case, but
                        // the Search and Home cases pass them on as a plain Object.
                        EntryIndex prefs = (EntryIndex) layoutPrefs.getValue();
                        ChannelState channel = (ChannelState) currentChannel.getValue();
                        StreamController player = vm.player;
                        // livePlayback is the derived state from MainScreen, so reading it here
                        // ties this case only to changes in the derived result.
                        LivePlaybackState playback = (LivePlaybackState) readRemoteState(livePlayback);
                        Map overrides = (Map) visibilityOverrides.getValue();
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue29 = composer.rememberedValue();
                        if (vmChanged || rememberedValue29 == empty) {
                            rememberedValue29 = new ShellCallback(vm, (byte) 16);
                            composer.updateRememberedValue(rememberedValue29);
                        }
                        Function1 onGroupSelected = (Function1) rememberedValue29;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue30 = composer.rememberedValue();
                        if (vmChanged || rememberedValue30 == empty) {
                            rememberedValue30 = new ShellCallback(vm, (byte) 17);
                            composer.updateRememberedValue(rememberedValue30);
                        }
                        Function1 onQueryChange = (Function1) rememberedValue30;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue31 = composer.rememberedValue();
                        if (vmChanged || rememberedValue31 == empty) {
                            // ChannelProgrammesLoader takes the tag first, then null, then vm,
                            // unlike the other callbacks here, which take vm first.
                            rememberedValue31 = new ChannelProgrammesLoader((byte) 0, null, vm);
                            composer.updateRememberedValue(rememberedValue31);
                        }
                        Function2 onChannelClick = (Function2) rememberedValue31;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue32 = composer.rememberedValue();
                        if (vmChanged || rememberedValue32 == empty) {
                            rememberedValue32 = new FavoriteActionHandler(vm, (byte) 2);
                            composer.updateRememberedValue(rememberedValue32);
                        }
                        Function2 onChannelLongClick = (Function2) rememberedValue32;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue33 = composer.rememberedValue();
                        if (vmChanged || rememberedValue33 == empty) {
                            rememberedValue33 = new ShellCallback(vm, (byte) 18);
                            composer.updateRememberedValue(rememberedValue33);
                        }
                        Function1 onChannelSelected = (Function1) rememberedValue33;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue34 = composer.rememberedValue();
                        if (vmChanged || rememberedValue34 == empty) {
                            rememberedValue34 = new ShellCallback(vm, (byte) 19);
                            composer.updateRememberedValue(rememberedValue34);
                        }
                        Function1 onSearchChange = (Function1) rememberedValue34;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue35 = composer.rememberedValue();
                        if (vmChanged || rememberedValue35 == empty) {
                            rememberedValue35 = new FavoriteActionHandler(vm, (byte) 3);
                            composer.updateRememberedValue(rememberedValue35);
                        }
                        Function2 onFavoriteToggle = (Function2) rememberedValue35;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue36 = composer.rememberedValue();
                        if (vmChanged || rememberedValue36 == empty) {
                            rememberedValue36 = new ShellAction(vm, (byte) 9);
                            composer.updateRememberedValue(rememberedValue36);
                        }
                        Function0 onOpenCategoryManager = (Function0) rememberedValue36;
                        // RailVisibilityAction has no keys. It is created the first time this case
                        // is composed and kept until the case leaves composition.
                        Object rememberedValue37 = composer.rememberedValue();
                        if (rememberedValue37 == empty) {
                            rememberedValue37 = new RailVisibilityAction(railVisible, (byte) 10);
                            composer.updateRememberedValue(rememberedValue37);
                        }
                        Function1 onRailVisibilityChange = (Function1) rememberedValue37;
                        // liveListState comes from MainScreen, so the channel list's scroll
                        // position survives leaving this case and coming back.
                        TvGuideScreens.LiveTvScreen(groups, channelsPaged, groupSelection, groupKey, query, onGroupSelected, onQueryChange, prefs, onChannelClick, channel, player, playback, onChannelLongClick, onChannelSelected, onSearchChange, onFavoriteToggle, onOpenCategoryManager, overrides,
                                liveListState, onRailVisibilityChange, composer, 64);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 3: {
                        composer.startReplaceGroup(-865823406);
                        // The EPG case collects its own paged channels and search query, but
                        // reuses vm.channelGroupState, the same flow the Live TV case reads.
                        LazyPagingItems epgPaged = LazyPagingItemsKt.collectAsLazyPagingItems(vm.epgChannelsPaged, null, composer, 0, 1);
                        MutableState groupState = ShellHelpers.collectAsState(vm.channelGroupState, composer);
                        MutableState epgQuery = ShellHelpers.collectAsState(vm.epgSearchQuery, composer);
                        List groups = (List) channelGroups.getValue();
                        TripleIntResult groupSelection = (TripleIntResult) readEpgGroups(groupState);
                        String query = readEpgSearchQuery(epgQuery);
                        EntryIndex prefs = (EntryIndex) layoutPrefs.getValue();
                        ChannelState channel = (ChannelState) currentChannel.getValue();
                        // channelId is null when nothing is playing, so EpgGuide then gets no
                        // current channel.
                        String channelId = channel != null ? channel.channel.id : null;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue38 = composer.rememberedValue();
                        if (vmChanged || rememberedValue38 == empty) {
                            rememberedValue38 = new ShellCallback(vm, (byte) 20);
                            composer.updateRememberedValue(rememberedValue38);
                        }
                        Function1 onGroupSelected = (Function1) rememberedValue38;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue39 = composer.rememberedValue();
                        if (vmChanged || rememberedValue39 == empty) {
                            rememberedValue39 = new ShellCallback(vm, (byte) 21);
                            composer.updateRememberedValue(rememberedValue39);
                        }
                        Function1 onChannelSelected = (Function1) rememberedValue39;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue40 = composer.rememberedValue();
                        if (vmChanged || rememberedValue40 == empty) {
                            rememberedValue40 = new ShellAction(vm, (byte) 10);
                            composer.updateRememberedValue(rememberedValue40);
                        }
                        // EpgGuide gets epgListState from MainScreen. It is a separate state from
                        // liveListState, so the two lists keep separate scroll positions.
                        ChannelResolver.EpgGuide(groups, epgPaged, groupSelection, query, onGroupSelected, prefs, channelId, onChannelSelected, (Function0) rememberedValue40, epgListState, composer, 64);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 4: {
                        composer.startReplaceGroup(-864582879);
                        // Movies has two inner replace groups: the grid when movieGridOpen is
                        // true, otherwise the category browser. Each inner group is closed before
                        // the outer one.
                        if ((Boolean) movieGridOpen.getValue()) {
                            composer.startReplaceGroup(-864607245);
                            MutableState gridCounts = ShellHelpers.collectAsState(vm.movieGridCounts, composer);
                            LazyPagingItems gridPaged = LazyPagingItemsKt.collectAsLazyPagingItems(vm.movieGridPaged, null, composer, 0, 1);
                            MutableState gridCategory = ShellHelpers.collectAsState(vm.movieGridCategory, composer);
                            MutableState gridQuery = ShellHelpers.collectAsState(vm.movieGridQuery, composer);
                            List categories = (List) movieCategories.getValue();
                            // The grid's counts come from vm.movieGridCounts, a different flow
                            // from the vm.movieCounts used by the browser branch.
                            TripleIntResultAlt counts = readMovieGridCounts(gridCounts);
                            String category = readMovieGridCategory(gridCategory);
                            String query = readMovieGridQuery(gridQuery);
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue41 = composer.rememberedValue();
                            if (vmChanged || rememberedValue41 == empty) {
                                rememberedValue41 = new ShellCallback(vm, (byte) 22);
                                composer.updateRememberedValue(rememberedValue41);
                            }
                            Function1 onCategoriesClick = (Function1) rememberedValue41;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue42 = composer.rememberedValue();
                            if (vmChanged || rememberedValue42 == empty) {
                                rememberedValue42 = new ShellCallback(vm, (byte) 23);
                                composer.updateRememberedValue(rememberedValue42);
                            }
                            Function1 onSearch = (Function1) rememberedValue42;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue43 = composer.rememberedValue();
                            if (vmChanged || rememberedValue43 == empty) {
                                rememberedValue43 = new ShellCallback(vm, (byte) 24);
                                composer.updateRememberedValue(rememberedValue43);
                            }
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedFavorite = composer.rememberedValue();
                            if (vmChanged || rememberedFavorite == empty) {
                                rememberedFavorite = new ShellItemCallback(vm, (byte) 4);
                                composer.updateRememberedValue(rememberedFavorite);
                            }
                            // MovieGrid gets movieGridState from MainScreen, which is replaced
                            // with a fresh state whenever gridHolder.movieGridVersion changes.
                            MovieGridScreen.MovieGrid(categories, gridPaged, counts, category, query, onCategoriesClick, onSearch, (Function1) rememberedValue43, movieGridState, (Function2) rememberedFavorite, composer, 64);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-863445861);
                            State countsState = ShellHelpers.collectAsState(vm.movieCounts, composer);
                            List categories = (List) movieCategories.getValue();
                            int resumeCount = ((TripleIntResultAlt) countsState.getValue()).resumeCount;
                            int favoriteCount = ((TripleIntResultAlt) countsState.getValue()).favoriteCount;
                            boolean unlocked = isParentalUnlocked(parentalUnlocked);
                            // composer.changed compares with equals. A new categories list with
                            // the same entries, together with unchanged counts and unlock flag,
                            // keeps the stored rows.
                            boolean rowsChanged = composer.changed(categories) | composer.changed(resumeCount) | composer.changed(favoriteCount) | composer.changed(unlocked);
                            Object rememberedValue44 = composer.rememberedValue();
                            if (rowsChanged || rememberedValue44 == empty) {
                                // Row example: resumeCount 2, favoriteCount 0, parental lock on,
                                // categories A (locked) and B. The rows are __RESUME__ Continue
                                // Watching, then A with locked true, then B with locked false.
                                // There is no Favorites row because its count is 0.
                                List rows = CollectionsKt.createListBuilder();
                                if (((TripleIntResultAlt) countsState.getValue()).resumeCount > 0) {
                                    rows.add(new CatalogRow("__RESUME__", "Continue Watching"));
                                }
                                if (((TripleIntResultAlt) countsState.getValue()).favoriteCount > 0) {
                                    rows.add(new CatalogRow("__FAV__", "Favorites"));
                                }
                                for (CategoryEntry entry : (List<CategoryEntry>) movieCategories.getValue()) {
                                    Category entryCategory = entry.category;
                                    // A row is marked locked only when its entry is locked and
                                    // parental control is not unlocked. Unlocking therefore clears
                                    // the mark on every row at the next rebuild.
                                    rows.add(new CatalogRow(entryCategory.id, entryCategory.title, entry.locked && !isParentalUnlocked(parentalUnlocked)));
                                }
                                // build finishes the builder and returns the read-only list that
                                // is stored and reused.
                                rememberedValue44 = CollectionsKt.build(rows);
                                composer.updateRememberedValue(rememberedValue44);
                            }
                            List categoryRows = (List) rememberedValue44;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue45 = composer.rememberedValue();
                            if (vmChanged || rememberedValue45 == empty) {
                                rememberedValue45 = new CategoryGridAction(vm, (byte) 3);
                                composer.updateRememberedValue(rememberedValue45);
                            }
                            Function1 onCategoryClick = (Function1) (Function3) rememberedValue45;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue46 = composer.rememberedValue();
                            if (vmChanged || rememberedValue46 == empty) {
                                rememberedValue46 = new ShellItemCallback(vm, (byte) 4);
                                composer.updateRememberedValue(rememberedValue46);
                            }
                            Function2 onToggleFavorite = (Function2) (Function3) rememberedValue46;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue47 = composer.rememberedValue();
                            if (vmChanged || rememberedValue47 == empty) {
                                rememberedValue47 = new ShellCallback(vm, (byte) 25);
                                composer.updateRememberedValue(rememberedValue47);
                            }
                            Function1 onCategoryFocus = (Function1) rememberedValue47;
                            // Opening one category needs vm, gridHolder and localState, so a
                            // change to any of them rebuilds the action. gridHolder and localState
                            // are remembered in MainScreen and keep their identity.
                            boolean openChanged = composer.changedInstance(gridHolder) | composer.changedInstance(localState) | composer.changedInstance(vm);
                            Object rememberedValue48 = composer.rememberedValue();
                            if (openChanged || rememberedValue48 == empty) {
                                rememberedValue48 = new OpenCategoryGridAction(vm, gridHolder, localState, (byte) 0);
                                composer.updateRememberedValue(rememberedValue48);
                            }
                            // OpenCategoryGridAction and OpenGridAction both use tag 0 in this
                            // case and tag 1 in the series case.
                            Function1 onOpenCategory = (Function1) rememberedValue48;
                            boolean openAllChanged = composer.changedInstance(gridHolder) | composer.changedInstance(localState) | composer.changedInstance(vm);
                            Object rememberedValue49 = composer.rememberedValue();
                            if (openAllChanged || rememberedValue49 == empty) {
                                rememberedValue49 = new OpenGridAction(vm, gridHolder, localState, (byte) 0);
                                composer.updateRememberedValue(rememberedValue49);
                            }
                            Function0 onOpenAll = (Function0) rememberedValue49;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue50 = composer.rememberedValue();
                            if (vmChanged || rememberedValue50 == empty) {
                                rememberedValue50 = new ScreenActions(vm, (byte) 12);
                                composer.updateRememberedValue(rememberedValue50);
                            }
                            // CategoryBrowser gets the string movies, the rows, two fixed texts,
                            // movieCategoryFocus and vm.rowFocus. The ShellCallback with tag 11 is
                            // created with new on every pass rather than remembered; it has the
                            // same class and tag the Home case uses as onOpenMovie.
                            Downloader.CategoryBrowser("movies", categoryRows, onCategoryClick, movieFocusGroup, onToggleFavorite, "All movies", "No movies in this playlist yet.", onCategoryFocus, onOpenCategory,
                                    onOpenAll, (Function0) rememberedValue50, movieCategoryFocus, vm::rowItems, new ShellCallback(vm, (byte) 11), vm.rowFocus, composer, 1772550, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        break;
                    }
                    case 5: {
                        composer.startReplaceGroup(-861147149);
                        // Series collects vm.seriesCounts before the grid check, so one holder in
                        // the outer group serves both the grid and the browser.
                        State countsState = ShellHelpers.collectAsState(vm.seriesCounts, composer);
                        if ((Boolean) seriesGridOpen.getValue()) {
                            composer.startReplaceGroup(-861065309);
                            LazyPagingItems gridPaged = LazyPagingItemsKt.collectAsLazyPagingItems(vm.seriesGridPaged, null, composer, 0, 1);
                            MutableState gridCategory = ShellHelpers.collectAsState(vm.seriesGridCategory, composer);
                            MutableState gridQuery = ShellHelpers.collectAsState(vm.seriesGridQuery, composer);
                            List categories = (List) seriesCategories.getValue();
                            // The series grid gets the whole SeriesSelection as its counts,
                            // whereas the movie grid gets a TripleIntResultAlt from its own flow.
                            SeriesSelection counts = (SeriesSelection) countsState.getValue();
                            String category = readString(gridCategory);
                            String query = readLabel(gridQuery);
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue51 = composer.rememberedValue();
                            if (vmChanged || rememberedValue51 == empty) {
                                rememberedValue51 = new ShellCallback(vm, (byte) 26);
                                composer.updateRememberedValue(rememberedValue51);
                            }
                            Function1 onCategoriesClick = (Function1) rememberedValue51;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue52 = composer.rememberedValue();
                            if (vmChanged || rememberedValue52 == empty) {
                                rememberedValue52 = new ShellCallback(vm, (byte) 27);
                                composer.updateRememberedValue(rememberedValue52);
                            }
                            Function1 onSearch = (Function1) rememberedValue52;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue53 = composer.rememberedValue();
                            if (vmChanged || rememberedValue53 == empty) {
                                rememberedValue53 = new ShellCallback(vm, (byte) 28);
                                composer.updateRememberedValue(rememberedValue53);
                            }
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedFavorite = composer.rememberedValue();
                            if (vmChanged || rememberedFavorite == empty) {
                                rememberedFavorite = new ShellItemCallback(vm, (byte) 5);
                                composer.updateRememberedValue(rememberedFavorite);
                            }
                            // SeriesGrid takes seriesGridState from MainScreen and one more
                            // trailing int argument, 0, than MovieGrid.
                            Downloader.SeriesGrid(categories, gridPaged, counts, category, query, onCategoriesClick, onSearch, (Function1) rememberedValue53, seriesGridState, (Function2) rememberedFavorite, composer, 64, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-859956315);
                            List categories = (List) seriesCategories.getValue();
                            int favoriteCount = ((SeriesSelection) countsState.getValue()).favoriteCount;
                            boolean unlocked = isParentalUnlocked(parentalUnlocked);
                            boolean rowsChanged = composer.changed(categories) | composer.changed(favoriteCount) | composer.changed(unlocked);
                            Object rememberedValue54 = composer.rememberedValue();
                            // Series rows have no Continue Watching row. Example: favoriteCount 3
                            // with categories C (locked, parental unlocked) and D gives Favorites
                            // first, then C with locked false, then D.
                            if (rowsChanged || rememberedValue54 == empty) {
                                List rows = CollectionsKt.createListBuilder();
                                if (((SeriesSelection) countsState.getValue()).favoriteCount > 0) {
                                    rows.add(new CatalogRow("__FAV__", "Favorites"));
                                }
                                for (CategoryEntry entry : (List<CategoryEntry>) seriesCategories.getValue()) {
                                    Category entryCategory = entry.category;
                                    rows.add(new CatalogRow(entryCategory.id, entryCategory.title, entry.locked && !isParentalUnlocked(parentalUnlocked)));
                                }
                                rememberedValue54 = CollectionsKt.build(rows);
                                composer.updateRememberedValue(rememberedValue54);
                            }
                            List categoryRows = (List) rememberedValue54;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue55 = composer.rememberedValue();
                            if (vmChanged || rememberedValue55 == empty) {
                                rememberedValue55 = new CategoryGridAction(vm, (byte) 4);
                                composer.updateRememberedValue(rememberedValue55);
                            }
                            Function1 onCategoryClick = (Function1) (Function3) rememberedValue55;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue56 = composer.rememberedValue();
                            if (vmChanged || rememberedValue56 == empty) {
                                rememberedValue56 = new ShellItemCallback(vm, (byte) 5);
                                composer.updateRememberedValue(rememberedValue56);
                            }
                            Function2 onToggleFavorite = (Function2) (Function3) rememberedValue56;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue57 = composer.rememberedValue();
                            if (vmChanged || rememberedValue57 == empty) {
                                rememberedValue57 = new ShellCallback(vm, (byte) 29);
                                composer.updateRememberedValue(rememberedValue57);
                            }
                            Function1 onCategoryFocus = (Function1) rememberedValue57;
                            boolean openChanged = composer.changedInstance(gridHolder) | composer.changedInstance(localState) | composer.changedInstance(vm);
                            Object rememberedValue58 = composer.rememberedValue();
                            if (openChanged || rememberedValue58 == empty) {
                                rememberedValue58 = new OpenCategoryGridAction(vm, gridHolder, localState, (byte) 1);
                                composer.updateRememberedValue(rememberedValue58);
                            }
                            Function1 onOpenCategory = (Function1) rememberedValue58;
                            boolean openAllChanged = composer.changedInstance(gridHolder) | composer.changedInstance(localState) | composer.changedInstance(vm);
                            Object rememberedValue59 = composer.rememberedValue();
                            if (openAllChanged || rememberedValue59 == empty) {
                                rememberedValue59 = new OpenGridAction(vm, gridHolder, localState, (byte) 1);
                                composer.updateRememberedValue(rememberedValue59);
                            }
                            Function0 onOpenAll = (Function0) rememberedValue59;
                            vmChanged = composer.changedInstance(vm);
                            Object rememberedValue60 = composer.rememberedValue();
                            if (vmChanged || rememberedValue60 == empty) {
                                rememberedValue60 = new ScreenActions(vm, (byte) 13);
                                composer.updateRememberedValue(rememberedValue60);
                            }
                            // Same call as the movie browser, but with the series group, the
                            // series texts, seriesCategoryFocus and a ShellCallback with tag 12,
                            // again created fresh on every pass. Tag 12 matches the Home case's
                            // onOpenSeries.
                            Downloader.CategoryBrowser("series", categoryRows, onCategoryClick, seriesFocusGroup, onToggleFavorite, "All series", "No series in this playlist yet.", onCategoryFocus,
                                    onOpenCategory, onOpenAll, (Function0) rememberedValue60, seriesCategoryFocus, vm::rowItems, new ShellCallback(vm, (byte) 12), vm.rowFocus, composer, 1772550, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        break;
                    }
                    case 6: {
                        composer.startReplaceGroup(-720411453);
                        // The playlists screen shows the playlists holder collected in MainScreen,
                        // together with the shared sync status.
                        List playlistList = (List) playlists.getValue();
                        SyncStatus content = (SyncStatus) contentState.getValue();
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue61 = composer.rememberedValue();
                        if (vmChanged || rememberedValue61 == empty) {
                            rememberedValue61 = new AddPlaylistCallback(vm);
                            composer.updateRememberedValue(rememberedValue61);
                        }
                        // onAddPlaylist is cast to Function7, so it is called through an invoke
                        // that takes seven arguments.
                        Function7 onAddPlaylist = (Function7) rememberedValue61;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue62 = composer.rememberedValue();
                        if (vmChanged || rememberedValue62 == empty) {
                            rememberedValue62 = new PlaylistCallback(vm, (byte) 0);
                            composer.updateRememberedValue(rememberedValue62);
                        }
                        Function1 onSelect = (Function1) rememberedValue62;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue63 = composer.rememberedValue();
                        if (vmChanged || rememberedValue63 == empty) {
                            rememberedValue63 = new PlaylistCallback(vm, (byte) 1);
                            composer.updateRememberedValue(rememberedValue63);
                        }
                        Function1 onRefresh = (Function1) rememberedValue63;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue64 = composer.rememberedValue();
                        if (vmChanged || rememberedValue64 == empty) {
                            rememberedValue64 = new PlaylistCallback(vm, (byte) 2);
                            composer.updateRememberedValue(rememberedValue64);
                        }
                        Function1 onEdit = (Function1) rememberedValue64;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue65 = composer.rememberedValue();
                        if (vmChanged || rememberedValue65 == empty) {
                            rememberedValue65 = new PlaylistCallback(vm, (byte) 3);
                            composer.updateRememberedValue(rememberedValue65);
                        }
                        Function1 onDelete = (Function1) rememberedValue65;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue66 = composer.rememberedValue();
                        if (vmChanged || rememberedValue66 == empty) {
                            rememberedValue66 = new PlaylistCallback(vm, (byte) 4);
                            composer.updateRememberedValue(rememberedValue66);
                        }
                        Function1 onManage = (Function1) rememberedValue66;
                        // The active source comes from settings rather than from vm (the app's own when none is set).
                        String activeSource = UserAgents.resolve(null, ((AppSettings) settings.getValue()).userAgent);
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue67 = composer.rememberedValue();
                        if (vmChanged || rememberedValue67 == empty) {
                            rememberedValue67 = new PlaylistCallback(vm, (byte) 5);
                            composer.updateRememberedValue(rememberedValue67);
                        }
                        // PlaylistsScreen gets ten values and changed mask 0; the tenth is the
                        // PlaylistCallback with tag 5.
                        PlaylistUiUtilsKt.PlaylistsScreen(playlistList, content, onAddPlaylist, onSelect, onRefresh, onEdit, onDelete, onManage, activeSource, (Function1) rememberedValue67, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 7: {
                        composer.startReplaceGroup(-855602675);
                        AppSettings appSettings = (AppSettings) settings.getValue();
                        boolean unlocked = isParentalUnlocked(parentalUnlocked);
                        // Settings collects sectionOrder, playlists, syncInfo and updateState
                        // inline, even though MainScreen already collected a playlists holder.
                        List sections = (List) ShellHelpers.collectAsState(vm.sectionOrder, composer).getValue();
                        Iterator iterator = ((Iterable) ShellHelpers.collectAsState(vm.playlists, composer).getValue()).iterator();
                        Long latest;
                        // lastUpdated is the largest lastSyncedAtMs across the playlists, or 0
                        // when the list is empty. Example: values 100, 300, 200 start at 100, move
                        // to 300, and 200 does not beat it, so the result is 300.
                        if (!iterator.hasNext()) {
                            latest = null;
                        } else {
                            latest = ((PlaylistEntity) iterator.next()).lastSyncedAtMs;
                            while (iterator.hasNext()) {
                                Long next = ((PlaylistEntity) iterator.next()).lastSyncedAtMs;
                                // compareTo below 0 means the current best is smaller, so the
                                // later value replaces it. On a tie the first value is kept.
                                if (((Comparable) latest).compareTo((Object) next) < 0) {
                                    latest = next;
                                }
                            }
                        }
                        // A null result becomes 0. That happens for an empty list, or for a single
                        // playlist with no sync time.
                        long lastUpdated = latest != null ? latest.longValue() : 0L;
                        // syncInfo and updateState are passed on as Objects. updateState is the
                        // same flow the update dialog reads.
                        Object syncInfo = (Object) ShellHelpers.collectAsState(vm.syncInfo, composer).getValue();
                        Object updateState = (Object) ShellHelpers.collectAsState(vm.updateState, composer).getValue();
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue81 = composer.rememberedValue();
                        if (vmChanged || rememberedValue81 == empty) {
                            rememberedValue81 = new PlaylistCallback(vm, (byte) 8);
                            composer.updateRememberedValue(rememberedValue81);
                        }
                        Function1 onSettingChange = (Function1) rememberedValue81;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue82 = composer.rememberedValue();
                        if (vmChanged || rememberedValue82 == empty) {
                            rememberedValue82 = new ShellAction(vm, (byte) 16);
                            composer.updateRememberedValue(rememberedValue82);
                        }
                        Function0 onSetPin = (Function0) rememberedValue82;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue83 = composer.rememberedValue();
                        if (vmChanged || rememberedValue83 == empty) {
                            rememberedValue83 = new ShellAction(vm, (byte) 17);
                            composer.updateRememberedValue(rememberedValue83);
                        }
                        Function0 onLock = (Function0) rememberedValue83;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue84 = composer.rememberedValue();
                        if (vmChanged || rememberedValue84 == empty) {
                            rememberedValue84 = new PlaylistCallback(vm, (byte) 9);
                            composer.updateRememberedValue(rememberedValue84);
                        }
                        Function1 onSectionToggle = (Function1) rememberedValue84;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue85 = composer.rememberedValue();
                        if (vmChanged || rememberedValue85 == empty) {
                            rememberedValue85 = new PlaylistCallback(vm, (byte) 10);
                            composer.updateRememberedValue(rememberedValue85);
                        }
                        Function1 onSectionMove = (Function1) rememberedValue85;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue86 = composer.rememberedValue();
                        if (vmChanged || rememberedValue86 == empty) {
                            rememberedValue86 = new ShellAction(vm, (byte) 18);
                            composer.updateRememberedValue(rememberedValue86);
                        }
                        Function0 onManagePlaylists = (Function0) rememberedValue86;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue87 = composer.rememberedValue();
                        if (vmChanged || rememberedValue87 == empty) {
                            rememberedValue87 = new ShellAction(vm, (byte) 19);
                            composer.updateRememberedValue(rememberedValue87);
                        }
                        Function0 onManageCategories = (Function0) rememberedValue87;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue88 = composer.rememberedValue();
                        if (vmChanged || rememberedValue88 == empty) {
                            rememberedValue88 = new ShellAction(vm, (byte) 20);
                            composer.updateRememberedValue(rememberedValue88);
                        }
                        Function0 onSortSections = (Function0) rememberedValue88;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue89 = composer.rememberedValue();
                        if (vmChanged || rememberedValue89 == empty) {
                            rememberedValue89 = new ShellAction(vm, (byte) 21);
                            composer.updateRememberedValue(rememberedValue89);
                        }
                        Function0 onSync = (Function0) rememberedValue89;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue90 = composer.rememberedValue();
                        if (vmChanged || rememberedValue90 == empty) {
                            rememberedValue90 = new PlaylistCallback(vm, (byte) 11);
                            composer.updateRememberedValue(rememberedValue90);
                        }
                        Function1 onSyncIntervalChange = (Function1) rememberedValue90;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue91 = composer.rememberedValue();
                        if (vmChanged || rememberedValue91 == empty) {
                            rememberedValue91 = new ShellAction(vm, (byte) 23);
                            composer.updateRememberedValue(rememberedValue91);
                        }
                        Function0 onCheckUpdate = (Function0) rememberedValue91;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue92 = composer.rememberedValue();
                        if (vmChanged || rememberedValue92 == empty) {
                            rememberedValue92 = new ScreenActions(vm, (byte) 24);
                            composer.updateRememberedValue(rememberedValue92);
                        }
                        Function0 onExport = (Function0) rememberedValue92;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue93 = composer.rememberedValue();
                        if (vmChanged || rememberedValue93 == empty) {
                            rememberedValue93 = new ScreenActions(vm, (byte) 25);
                            composer.updateRememberedValue(rememberedValue93);
                        }
                        Function0 onImport = (Function0) rememberedValue93;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue94 = composer.rememberedValue();
                        if (vmChanged || rememberedValue94 == empty) {
                            rememberedValue94 = new ScreenActions(vm, (byte) 26);
                            composer.updateRememberedValue(rememberedValue94);
                        }
                        // SettingsScreen gets 21 values, ending with settingsListState. MainScreen
                        // keeps that state outside the switch, so the list position survives
                        // leaving Settings.
                        GroupHeader.SettingsScreen(appSettings, onSettingChange, unlocked, onSetPin, onLock, onSectionToggle, onSectionMove, onManagePlaylists, onManageCategories, sections, onSortSections, lastUpdated, syncInfo, updateState, onSync, onSyncIntervalChange, onCheckUpdate, onExport,
                                onImport, (Function0) rememberedValue94, settingsListState, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 8: {
                        composer.startReplaceGroup(-853082654);
                        // The playlist manager collects the tab and the three source lists inside
                        // this case.
                        State playlistTab = ShellHelpers.collectAsState(vm.playlistTab, composer);
                        State m3uSources = ShellHelpers.collectAsState(vm.m3uSources, composer);
                        State vodSources = ShellHelpers.collectAsState(vm.vodSources, composer);
                        State seriesSources = ShellHelpers.collectAsState(vm.seriesSources, composer);
                        String selectedTab = (String) playlistTab.getValue();
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue68 = composer.rememberedValue();
                        if (vmChanged || rememberedValue68 == empty) {
                            rememberedValue68 = new PlaylistCallback(vm, (byte) 14);
                            composer.updateRememberedValue(rememberedValue68);
                        }
                        Function1 onTabSelected = (Function1) rememberedValue68;
                        // The tab is read a second time from the same holder in the same pass,
                        // this time to pick the list.
                        String tab = (String) playlistTab.getValue();
                        // Tab routing: VOD shows vodSources, SERIES shows seriesSources, and any
                        // other value shows m3uSources. Null falls in that last group, since
                        // areEqual handles null.
                        List shownSources = Intrinsics.areEqual(tab, "VOD") ? (List) vodSources.getValue()
                                : Intrinsics.areEqual(tab, "SERIES") ? (List) seriesSources.getValue() : (List) m3uSources.getValue();
                        // allSources is m3u, then VOD, then series, always all three whatever the
                        // tab. For lists of 2, 1 and 3 entries it holds 6 entries in that order.
                        List allSources = CollectionsKt.plus(CollectionsKt.plus((List) m3uSources.getValue(), (List) vodSources.getValue()),
                                (List) seriesSources.getValue());
                        // hasPin is false for an empty or whitespace-only PIN, such as three
                        // spaces.
                        boolean hasPin = !StringsKt.isBlank(((AppSettings) settings.getValue()).parentalPin);
                        boolean unlocked = isParentalUnlocked(parentalUnlocked);
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue69 = composer.rememberedValue();
                        if (vmChanged || rememberedValue69 == empty) {
                            rememberedValue69 = new FavoriteActionHandler(vm, (byte) 7);
                            composer.updateRememberedValue(rememberedValue69);
                        }
                        Function2 onToggleLock = (Function2) rememberedValue69;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue70 = composer.rememberedValue();
                        if (vmChanged || rememberedValue70 == empty) {
                            rememberedValue70 = new FavoriteActionHandler(vm, (byte) 8);
                            composer.updateRememberedValue(rememberedValue70);
                        }
                        Function2 onToggleHidden = (Function2) rememberedValue70;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue71 = composer.rememberedValue();
                        if (vmChanged || rememberedValue71 == empty) {
                            rememberedValue71 = new PlaylistCallback(vm, (byte) 15);
                            composer.updateRememberedValue(rememberedValue71);
                        }
                        Function1 onLockAll = (Function1) rememberedValue71;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue72 = composer.rememberedValue();
                        if (vmChanged || rememberedValue72 == empty) {
                            rememberedValue72 = new PlaylistCallback(vm, (byte) 16);
                            composer.updateRememberedValue(rememberedValue72);
                        }
                        Function1 onHideAll = (Function1) rememberedValue72;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue73 = composer.rememberedValue();
                        if (vmChanged || rememberedValue73 == empty) {
                            rememberedValue73 = new ShellAction(vm, (byte) 27);
                            composer.updateRememberedValue(rememberedValue73);
                        }
                        Function0 onUnlock = (Function0) rememberedValue73;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue74 = composer.rememberedValue();
                        if (vmChanged || rememberedValue74 == empty) {
                            rememberedValue74 = new PlaylistCallback(vm, (byte) 17);
                            composer.updateRememberedValue(rememberedValue74);
                        }
                        Function1 onMoveUp = (Function1) rememberedValue74;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue75 = composer.rememberedValue();
                        if (vmChanged || rememberedValue75 == empty) {
                            rememberedValue75 = new PlaylistCallback(vm, (byte) 18);
                            composer.updateRememberedValue(rememberedValue75);
                        }
                        Function1 onMoveDown = (Function1) rememberedValue75;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue76 = composer.rememberedValue();
                        if (vmChanged || rememberedValue76 == empty) {
                            rememberedValue76 = new ShellAction(vm, (byte) 28);
                            composer.updateRememberedValue(rememberedValue76);
                        }
                        // PlaylistManager gets 14 values; the last is ShellAction with tag 28.
                        GroupHeader.PlaylistManager(selectedTab, onTabSelected, shownSources, allSources, hasPin, unlocked, onToggleLock, onToggleHidden, onLockAll, onHideAll, onUnlock, onMoveUp, onMoveDown, (Function0) rememberedValue76, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 9: {
                        composer.startReplaceGroup(-856846240);
                        // The detail case collects the wanted playlist id, its items and the
                        // selected item id inside this case.
                        MutableState detailPlaylistId = ShellHelpers.collectAsState(vm.detailPlaylistId, composer);
                        MutableState detailItems = ShellHelpers.collectAsState(vm.detailItems, composer);
                        MutableState detailSelectedId = ShellHelpers.collectAsState(vm.detailSelectedId, composer);
                        Iterator iterator = ((List) playlists.getValue()).iterator();
                        Object match;
                        long id;
                        Long wantedId;
                        // Linear search for the first playlist whose id equals the wanted id.
                        // Example: with ids 3 and 5 and a wanted id of 5, the second playlist
                        // matches. A wanted id of 9, or a null wanted id, runs off the end and
                        // leaves match null.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            id = ((PlaylistEntity) match).id;
                            wantedId = readLongId(detailPlaylistId);
                        } while (wantedId == null || id != wantedId.longValue());
                        PlaylistEntity detailPlaylist = (PlaylistEntity) match;
                        List items = readList(detailItems);
                        Long selectedId = readLongValue(detailSelectedId);
                        SyncStatus content = (SyncStatus) contentState.getValue();
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue77 = composer.rememberedValue();
                        if (vmChanged || rememberedValue77 == empty) {
                            rememberedValue77 = new PlaylistCallback(vm, (byte) 6);
                            composer.updateRememberedValue(rememberedValue77);
                        }
                        Function1 onItemSelected = (Function1) rememberedValue77;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue78 = composer.rememberedValue();
                        if (vmChanged || rememberedValue78 == empty) {
                            rememberedValue78 = new FavoriteActionHandler(vm, (byte) 5);
                            composer.updateRememberedValue(rememberedValue78);
                        }
                        Function2 onItemToggle = (Function2) rememberedValue78;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue79 = composer.rememberedValue();
                        if (vmChanged || rememberedValue79 == empty) {
                            rememberedValue79 = new FavoriteActionHandler(vm, (byte) 6);
                            composer.updateRememberedValue(rememberedValue79);
                        }
                        Function2 onItemMove = (Function2) rememberedValue79;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue80 = composer.rememberedValue();
                        if (vmChanged || rememberedValue80 == empty) {
                            rememberedValue80 = new PlaylistCallback(vm, (byte) 7);
                            composer.updateRememberedValue(rememberedValue80);
                        }
                        Function1 onRename = (Function1) rememberedValue80;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue95 = composer.rememberedValue();
                        if (vmChanged || rememberedValue95 == empty) {
                            rememberedValue95 = new ShellAction(vm, (byte) 15);
                            composer.updateRememberedValue(rememberedValue95);
                        }
                        // GuideSources gets the matched playlist, which may be null, plus the
                        // items, the selection, the status and five callbacks.
                        SettingsScreens.GuideSources(detailPlaylist, items, selectedId, content, onItemSelected, onItemToggle, onItemMove, onRename, (Function0) rememberedValue95, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 10: {
                        composer.startReplaceGroup(-853706715);
                        // Sort options collect the section order and the sort order inside this
                        // case and pass them on with two PlaylistCallback setters, tags 12 and 13.
                        MutableState sectionOrder = ShellHelpers.collectAsState(vm.sectionOrder, composer);
                        MutableState sortOrder = ShellHelpers.collectAsState(vm.sortOrder, composer);
                        List sections = readItemList(sectionOrder);
                        Object order = readSortOrder(sortOrder);
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue96 = composer.rememberedValue();
                        if (vmChanged || rememberedValue96 == empty) {
                            rememberedValue96 = new PlaylistCallback(vm, (byte) 12);
                            composer.updateRememberedValue(rememberedValue96);
                        }
                        Function1 onSectionsChange = (Function1) rememberedValue96;
                        vmChanged = composer.changedInstance(vm);
                        Object rememberedValue97 = composer.rememberedValue();
                        if (vmChanged || rememberedValue97 == empty) {
                            rememberedValue97 = new PlaylistCallback(vm, (byte) 13);
                            composer.updateRememberedValue(rememberedValue97);
                        }
                        Function1 onSortOrderChange = (Function1) rememberedValue97;
                        SortOptionsScreens.SortOptionsScreen(sections, order, onSectionsChange, onSortOrderChange, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Ordinal 11 passes the whole view model to SettingsScreens.MyTeams. Its group
                    // key is one below the key of case 10.
                    case 11:
                        composer.startReplaceGroup(-853706716);
                        SettingsScreens.MyTeams(vm, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    default:
                        composer.startReplaceGroup(-720820595);
                        composer.endReplaceGroup();
                        // Any ordinal beyond 10 ends in NoWhenBranchMatchedException. The screen node, rail
                        // and dialogs after the switch are then not emitted.
                        throw new NoWhenBranchMatchedException();
                }
                composer.endNode();
                // The rail fades out on Live TV while it is hidden.
                State railAlpha = AnimateAsStateKt.animateFloatAsState((Screen) currentScreen.getValue() == liveTv && !readRailVisible(railVisible) ? 0.0f : 1.0f, AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), 0.01f, "railAlpha", null, composer,
                        3120, 20);
                boolean alphaChanged = composer.changed(railAlpha);
                Object rememberedValue4 = composer.rememberedValue();
                if (alphaChanged || rememberedValue4 == empty) {
                    // RailLayerLambda holds the animated State object rather than its current
                    // value. That State object keeps its identity, so the lambda is rebuilt only
                    // if a different one arrives.
                    rememberedValue4 = new RailLayerLambda(railAlpha, (byte) 2);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Modifier railModifier = GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function1) rememberedValue4);
                // Example: on ordinal 3 the rail is told LIVE_TV is selected, and on ordinal 9 it
                // is told SETTINGS.
                Screen selectedScreen = remapTab((Screen) currentScreen.getValue());
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == empty) {
                    // onRailFocus is CardFieldLambda with tag 13 and has no keys, so it is made
                    // once and kept while the content branch stays composed.
                    rememberedValue5 = new CardFieldLambda((byte) 13);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 onRailFocus = (Function1) rememberedValue5;
                // RailSelectAction holds route, vm and focusVersion, and is rebuilt when route or vm changes.
                boolean navChanged = composer.changed(route) | composer.changedInstance(vm);
                Object rememberedValue6 = composer.rememberedValue();
                if (navChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new RailSelectAction(route, vm, focusVersion, (byte) 10);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function1 onScreenSelected = (Function1) rememberedValue6;
                // The rail receives both item lists, the remapped selected screen, the two
                // callbacks, the shared scope and the alpha modifier, with changed mask 199680.
                ShellWidgets.NavigationRail(MainNavigationKt.primaryItems, MainNavigationKt.settingsItems, selectedScreen, onRailFocus, onScreenSelected, coroutineScope, railModifier, composer, 199680);
                composer.endNode();
                // The item dialog shows only while a pending VOD item exists. Its empty and shown
                // branches use keys 1618924749 and 1618924750.
                VodWithState navItem = readPendingNavItem(pendingNavItem);
                if (navItem == null) {
                    composer.startReplaceGroup(1618924749);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1618924750);
                    // A visibility override for the item's id replaces isFavorite. With isFavorite
                    // false and overrides {id: true} the dialog shows true; with no entry, the
                    // item's own false is kept.
                    Boolean override = (Boolean) ((Map) visibilityOverrides.getValue()).get(navItem.vod.id);
                    VodWithState shownItem = VodWithState.copy(navItem, override != null ? override.booleanValue() : navItem.isFavorite, 29);
                    vmChanged = composer.changedInstance(vm);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (vmChanged || rememberedValue7 == empty) {
                        rememberedValue7 = new ShellAction(vm, (byte) 0);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 onDismiss = (Function0) rememberedValue7;
                    vmChanged = composer.changedInstance(vm);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (vmChanged || rememberedValue8 == empty) {
                        rememberedValue8 = new ShellCallback(vm, (byte) 0);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function1 onToggle = (Function1) rememberedValue8;
                    vmChanged = composer.changedInstance(vm);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (vmChanged || rememberedValue9 == empty) {
                        rememberedValue9 = new ShellCallback(vm, (byte) 1);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    // NavItemDialog gets the adjusted item, ShellAction with tag 0 to dismiss, and
                    // ShellCallback with tags 0 and 1.
                    ShellHelpers.NavItemDialog(shownItem, onDismiss, onToggle, (Function1) rememberedValue9, composer, 0);
                    composer.endReplaceGroup();
                }
                // The collection dialog follows the same pattern for a pending series, looking up
                // series.id in the same overrides map.
                SeriesWithState collection = readPendingCollection(pendingCollection);
                if (collection == null) {
                    composer.startReplaceGroup(1619336491);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1619336492);
                    Boolean override = (Boolean) ((Map) visibilityOverrides.getValue()).get(collection.series.id);
                    SeriesWithState shownCollection = SeriesWithState.copy(collection, override != null ? override.booleanValue() : collection.isFavorite);
                    List options = readCollectionOptions(collectionOptions);
                    boolean busy = readCollectionBusy(collectionBusy);
                    // The fourth dialog argument is read from vm.resumeEpisodeId and the last from
                    // vm.collectionSubtitle. Both are collected inline in this branch.
                    String collectionTitle = (String) ShellHelpers.collectAsState(vm.resumeEpisodeId, composer).getValue();
                    vmChanged = composer.changedInstance(vm);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (vmChanged || rememberedValue7 == empty) {
                        rememberedValue7 = new ShellAction(vm, (byte) 1);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 onDismiss = (Function0) rememberedValue7;
                    vmChanged = composer.changedInstance(vm);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (vmChanged || rememberedValue8 == empty) {
                        rememberedValue8 = new FavoriteActionHandler(vm, (byte) 0);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function2 onOptionSelected = (Function2) rememberedValue8;
                    vmChanged = composer.changedInstance(vm);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (vmChanged || rememberedValue9 == empty) {
                        rememberedValue9 = new ShellCallback(vm, (byte) 2);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    ShellHelpers.CollectionDialog(shownCollection, options, busy, collectionTitle, onDismiss, onOptionSelected, (Function1) rememberedValue9, (String) ShellHelpers.collectAsState(vm.collectionSubtitle, composer).getValue(), composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the content branch group opened with key 1597403899, after both item
                // dialogs.
                composer.endReplaceGroup();
            }
            // The PIN, exit and update dialogs come after the choice between player and content,
            // so they are drawn whether or not the player is open.
            ParentalSettings request = readPinRequest(pinRequest);
            if (request == null) {
                composer.startReplaceGroup(1620076957);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1620076958);
                String title = request.title;
                vmChanged = composer.changedInstance(vm);
                Object rememberedValue2 = composer.rememberedValue();
                if (vmChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new ShellCallback(vm, (byte) 3);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 onPinEntered = (Function1) rememberedValue2;
                vmChanged = composer.changedInstance(vm);
                Object rememberedValue3 = composer.rememberedValue();
                if (vmChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new ShellAction(vm, (byte) 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // PinDialog gets the fixed heading Parental PIN, the request's title and three
                // null arguments. It also gets ShellCallback with tag 3 for the entered PIN and
                // ShellAction with tag 2 for dismissal, with masks 6 and 28.
                GroupHeader.PinDialog("Parental PIN", title, null, null, null, onPinEntered, (Function0) rememberedValue3, composer, 6, 28);
                composer.endReplaceGroup();
            }
            // The exit dialog appears only while exitDialogVisible is true. That holder starts
            // false in MainScreen and is passed to BackActionHandler there.
            if (readDialogVisible(exitDialogVisible)) {
                composer.startReplaceGroup(1620364018);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    // This branch leaves composition while the dialog is hidden, so the stored
                    // lambda is dropped then and a new one is made the next time the dialog
                    // appears.
                    rememberedValue2 = new ShellStateLambda(exitDialogVisible, (byte) 13);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // onNavigateToLibrary becomes the confirm action. The ShellStateLambda lambda, made once,
                // receives exitDialogVisible. 48 is 32 | 16, and PlayerToolbar's mask 0x13 looks
                // at bit 16 of it.
                PlayerToolbar(onNavigateToLibrary, (Function0) rememberedValue2, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1620505285);
                composer.endReplaceGroup();
            }
            // LifecycleEventEffect runs ShellAction with tag 3 each time the lifecycle owner
            // reaches ON_RESUME.
            Lifecycle.Event onResume = Lifecycle.Event.ON_RESUME;
            vmChanged = composer.changedInstance(vm);
            Object rememberedValue2 = composer.rememberedValue();
            if (vmChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ShellAction(vm, (byte) 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            LifecycleEffectKt.LifecycleEventEffect(onResume, null, (Function0) rememberedValue2, composer, 6, 2);
            // availableUpdate is collected outside any branch, so it is read on every pass whether
            // or not a dialog is shown.
            MutableState availableUpdate = ShellHelpers.collectAsState(vm.availableUpdate, composer);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // shownUpdate starts null. This method only reads it and hands the holder to
                // UpdatePromptEffect, ShellCloseAction and BackActionHandler.
                rememberedValue3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState shownUpdate = (MutableState) rememberedValue3;
            Object update = readSpec(availableUpdate);
            Boolean playerOpenFlag = readFlag(playerOpen);
            boolean updateChanged = composer.changed(availableUpdate) | composer.changed(playerOpen);
            Object rememberedValue4 = composer.rememberedValue();
            if (updateChanged || rememberedValue4 == empty) {
                // UpdatePromptEffect is rebuilt when the availableUpdate or playerOpen holder changes. It
                // receives shownUpdate and is handed to ui2.g together with the current update and
                // player flag.
                rememberedValue4 = new UpdatePromptEffect(availableUpdate, playerOpen, shownUpdate, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The effect restarts when the available update or the player flag changes. For
            // example, opening the player while an update is pending cancels the running prompt
            // effect and starts a new one with the flag true.
            EffectsKt.LaunchedEffect(update, playerOpenFlag, (Function2) rememberedValue4, composer, 0);
            Object pendingUpdate = readSpecOrNull(shownUpdate);
            // No dialog is drawn while shownUpdate is null. Keys 1621235365 and 1621235366
            // separate the empty and shown branches.
            if (pendingUpdate == null) {
                composer.startReplaceGroup(1621235365);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1621235366);
                Object updateState = readRange(ShellHelpers.collectAsState(vm.updateState, composer));
                // The download action holds the update object, so an update that is a different
                // instance rebuilds it even when vm is the same.
                boolean downloadChanged = composer.changedInstance(vm) | composer.changedInstance(pendingUpdate);
                Object rememberedValue5 = composer.rememberedValue();
                if (downloadChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new UpdateDownloadAction(vm, pendingUpdate, (byte) 28);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 onDownloadUpdate = (Function0) rememberedValue5;
                boolean installChanged = composer.changedInstance(vm) | composer.changedInstance(pendingUpdate);
                Object rememberedValue6 = composer.rememberedValue();
                if (installChanged || rememberedValue6 == empty) {
                    // ShellCloseAction, and BackActionHandler below, also receive shownUpdate alongside vm and the update.
                    rememberedValue6 = new ShellCloseAction(vm, pendingUpdate, shownUpdate, (byte) 10);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 onOpenDownloadedApk = (Function0) rememberedValue6;
                vmChanged = composer.changedInstance(vm);
                Object rememberedValue7 = composer.rememberedValue();
                if (vmChanged || rememberedValue7 == empty) {
                    rememberedValue7 = new ShellAction(vm, (byte) 4);
                    composer.updateRememberedValue(rememberedValue7);
                }
                // ShellAction with tag 4 is the third dialog action and depends on vm alone.
                Function0 onOpenStore = (Function0) rememberedValue7;
                vmChanged = composer.changedInstance(vm);
                Object rememberedValue8 = composer.rememberedValue();
                if (vmChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new BackActionHandler(vm, shownUpdate, (byte) 0);
                    composer.updateRememberedValue(rememberedValue8);
                }
                // UpdateDialog gets the pending update, the current update state and four actions;
                // the last is BackActionHandler with tag 0.
                ContentScreens.UpdateDialog(pendingUpdate, updateState, onDownloadUpdate, onOpenDownloadedApk, onOpenStore, (Function0) rememberedValue8, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // renderContent opens no restart group of its own, so skipping here skips to the end
            // of the group its caller has open.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Reads the selected category for PlayerScreen's fifth argument and passes it on as an Object.
     */
    public static final Object readCategorySelection(MutableState uc) {
        return (Object) uc.getValue();
    }

    /**
     * Reads an overlay value as an Object. The player branch uses it for both vm.playerOverlay and
     * vm.stepper.shown.
     */
    public static final Object readOverlay(MutableState uc) {
        return (Object) uc.getValue();
    }

    /**
     * Reads the search query shown by SearchScreen; a null value passes through.
     */
    public static final String readSearchQuery(MutableState uc) {
        return (String) uc.getValue();
    }

    /**
     * Reads vm.channelGroupState in the Live TV case, where the result is cast to TripleIntResult.
     */
    public static final Object readChannelGroups(MutableState uc) {
        return (Object) uc.getValue();
    }

    /**
     * Reads the Live TV search query handed to LiveTvScreen.
     */
    public static final String readLiveSearchQuery(MutableState uc) {
        return (String) uc.getValue();
    }

    /**
     * Reads the Live TV group key handed to LiveTvScreen.
     */
    public static final String readLiveGroupKey(MutableState uc) {
        return (String) uc.getValue();
    }

    /**
     * Reads the same channelGroupState flow for the EPG case, where it is again cast to
     * TripleIntResult.
     */
    public static final Object readEpgGroups(MutableState uc) {
        return (Object) uc.getValue();
    }

    /**
     * Reads the EPG search query handed to EpgGuide.
     */
    public static final String readEpgSearchQuery(MutableState uc) {
        return (String) uc.getValue();
    }

    /**
     * Casts vm.movieGridCounts to TripleIntResultAlt for MovieGrid. The browser branch reads
     * resumeCount and favoriteCount from vm.movieCounts through the same type.
     */
    public static final TripleIntResultAlt readMovieGridCounts(MutableState uc) {
        return (TripleIntResultAlt) uc.getValue();
    }

    /**
     * Reads the movie grid's category handed to MovieGrid.
     */
    public static final String readMovieGridCategory(MutableState uc) {
        return (String) uc.getValue();
    }

    /**
     * Reads the movie grid's query handed to MovieGrid.
     */
    public static final String readMovieGridQuery(MutableState uc) {
        return (String) uc.getValue();
    }
}
