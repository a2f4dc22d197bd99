/*
 * Composable callback that stores drawing settings and replays them into Painter.draw when invoked
 * with a Composer, returning Unit.
 */
package unnamed;

public final class LayerDrawCallback implements SuspendFunction {
  public final int flags;

  public final Painter painter;

  public final Handler2 shape;

  public final Mod border;

  public final Brush brush;

  public final Alignment alignment;

  public final float alpha;

  public final float elevation;

  public final boolean clip;

  public final boolean enabled;

  public final short layer;

  public LayerDrawCallback(Painter painter, boolean clip, boolean enabled, Handler2 shape, Mod border, Brush brush, Alignment alignment, float alpha, float elevation, int flags, int layer) {
    this.painter = painter;
    this.clip = clip;
    this.enabled = enabled;
    this.shape = shape;
    this.border = border;
    this.brush = brush;
    this.alignment = alignment;
    this.alpha = alpha;
    this.elevation = elevation;
    this.flags = flags;
    // The layer value is narrowed to short, so values outside the short range wrap around.
    this.layer = (short) layer;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer $composer = (Composer) p1;
    ((Integer) p2).getClass();
    // Sets bit 0 of the stored flags before updateChangedFlags converts them. The second invoke
    // argument is only null-checked and never used.
    int $changed = LifecycleBase.updateChangedFlags(flags | 1);
    painter.draw(clip, enabled, shape, border, brush, alignment, alpha, elevation, $composer, $changed, layer);
    return Unit.INSTANCE;
  }
}
