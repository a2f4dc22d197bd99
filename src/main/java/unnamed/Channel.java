/*
 * Immutable value pairing a ChannelState with a removable flag. Two Channels are equal only when
 * both the item and the flag match. equals and hashCode call methods on item, so item must be
 * non-null.
 */
package unnamed;

public final class Channel implements ChannelEntry {
    public final ChannelState item;
    public final boolean removable;

    public Channel(ChannelState item, boolean removable) {
        this.item = item;
        this.removable = removable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Channel)) {
            return false;
        } else {
            Channel channel = (Channel) other;
            return this.item.equals(channel.item) && this.removable == channel.removable;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the item's hash times 31 plus the flag's hash: an item hash of 2 with
        // removable true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.removable) + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Channel(item=");
        builder.append(this.item);
        builder.append(", removable=");
        builder.append(this.removable);
        builder.append(')');
        return builder.toString();
    }
}
