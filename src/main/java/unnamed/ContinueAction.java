package unnamed;

/** The Continue Watching action dialog is open for item. */
public final class ContinueAction implements PendingAction {
    public final ContinueItem item;

    public ContinueAction(ContinueItem item) {
        this.item = item;
    }
}
