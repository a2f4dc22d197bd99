package unnamed;

/** Kind 0 draws the PIN prompt card; kind 1 recomposes the playlist sync status. */
public final class PinEntryContent implements d31 {
    public final byte kind;
    public final String errorText;
    public final Mapper onSubmit;
    public final Object modifier;
    public final Object title;
    public final Object pinState;
    public final Object confirmState;
    public final z21 cancelAction;
    public final Object subtitle;

    /**
     * Kind 1 reuses the fields as Mapper callbacks for PlaylistSyncStatus. Their names describe
     * the kind 0 roles only.
     */
    public PinEntryContent(PlaylistEntity playlistEntity, Mapper mapper, Mapper mapper2, Mapper mapper3, Mapper mapper4, Mapper mapper5, String str, Mapper mapper6, int i) {
        this.kind = 1;
        this.title = playlistEntity;
        this.onSubmit = mapper;
        this.subtitle = mapper2;
        this.modifier = mapper3;
        this.pinState = mapper4;
        this.confirmState = mapper5;
        this.errorText = str;
        this.cancelAction = mapper6;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.kind;
        t24 unit = t24.a;
        z21 function = this.cancelAction;
        Object confirmArg = this.confirmState;
        Object pinArg = this.pinState;
        Object modifierArg = this.modifier;
        Object subtitleArg = this.subtitle;
        Object titleArg = this.title;
        switch (i) {
            case 0: {
                Action focusAction = (Action) modifierArg;
                String titleText = (String) titleArg;
                LazyValue pinValue = (LazyValue) pinArg;
                LazyValue errorValue = (LazyValue) confirmArg;
                Mapper submit = this.onSubmit;
                String message = this.errorText;
                ComposableContent cancel = (ComposableContent) function;
                String confirmLabel = (String) subtitleArg;
                w31 composer = (w31) obj;
                int changed = ((Integer) obj2).intValue();
                // When the change bits show nothing changed, the card is skipped through V() and
                // the unit is returned.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Mod cardModifier = mc4.C(vg.i(Sub.l(Padding.j(380.0f), t73.b(16.0f)), -66401581670596608L, mc4.o), 20.0f);
                    k00 columnPolicy = Shape2.a(new fe(12.0f, new Alignment2((byte) 7)), SyncHelper.v, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.U);
                    Lambda2 columnLocals = composer.l();
                    Mod columnModifier = Layouts.z(composer, cardModifier);
                    c30.c.getClass();
                    // The three e0 calls (column, header row, button row) are each matched by a
                    // later p(true). Adding or removing a child row must keep that pairing.
                    composer.e0();
                    if (composer.T) {
                        composer.k(Apply.c0);
                    } else {
                        composer.n0();
                    }
                    jb key = SyncHelper.K;
                    DbUtils.G(key, composer, columnPolicy);
                    jb key2 = SyncHelper.J;
                    DbUtils.G(key2, composer, columnLocals);
                    jb key3 = SyncHelper.L;
                    DbUtils.G(key3, composer, Integer.valueOf(columnKeyHash));
                    DbUtils.D(composer);
                    jb key4 = SyncHelper.I;
                    DbUtils.G(key4, composer, columnModifier);
                    a83 headerPolicy = Surface2.a(he.a, SyncHelper.u, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.U);
                    Lambda2 headerLocals = composer.l();
                    g92 companion = g92.a;
                    Mod headerModifier = Layouts.z(composer, companion);
                    composer.e0();
                    if (composer.T) {
                        composer.k(Apply.c0);
                    } else {
                        composer.n0();
                    }
                    DbUtils.G(key, composer, headerPolicy);
                    DbUtils.G(key2, composer, headerLocals);
                    Measure.p(headerKeyHash, composer, key3, composer);
                    DbUtils.G(key4, composer, headerModifier);
                    kc1.a(UiHelpers.getLock(), null, null, -79933636345856L, composer, 48, 4);
                    SqlPlaceholders.c(composer, Padding.i(companion, 8.0f));
                    dw3.b(titleText, null, -2823571629932544L, CursorUtils.z(17), h11.o, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.p(true);
                    if (yn3.e0(message)) {
                        // Both branches open a group with its own key and close it. The group
                        // structure is the same whether or not a message is shown.
                        composer.a0(-1204781482);
                        composer.p(false);
                    } else {
                        composer.a0(-1204877582);
                        dw3.b(message, null, -31922533406081024L, CursorUtils.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.p(false);
                    }
                    String pinText = (String) pinValue.getValue();
                    gp2 transformation = new gp2();
                    yn1 options = new yn1(8, 7, 115);
                    // The handler is rebuilt only when submit changes or nothing is cached yet
                    // (Empty.a). The "Wrong PIN" literal never changes, so it never triggers a
                    // rebuild.
                    boolean submitChanged = composer.f(submit) | composer.f("Wrong PIN");
                    Object submitHandler = composer.P();
                    Object empty = Empty.a;
                    if (submitChanged || submitHandler == empty) {
                        submitHandler = new PinSubmitHandler(submit, pinValue, errorValue, (byte) 1);
                        composer.k0(submitHandler);
                    }
                    xn1 actions = new xn1((Mapper) submitHandler, null, 62);
                    // The field shows the error state while errorValue holds a non-null string.
                    boolean hasError = ((String) errorValue.getValue()) != null;
                    gu3 fieldColors = p92.e(composer);
                    Mod fieldModifier = CharHelper.q(Padding.c(companion, 1.0f), focusAction);
                    // The setter is created on first composition only and reused on every later
                    // one.
                    Object valueSetter = composer.P();
                    if (valueSetter == empty) {
                        valueSetter = new TextValueSetter(pinValue, errorValue, (byte) 0);
                        composer.k0(valueSetter);
                    }
                    UiHelpers.ItemContent(pinText, (Mapper) valueSetter, fieldModifier, false, null, mc4.c, hasError, transformation, options, actions, true, 0, 0, null, fieldColors, composer, 12582960);
                    String errorMessage = (String) errorValue.getValue();
                    if (errorMessage == null) {
                        composer.a0(-1203661887);
                        composer.p(false);
                    } else {
                        composer.a0(-1203661886);
                        dw3.b(errorMessage, null, -190962835914752L, CursorUtils.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.p(false);
                    }
                    a83 buttonsPolicy = Surface2.a(new fe(10.0f, new Alignment2((byte) 7)), SyncHelper.t, composer, 6);
                    int buttonsKeyHash = Long.hashCode(composer.U);
                    Lambda2 buttonsLocals = composer.l();
                    Mod buttonsModifier = Layouts.z(composer, companion);
                    composer.e0();
                    if (composer.T) {
                        composer.k(Apply.c0);
                    } else {
                        composer.n0();
                    }
                    DbUtils.G(key, composer, buttonsPolicy);
                    DbUtils.G(key2, composer, buttonsLocals);
                    Measure.p(buttonsKeyHash, composer, key3, composer);
                    DbUtils.G(key4, composer, buttonsModifier);
                    // The confirm handler follows the same caching rule as the submit handler.
                    boolean confirmChanged = composer.f(submit) | composer.f("Wrong PIN");
                    Object confirmHandler = composer.P();
                    if (confirmChanged || confirmHandler == empty) {
                        confirmHandler = new PinConfirmHandler(submit, pinValue, errorValue, (byte) 4);
                        composer.k0(confirmHandler);
                    }
                    // The confirm button is labelled with the subtitle string; cancel runs the
                    // supplied cancel content.
                    UiComponentsKt.SelectableCard((ComposableContent) confirmHandler, null, false, null, -58705305218842624L, 0L, 0.0f, null, null, mc4.P(555434535, new ButtonLabelContent(confirmLabel, (byte) 3), composer), composer, 805306368, 494);
                    UiComponentsKt.SelectableCard(cancel, null, false, null, 0L, 0L, 0.0f, null, null, mc4.d, composer, 805306368, 510);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                PlaylistEntity playlistEntity = (PlaylistEntity) titleArg;
                Mapper subtitleCallback = (Mapper) subtitleArg;
                Mapper modifierCallback = (Mapper) modifierArg;
                Mapper pinCallback = (Mapper) pinArg;
                Mapper confirmCallback = (Mapper) confirmArg;
                Mapper cancelCallback = (Mapper) function;
                w31 composer = (w31) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = LifecycleBase.T(1);
                // errorText and onSubmit are passed through unchanged alongside the reinterpreted
                // callbacks.
                PlaylistUiUtilsKt.PlaylistSyncStatus(playlistEntity, this.onSubmit, subtitleCallback, modifierCallback, pinCallback, confirmCallback, this.errorText, cancelCallback, composer, updatedChanged);
                return unit;
            }
        }
    }

    /**
     * Kind 0 carries the PIN card's strings, states and cancel content.
     */
    public PinEntryContent(String str, Mapper mapper, Action action, String str2, LazyValue lazyValue, LazyValue lazyValue2, ComposableContent composableContent, String str3) {
        this.kind = 0;
        this.errorText = str;
        this.onSubmit = mapper;
        this.modifier = action;
        this.title = str2;
        this.pinState = lazyValue;
        this.confirmState = lazyValue2;
        this.cancelAction = composableContent;
        this.subtitle = str3;
    }
}
