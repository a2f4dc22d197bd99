/*
 * Adds a key handler to a modifier. It reads a long from LocalValues.CURRENT and remembers a
 * ModifierLambda built from that value, block and enabled, rebuilding it when any of the three
 * changes. The modifier is returned with that handler attached through
 * PlaylistUiUtilsKt.withKeyHandler.
 */
package unnamed;

public final class ThemedBlockWrapper implements ConfigUpdateContract {

    public final Action block;
    public final boolean enabled;

    public ThemedBlockWrapper(Action block, boolean z) {
        this.block = block;
        this.enabled = z;
    }

    @Override
    public final Object apply(Object modifier, Object composerArg, Object flags) {
        Mod mod = (Mod) modifier;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) flags).getClass();
        composer.startReplaceGroup(-196777734);
        long keyboardShortcuts = ((ConfigLocal) composer.consume(LocalValues.CURRENT)).value;
        boolean changed = composer.changed(keyboardShortcuts);
        Action block = this.block;
        boolean isChecked = changed | composer.changed(block);
        boolean enabled = this.enabled;
        boolean anyChanged = isChecked | composer.changed(enabled);
        Object remembered = composer.rememberedValue();
        // A change in any of the three inputs replaces the handler; otherwise the remembered one
        // is reused.
        if (anyChanged || remembered == Empty.VALUE) {
            remembered = new ModifierLambda(keyboardShortcuts, block, enabled);
            composer.updateRememberedValue(remembered);
        }
        Mod withKeyHandler = PlaylistUiUtilsKt.withKeyHandler(mod, (Mapper) remembered);
        composer.end(false);
        return withKeyHandler;
    }
}
