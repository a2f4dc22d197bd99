package unnamed;

/** The request ChannelResolver's accepts and resolve take; nothing in the tree reads a member of it. */
public final class ChannelRequest {
}
