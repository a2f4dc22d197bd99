package unnamed;

/**
 * The app's screens. MainNavigationKt.remapTab and renderContent's switch follow this order
 * (3 = EPG guide; 6, 8, 9, 10 are Settings' sub-screens).
 */
public enum Screen {
    SEARCH,
    HOME,
    LIVE_TV,
    EPG_GUIDE,
    MOVIES,
    SERIES,
    PLAYLISTS,
    SETTINGS,
    CATEGORIES,
    PLAYLIST_DETAIL,
    SORT_OPTIONS,
    MY_TEAMS
}
