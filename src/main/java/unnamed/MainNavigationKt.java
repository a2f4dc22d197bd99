package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the rail item lists and the route sets, together with the composables for the main shell.
 * Everything in the static block is built once, when the class initialises.
 */
public abstract class MainNavigationKt {
    public static final List primaryItems;
    public static final List settingsItems;
    public static final Set fullScreenRoutes;
    public static final ArrayList knownRoutes;

    static {
        // Items are listed in rail order: Search, Home, Live TV, Movies, Series. Settings sits in
        // its own list.
        nd1 searchIcon = uh1.n();
        Screen searchScreen = Screen.SEARCH;
        NavItem navItem = new NavItem(searchScreen, "Search", searchIcon);
        // Each icon is built only while its cached static field is still null, and it is then
        // written back to that field. Every later reader therefore gets the same instance rather
        // than building the path again.
        nd1 homeIcon = zv.r;
        if (homeIcon == null) {
            md1 imageVectorBuilder = new md1("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            ik3 fill = new ik3(-72057594037927936L);
            x61 pathBuilder = new x61((byte) 1);
            pathBuilder.q(10.0f, 20.0f);
            pathBuilder.w(-6.0f);
            pathBuilder.n(4.0f);
            pathBuilder.w(6.0f);
            pathBuilder.n(5.0f);
            pathBuilder.w(-8.0f);
            pathBuilder.n(3.0f);
            pathBuilder.o(12.0f, 3.0f);
            pathBuilder.o(2.0f, 12.0f);
            pathBuilder.n(3.0f);
            pathBuilder.w(8.0f);
            pathBuilder.i();
            md1.a(imageVectorBuilder, pathBuilder.a, fill);
            homeIcon = imageVectorBuilder.b();
            zv.r = homeIcon;
        }
        Screen homeScreen = Screen.HOME;
        NavItem navItem2 = new NavItem(homeScreen, "Home", homeIcon);
        nd1 liveTvIcon = uh1.m();
        Screen liveTvScreen = Screen.LIVE_TV;
        NavItem navItem3 = new NavItem(liveTvScreen, "Live TV", liveTvIcon);
        nd1 movieIcon = uh1.c;
        if (movieIcon == null) {
            md1 imageVectorBuilder2 = new md1("Filled.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            ik3 fill2 = new ik3(-72057594037927936L);
            x61 pathBuilder2 = new x61((byte) 1);
            pathBuilder2.q(18.0f, 4.0f);
            pathBuilder2.p(2.0f, 4.0f);
            pathBuilder2.n(-3.0f);
            pathBuilder2.p(-2.0f, -4.0f);
            pathBuilder2.n(-2.0f);
            pathBuilder2.p(2.0f, 4.0f);
            pathBuilder2.n(-3.0f);
            pathBuilder2.p(-2.0f, -4.0f);
            pathBuilder2.m(8.0f);
            pathBuilder2.p(2.0f, 4.0f);
            pathBuilder2.m(7.0f);
            pathBuilder2.o(5.0f, 4.0f);
            pathBuilder2.m(4.0f);
            pathBuilder2.k(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            pathBuilder2.o(2.0f, 18.0f);
            pathBuilder2.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder2.n(16.0f);
            pathBuilder2.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder2.v(4.0f);
            pathBuilder2.n(-4.0f);
            pathBuilder2.i();
            md1.a(imageVectorBuilder2, pathBuilder2.a, fill2);
            movieIcon = imageVectorBuilder2.b();
            uh1.c = movieIcon;
        }
        Screen moviesScreen = Screen.MOVIES;
        NavItem navItem4 = new NavItem(moviesScreen, "Movies", movieIcon);
        nd1 tvIcon = jf1.b;
        if (tvIcon == null) {
            md1 imageVectorBuilder3 = new md1("Filled.Tv", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            ik3 fill3 = new ik3(-72057594037927936L);
            x61 pathBuilder3 = new x61((byte) 1);
            pathBuilder3.q(21.0f, 3.0f);
            pathBuilder3.o(3.0f, 3.0f);
            pathBuilder3.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder3.w(12.0f);
            pathBuilder3.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder3.n(5.0f);
            pathBuilder3.w(2.0f);
            pathBuilder3.n(8.0f);
            pathBuilder3.w(-2.0f);
            pathBuilder3.n(5.0f);
            pathBuilder3.k(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
            pathBuilder3.o(23.0f, 5.0f);
            pathBuilder3.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder3.i();
            pathBuilder3.q(21.0f, 17.0f);
            pathBuilder3.o(3.0f, 17.0f);
            pathBuilder3.o(3.0f, 5.0f);
            pathBuilder3.n(18.0f);
            pathBuilder3.w(12.0f);
            pathBuilder3.i();
            md1.a(imageVectorBuilder3, pathBuilder3.a, fill3);
            tvIcon = imageVectorBuilder3.b();
            jf1.b = tvIcon;
        }
        Screen seriesScreen = Screen.SERIES;
        primaryItems = vg.I(new NavItem[]{navItem, navItem2, navItem3, navItem4, new NavItem(seriesScreen, "Series", tvIcon)});
        nd1 settingsIcon = pe1.q();
        settingsItems = vg.H(new NavItem(Screen.SETTINGS, "Settings", settingsIcon));
        // These strings use the Screen.name() spelling, the same form MainScreen uses for route.
        // Renaming an enum constant without changing this set drops that screen from it.
        fullScreenRoutes = qe.s0(new String[]{"MOVIES", "SERIES", "LIVE_TV", "EPG_GUIDE"});
        // Built from the names of these seven screens plus "MOVIES_GRID" and "SERIES_GRID", nine
        // routes in all. The two grid strings must stay equal to the literals MainScreen chooses
        // as route when a grid is open.
        Iterable screens = vg.I(new Screen[]{searchScreen, homeScreen, liveTvScreen, Screen.EPG_GUIDE, moviesScreen, seriesScreen, Screen.CATEGORIES});
        ArrayList arrayList = new ArrayList<>(qz.f0(screens, 10));
        for (Screen screen : (Iterable<Screen>) screens) {
            arrayList.add(screen.name());
        }
        knownRoutes = pz.y0(arrayList, vg.I(new String[]{"MOVIES_GRID", "SERIES_GRID"}));
    }

    /**
     * These readers only cast the value of the holder they are given, and a value of another type
     * fails with ClassCastException.
     */
    public static final String readString(uc2 uc) {
        return (String) uc.getValue();
    }

    public static final String readLabel(uc2 uc) {
        return (String) uc.getValue();
    }

    public static final Long readLongId(uc2 uc) {
        return (Long) uc.getValue();
    }

    public static final List readList(uc2 uc) {
        return (List) uc.getValue();
    }

    public static final Long readLongValue(uc2 uc) {
        return (Long) uc.getValue();
    }

    public static final List readItemList(uc2 uc) {
        return (List) uc.getValue();
    }

    public static final SortOrder readSortOrder(uc2 uc) {
        return (SortOrder) uc.getValue();
    }

    public static final UpdateInfo readSpec(uc2 uc) {
        return (UpdateInfo) uc.getValue();
    }

    /**
     * Same cast as readSpec. The value may be null, and renderContent treats null as no dialog.
     */
    public static final UpdateInfo readSpecOrNull(uc2 uc) {
        return (UpdateInfo) uc.getValue();
    }

    public static final UpdateState readRange(uc2 uc) {
        return (UpdateState) uc.getValue();
    }

    public static final LiveCatalog readCover(uc2 uc) {
        return (LiveCatalog) uc.getValue();
    }

    public static final LivePlaybackState readRemoteState(nm3 nm) {
        return (LivePlaybackState) nm.getValue();
    }

    /**
     * Picks the rail entry shown as selected for a screen. Ordinal 3, which renderContent draws as
     * the EPG guide, selects LIVE_TV. Ordinals 6, 8, 9 and 10 select SETTINGS; renderContent draws
     * these as the playlists, playlist manager, playlist detail and sort options screens. Every
     * other screen selects itself. The numbers follow the declaration order of Screen, so
     * reordering that enum changes this mapping and renderContent's switch together.
     */
    public static final Screen remapTab(Screen screen) {
        int iOrdinal = screen.ordinal();
        if (iOrdinal != 3) {
            if (iOrdinal != 6) {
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
        return Screen.LIVE_TV;
    }

    /**
     * renderContent calls this only while exitDialogVisible is true. It passes onNavigateToLibrary
     * as onConfirm and a lambda holding exitDialogVisible as onDismiss. zv.b receives onDismiss
     * directly and again inside kh0 with onConfirm and the scope.
     */
    public static final void PlayerToolbar(n21 onConfirm, n21 onDismiss, w31 composer, int changedFlags) {
        composer.c0(-237711012);
        // dirty is 4 when composer.h(onConfirm) is true and 2 when it is false, or-ed with the
        // caller's flags. The second argument to composer.S is false only when dirty & 0x13 equals
        // 18, that is bits 16 and 2 set and bit 1 clear. With the 48 that renderContent passes, an
        // unchanged onConfirm gives 2 | 48 = 50 and 50 & 0x13 = 18, so the argument is false. A
        // changed onConfirm gives 52 and 52 & 0x13 = 16, so it is true. onDismiss adds no bits of
        // its own; only changedFlags speaks for it.
        int dirty = (composer.h(onConfirm) ? 4 : 2) | changedFlags;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.P();
            // gk2.g(composer) is called only when composer.P() returns the empty marker i30.a; any
            // other stored value is used as the scope.
            tz0 coroutineScope = (tz0) (remembered == i30.a ? gk2.g(composer) : remembered);
            zv.b(onDismiss, null, mc4.P(934608421, new kh0(coroutineScope, onDismiss, onConfirm, (byte) 8), composer), composer, 390, 2);
        } else {
            composer.V();
        }
        // When composer.t() returns a holder, its d field gets an o6 carrying tag 19, changedFlags
        // and both callbacks. A null holder keeps nothing.
        s13 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new o6((byte) 19, changedFlags, onConfirm, onDismiss);
        }
    }

    /**
     * Top-level shell. It collects every vm flow it needs through af4.t and keeps navigation and
     * focus bookkeeping in stored objects. It works out the current route, then hands everything
     * to e02 inside li1.d along with four b03 values.
     */
    public static final void MainScreen(TeamLoader vm, n21 onNavigateToLibrary, w31 composer, int changedFlags) {
        composer.c0(1072394455);
        // Bits 4 and 2 record whether vm changed; bits 32 and 16 record the same for
        // onNavigateToLibrary. Example: vm unchanged, callback changed and changedFlags 0 give 2 |
        // 32 = 34. Then 34 & 0x13 = 2, which is not 18, so composer.S gets true.
        int dirty = changedFlags | (composer.h(vm) ? 4 : 2) | (composer.h(onNavigateToLibrary) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            s03 currentScreenFlow = vm.currentScreen;
            s03 currentChannelFlow = vm.currentChannel;
            uc2 currentScreen = af4.t(currentScreenFlow, composer);
            uc2 playerOpen = af4.t(vm.playerOpen, composer);
            nm3 activePlaylist = af4.t(vm.activePlaylist, composer);
            uc2 homeSelection = af4.t(vm.homeSelection, composer);
            uc2 playlists = af4.t(vm.playlists, composer);
            uc2 contentState = af4.t(vm.contentState, composer);
            uc2 settings = af4.t(vm.settings, composer);
            uc2 liveCatalog = af4.t(vm.liveCatalog, composer);
            Object rememberedValue = composer.P();
            vb4 empty = i30.a;
            if (rememberedValue == empty) {
                // livePlayback is built once and never rebuilt. la receives the liveCatalog
                // holder, not a snapshot of its value.
                rememberedValue = tj3.a(new la(liveCatalog, (byte) 12));
                composer.k0(rememberedValue);
            }
            nm3 livePlayback = (nm3) rememberedValue;
            uc2 parentalUnlocked = af4.t(vm.parentalUnlocked, composer);
            uc2 pinRequest = af4.t(vm.pinRequest, composer);
            uc2 channelGroups = af4.t(vm.channelGroups, composer);
            uc2 movieCategories = af4.t(vm.movieCategories, composer);
            uc2 seriesCategories = af4.t(vm.seriesCategories, composer);
            uc2 continueWatching = af4.t(vm.continueWatching, composer);
            uc2 favoriteItems = af4.t(vm.favoriteItems, composer);
            uc2 recommendations = af4.t(vm.recommendations, composer);
            uc2 currentChannel = af4.t(currentChannelFlow, composer);
            uc2 layoutPrefs = af4.t(vm.layoutPrefs, composer);
            uc2 pendingNavItem = af4.t(vm.pendingNavItem, composer);
            uc2 pendingCollection = af4.t(vm.pendingCollection, composer);
            uc2 collectionOptions = af4.t(vm.collectionOptions, composer);
            uc2 collectionBusy = af4.t(vm.collectionBusy, composer);
            uc2 visibilityOverrides = af4.t(vm.visibilityOverrides, composer);
            // The mask 0xe keeps only the vm bits. A value of exactly 4 already says vm changed,
            // so composer.h(vm) is consulted only otherwise. For example, dirty 36 gives 36 & 0xe
            // = 4.
            int vmFlags = dirty & 0xe;
            boolean changed = (vmFlags == 4 || composer.h(vm)) | composer.h(context);
            Object rememberedValue2 = composer.P();
            if (changed || rememberedValue2 == empty) {
                // The n object is made again whenever vm or context changes and is passed to ui2.f
                // with t24.a.
                rememberedValue2 = new n(vm, context, null, (byte) 28);
                composer.k0(rememberedValue2);
            }
            ui2.f((d31) rememberedValue2, composer, t24.a);
            Object rememberedValue3 = composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = jf1.J(Boolean.FALSE);
                composer.k0(rememberedValue3);
            }
            uc2 exitDialogVisible = (uc2) rememberedValue3;
            // backEnabled is false while the player is open. d02 is rebuilt on vm changes and
            // receives exitDialogVisible.
            boolean backEnabled = !readFlag(playerOpen);
            boolean changed2 = vmFlags == 4 || composer.h(vm);
            Object rememberedValue4 = composer.P();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new d02(vm, exitDialogVisible, (byte) 1);
                composer.k0(rememberedValue4);
            }
            mi1.c(0, 0, (n21) rememberedValue4, composer, backEnabled);
            uc2 movieGridOpen = af4.t(vm.movieGridOpen, composer);
            uc2 seriesGridOpen = af4.t(vm.seriesGridOpen, composer);
            Object rememberedValue5 = composer.P();
            if (rememberedValue5 == empty) {
                // Made once and then reused. savedKeys, previousKeys and lastEntry live here
                // across passes.
                rememberedValue5 = new LocalState();
                composer.k0(rememberedValue5);
            }
            LocalState localState = (LocalState) rememberedValue5;
            Object rememberedValue6 = composer.P();
            tz0 coroutineScope = (tz0) (rememberedValue6 == empty ? gk2.g(composer) : rememberedValue6);
            String route;
            // route names what is actually on screen. It is "MOVIES_GRID" or "SERIES_GRID" when
            // that screen's grid flag is true, and Screen.name() otherwise. Example: SERIES with
            // seriesGridOpen true gives "SERIES_GRID"; with it false the route is "SERIES".
            // Because && short-circuits, each grid flag is read only on its own screen. When it is
            // read it must not be null, since unboxing null throws NullPointerException.
            if ((Screen) currentScreen.getValue() == Screen.MOVIES && (Boolean) movieGridOpen.getValue()) {
                route = "MOVIES_GRID";
            } else if ((Screen) currentScreen.getValue() == Screen.SERIES && (Boolean) seriesGridOpen.getValue()) {
                route = "SERIES_GRID";
            } else {
                route = ((Screen) currentScreen.getValue()).name();
            }
            Object rememberedValue7 = composer.P();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new Holder2();
                composer.k0(rememberedValue7);
            }
            // Made once. Its gridFocusKey and its two version counters are read further down.
            Holder2 gridHolder = (Holder2) rememberedValue7;
            boolean playerOpenValue = (Boolean) playerOpen.getValue();
            // The initial focus key is worked out again only when composer.f(route) or composer.g
            // on the player flag reports a change, or when nothing is stored yet. Otherwise the
            // key from the previous pass is reused and none of the bookkeeping below runs.
            boolean changed3 = composer.f(route) | composer.g(playerOpenValue);
            Object rememberedValue8 = composer.P();
            if (changed3 || rememberedValue8 == empty) {
                boolean open = (Boolean) playerOpen.getValue();
                String fallbackKey = "";
                // While the player is open the key is "" and neither savedKeys, previousKeys nor
                // lastEntry is touched. lastEntry therefore keeps the route that was active before
                // the player opened.
                if (open) {
                    rememberedValue8 = "";
                } else {
                    // fallbackKey matters only when savedKeys has no entry for route. It is
                    // gridHolder.gridFocusKey on the two grid routes, as tested by mi1.j, and ""
                    // on every other route.
                    if (mi1.j(route, "MOVIES_GRID") || mi1.j(route, "SERIES_GRID")) {
                        fallbackKey = gridHolder.gridFocusKey;
                    }
                    // On live routes a saved channel key is moved to the channel that is playing now.
                    restoreChannel: {
                        if ((Screen) currentScreen.getValue() == Screen.LIVE_TV || (Screen) currentScreen.getValue() == Screen.EPG_GUIDE) {
                            // The playing channel is read from currentChannelFlow.j directly, not
                            // from the collected currentChannel holder. A null channel skips the
                            // rewrite.
                            ChannelState channelState = (ChannelState) currentChannelFlow.j.getValue();
                            if (channelState != null) {
                                String channelId = channelState.channel.id;
                                // Example: channel id "42" gives the key "ch:42".
                                String channelKey = "ch:".concat(channelId);
                                List prefixes = ChannelResolver.keyPrefixes;
                                LinkedHashMap savedKeys = localState.savedKeys;
                                String savedKey = (String) savedKeys.get(route);
                                // The rewrite is skipped in three cases: no key is saved for
                                // route, keyPrefixes is empty, or fo3.S accepts savedKey for none
                                // of the prefixes. In the last case the labelled break leaves
                                // savedKeys untouched.
                                if (savedKey != null && !prefixes.isEmpty()) {
                                    Iterator iterator = prefixes.iterator();
                                    Object prefix;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break restoreChannel;
                                        }
                                        prefix = iterator.next();
                                    } while (!fo3.S(savedKey, (String) prefix, false));
                                    // A saved key that already equals channelKey, or whose
                                    // extracted channel id equals channelId, is left alone. For
                                    // example, with channel "42" playing, a saved "ch:42" stays.
                                    // Any other saved key is copied into previousKeys under the
                                    // same route first, because the put into savedKeys that
                                    // follows overwrites it.
                                    if (!savedKey.equals(channelKey) && !mi1.j(ChannelResolver.extractChannelId(savedKey), channelId)) {
                                        localState.previousKeys.put(route, savedKey);
                                        savedKeys.put(route, channelKey);
                                    }
                                }
                            }
                        }
                    }
                    // A saved key for the route wins over the fallback. With neither present the
                    // key is "". lastEntry then records the route paired with the key finally
                    // chosen, so the two always come from the same pass.
                    rememberedValue8 = (String) localState.savedKeys.get(route);
                    if (rememberedValue8 == null) {
                        rememberedValue8 = fallbackKey;
                    }
                    localState.lastEntry = new co2(route, rememberedValue8);
                }
                composer.k0(rememberedValue8);
            }
            String initialFocusKey = (String) rememberedValue8;
            Object rememberedValue9 = composer.P();
            if (rememberedValue9 == empty) {
                // restoringFocus and railVisible both start true. railVisible is written only
                // through the ma callback handed to LiveTvScreen.
                rememberedValue9 = jf1.J(Boolean.TRUE);
                composer.k0(rememberedValue9);
            }
            uc2 restoringFocus = (uc2) rememberedValue9;
            Object rememberedValue10 = composer.P();
            if (rememberedValue10 == empty) {
                rememberedValue10 = jf1.J(Boolean.TRUE);
                composer.k0(rememberedValue10);
            }
            uc2 railVisible = (uc2) rememberedValue10;
            Object rememberedValue11 = composer.P();
            if (rememberedValue11 == empty) {
                // The one-element arrays are mutable cells. Lambdas that receive the array (j02,
                // k9, ts1, e02) can write focusRestored[0] or columnCount[0], while the same
                // stored array instance stays in place for later passes.
                rememberedValue11 = new boolean[1];
                composer.k0(rememberedValue11);
            }
            boolean[] focusRestored = (boolean[]) rememberedValue11;
            Object rememberedValue12 = composer.P();
            if (rememberedValue12 == empty) {
                rememberedValue12 = new int[1];
                composer.k0(rememberedValue12);
            }
            int[] columnCount = (int[]) rememberedValue12;
            Object rememberedValue13 = composer.P();
            if (rememberedValue13 == empty) {
                rememberedValue13 = new no2(0);
                composer.k0(rememberedValue13);
            }
            no2 focusVersion = (no2) rememberedValue13;
            ea4 focusManager = (ea4) composer.j(d40.n);
            Boolean playerOpenFlag = (Boolean) playerOpen.getValue();
            // j02 is rebuilt when the focus manager, the player holder, the initial key, route or
            // any of the three shared holders change. It is handed to ui2.g together with route
            // and playerOpenFlag.
            boolean changed4 = composer.f(focusManager) | composer.f(playerOpen) | composer.f(initialFocusKey) | composer.f(route) | composer.h(columnCount) | composer.h(localState) | composer.h(focusRestored);
            Object rememberedValue14 = composer.P();
            if (changed4 || rememberedValue14 == empty) {
                rememberedValue14 = new j02(initialFocusKey, route, columnCount, localState, focusRestored, restoringFocus, focusManager, playerOpen, coroutineScope, null);
                composer.k0(rememberedValue14);
            }
            ui2.g(route, playerOpenFlag, (d31) rememberedValue14, composer);
            Integer focusVersionValue = focusVersion.g();
            Object rememberedValue15 = composer.P();
            if (rememberedValue15 == empty) {
                // Made once. ui2.f gets the current focusVersion value with it. focusVersion is
                // also handed to the rail's ya callback and to e02.
                rememberedValue15 = new p(focusVersion, coroutineScope, null, (byte) 18);
                composer.k0(rememberedValue15);
            }
            ui2.f((d31) rememberedValue15, composer, focusVersionValue);
            ht1 liveListState = it1.a(0, composer, 3);
            ht1 epgListState = it1.a(0, composer, 3);
            Object rememberedValue16 = composer.P();
            if (rememberedValue16 == empty) {
                rememberedValue16 = jf1.J(null);
                composer.k0(rememberedValue16);
            }
            uc2 lastPlaylist = (uc2) rememberedValue16;
            Object rememberedValue17 = composer.P();
            if (rememberedValue17 == empty) {
                rememberedValue17 = new no2(0);
                composer.k0(rememberedValue17);
            }
            no2 playlistVersion = (no2) rememberedValue17;
            // playlistId is null when no playlist is active. u70 is rebuilt when the
            // activePlaylist holder changes, but ui2.f is given only the id. A change that keeps
            // the same id does not change that argument.
            RemoteState remoteState = (RemoteState) activePlaylist.getValue();
            Long playlistId = remoteState != null ? Long.valueOf(remoteState.id) : null;
            boolean changed5 = composer.f(activePlaylist) | composer.h(localState);
            Object rememberedValue18 = composer.P();
            if (changed5 || rememberedValue18 == empty) {
                u70 playlistEffect = new u70(localState, activePlaylist, lastPlaylist, playlistVersion, null, (byte) 1);
                composer.k0(playlistEffect);
                rememberedValue18 = playlistEffect;
            }
            ui2.f((d31) rememberedValue18, composer, playlistId);
            // homeGridFocus, movieCategoryFocus and seriesCategoryFocus are each replaced with a
            // new eq whenever composer.d reports a new playlistVersion.g() value. All three
            // therefore start over together. searchFocus and settingsListState do not follow this
            // counter.
            boolean changed6 = composer.d(playlistVersion.g());
            Object rememberedValue19 = composer.P();
            if (changed6 || rememberedValue19 == empty) {
                rememberedValue19 = new eq();
                composer.k0(rememberedValue19);
            }
            eq homeGridFocus = (eq) rememberedValue19;
            Object rememberedValue20 = composer.P();
            if (rememberedValue20 == empty) {
                rememberedValue20 = new vb3();
                composer.k0(rememberedValue20);
            }
            vb3 searchFocus = (vb3) rememberedValue20;
            ht1 settingsListState = it1.a(0, composer, 3);
            boolean changed7 = composer.d(playlistVersion.g());
            Object rememberedValue21 = composer.P();
            if (changed7 || rememberedValue21 == empty) {
                rememberedValue21 = new eq();
                composer.k0(rememberedValue21);
            }
            eq movieCategoryFocus = (eq) rememberedValue21;
            boolean changed8 = composer.d(playlistVersion.g());
            Object rememberedValue22 = composer.P();
            if (changed8 || rememberedValue22 == empty) {
                rememberedValue22 = new eq();
                composer.k0(rememberedValue22);
            }
            eq seriesCategoryFocus = (eq) rememberedValue22;
            // Each grid state follows its own counter in gridHolder. Bumping movieGridVersion
            // replaces only movieGridState with a new hr1(0, 0) and leaves seriesGridState alone.
            boolean changed9 = composer.d(gridHolder.movieGridVersion.g());
            Object rememberedValue23 = composer.P();
            if (changed9 || rememberedValue23 == empty) {
                rememberedValue23 = new hr1(0, 0);
                composer.k0(rememberedValue23);
            }
            hr1 movieGridState = (hr1) rememberedValue23;
            boolean changed10 = composer.d(gridHolder.seriesGridVersion.g());
            Object rememberedValue24 = composer.P();
            if (changed10 || rememberedValue24 == empty) {
                rememberedValue24 = new hr1(0, 0);
                composer.k0(rememberedValue24);
            }
            hr1 seriesGridState = (hr1) rememberedValue24;
            Object rememberedValue25 = composer.P();
            if (rememberedValue25 == empty) {
                // Both focus groups are made once and never rebuilt, unlike the eq holders above.
                rememberedValue25 = new vu(new cu1((byte) 8), new cu1((byte) 9), new cu1((byte) 10), new cu1((byte) 11));
                composer.k0(rememberedValue25);
            }
            vu movieFocusGroup = (vu) rememberedValue25;
            Object rememberedValue26 = composer.P();
            if (rememberedValue26 == empty) {
                rememberedValue26 = new vu(new cu1((byte) 12), new cu1((byte) 14), new cu1((byte) 7), new pp((byte) 7));
                composer.k0(rememberedValue26);
            }
            vu seriesFocusGroup = (vu) rememberedValue26;
            // currentRoute is null while the player is open and route otherwise. The appearance
            // and the parental unlock flag are read fresh on every pass.
            li1.d(new b03[]{RouteLocals.localState.a(localState), RouteLocals.currentRoute.a(((Boolean) playerOpen.getValue()).booleanValue() ? null : route),
                    AppearanceLocals.appearance.a(((AppSettings) settings.getValue()).appearance), ParentalLocals.unlocked.a(isParentalUnlocked(parentalUnlocked))},
                    mc4.P(-904555113,
                    new e02(columnCount, vm, currentScreen, liveCatalog, onNavigateToLibrary, playerOpen, settings, localState, route, coroutineScope, focusRestored, searchFocus, homeGridFocus, liveListState, epgListState, movieGridState, movieFocusGroup, gridHolder, movieCategoryFocus, seriesGridState, seriesFocusGroup,
                    seriesCategoryFocus, settingsListState, layoutPrefs, homeSelection, contentState, continueWatching, favoriteItems, recommendations, visibilityOverrides, channelGroups, currentChannel, livePlayback, railVisible, movieGridOpen, movieCategories, parentalUnlocked, seriesGridOpen,
                    seriesCategories, playlists, focusVersion, pendingNavItem, pendingCollection, collectionOptions, collectionBusy, pinRequest, exitDialogVisible), composer), composer, 48);
        } else {
            composer.V();
        }
        s13 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Same restart hook as PlayerToolbar, with tag 20 and this function's arguments.
            endRestartGroup.d = new o6((byte) 20, changedFlags, vm, onNavigateToLibrary);
        }
    }

    /**
     * Unboxes the Boolean, so a null value throws NullPointerException. The flows read through
     * here must never hold null.
     */
    public static final boolean readFlag(uc2 uc) {
        return (Boolean) uc.getValue();
    }

    /**
     * Same unboxing rule as readFlag: a null value throws NullPointerException.
     */
    public static final boolean isParentalUnlocked(uc2 uc) {
        return (Boolean) uc.getValue();
    }

    public static final ParentalSettings readPinRequest(uc2 uc) {
        return (ParentalSettings) uc.getValue();
    }

    public static final List readContinueWatching(uc2 uc) {
        return (List) uc.getValue();
    }

    public static final List readFavoriteItems(uc2 uc) {
        return (List) uc.getValue();
    }

    public static final List readRecommendations(uc2 uc) {
        return (List) uc.getValue();
    }

    public static final NavBlockItem readPendingNavItem(uc2 uc) {
        return (NavBlockItem) uc.getValue();
    }

    public static final CollectionItem readPendingCollection(uc2 uc) {
        return (CollectionItem) uc.getValue();
    }

    public static final List readCollectionOptions(uc2 uc) {
        return (List) uc.getValue();
    }

    public static final boolean readCollectionBusy(uc2 uc) {
        return (Boolean) uc.getValue();
    }

    public static final boolean readDialogVisible(uc2 uc) {
        return (Boolean) uc.getValue();
    }

    public static final boolean readRailVisible(uc2 uc) {
        return (Boolean) uc.getValue();
    }

    /**
     * Draws the shell. First comes a root node with the player surface. Then comes either the
     * full-screen player, or a content node holding the current screen, the rail and two item
     * dialogs. The PIN, exit and update dialogs follow. Every composer.a0 opened in a branch is
     * closed by composer.s() in that same branch, even when the branch emits nothing, so both
     * sides of each if and each switch case stay balanced.
     */
    public static final void renderContent(int[] columnCount, TeamLoader vm, uc2 currentScreen, uc2 liveCatalog, n21 onNavigateToLibrary, uc2 playerOpen, uc2 settings, LocalState localState, String route, tz0 coroutineScope,
            boolean[] focusRestored, vb3 searchFocus, eq homeGridFocus, ht1 liveListState, ht1 epgListState, hr1 movieGridState, vu movieFocusGroup, Holder2 gridHolder, eq movieCategoryFocus, hr1 seriesGridState, vu seriesFocusGroup, eq seriesCategoryFocus,
            ht1 settingsListState, uc2 layoutPrefs, uc2 homeSelection, uc2 contentState, uc2 continueWatching, uc2 favoriteItems, uc2 recommendations, uc2 visibilityOverrides, uc2 channelGroups, uc2 currentChannel, nm3 livePlayback,
            uc2 railVisible, uc2 movieGridOpen, uc2 movieCategories, uc2 parentalUnlocked, uc2 seriesGridOpen, uc2 seriesCategories, uc2 playlists, no2 focusVersion, uc2 pendingNavItem, uc2 pendingCollection, uc2 collectionOptions,
            uc2 collectionBusy, uc2 pinRequest, uc2 exitDialogVisible, w31 composer, int changedFlags) {
        // The second argument is false only when changedFlags & 3 equals 2. Flags 2 give false;
        // flags 0 and 3 give true.
        if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
            boolean vmChanged;
            g92 modifierCompanion = g92.a;
            j92 rootModifier = fi3.b(modifierCompanion);
            boolean columnsChanged = composer.h(columnCount);
            Object rememberedValue = composer.P();
            vb4 empty = i30.a;
            if (columnsChanged || rememberedValue == empty) {
                rememberedValue = new k9(columnCount, (byte) 5);
                composer.k0(rememberedValue);
            }
            j92 rootWithKeys = af4.H(rootModifier, (p21) rememberedValue);
            gm topStart = o4.k;
            h52 rootPolicy = wn.c(topStart, false);
            int rootKeyHash = Long.hashCode(af4.A(composer));
            b40 rootLocals = composer.y();
            j92 rootMaterialized = zv.z(composer, rootWithKeys);
            // Each composer.e0 here is paired with a later composer.r(). The screen node closes
            // right after the switch, the content node after the rail and dialogs, and this root
            // node at the very end.
            composer.e0();
            boolean inserting = composer.C();
            ue1 nodeFactory = hp1.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            jb setMeasurePolicy = o4.K;
            pe1.G(setMeasurePolicy, composer, rootPolicy);
            jb setLocals = o4.J;
            pe1.G(setLocals, composer, rootLocals);
            Integer rootHash = rootKeyHash;
            jb setKeyHash = o4.L;
            pe1.G(setKeyHash, composer, rootHash);
            pe1.D(composer);
            jb setModifier = o4.I;
            pe1.G(setModifier, composer, rootMaterialized);
            // The surface is emitted while the player is open, and also on LIVE_TV with the player
            // closed. It is the first child of the root, ahead of either branch.
            boolean open = readFlag(playerOpen);
            Screen liveTv = Screen.LIVE_TV;
            if (!open && (Screen) currentScreen.getValue() != liveTv) {
                composer.a0(1595307493);
                composer.s();
            } else {
                composer.a0(1595209471);
                LivePlayer player = vm.player;
                j92 surfaceModifier = fi3.b(modifierCompanion);
                PlayerSurface.PlayerView(player, surfaceModifier, composer, 56);
                composer.s();
            }
            // The full-screen player and the content branch exclude each other. The rail, the nav
            // item dialog and the collection dialog exist only in the content branch. The PIN,
            // exit and update dialogs come after the branch and appear with either side.
            if (readFlag(playerOpen)) {
                composer.a0(1595375941);
                uc2 selectedCategory = af4.t(vm.selectedCategory, composer);
                uc2 playerOverlay = af4.t(vm.playerOverlay, composer);
                LivePlayer player = vm.player;
                LiveCatalog catalog = readCover(liveCatalog);
                vmChanged = composer.h(vm);
                // Every callback here follows one pattern. The value from composer.P() is reused
                // unless it is the empty marker or composer.h(vm) is true. In either of those
                // cases a new callback holding vm is made and passed to composer.k0.
                Object rememberedValue2 = composer.P();
                if (vmChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new b02(vm, (byte) 4);
                    composer.k0(rememberedValue2);
                }
                p21 selectCategory = (p21) rememberedValue2;
                vmChanged = composer.h(vm);
                Object rememberedValue3 = composer.P();
                if (vmChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new c02(vm, (byte) 1);
                    composer.k0(rememberedValue3);
                }
                d31 addFavorite = (d31) rememberedValue3;
                ChannelCategory selectedCategoryValue = readCategorySelection(selectedCategory);
                vmChanged = composer.h(vm);
                Object rememberedValue4 = composer.P();
                if (vmChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new zz1(vm, (byte) 8);
                    composer.k0(rememberedValue4);
                }
                n21 onNextChannel = (n21) rememberedValue4;
                vmChanged = composer.h(vm);
                Object rememberedValue5 = composer.P();
                if (vmChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new zz1(vm, (byte) 11);
                    composer.k0(rememberedValue5);
                }
                n21 onPreviousChannel = (n21) rememberedValue5;
                boolean autoplay = ((AppSettings) settings.getValue()).autoplay;
                vmChanged = composer.h(vm);
                Object rememberedValue6 = composer.P();
                if (vmChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new c02(vm, (byte) 4);
                    composer.k0(rememberedValue6);
                }
                d31 onChannelAction = (d31) rememberedValue6;
                PlayerOverlay overlay = readOverlay(playerOverlay);
                vmChanged = composer.h(vm);
                Object rememberedValue7 = composer.P();
                if (vmChanged || rememberedValue7 == empty) {
                    rememberedValue7 = new zz1(vm, (byte) 14);
                    composer.k0(rememberedValue7);
                }
                n21 onBack = (n21) rememberedValue7;
                vmChanged = composer.h(vm);
                Object rememberedValue8 = composer.P();
                if (vmChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new zz1(vm, (byte) 22);
                    composer.k0(rememberedValue8);
                }
                n21 onOverlayDismiss = (n21) rememberedValue8;
                // ij holds currentScreen, liveCatalog and vm, so a change to any of them rebuilds
                // onClose.
                boolean closeChanged = composer.f(currentScreen) | composer.f(liveCatalog) | composer.h(vm);
                Object rememberedValue9 = composer.P();
                if (closeChanged || rememberedValue9 == empty) {
                    rememberedValue9 = new ij(vm, currentScreen, liveCatalog, (byte) 11);
                    composer.k0(rememberedValue9);
                }
                n21 onClose = (n21) rememberedValue9;
                li1.PlayerScreen(player, catalog, selectCategory, addFavorite, selectedCategoryValue, onNextChannel, onPreviousChannel, autoplay, onChannelAction, overlay, onBack, onOverlayDismiss, onClose, composer, 8);
                composer.s();
            } else {
                composer.a0(1597403899);
                j92 contentModifier = fi3.b(modifierCompanion);
                h52 contentPolicy = wn.c(topStart, false);
                int contentKeyHash = Long.hashCode(af4.A(composer));
                b40 contentLocals = composer.y();
                j92 contentMaterialized = zv.z(composer, contentModifier);
                composer.e0();
                if (composer.C()) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                pe1.G(setMeasurePolicy, composer, contentPolicy);
                pe1.G(setLocals, composer, contentLocals);
                gk2.p(contentKeyHash, composer, setKeyHash, composer);
                pe1.G(setModifier, composer, contentMaterialized);
                j92 paddedModifier = mc4.G(fi3.b(modifierCompanion), 64.0f, 0.0f, 0.0f, 0.0f, 14);
                boolean focusChanged = composer.h(localState) | composer.f(route);
                Object rememberedValue2 = composer.P();
                if (focusChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new a02(localState, route, (byte) 0);
                    composer.k0(rememberedValue2);
                }
                // a02 is rebuilt when localState or route changes; ts1 holds focusRestored.
                j92 focusModifier = db0.q(zv.q(paddedModifier, (p21) rememberedValue2), coroutineScope);
                boolean restoredChanged = composer.h(focusRestored);
                Object rememberedValue3 = composer.P();
                if (restoredChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new ts1(focusRestored, (byte) 4);
                    composer.k0(rememberedValue3);
                }
                j92 screenModifier = mi1.C(rj.F(focusModifier, (p21) rememberedValue3));
                h52 screenPolicy = wn.c(topStart, false);
                int screenKeyHash = Long.hashCode(af4.A(composer));
                b40 screenLocals = composer.y();
                j92 screenMaterialized = zv.z(composer, screenModifier);
                composer.e0();
                if (composer.C()) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                pe1.G(setMeasurePolicy, composer, screenPolicy);
                pe1.G(setLocals, composer, screenLocals);
                gk2.p(screenKeyHash, composer, setKeyHash, composer);
                pe1.G(setModifier, composer, screenMaterialized);
                switch (((Screen) currentScreen.getValue()).ordinal()) {
                    case 0: {
                        composer.a0(-871128250);
                        String searchQuery = readSearchQuery(af4.t(vm.searchQuery, composer));
                        lt1 channelResults = nt1.a(vm.searchChannels, composer);
                        lt1 movieResults = nt1.a(vm.searchMovies, composer);
                        lt1 seriesResults = nt1.a(vm.searchSeries, composer);
                        LayoutPrefs prefs = (LayoutPrefs) layoutPrefs.getValue();
                        vmChanged = composer.h(vm);
                        Object rememberedValue11 = composer.P();
                        if (vmChanged || rememberedValue11 == empty) {
                            rememberedValue11 = new d01(vm, (byte) 2);
                            composer.k0(rememberedValue11);
                        }
                        o31 onChannelClickLambda = (o31) rememberedValue11;
                        vmChanged = composer.h(vm);
                        Object rememberedValue12 = composer.P();
                        if (vmChanged || rememberedValue12 == empty) {
                            rememberedValue12 = new d01(vm, (byte) 3);
                            composer.k0(rememberedValue12);
                        }
                        o31 onMediaClickLambda = (o31) rememberedValue12;
                        vmChanged = composer.h(vm);
                        Object rememberedValue13 = composer.P();
                        if (vmChanged || rememberedValue13 == empty) {
                            rememberedValue13 = new b02(vm, (byte) 5);
                            composer.k0(rememberedValue13);
                        }
                        p21 onQueryChange = (p21) rememberedValue13;
                        d31 onChannelClick = (d31) onChannelClickLambda;
                        d31 onMediaClick = (d31) onMediaClickLambda;
                        vmChanged = composer.h(vm);
                        Object rememberedValue14 = composer.P();
                        if (vmChanged || rememberedValue14 == empty) {
                            rememberedValue14 = new b02(vm, (byte) 6);
                            composer.k0(rememberedValue14);
                        }
                        p21 onMovieSelected = (p21) rememberedValue14;
                        vmChanged = composer.h(vm);
                        Object rememberedValue15 = composer.P();
                        if (vmChanged || rememberedValue15 == empty) {
                            rememberedValue15 = new b02(vm, (byte) 7);
                            composer.k0(rememberedValue15);
                        }
                        p21 onSeriesSelected = (p21) rememberedValue15;
                        vmChanged = composer.h(vm);
                        Object rememberedValue16 = composer.P();
                        if (vmChanged || rememberedValue16 == empty) {
                            rememberedValue16 = new b02(vm, (byte) 8);
                            composer.k0(rememberedValue16);
                        }
                        ContentScreens.SearchScreen(searchQuery, onQueryChange, channelResults, movieResults, seriesResults, prefs, onChannelClick, onMediaClick, onMovieSelected, onSeriesSelected, (p21) rememberedValue16, searchFocus, composer, 37376);
                        composer.s();
                        break;
                    }
                    case 1: {
                        composer.a0(-869921420);
                        SeriesItem selection = (SeriesItem) homeSelection.getValue();
                        RemoteState selectedPlaylist = selection != null ? selection.playlist : null;
                        boolean hasSelection = (SeriesItem) homeSelection.getValue() != null;
                        SeriesState content = (SeriesState) contentState.getValue();
                        List continueList = readContinueWatching(continueWatching);
                        List favoritesList = readFavoriteItems(favoriteItems);
                        List recentChannels = (List) af4.t(vm.recentChannels, composer).getValue();
                        List recommended = readRecommendations(recommendations);
                        lt1 moviesPaged = nt1.a(vm.homeMoviesPaged, composer);
                        lt1 seriesPaged = nt1.a(vm.homeSeriesPaged, composer);
                        LayoutPrefs prefs = (LayoutPrefs) layoutPrefs.getValue();
                        vmChanged = composer.h(vm);
                        Object rememberedValue17 = composer.P();
                        if (vmChanged || rememberedValue17 == empty) {
                            rememberedValue17 = new d01(vm, (byte) 6);
                            composer.k0(rememberedValue17);
                        }
                        o31 onItemClickLambda = (o31) rememberedValue17;
                        vmChanged = composer.h(vm);
                        Object rememberedValue18 = composer.P();
                        if (vmChanged || rememberedValue18 == empty) {
                            rememberedValue18 = new d01(vm, (byte) 7);
                            composer.k0(rememberedValue18);
                        }
                        o31 onItemLongClickLambda = (o31) rememberedValue18;
                        List pinnedItems = (List) af4.t(vm.pinnedItems, composer).getValue();
                        Map overrides = (Map) visibilityOverrides.getValue();
                        d31 onItemClick = (d31) onItemClickLambda;
                        d31 onItemLongClick = (d31) onItemLongClickLambda;
                        vmChanged = composer.h(vm);
                        Object rememberedValue19 = composer.P();
                        if (vmChanged || rememberedValue19 == empty) {
                            rememberedValue19 = new b02(vm, (byte) 9);
                            composer.k0(rememberedValue19);
                        }
                        p21 onPlaylistSelected = (p21) rememberedValue19;
                        vmChanged = composer.h(vm);
                        Object rememberedValue20 = composer.P();
                        if (vmChanged || rememberedValue20 == empty) {
                            rememberedValue20 = new b02(vm, (byte) 10);
                            composer.k0(rememberedValue20);
                        }
                        p21 onOpenChannel = (p21) rememberedValue20;
                        vmChanged = composer.h(vm);
                        Object rememberedValue21 = composer.P();
                        if (vmChanged || rememberedValue21 == empty) {
                            rememberedValue21 = new b02(vm, (byte) 11);
                            composer.k0(rememberedValue21);
                        }
                        p21 onOpenMovie = (p21) rememberedValue21;
                        vmChanged = composer.h(vm);
                        Object rememberedValue22 = composer.P();
                        if (vmChanged || rememberedValue22 == empty) {
                            rememberedValue22 = new b02(vm, (byte) 12);
                            composer.k0(rememberedValue22);
                        }
                        p21 onOpenSeries = (p21) rememberedValue22;
                        vmChanged = composer.h(vm);
                        Object rememberedValue23 = composer.P();
                        if (vmChanged || rememberedValue23 == empty) {
                            rememberedValue23 = new zz1(vm, (byte) 5);
                            composer.k0(rememberedValue23);
                        }
                        n21 onOpenCurrent = (n21) rememberedValue23;
                        vmChanged = composer.h(vm);
                        Object rememberedValue24 = composer.P();
                        if (vmChanged || rememberedValue24 == empty) {
                            rememberedValue24 = new zz1(vm, (byte) 6);
                            composer.k0(rememberedValue24);
                        }
                        n21 onAddToPlaylist = (n21) rememberedValue24;
                        vmChanged = composer.h(vm);
                        Object rememberedValue25 = composer.P();
                        if (vmChanged || rememberedValue25 == empty) {
                            rememberedValue25 = new zz1(vm, (byte) 7);
                            composer.k0(rememberedValue25);
                        }
                        n21 onShowFavorites = (n21) rememberedValue25;
                        vmChanged = composer.h(vm);
                        Object rememberedValue26 = composer.P();
                        if (vmChanged || rememberedValue26 == empty) {
                            rememberedValue26 = new b02(vm, (byte) 13);
                            composer.k0(rememberedValue26);
                        }
                        p21 onMoveUp = (p21) rememberedValue26;
                        vmChanged = composer.h(vm);
                        Object rememberedValue27 = composer.P();
                        if (vmChanged || rememberedValue27 == empty) {
                            rememberedValue27 = new b02(vm, (byte) 14);
                            composer.k0(rememberedValue27);
                        }
                        p21 onMoveDown = (p21) rememberedValue27;
                        vmChanged = composer.h(vm);
                        Object rememberedValue28 = composer.P();
                        if (vmChanged || rememberedValue28 == empty) {
                            rememberedValue28 = new b02(vm, (byte) 15);
                            composer.k0(rememberedValue28);
                        }
                        ChannelGuide.HomeScreen(selectedPlaylist, hasSelection, content, continueList, favoritesList, recentChannels, recommended, moviesPaged, seriesPaged, prefs, onItemClick, onItemLongClick, onPlaylistSelected, onOpenChannel, onOpenMovie, onOpenSeries,
                                onOpenCurrent, onAddToPlaylist, onShowFavorites, homeGridFocus, pinnedItems, overrides, onMoveUp, onMoveDown, (p21) rememberedValue28, composer, 150994944);
                        composer.s();
                        break;
                    }
                    case 2: {
                        composer.a0(-867863733);
                        lt1 channelsPaged = nt1.a(vm.liveChannelsPaged, composer);
                        uc2 groupState = af4.t(vm.channelGroupState, composer);
                        uc2 liveQuery = af4.t(vm.liveSearchQuery, composer);
                        uc2 liveGroupKey = af4.t(vm.liveGroupKey, composer);
                        List groups = (List) channelGroups.getValue();
                        TripleIntResult groupSelection = readChannelGroups(groupState);
                        String query = readLiveSearchQuery(liveQuery);
                        String groupKey = readLiveGroupKey(liveGroupKey);
                        LayoutPrefs prefs = (LayoutPrefs) layoutPrefs.getValue();
                        ChannelState channel = (ChannelState) currentChannel.getValue();
                        LivePlayer player = vm.player;
                        LivePlaybackState playback = readRemoteState(livePlayback);
                        Map overrides = (Map) visibilityOverrides.getValue();
                        vmChanged = composer.h(vm);
                        Object rememberedValue29 = composer.P();
                        if (vmChanged || rememberedValue29 == empty) {
                            rememberedValue29 = new b02(vm, (byte) 16);
                            composer.k0(rememberedValue29);
                        }
                        p21 onGroupSelected = (p21) rememberedValue29;
                        vmChanged = composer.h(vm);
                        Object rememberedValue30 = composer.P();
                        if (vmChanged || rememberedValue30 == empty) {
                            rememberedValue30 = new b02(vm, (byte) 17);
                            composer.k0(rememberedValue30);
                        }
                        p21 onQueryChange = (p21) rememberedValue30;
                        vmChanged = composer.h(vm);
                        Object rememberedValue31 = composer.P();
                        if (vmChanged || rememberedValue31 == empty) {
                            rememberedValue31 = new k02((byte) 0, null, vm);
                            composer.k0(rememberedValue31);
                        }
                        d31 onChannelClick = (d31) rememberedValue31;
                        vmChanged = composer.h(vm);
                        Object rememberedValue32 = composer.P();
                        if (vmChanged || rememberedValue32 == empty) {
                            rememberedValue32 = new c02(vm, (byte) 2);
                            composer.k0(rememberedValue32);
                        }
                        d31 onChannelLongClick = (d31) rememberedValue32;
                        vmChanged = composer.h(vm);
                        Object rememberedValue33 = composer.P();
                        if (vmChanged || rememberedValue33 == empty) {
                            rememberedValue33 = new b02(vm, (byte) 18);
                            composer.k0(rememberedValue33);
                        }
                        p21 onChannelSelected = (p21) rememberedValue33;
                        vmChanged = composer.h(vm);
                        Object rememberedValue34 = composer.P();
                        if (vmChanged || rememberedValue34 == empty) {
                            rememberedValue34 = new b02(vm, (byte) 19);
                            composer.k0(rememberedValue34);
                        }
                        p21 onSearchChange = (p21) rememberedValue34;
                        vmChanged = composer.h(vm);
                        Object rememberedValue35 = composer.P();
                        if (vmChanged || rememberedValue35 == empty) {
                            rememberedValue35 = new c02(vm, (byte) 3);
                            composer.k0(rememberedValue35);
                        }
                        d31 onFavoriteToggle = (d31) rememberedValue35;
                        vmChanged = composer.h(vm);
                        Object rememberedValue36 = composer.P();
                        if (vmChanged || rememberedValue36 == empty) {
                            rememberedValue36 = new zz1(vm, (byte) 9);
                            composer.k0(rememberedValue36);
                        }
                        n21 onOpenCategoryManager = (n21) rememberedValue36;
                        Object rememberedValue37 = composer.P();
                        if (rememberedValue37 == empty) {
                            rememberedValue37 = new ma(railVisible, (byte) 10);
                            composer.k0(rememberedValue37);
                        }
                        p21 onRailVisibilityChange = (p21) rememberedValue37;
                        TvGuideScreens.LiveTvScreen(groups, channelsPaged, groupSelection, query, groupKey, onGroupSelected, onQueryChange, prefs, onChannelClick, channel, player, playback, onChannelLongClick, onChannelSelected, onSearchChange, onFavoriteToggle, onOpenCategoryManager, overrides,
                                liveListState, onRailVisibilityChange, composer, 64);
                        composer.s();
                        break;
                    }
                    case 3: {
                        composer.a0(-865823406);
                        lt1 epgPaged = nt1.a(vm.epgChannelsPaged, composer);
                        uc2 groupState = af4.t(vm.channelGroupState, composer);
                        uc2 epgQuery = af4.t(vm.epgSearchQuery, composer);
                        List groups = (List) channelGroups.getValue();
                        TripleIntResult groupSelection = readEpgGroups(groupState);
                        String query = readEpgSearchQuery(epgQuery);
                        LayoutPrefs prefs = (LayoutPrefs) layoutPrefs.getValue();
                        ChannelState channel = (ChannelState) currentChannel.getValue();
                        String channelId = channel != null ? channel.channel.id : null;
                        vmChanged = composer.h(vm);
                        Object rememberedValue38 = composer.P();
                        if (vmChanged || rememberedValue38 == empty) {
                            rememberedValue38 = new b02(vm, (byte) 20);
                            composer.k0(rememberedValue38);
                        }
                        p21 onGroupSelected = (p21) rememberedValue38;
                        vmChanged = composer.h(vm);
                        Object rememberedValue39 = composer.P();
                        if (vmChanged || rememberedValue39 == empty) {
                            rememberedValue39 = new b02(vm, (byte) 21);
                            composer.k0(rememberedValue39);
                        }
                        p21 onChannelSelected = (p21) rememberedValue39;
                        vmChanged = composer.h(vm);
                        Object rememberedValue40 = composer.P();
                        if (vmChanged || rememberedValue40 == empty) {
                            rememberedValue40 = new zz1(vm, (byte) 10);
                            composer.k0(rememberedValue40);
                        }
                        ChannelResolver.EpgGuide(groups, epgPaged, groupSelection, query, onGroupSelected, prefs, channelId, onChannelSelected, (n21) rememberedValue40, epgListState, composer, 64);
                        composer.s();
                        break;
                    }
                    case 4: {
                        composer.a0(-864582879);
                        if ((Boolean) movieGridOpen.getValue()) {
                            composer.a0(-864607245);
                            uc2 gridCounts = af4.t(vm.movieGridCounts, composer);
                            lt1 gridPaged = nt1.a(vm.movieGridPaged, composer);
                            uc2 gridCategory = af4.t(vm.movieGridCategory, composer);
                            uc2 gridQuery = af4.t(vm.movieGridQuery, composer);
                            List categories = (List) movieCategories.getValue();
                            TripleIntResultAlt counts = readMovieGridCounts(gridCounts);
                            String category = readMovieGridCategory(gridCategory);
                            String query = readMovieGridQuery(gridQuery);
                            vmChanged = composer.h(vm);
                            Object rememberedValue41 = composer.P();
                            if (vmChanged || rememberedValue41 == empty) {
                                rememberedValue41 = new b02(vm, (byte) 22);
                                composer.k0(rememberedValue41);
                            }
                            p21 onCategoriesClick = (p21) rememberedValue41;
                            vmChanged = composer.h(vm);
                            Object rememberedValue42 = composer.P();
                            if (vmChanged || rememberedValue42 == empty) {
                                rememberedValue42 = new b02(vm, (byte) 23);
                                composer.k0(rememberedValue42);
                            }
                            p21 onSearch = (p21) rememberedValue42;
                            vmChanged = composer.h(vm);
                            Object rememberedValue43 = composer.P();
                            if (vmChanged || rememberedValue43 == empty) {
                                rememberedValue43 = new b02(vm, (byte) 24);
                                composer.k0(rememberedValue43);
                            }
                            zv.MovieGrid(categories, gridPaged, counts, category, query, onCategoriesClick, onSearch, (p21) rememberedValue43, movieGridState, composer, 64);
                            composer.s();
                        } else {
                            composer.a0(-863445861);
                            // The category list reads vm.movieCounts, while the grid branch above
                            // reads vm.movieGridCounts.
                            nm3 countsState = af4.t(vm.movieCounts, composer);
                            List categories = (List) movieCategories.getValue();
                            int resumeCount = ((TripleIntResultAlt) countsState.getValue()).resumeCount;
                            int favoriteCount = ((TripleIntResultAlt) countsState.getValue()).favoriteCount;
                            boolean unlocked = isParentalUnlocked(parentalUnlocked);
                            // The rows are rebuilt only when the category list, either count or
                            // the unlock flag changes; otherwise the stored list is reused.
                            boolean rowsChanged = composer.f(categories) | composer.d(resumeCount) | composer.d(favoriteCount) | composer.g(unlocked);
                            Object rememberedValue44 = composer.P();
                            if (rowsChanged || rememberedValue44 == empty) {
                                // Row order is fixed: the resume row, then the favorites row, then
                                // the categories in list order. The first two appear only when
                                // their count is above 0. Example: resumeCount 0, favoriteCount 3
                                // and categories A and B give the rows "__FAV__", A, B. The
                                // sentinel ids share one list with the real category ids.
                                sv1 rows = vg.q();
                                if (((TripleIntResultAlt) countsState.getValue()).resumeCount > 0) {
                                    rows.add(new CatalogRow("__RESUME__", "Continue Watching"));
                                }
                                if (((TripleIntResultAlt) countsState.getValue()).favoriteCount > 0) {
                                    rows.add(new CatalogRow("__FAV__", "Favorites"));
                                }
                                for (CategoryEntry entry : (List<CategoryEntry>) movieCategories.getValue()) {
                                    Category entryCategory = entry.category;
                                    // A row is shown as locked only while its entry is locked and
                                    // parental unlock is off. unlocked is part of rowsChanged, so
                                    // unlocking rebuilds the rows with the flag cleared.
                                    rows.add(new CatalogRow(entryCategory.id, entryCategory.title, entry.locked && !isParentalUnlocked(parentalUnlocked)));
                                }
                                rememberedValue44 = vg.n(rows);
                                composer.k0(rememberedValue44);
                            }
                            List categoryRows = (List) rememberedValue44;
                            vmChanged = composer.h(vm);
                            Object rememberedValue45 = composer.P();
                            if (vmChanged || rememberedValue45 == empty) {
                                rememberedValue45 = new o(vm, (byte) 3);
                                composer.k0(rememberedValue45);
                            }
                            p21 onCategoryClick = (p21) (o31) rememberedValue45;
                            vmChanged = composer.h(vm);
                            Object rememberedValue46 = composer.P();
                            if (vmChanged || rememberedValue46 == empty) {
                                rememberedValue46 = new d01(vm, (byte) 4);
                                composer.k0(rememberedValue46);
                            }
                            d31 onToggleFavorite = (d31) (o31) rememberedValue46;
                            vmChanged = composer.h(vm);
                            Object rememberedValue47 = composer.P();
                            if (vmChanged || rememberedValue47 == empty) {
                                rememberedValue47 = new b02(vm, (byte) 25);
                                composer.k0(rememberedValue47);
                            }
                            p21 onCategoryFocus = (p21) rememberedValue47;
                            boolean openChanged = composer.h(gridHolder) | composer.h(localState) | composer.h(vm);
                            Object rememberedValue48 = composer.P();
                            if (openChanged || rememberedValue48 == empty) {
                                rememberedValue48 = new f02(vm, gridHolder, localState, (byte) 0);
                                composer.k0(rememberedValue48);
                            }
                            p21 onOpenCategory = (p21) rememberedValue48;
                            boolean openAllChanged = composer.h(gridHolder) | composer.h(localState) | composer.h(vm);
                            Object rememberedValue49 = composer.P();
                            if (openAllChanged || rememberedValue49 == empty) {
                                rememberedValue49 = new g02(vm, gridHolder, localState, (byte) 0);
                                composer.k0(rememberedValue49);
                            }
                            n21 onOpenAll = (n21) rememberedValue49;
                            vmChanged = composer.h(vm);
                            Object rememberedValue50 = composer.P();
                            if (vmChanged || rememberedValue50 == empty) {
                                rememberedValue50 = new zz1(vm, (byte) 12);
                                composer.k0(rememberedValue50);
                            }
                            Downloader.CategoryBrowser("movies", categoryRows, onCategoryClick, movieFocusGroup, onToggleFavorite, "All movies", "No movies in this playlist yet.", onCategoryFocus, onOpenCategory,
                                    onOpenAll, (n21) rememberedValue50, movieCategoryFocus, composer, 1772550);
                            composer.s();
                        }
                        composer.s();
                        break;
                    }
                    case 5: {
                        composer.a0(-861147149);
                        // seriesCounts is collected before the branch, so the grid and the
                        // category list read the same holder.
                        nm3 countsState = af4.t(vm.seriesCounts, composer);
                        if ((Boolean) seriesGridOpen.getValue()) {
                            composer.a0(-861065309);
                            lt1 gridPaged = nt1.a(vm.seriesGridPaged, composer);
                            uc2 gridCategory = af4.t(vm.seriesGridCategory, composer);
                            uc2 gridQuery = af4.t(vm.seriesGridQuery, composer);
                            List categories = (List) seriesCategories.getValue();
                            SeriesSelection counts = (SeriesSelection) countsState.getValue();
                            String category = readString(gridCategory);
                            String query = readLabel(gridQuery);
                            vmChanged = composer.h(vm);
                            Object rememberedValue51 = composer.P();
                            if (vmChanged || rememberedValue51 == empty) {
                                rememberedValue51 = new b02(vm, (byte) 26);
                                composer.k0(rememberedValue51);
                            }
                            p21 onCategoriesClick = (p21) rememberedValue51;
                            vmChanged = composer.h(vm);
                            Object rememberedValue52 = composer.P();
                            if (vmChanged || rememberedValue52 == empty) {
                                rememberedValue52 = new b02(vm, (byte) 27);
                                composer.k0(rememberedValue52);
                            }
                            p21 onSearch = (p21) rememberedValue52;
                            vmChanged = composer.h(vm);
                            Object rememberedValue53 = composer.P();
                            if (vmChanged || rememberedValue53 == empty) {
                                rememberedValue53 = new b02(vm, (byte) 28);
                                composer.k0(rememberedValue53);
                            }
                            Downloader.SeriesGrid(categories, gridPaged, counts, category, query, onCategoriesClick, onSearch, (p21) rememberedValue53, seriesGridState, composer, 64);
                            composer.s();
                        } else {
                            composer.a0(-859956315);
                            List categories = (List) seriesCategories.getValue();
                            int favoriteCount = ((SeriesSelection) countsState.getValue()).favoriteCount;
                            boolean unlocked = isParentalUnlocked(parentalUnlocked);
                            // As for movies, the rows are rebuilt only when the category list, the
                            // favorite count or the unlock flag changes.
                            boolean rowsChanged = composer.f(categories) | composer.d(favoriteCount) | composer.g(unlocked);
                            Object rememberedValue54 = composer.P();
                            if (rowsChanged || rememberedValue54 == empty) {
                                // Series rows never include a resume row. There is a favorites row
                                // only when favoriteCount > 0, then the categories in list order,
                                // with the same lock rule as movies.
                                sv1 rows = vg.q();
                                if (((SeriesSelection) countsState.getValue()).favoriteCount > 0) {
                                    rows.add(new CatalogRow("__FAV__", "Favorites"));
                                }
                                for (CategoryEntry entry : (List<CategoryEntry>) seriesCategories.getValue()) {
                                    Category entryCategory = entry.category;
                                    rows.add(new CatalogRow(entryCategory.id, entryCategory.title, entry.locked && !isParentalUnlocked(parentalUnlocked)));
                                }
                                rememberedValue54 = vg.n(rows);
                                composer.k0(rememberedValue54);
                            }
                            List categoryRows = (List) rememberedValue54;
                            vmChanged = composer.h(vm);
                            Object rememberedValue55 = composer.P();
                            if (vmChanged || rememberedValue55 == empty) {
                                rememberedValue55 = new o(vm, (byte) 4);
                                composer.k0(rememberedValue55);
                            }
                            p21 onCategoryClick = (p21) (o31) rememberedValue55;
                            vmChanged = composer.h(vm);
                            Object rememberedValue56 = composer.P();
                            if (vmChanged || rememberedValue56 == empty) {
                                rememberedValue56 = new d01(vm, (byte) 5);
                                composer.k0(rememberedValue56);
                            }
                            d31 onToggleFavorite = (d31) (o31) rememberedValue56;
                            vmChanged = composer.h(vm);
                            Object rememberedValue57 = composer.P();
                            if (vmChanged || rememberedValue57 == empty) {
                                rememberedValue57 = new b02(vm, (byte) 29);
                                composer.k0(rememberedValue57);
                            }
                            p21 onCategoryFocus = (p21) rememberedValue57;
                            boolean openChanged = composer.h(gridHolder) | composer.h(localState) | composer.h(vm);
                            Object rememberedValue58 = composer.P();
                            if (openChanged || rememberedValue58 == empty) {
                                rememberedValue58 = new f02(vm, gridHolder, localState, (byte) 1);
                                composer.k0(rememberedValue58);
                            }
                            p21 onOpenCategory = (p21) rememberedValue58;
                            boolean openAllChanged = composer.h(gridHolder) | composer.h(localState) | composer.h(vm);
                            Object rememberedValue59 = composer.P();
                            if (openAllChanged || rememberedValue59 == empty) {
                                rememberedValue59 = new g02(vm, gridHolder, localState, (byte) 1);
                                composer.k0(rememberedValue59);
                            }
                            n21 onOpenAll = (n21) rememberedValue59;
                            vmChanged = composer.h(vm);
                            Object rememberedValue60 = composer.P();
                            if (vmChanged || rememberedValue60 == empty) {
                                rememberedValue60 = new zz1(vm, (byte) 13);
                                composer.k0(rememberedValue60);
                            }
                            Downloader.CategoryBrowser("series", categoryRows, onCategoryClick, seriesFocusGroup, onToggleFavorite, "All series", "No series in this playlist yet.", onCategoryFocus,
                                    onOpenCategory, onOpenAll, (n21) rememberedValue60, seriesCategoryFocus, composer, 1772550);
                            composer.s();
                        }
                        composer.s();
                        break;
                    }
                    case 6: {
                        composer.a0(-720411453);
                        List playlistList = (List) playlists.getValue();
                        SeriesState content = (SeriesState) contentState.getValue();
                        vmChanged = composer.h(vm);
                        Object rememberedValue61 = composer.P();
                        if (vmChanged || rememberedValue61 == empty) {
                            rememberedValue61 = new h02(vm);
                            composer.k0(rememberedValue61);
                        }
                        i31 onAddPlaylist = (i31) rememberedValue61;
                        vmChanged = composer.h(vm);
                        Object rememberedValue62 = composer.P();
                        if (vmChanged || rememberedValue62 == empty) {
                            rememberedValue62 = new i02(vm, (byte) 0);
                            composer.k0(rememberedValue62);
                        }
                        p21 onSelect = (p21) rememberedValue62;
                        vmChanged = composer.h(vm);
                        Object rememberedValue63 = composer.P();
                        if (vmChanged || rememberedValue63 == empty) {
                            rememberedValue63 = new i02(vm, (byte) 1);
                            composer.k0(rememberedValue63);
                        }
                        p21 onRefresh = (p21) rememberedValue63;
                        vmChanged = composer.h(vm);
                        Object rememberedValue64 = composer.P();
                        if (vmChanged || rememberedValue64 == empty) {
                            rememberedValue64 = new i02(vm, (byte) 2);
                            composer.k0(rememberedValue64);
                        }
                        p21 onEdit = (p21) rememberedValue64;
                        vmChanged = composer.h(vm);
                        Object rememberedValue65 = composer.P();
                        if (vmChanged || rememberedValue65 == empty) {
                            rememberedValue65 = new i02(vm, (byte) 3);
                            composer.k0(rememberedValue65);
                        }
                        p21 onDelete = (p21) rememberedValue65;
                        vmChanged = composer.h(vm);
                        Object rememberedValue66 = composer.P();
                        if (vmChanged || rememberedValue66 == empty) {
                            rememberedValue66 = new i02(vm, (byte) 4);
                            composer.k0(rememberedValue66);
                        }
                        p21 onManage = (p21) rememberedValue66;
                        // The active source comes from settings rather than from vm.
                        String activeSource = ((AppSettings) settings.getValue()).activeSource;
                        vmChanged = composer.h(vm);
                        Object rememberedValue67 = composer.P();
                        if (vmChanged || rememberedValue67 == empty) {
                            rememberedValue67 = new i02(vm, (byte) 5);
                            composer.k0(rememberedValue67);
                        }
                        mi1.PlaylistsScreen(playlistList, content, onAddPlaylist, onSelect, onRefresh, onEdit, onDelete, onManage, activeSource, (p21) rememberedValue67, composer, 0);
                        composer.s();
                        break;
                    }
                    case 7: {
                        composer.a0(-855602675);
                        AppSettings appSettings = (AppSettings) settings.getValue();
                        boolean unlocked = isParentalUnlocked(parentalUnlocked);
                        List sections = (List) af4.t(vm.sectionOrder, composer).getValue();
                        // lastUpdated is the largest updatedAt across all playlists, found in one
                        // pass. Example: values 100, 300, 200 give 300.
                        Iterator iterator = ((Iterable) af4.t(vm.playlists, composer).getValue()).iterator();
                        Long latest;
                        if (!iterator.hasNext()) {
                            latest = null;
                        } else {
                            latest = ((RemoteState) iterator.next()).updatedAt;
                            while (iterator.hasNext()) {
                                Long next = ((RemoteState) iterator.next()).updatedAt;
                                // Every updatedAt must be non-null. A null first value fails on
                                // the compareTo call, and a null later value makes Long.compareTo
                                // throw NullPointerException.
                                if (((Comparable) latest).compareTo((Object) next) < 0) {
                                    latest = next;
                                }
                            }
                        }
                        // With no playlists latest stays null and lastUpdated is 0.
                        long lastUpdated = latest != null ? latest.longValue() : 0L;
                        SyncInfo syncInfo = (SyncInfo) af4.t(vm.syncInfo, composer).getValue();
                        UpdateState updateState = (UpdateState) af4.t(vm.updateState, composer).getValue();
                        vmChanged = composer.h(vm);
                        Object rememberedValue81 = composer.P();
                        if (vmChanged || rememberedValue81 == empty) {
                            rememberedValue81 = new i02(vm, (byte) 8);
                            composer.k0(rememberedValue81);
                        }
                        p21 onSettingChange = (p21) rememberedValue81;
                        vmChanged = composer.h(vm);
                        Object rememberedValue82 = composer.P();
                        if (vmChanged || rememberedValue82 == empty) {
                            rememberedValue82 = new zz1(vm, (byte) 16);
                            composer.k0(rememberedValue82);
                        }
                        n21 onSetPin = (n21) rememberedValue82;
                        vmChanged = composer.h(vm);
                        Object rememberedValue83 = composer.P();
                        if (vmChanged || rememberedValue83 == empty) {
                            rememberedValue83 = new zz1(vm, (byte) 17);
                            composer.k0(rememberedValue83);
                        }
                        n21 onLock = (n21) rememberedValue83;
                        vmChanged = composer.h(vm);
                        Object rememberedValue84 = composer.P();
                        if (vmChanged || rememberedValue84 == empty) {
                            rememberedValue84 = new i02(vm, (byte) 9);
                            composer.k0(rememberedValue84);
                        }
                        p21 onSectionToggle = (p21) rememberedValue84;
                        vmChanged = composer.h(vm);
                        Object rememberedValue85 = composer.P();
                        if (vmChanged || rememberedValue85 == empty) {
                            rememberedValue85 = new i02(vm, (byte) 10);
                            composer.k0(rememberedValue85);
                        }
                        p21 onSectionMove = (p21) rememberedValue85;
                        vmChanged = composer.h(vm);
                        Object rememberedValue86 = composer.P();
                        if (vmChanged || rememberedValue86 == empty) {
                            rememberedValue86 = new zz1(vm, (byte) 18);
                            composer.k0(rememberedValue86);
                        }
                        n21 onManagePlaylists = (n21) rememberedValue86;
                        vmChanged = composer.h(vm);
                        Object rememberedValue87 = composer.P();
                        if (vmChanged || rememberedValue87 == empty) {
                            rememberedValue87 = new zz1(vm, (byte) 19);
                            composer.k0(rememberedValue87);
                        }
                        n21 onManageCategories = (n21) rememberedValue87;
                        vmChanged = composer.h(vm);
                        Object rememberedValue88 = composer.P();
                        if (vmChanged || rememberedValue88 == empty) {
                            rememberedValue88 = new zz1(vm, (byte) 20);
                            composer.k0(rememberedValue88);
                        }
                        n21 onSortSections = (n21) rememberedValue88;
                        vmChanged = composer.h(vm);
                        Object rememberedValue89 = composer.P();
                        if (vmChanged || rememberedValue89 == empty) {
                            rememberedValue89 = new zz1(vm, (byte) 21);
                            composer.k0(rememberedValue89);
                        }
                        n21 onSync = (n21) rememberedValue89;
                        vmChanged = composer.h(vm);
                        Object rememberedValue90 = composer.P();
                        if (vmChanged || rememberedValue90 == empty) {
                            rememberedValue90 = new i02(vm, (byte) 11);
                            composer.k0(rememberedValue90);
                        }
                        p21 onSyncIntervalChange = (p21) rememberedValue90;
                        vmChanged = composer.h(vm);
                        Object rememberedValue91 = composer.P();
                        if (vmChanged || rememberedValue91 == empty) {
                            rememberedValue91 = new zz1(vm, (byte) 23);
                            composer.k0(rememberedValue91);
                        }
                        n21 onCheckUpdate = (n21) rememberedValue91;
                        vmChanged = composer.h(vm);
                        Object rememberedValue92 = composer.P();
                        if (vmChanged || rememberedValue92 == empty) {
                            rememberedValue92 = new zz1(vm, (byte) 24);
                            composer.k0(rememberedValue92);
                        }
                        n21 onExport = (n21) rememberedValue92;
                        vmChanged = composer.h(vm);
                        Object rememberedValue93 = composer.P();
                        if (vmChanged || rememberedValue93 == empty) {
                            rememberedValue93 = new zz1(vm, (byte) 25);
                            composer.k0(rememberedValue93);
                        }
                        n21 onImport = (n21) rememberedValue93;
                        vmChanged = composer.h(vm);
                        Object rememberedValue94 = composer.P();
                        if (vmChanged || rememberedValue94 == empty) {
                            rememberedValue94 = new zz1(vm, (byte) 26);
                            composer.k0(rememberedValue94);
                        }
                        GroupHeader.SettingsScreen(appSettings, onSettingChange, unlocked, onSetPin, onLock, onSectionToggle, onSectionMove, onManagePlaylists, onManageCategories, sections, onSortSections, lastUpdated, syncInfo, updateState, onSync, onSyncIntervalChange, onCheckUpdate, onExport,
                                onImport, (n21) rememberedValue94, settingsListState, composer, 0);
                        composer.s();
                        break;
                    }
                    case 8: {
                        composer.a0(-853082654);
                        nm3 playlistTab = af4.t(vm.playlistTab, composer);
                        nm3 m3uSources = af4.t(vm.m3uSources, composer);
                        nm3 vodSources = af4.t(vm.vodSources, composer);
                        nm3 seriesSources = af4.t(vm.seriesSources, composer);
                        String selectedTab = (String) playlistTab.getValue();
                        vmChanged = composer.h(vm);
                        Object rememberedValue68 = composer.P();
                        if (vmChanged || rememberedValue68 == empty) {
                            rememberedValue68 = new i02(vm, (byte) 14);
                            composer.k0(rememberedValue68);
                        }
                        p21 onTabSelected = (p21) rememberedValue68;
                        String tab = (String) playlistTab.getValue();
                        // Tab "VOD" shows the VOD sources and "SERIES" the series sources, as
                        // matched by mi1.j. Any other value, including the M3U tab, falls back to
                        // the M3U sources.
                        List shownSources = mi1.j(tab, "VOD") ? (List) vodSources.getValue()
                                : mi1.j(tab, "SERIES") ? (List) seriesSources.getValue() : (List) m3uSources.getValue();
                        // allSources keeps the order M3U, then VOD, then series, regardless of the
                        // selected tab.
                        ArrayList allSources = pz.y0(pz.y0((List) m3uSources.getValue(), (List) vodSources.getValue()),
                                (List) seriesSources.getValue());
                        boolean hasPin = !yn3.e0(((AppSettings) settings.getValue()).parentalPin);
                        boolean unlocked = isParentalUnlocked(parentalUnlocked);
                        vmChanged = composer.h(vm);
                        Object rememberedValue69 = composer.P();
                        if (vmChanged || rememberedValue69 == empty) {
                            rememberedValue69 = new c02(vm, (byte) 7);
                            composer.k0(rememberedValue69);
                        }
                        d31 onToggleLock = (d31) rememberedValue69;
                        vmChanged = composer.h(vm);
                        Object rememberedValue70 = composer.P();
                        if (vmChanged || rememberedValue70 == empty) {
                            rememberedValue70 = new c02(vm, (byte) 8);
                            composer.k0(rememberedValue70);
                        }
                        d31 onToggleHidden = (d31) rememberedValue70;
                        vmChanged = composer.h(vm);
                        Object rememberedValue71 = composer.P();
                        if (vmChanged || rememberedValue71 == empty) {
                            rememberedValue71 = new i02(vm, (byte) 15);
                            composer.k0(rememberedValue71);
                        }
                        p21 onLockAll = (p21) rememberedValue71;
                        vmChanged = composer.h(vm);
                        Object rememberedValue72 = composer.P();
                        if (vmChanged || rememberedValue72 == empty) {
                            rememberedValue72 = new i02(vm, (byte) 16);
                            composer.k0(rememberedValue72);
                        }
                        p21 onHideAll = (p21) rememberedValue72;
                        vmChanged = composer.h(vm);
                        Object rememberedValue73 = composer.P();
                        if (vmChanged || rememberedValue73 == empty) {
                            rememberedValue73 = new zz1(vm, (byte) 27);
                            composer.k0(rememberedValue73);
                        }
                        n21 onUnlock = (n21) rememberedValue73;
                        vmChanged = composer.h(vm);
                        Object rememberedValue74 = composer.P();
                        if (vmChanged || rememberedValue74 == empty) {
                            rememberedValue74 = new i02(vm, (byte) 17);
                            composer.k0(rememberedValue74);
                        }
                        p21 onMoveUp = (p21) rememberedValue74;
                        vmChanged = composer.h(vm);
                        Object rememberedValue75 = composer.P();
                        if (vmChanged || rememberedValue75 == empty) {
                            rememberedValue75 = new i02(vm, (byte) 18);
                            composer.k0(rememberedValue75);
                        }
                        p21 onMoveDown = (p21) rememberedValue75;
                        vmChanged = composer.h(vm);
                        Object rememberedValue76 = composer.P();
                        if (vmChanged || rememberedValue76 == empty) {
                            rememberedValue76 = new zz1(vm, (byte) 28);
                            composer.k0(rememberedValue76);
                        }
                        GroupHeader.PlaylistManager(selectedTab, onTabSelected, shownSources, allSources, hasPin, unlocked, onToggleLock, onToggleHidden, onLockAll, onHideAll, onUnlock, onMoveUp, onMoveDown, (n21) rememberedValue76, composer, 0);
                        composer.s();
                        break;
                    }
                    case 9: {
                        composer.a0(-856846240);
                        uc2 detailPlaylistId = af4.t(vm.detailPlaylistId, composer);
                        uc2 detailItems = af4.t(vm.detailItems, composer);
                        uc2 detailSelectedId = af4.t(vm.detailSelectedId, composer);
                        // Picks the first playlist whose id equals detailPlaylistId; later
                        // duplicates are never reached.
                        Iterator iterator = ((List) playlists.getValue()).iterator();
                        Object match;
                        long id;
                        Long wantedId;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            id = ((RemoteState) match).id;
                            wantedId = readLongId(detailPlaylistId);
                        } while (wantedId == null || id != wantedId.longValue());
                        RemoteState detailPlaylist = (RemoteState) match;
                        List items = readList(detailItems);
                        Long selectedId = readLongValue(detailSelectedId);
                        SeriesState content = (SeriesState) contentState.getValue();
                        vmChanged = composer.h(vm);
                        Object rememberedValue77 = composer.P();
                        if (vmChanged || rememberedValue77 == empty) {
                            rememberedValue77 = new i02(vm, (byte) 6);
                            composer.k0(rememberedValue77);
                        }
                        p21 onItemSelected = (p21) rememberedValue77;
                        vmChanged = composer.h(vm);
                        Object rememberedValue78 = composer.P();
                        if (vmChanged || rememberedValue78 == empty) {
                            rememberedValue78 = new c02(vm, (byte) 5);
                            composer.k0(rememberedValue78);
                        }
                        d31 onItemToggle = (d31) rememberedValue78;
                        vmChanged = composer.h(vm);
                        Object rememberedValue79 = composer.P();
                        if (vmChanged || rememberedValue79 == empty) {
                            rememberedValue79 = new c02(vm, (byte) 6);
                            composer.k0(rememberedValue79);
                        }
                        d31 onItemMove = (d31) rememberedValue79;
                        vmChanged = composer.h(vm);
                        Object rememberedValue80 = composer.P();
                        if (vmChanged || rememberedValue80 == empty) {
                            rememberedValue80 = new i02(vm, (byte) 7);
                            composer.k0(rememberedValue80);
                        }
                        p21 onRename = (p21) rememberedValue80;
                        vmChanged = composer.h(vm);
                        Object rememberedValue95 = composer.P();
                        if (vmChanged || rememberedValue95 == empty) {
                            rememberedValue95 = new zz1(vm, (byte) 15);
                            composer.k0(rememberedValue95);
                        }
                        mc4.PlaylistDetailScreen(detailPlaylist, items, selectedId, content, onItemSelected, onItemToggle, onItemMove, onRename, (n21) rememberedValue95, composer, 0);
                        composer.s();
                        break;
                    }
                    case 10: {
                        composer.a0(-853706715);
                        uc2 sectionOrder = af4.t(vm.sectionOrder, composer);
                        uc2 sortOrder = af4.t(vm.sortOrder, composer);
                        List sections = readItemList(sectionOrder);
                        SortOrder order = readSortOrder(sortOrder);
                        vmChanged = composer.h(vm);
                        Object rememberedValue96 = composer.P();
                        if (vmChanged || rememberedValue96 == empty) {
                            rememberedValue96 = new i02(vm, (byte) 12);
                            composer.k0(rememberedValue96);
                        }
                        p21 onSectionsChange = (p21) rememberedValue96;
                        vmChanged = composer.h(vm);
                        Object rememberedValue97 = composer.P();
                        if (vmChanged || rememberedValue97 == empty) {
                            rememberedValue97 = new i02(vm, (byte) 13);
                            composer.k0(rememberedValue97);
                        }
                        p21 onSortOrderChange = (p21) rememberedValue97;
                        rj.SortOptionsScreen(sections, order, onSectionsChange, onSortOrderChange, composer, 0);
                        composer.s();
                        break;
                    }
                    default:
                        composer.a0(-720820595);
                        composer.s();
                        // Any ordinal beyond 10 ends in gm0.b() and returns. The screen node, rail
                        // and dialogs after the switch are then not emitted.
                        gm0.b();
                        return;
                }
                // Closes the screen node opened before the switch.
                composer.r();
                // The rail fades out on Live TV while it is hidden.
                sb railAlpha = tb.b((Screen) currentScreen.getValue() == liveTv && !readRailVisible(railVisible) ? 0.0f : 1.0f, vg.b0(250, null, 6), "railAlpha", composer,
                        3120, 20);
                boolean alphaChanged = composer.f(railAlpha);
                Object rememberedValue4 = composer.P();
                if (alphaChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new x00(railAlpha, (byte) 2);
                    composer.k0(rememberedValue4);
                }
                j92 railModifier = ui2.A(modifierCompanion, (p21) rememberedValue4);
                // The rail highlights the remapped tab, so sub-screens light up their parent
                // entry.
                Screen selectedScreen = remapTab((Screen) currentScreen.getValue());
                Object rememberedValue5 = composer.P();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new cu1((byte) 13);
                    composer.k0(rememberedValue5);
                }
                p21 onRailFocus = (p21) rememberedValue5;
                // ya holds route, vm and focusVersion, and is rebuilt when route or vm changes.
                boolean navChanged = composer.f(route) | composer.h(vm);
                Object rememberedValue6 = composer.P();
                if (navChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new ya(route, vm, focusVersion, (byte) 10);
                    composer.k0(rememberedValue6);
                }
                p21 onScreenSelected = (p21) rememberedValue6;
                // The rail always shows the static item lists; only the selection, callbacks and
                // alpha vary.
                db0.NavigationRail(MainNavigationKt.primaryItems, MainNavigationKt.settingsItems, selectedScreen, onRailFocus, onScreenSelected, coroutineScope, railModifier, composer, 199680);
                composer.r();
                NavBlockItem navItem = readPendingNavItem(pendingNavItem);
                if (navItem == null) {
                    composer.a0(1618924749);
                    composer.s();
                } else {
                    composer.a0(1618924750);
                    // An entry in visibilityOverrides wins over the item's own enabled flag; with
                    // no entry, enabled is used as is. Example: enabled true with an override of
                    // false shows the item as disabled.
                    Boolean override = (Boolean) ((Map) visibilityOverrides.getValue()).get(navItem.entry.id);
                    NavBlockItem shownItem = NavBlockItem.copy(navItem, override != null ? override.booleanValue() : navItem.enabled, 29);
                    vmChanged = composer.h(vm);
                    Object rememberedValue7 = composer.P();
                    if (vmChanged || rememberedValue7 == empty) {
                        rememberedValue7 = new zz1(vm, (byte) 0);
                        composer.k0(rememberedValue7);
                    }
                    n21 onDismiss = (n21) rememberedValue7;
                    vmChanged = composer.h(vm);
                    Object rememberedValue8 = composer.P();
                    if (vmChanged || rememberedValue8 == empty) {
                        rememberedValue8 = new b02(vm, (byte) 0);
                        composer.k0(rememberedValue8);
                    }
                    p21 onToggle = (p21) rememberedValue8;
                    vmChanged = composer.h(vm);
                    Object rememberedValue9 = composer.P();
                    if (vmChanged || rememberedValue9 == empty) {
                        rememberedValue9 = new b02(vm, (byte) 1);
                        composer.k0(rememberedValue9);
                    }
                    af4.NavItemDialog(shownItem, onDismiss, onToggle, (p21) rememberedValue9, composer, 0);
                    composer.s();
                }
                CollectionItem collection = readPendingCollection(pendingCollection);
                if (collection == null) {
                    composer.a0(1619336491);
                    composer.s();
                } else {
                    composer.a0(1619336492);
                    // Same rule as for the nav item: an override keyed by entry.id wins over
                    // collection.enabled.
                    Boolean override = (Boolean) ((Map) visibilityOverrides.getValue()).get(collection.entry.id);
                    CollectionItem shownCollection = CollectionItem.copy(collection, override != null ? override.booleanValue() : collection.enabled);
                    List options = readCollectionOptions(collectionOptions);
                    boolean busy = readCollectionBusy(collectionBusy);
                    String collectionTitle = (String) af4.t(vm.collectionTitle, composer).getValue();
                    vmChanged = composer.h(vm);
                    Object rememberedValue7 = composer.P();
                    if (vmChanged || rememberedValue7 == empty) {
                        rememberedValue7 = new zz1(vm, (byte) 1);
                        composer.k0(rememberedValue7);
                    }
                    n21 onDismiss = (n21) rememberedValue7;
                    vmChanged = composer.h(vm);
                    Object rememberedValue8 = composer.P();
                    if (vmChanged || rememberedValue8 == empty) {
                        rememberedValue8 = new c02(vm, (byte) 0);
                        composer.k0(rememberedValue8);
                    }
                    d31 onOptionSelected = (d31) rememberedValue8;
                    vmChanged = composer.h(vm);
                    Object rememberedValue9 = composer.P();
                    if (vmChanged || rememberedValue9 == empty) {
                        rememberedValue9 = new b02(vm, (byte) 2);
                        composer.k0(rememberedValue9);
                    }
                    af4.CollectionDialog(shownCollection, options, busy, collectionTitle, onDismiss, onOptionSelected, (p21) rememberedValue9, (String) af4.t(vm.collectionSubtitle, composer).getValue(), composer, 0);
                    composer.s();
                }
                composer.s();
            }
            // Shown whenever a PIN request is pending, over either the player or the content
            // branch.
            ParentalSettings request = readPinRequest(pinRequest);
            if (request == null) {
                composer.a0(1620076957);
                composer.s();
            } else {
                composer.a0(1620076958);
                String title = request.title;
                vmChanged = composer.h(vm);
                Object rememberedValue2 = composer.P();
                if (vmChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new b02(vm, (byte) 3);
                    composer.k0(rememberedValue2);
                }
                p21 onPinEntered = (p21) rememberedValue2;
                vmChanged = composer.h(vm);
                Object rememberedValue3 = composer.P();
                if (vmChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new zz1(vm, (byte) 2);
                    composer.k0(rememberedValue3);
                }
                GroupHeader.PinDialog("Parental PIN", title, null, null, null, onPinEntered, (n21) rememberedValue3, composer, 6, 28);
                composer.s();
            }
            // The exit dialog appears only while exitDialogVisible is true. That holder starts
            // false in MainScreen and is passed to d02 there.
            if (readDialogVisible(exitDialogVisible)) {
                composer.a0(1620364018);
                Object rememberedValue2 = composer.P();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new la(exitDialogVisible, (byte) 13);
                    composer.k0(rememberedValue2);
                }
                // onNavigateToLibrary becomes the confirm action. The la lambda, made once,
                // receives exitDialogVisible. 48 is 32 | 16, and PlayerToolbar's mask 0x13 looks
                // at bit 16 of it.
                PlayerToolbar(onNavigateToLibrary, (n21) rememberedValue2, composer, 48);
                composer.s();
            } else {
                composer.a0(1620505285);
                composer.s();
            }
            iu1 onResume = iu1.ON_RESUME;
            vmChanged = composer.h(vm);
            Object rememberedValue2 = composer.P();
            if (vmChanged || rememberedValue2 == empty) {
                rememberedValue2 = new zz1(vm, (byte) 3);
                composer.k0(rememberedValue2);
            }
            wf1.a(onResume, null, (n21) rememberedValue2, composer, 6);
            uc2 availableUpdate = af4.t(vm.availableUpdate, composer);
            Object rememberedValue3 = composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = jf1.J(null);
                composer.k0(rememberedValue3);
            }
            // shownUpdate starts null and is made only once.
            uc2 shownUpdate = (uc2) rememberedValue3;
            UpdateInfo update = readSpec(availableUpdate);
            Boolean playerOpenFlag = readFlag(playerOpen);
            boolean updateChanged = composer.f(availableUpdate) | composer.f(playerOpen);
            Object rememberedValue4 = composer.P();
            if (updateChanged || rememberedValue4 == empty) {
                // zy1 is rebuilt when the availableUpdate or playerOpen holder changes. It
                // receives shownUpdate and is handed to ui2.g together with the current update and
                // player flag.
                rememberedValue4 = new zy1(availableUpdate, playerOpen, shownUpdate, null, (byte) 1);
                composer.k0(rememberedValue4);
            }
            ui2.g(update, playerOpenFlag, (d31) rememberedValue4, composer);
            UpdateInfo pendingUpdate = readSpecOrNull(shownUpdate);
            // Only shownUpdate decides whether the dialog appears. An update in availableUpdate is
            // not shown until shownUpdate holds it.
            if (pendingUpdate == null) {
                composer.a0(1621235365);
                composer.s();
            } else {
                composer.a0(1621235366);
                UpdateState updateState = readRange(af4.t(vm.updateState, composer));
                boolean downloadChanged = composer.h(vm) | composer.h(pendingUpdate);
                Object rememberedValue5 = composer.P();
                if (downloadChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new n5(vm, pendingUpdate, (byte) 28);
                    composer.k0(rememberedValue5);
                }
                n21 onDownloadUpdate = (n21) rememberedValue5;
                boolean installChanged = composer.h(vm) | composer.h(pendingUpdate);
                Object rememberedValue6 = composer.P();
                if (installChanged || rememberedValue6 == empty) {
                    // ij, and d02 below, also receive shownUpdate alongside vm and the update.
                    rememberedValue6 = new ij(vm, pendingUpdate, shownUpdate, (byte) 10);
                    composer.k0(rememberedValue6);
                }
                n21 onOpenDownloadedApk = (n21) rememberedValue6;
                vmChanged = composer.h(vm);
                Object rememberedValue7 = composer.P();
                if (vmChanged || rememberedValue7 == empty) {
                    rememberedValue7 = new zz1(vm, (byte) 4);
                    composer.k0(rememberedValue7);
                }
                n21 onOpenStore = (n21) rememberedValue7;
                vmChanged = composer.h(vm);
                Object rememberedValue8 = composer.P();
                if (vmChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new d02(vm, shownUpdate, (byte) 0);
                    composer.k0(rememberedValue8);
                }
                ContentScreens.UpdateDialog(pendingUpdate, updateState, onDownloadUpdate, onOpenDownloadedApk, onOpenStore, (n21) rememberedValue8, composer, 0);
                composer.s();
            }
            // Closes the root node opened at the top.
            composer.r();
        } else {
            composer.V();
        }
    }

    public static final ChannelCategory readCategorySelection(uc2 uc) {
        return (ChannelCategory) uc.getValue();
    }

    public static final PlayerOverlay readOverlay(uc2 uc) {
        return (PlayerOverlay) uc.getValue();
    }

    public static final String readSearchQuery(uc2 uc) {
        return (String) uc.getValue();
    }

    public static final TripleIntResult readChannelGroups(uc2 uc) {
        return (TripleIntResult) uc.getValue();
    }

    public static final String readLiveSearchQuery(uc2 uc) {
        return (String) uc.getValue();
    }

    public static final String readLiveGroupKey(uc2 uc) {
        return (String) uc.getValue();
    }

    public static final TripleIntResult readEpgGroups(uc2 uc) {
        return (TripleIntResult) uc.getValue();
    }

    public static final String readEpgSearchQuery(uc2 uc) {
        return (String) uc.getValue();
    }

    public static final TripleIntResultAlt readMovieGridCounts(uc2 uc) {
        return (TripleIntResultAlt) uc.getValue();
    }

    public static final String readMovieGridCategory(uc2 uc) {
        return (String) uc.getValue();
    }

    public static final String readMovieGridQuery(uc2 uc) {
        return (String) uc.getValue();
    }
}
