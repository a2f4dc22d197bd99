/*
 * Runs the action chosen for one key of a LocalState. Kind 0 attaches a kind-1 copy of itself
 * first on a subscription sink; kind 1, on receiving a signal, looks up the action registered for
 * the key's current value and runs it.
 */
package unnamed;

public final class StateAction implements Mapper {
    public final byte kind;
    public final LocalState owner;
    public final String key;

    public StateAction(LocalState localState, String str, byte b) {
        this.kind = b;
        this.owner = localState;
        this.key = str;
    }

    @Override
    public final Object map(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        LocalState owner = this.owner;
        switch(b) {
            case 0:
                ((SubscriptionSink) obj).attachFirst(new StateAction(owner, key, (byte) 1));
                return unit;
            default:
                ((Signal) obj).getClass();
                // The listener key joins the name and selected value with "|": key "audio" holding
                // "en" looks up "audio|en".
                String selected = (String) owner.values.get(key);
                Action action;
                if (selected != null) {
                    action = (Action) owner.listeners.get(key + "|" + selected);
                } else {
                    action = null;
                }
                // With no selected value or no listener for it, the owner resolves a default
                // action; if that is null too, nothing runs.
                if (action == null) {
                    action = owner.resolve(key);
                }
                if (action != null) {
                    action.run();
                }
                return unit;
        }
    }
}
