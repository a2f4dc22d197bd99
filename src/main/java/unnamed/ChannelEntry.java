package unnamed;

/** An entry of a channel list; Channel (a channel and whether it may be removed from the list) is one. */
public interface ChannelEntry {
}
