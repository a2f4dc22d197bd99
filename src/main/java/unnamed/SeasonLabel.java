package unnamed;

public final class SeasonLabel implements ComposeFunction4 {
    public final int seasonNumber;
    public final boolean selected;

    public SeasonLabel(int seasonNumber, boolean selected) {
        this.seasonNumber = seasonNumber;
        this.selected = selected;
    }

    @Override
    public final Object render(Object scopeArg, Object selectedArg, Object composerArg, Object flagsArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        ((Boolean) selectedArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // Bit 0 forces the body to run. Otherwise the masked bits decide whether the composer can
        // skip it.
        if (!composer.shouldExecute(intValue & 1, (intValue & 129) != 128)) {
            composer.skipToGroupEnd();
        } else {
            String label = Measure.appendInt("Season ", this.seasonNumber);
            // packed color values for the selected and normal label
            long color = this.selected ? -41459289243516928L : -2823571629932544L;
            long fontSize = CursorUtils.sp(14);
            Modifier padding = SharedUtils.padded(Modifier.Companion, 16.0f, 8.0f);
            Text.draw(label, padding, color, fontSize, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
        }
        return Unit.INSTANCE;
    }
}
