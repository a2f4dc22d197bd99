package unnamed;

/** A row item whose action dialog is open: a channel (ChannelAction) or a continue item (ContinueAction). */
public interface PendingAction {
}
