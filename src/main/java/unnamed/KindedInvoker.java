/*
 * Packs several two-argument callbacks into one class selected by kind. Kinds 2 to 7 call vodHero
 * or seriesHero on a MainViewModel receiver, and kinds 8 and above pass a Mapper to
 * Coroutines.runIn on a FlowScope receiver. Kinds 0 and 1 treat the receiver as a focus node: when
 * focus changes, they pin a PinHandle on gain or release it on loss. Kind 1 also calls the node's
 * focus callback, invalidates the node and emits focus interactions to its interaction source.
 */
package unnamed;

public final class KindedInvoker extends FunctionRef implements SuspendFunction {
    public final byte kind;

    public KindedInvoker(MainViewModel teamLoader, byte kind) {
        // The reference metadata names seriesHero for kinds 3, 5 and 7 and vodHero for every other
        // kind, matching the dispatch in invoke for kinds 2 to 7.
        super(2, teamLoader, MainViewModel.class,
                (kind == 3 || kind == 5 || kind == 7) ? "seriesHero" : "vodHero",
                (kind == 3 || kind == 5 || kind == 7)
                        ? "seriesHero(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                        : "vodHero(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 react to focus changes. Kinds 2 to 7 alternate between vodHero and seriesHero
     * on a MainViewModel. Kind 8 and above run a Mapper in a FlowScope.
     */
    @Override
    public final Object invoke(Object obj, Object arg) {
        // Kinds 0 and 1 go to the private focus overload; the casts throw if the arguments are not
        // of the expected types.
        switch (kind) {
            case 0:
                return invoke((FocusState) obj, (FocusState) arg);
            case 1:
                return invoke((FocusState) obj, (FocusState) arg);
            case 2:
                return ((MainViewModel) this.receiver).vodHero((String) obj, (Continuation) arg);
            case 3:
                return ((MainViewModel) this.receiver).seriesHero((String) obj, (Continuation) arg);
            case 4:
                return ((MainViewModel) this.receiver).vodHero((String) obj, (Continuation) arg);
            case 5:
                return ((MainViewModel) this.receiver).seriesHero((String) obj, (Continuation) arg);
            case 6:
                return ((MainViewModel) this.receiver).vodHero((String) obj, (Continuation) arg);
            case 7:
                return ((MainViewModel) this.receiver).seriesHero((String) obj, (Continuation) arg);
            case 8:
                return Coroutines.runIn((FlowScope) this.receiver, (Mapper) obj, (Continuation) arg);
            default:
                return Coroutines.runIn((FlowScope) this.receiver, (Mapper) obj, (Continuation) arg);
        }
    }

    // Reacts to a change of focus between the previous and the current state
    private Unit invoke(FocusState previous, FocusState current) {
        // Every path returns Unit, and unknown kinds do nothing.
        Unit unit = Unit.INSTANCE;
        PinHandle pinHandle = null;
        switch (kind) {
            case 0:
                FocusPinNode pinNode = (FocusPinNode) this.receiver;
                // A node that is not attached is left untouched, and so is one whose focus did not
                // change.
                if (pinNode.attached) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        if (focused) {
                            ResultList ref = new ResultList();
                            // The handle is read back from ref.element after observe, and it stays
                            // null if nothing was stored there.
                            MaterialIcons.observe(pinNode, new NodeCapture(ref, pinNode, (byte) 18));
                            PinHandle captured = (PinHandle) ref.element;
                            if (captured != null) {
                                captured.pin();
                                pinHandle = captured;
                            }
                            // Holds the pinned handle, or null when none was found, so a later
                            // focus loss knows what to release.
                            pinNode.pinHandle = pinHandle;
                        } else {
                            PinHandle old = pinNode.pinHandle;
                            if (old != null) {
                                // The pin taken on focus gain is released before the field is
                                // cleared, so it is not left held.
                                old.release();
                            }
                            pinNode.pinHandle = null;
                        }
                    }
                }
                return unit;
            case 1:
                FocusableNode focusableNode = (FocusableNode) this.receiver;
                if (focusableNode.attached) {
                    boolean focused2 = current.isFocused();
                    if (focused2 != previous.isFocused()) {
                        // The callback hears the new focus before pinning and interaction events
                        // run.
                        FocusCallback callback = focusableNode.focusCallback;
                        if (callback != null) {
                            callback.onFocusChanged(focused2);
                        }
                        if (focused2) {
                            Coroutines.launch(focusableNode.coroutineScope(), null, StartMode.UNDISPATCHED, new PredicateBlock((byte) 6, null, focusableNode), 1);
                            ResultList ref2 = new ResultList();
                            MaterialIcons.observe(focusableNode, new NodeCapture(ref2, focusableNode, (byte) 20));
                            pinHandle = (PinHandle) ref2.element;
                            if (pinHandle != null) {
                                pinHandle.pin();
                            }
                            focusableNode.pinHandle = pinHandle;
                        } else {
                            PinHandle old2 = focusableNode.pinHandle;
                            if (old2 != null) {
                                old2.release();
                            }
                            focusableNode.pinHandle = null;
                        }
                        // Invalidation runs for both gain and loss, after the pin state is
                        // updated.
                        QueryBuilder.invalidate(focusableNode);
                        InteractionSource source = focusableNode.interactionSource;
                        if (source != null) {
                            FocusMark focusMark = focusableNode.focusMark;
                            if (focused2) {
                                // A leftover mark is closed with a SourceWrapper first, so the
                                // node tracks one open FocusMark at a time.
                                if (focusMark != null) {
                                    focusableNode.emitInteraction(source, new SourceWrapper(focusMark));
                                    focusableNode.focusMark = null;
                                }
                                FocusMark newMark = new FocusMark();
                                focusableNode.emitInteraction(source, newMark);
                                focusableNode.focusMark = newMark;
                            } else if (focusMark != null) {
                                focusableNode.emitInteraction(source, new SourceWrapper(focusMark));
                                focusableNode.focusMark = null;
                            }
                        }
                    }
                }
                return unit;
            default:
                return unit;
        }
    }

    /**
     * Lets a caller supply the reference metadata directly instead of the vodHero or seriesHero
     * choice made by the other constructor.
     */
    public KindedInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
