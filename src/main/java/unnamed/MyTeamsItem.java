/*
 * Immutable value for one team entry, holding a channel, title, time label, live flag and
 * subtitle, with equality, hashing and text built from all five fields. Only title may be null,
 * since it is the only field compared through null-safe helpers.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MyTeamsItem
{
    public final ChannelState channel;
    public final String title;
    public final String whenLabel;
    public final boolean isLive;
    public final String subtitle;

    public MyTeamsItem(final ChannelState channel, final String title, final String whenLabel,
                       final boolean isLive, final String subtitle)
    {
        super();
        this.channel = channel;
        this.title = title;
        this.whenLabel = whenLabel;
        this.isLive = isLive;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MyTeamsItem) {
            // channel, whenLabel and subtitle are dereferenced directly here and in hashCode, so
            // they must be non-null.
            if (channel.equals(((MyTeamsItem) o).channel)) {
                if (Intrinsics.areEqual(title, ((MyTeamsItem) o).title)) {
                    if (whenLabel.equals(((MyTeamsItem) o).whenLabel)) {
                        if (isLive == ((MyTeamsItem) o).isLive) {
                            return subtitle.equals(((MyTeamsItem) o).subtitle);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in field order channel, title, whenLabel, isLive; title's
        // null hashes to 0 through Objects.hashCode.
        int result = (((channel.hashCode() * 31 + Objects.hashCode(title)) * 31 + whenLabel.hashCode()) * 31 + Boolean.hashCode(isLive)) * 31;
        // Adding subtitle's hash after the final multiply equals the usual result * 31 + hash
        // step.
        return subtitle.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MyTeamsItem(channel=" + channel + ", title=" + title
                + ", whenLabel=" + whenLabel + ", isLive=" + isLive + ", subtitle=" + subtitle + ")";
    }
}
