/*
 * Value holding three key lists plus a set of every key in them. equals and hashCode compare only
 * the three lists, and toString prints them in constructor order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class HomeRowKeys {
    public final ArrayList continueWatching;
    public final ArrayList recent;
    public final ArrayList favorites;
    public final Set allKeys;

    public HomeRowKeys(final ArrayList continueWatching, final ArrayList recent, final ArrayList favorites) {
        this.continueWatching = continueWatching;
        this.recent = recent;
        this.favorites = favorites;
        // Built once here by concatenating continueWatching, recent and favorites, so a key found
        // in several lists appears once, at its first position in that order.
        this.allKeys = CollectionsKt.toSet(CollectionsKt.plus(CollectionsKt.plus((Iterable)continueWatching, (Iterable)recent), (Iterable)favorites));
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof HomeRowKeys && this.continueWatching.equals(((HomeRowKeys)o).continueWatching) && this.recent.equals(((HomeRowKeys)o).recent) && this.favorites.equals(((HomeRowKeys)o).favorites));
    }

    @Override
    public int hashCode() {
        // Computes ((continueWatching*31)+recent)*31+favorites from the same three fields that
        // equals compares.
        return this.favorites.hashCode() + (this.recent.hashCode() + this.continueWatching.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HomeRowKeys(continueWatching=");
        sb.append(this.continueWatching);
        sb.append(", recent=");
        sb.append(this.recent);
        sb.append(", favorites=");
        sb.append(this.favorites);
        sb.append(')');
        return sb.toString();
    }
}
