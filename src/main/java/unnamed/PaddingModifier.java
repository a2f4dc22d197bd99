/*
 * Layout modifier that measures its child inside constraints reduced by the padding, then sizes
 * itself as the child plus padding, clamped to the original constraints.
 */
package unnamed;

public final class PaddingModifier extends ModifierNodeBase implements MeasureModifier {
  public float paddingLeft;

  public float paddingTop;

  public float paddingRight;

  public float paddingBottom;

  public boolean inverted;

  @Override
  public MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
    int horizontal = $this$measure.roundToPx(paddingLeft) + $this$measure.roundToPx(paddingRight);
    int vertical = $this$measure.roundToPx(paddingTop) + $this$measure.roundToPx(paddingBottom);
    // Shrinks the constraints by the total padding on each axis so that the child leaves room for
    // it.
    Placeable placeable = measurable.measure(Constraints.offset(-horizontal, -vertical, constraints));
    // For example, 8 px of padding on each side around a 100 px child gives 116 px wide, if the
    // constraints allow it.
    int width = Constraints.constrainWidth(placeable.width + horizontal, constraints);
    int height = Constraints.constrainHeight(placeable.height + vertical, constraints);
    return $this$measure.layout(
        width,
        height,
        EmptyMap.INSTANCE,
        new PlacementBlock(this, placeable, (byte) 10));
  }
}
