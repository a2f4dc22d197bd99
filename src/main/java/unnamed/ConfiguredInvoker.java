/*
 * Holds a Mod and four render settings, and on invoke passes them with the Composer to
 * IndicatorScreens.render, returning Unit.
 */
package unnamed;

public final class ConfiguredInvoker implements SuspendFunction {
    public final Mod config;

    public final long timeoutMs;

    public final float alpha;

    public final boolean enabled;

    public final float scale;

    public final byte flags;

    public ConfiguredInvoker(Mod playerStyle, long timeoutMs, float alpha, int enabled, float scale, int flags) {
        this.config = playerStyle;
        this.timeoutMs = timeoutMs;
        this.alpha = alpha;
        // Stored as a boolean and turned back into 0 or 1 when passed to render.
        this.enabled = enabled != 0;
        this.scale = scale;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored flags before LifecycleBase.updateFlags transforms them.
        int updatedFlags = LifecycleBase.updateFlags(this.flags | 1);
        IndicatorScreens.render(this.config, this.timeoutMs, this.alpha, this.enabled ? 1 : 0, this.scale, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
