package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The search screen's header (UiHelpers.GroupHeader's content): the field and the focused result's card
 * (GroupHeaderParts.SearchHeader, which skips by its own arguments). The lists, scope and route are the
 * callers' too; the header doesn't read them.
 */
public final class GroupHeaderContent implements Function2 {
    public final String query;
    public final HomeListState state;
    public final LazyPagingItems channels;
    public final LazyPagingItems movies;
    public final LazyPagingItems series;
    public final Object scope;
    public final String screenName;
    public final LocalState tracker;
    public final Function1 onQueryChange;
    public final State focusedCard;

    public GroupHeaderContent(String query, HomeListState state, LazyPagingItems channels, LazyPagingItems movies, LazyPagingItems series,
            Object scope, String screenName, LocalState tracker, Function1 onQueryChange, State focusedCard) {
        this.query = query;
        this.state = state;
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.scope = scope;
        this.screenName = screenName;
        this.tracker = tracker;
        this.onQueryChange = onQueryChange;
        this.focusedCard = focusedCard;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        GroupHeaderParts.SearchHeader(query, onQueryChange, focusedCard, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
