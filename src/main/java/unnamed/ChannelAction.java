package unnamed;

/** The channel action dialog is open for entry; key is the card's key in its row. */
public final class ChannelAction implements PendingAction {
    public final ChannelState entry;
    public final String key;

    public ChannelAction(ChannelState entry, String key) {
        this.entry = entry;
        this.key = key;
    }
}
