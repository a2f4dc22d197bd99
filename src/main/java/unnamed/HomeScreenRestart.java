/*
 * Holds every argument of a HomeScreens.homeScreen call together with that call's changed flags,
 * so the same call can be made again later. invoke only forwards: each field is passed on and none
 * is read otherwise. The composer comes from whoever calls invoke. Arguments go by position, so
 * the order of the call in invoke must follow homeScreen's parameter list exactly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes HomeScreens.homeScreen with the arguments it had. */
public final class HomeScreenRestart implements Function2 {
    /**
     * Like every field here, set once in the constructor and only forwarded to homeScreen.
     */
    public final PlaylistEntity playlist;
    public final boolean is24Hour;
    public final SyncStatus status;
    public final List favorites;
    public final List recents;
    public final List categories;
    public final List continueItems;
    public final LazyPagingItems newMovies;
    public final LazyPagingItems newSeries;
    public final EntryIndex guide;
    public final Function2 cardLoader;
    public final Function2 detailLoader;
    public final Function1 onItemClick;
    public final Function1 onContinueClick;
    public final Function1 onMovieClick;
    public final Function1 onSeriesClick;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final HomeListState state;
    public final List teams;
    public final Map favoriteOverrides;
    public final Function1 onToggleFavorite;
    public final Function1 onChannelAction;
    public final Function1 onContinueAction;
    public final List sectionOrder;
    /**
     * The changed flags of the call being repeated; invoke adds the force bit before passing them
     * on.
     */
    public final int flags;

    /**
     * Takes the arguments in homeScreen's own order, with the flags last.
     */
    public HomeScreenRestart(PlaylistEntity playlist, boolean is24Hour, SyncStatus status, List favorites, List recents,
            List categories, List continueItems, LazyPagingItems newMovies, LazyPagingItems newSeries, EntryIndex guide,
            Function2 cardLoader, Function2 detailLoader, Function1 onItemClick, Function1 onContinueClick, Function1 onMovieClick,
            Function1 onSeriesClick, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, HomeListState state,
            List teams, Map favoriteOverrides, Function1 onToggleFavorite, Function1 onChannelAction, Function1 onContinueAction, List sectionOrder, int flags) {
        this.playlist = playlist;
        this.is24Hour = is24Hour;
        this.status = status;
        this.favorites = favorites;
        this.recents = recents;
        this.categories = categories;
        this.continueItems = continueItems;
        this.newMovies = newMovies;
        this.newSeries = newSeries;
        this.guide = guide;
        this.cardLoader = cardLoader;
        this.detailLoader = detailLoader;
        this.onItemClick = onItemClick;
        this.onContinueClick = onContinueClick;
        this.onMovieClick = onMovieClick;
        this.onSeriesClick = onSeriesClick;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.state = state;
        this.teams = teams;
        this.favoriteOverrides = favoriteOverrides;
        this.onToggleFavorite = onToggleFavorite;
        this.onChannelAction = onChannelAction;
        this.onContinueAction = onContinueAction;
        this.sectionOrder = sectionOrder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags | 1 sets the lowest bit, Compose's force flag, so the repeated call runs its body
        // rather than skipping. updateChangedFlags then puts the stored flags into the form the
        // Compose runtime expects for a restarted call.
        HomeScreens.homeScreen(playlist, is24Hour, status, favorites, recents, categories, continueItems, newMovies, newSeries, guide, cardLoader, detailLoader, onItemClick, onContinueClick, onMovieClick, onSeriesClick, primaryAction, secondaryAction, tertiaryAction, state, teams, favoriteOverrides, onToggleFavorite, onChannelAction, onContinueAction, sectionOrder, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
