/*
 * Measure policy for a horizontal row whose main axis is width, with spacing taken from
 * horizontalArrangement and converted to pixels through the density or measure scope. a and g give
 * the maximum and minimum intrinsic heights for a width; b and i give the maximum and minimum
 * intrinsic widths for a height. All four split space between children with zero weight and
 * children with positive weight, read from each child's parent data. f passes this policy itself
 * to Describer.measureChildren. The remaining overrides arrange positions, pack constraints, read
 * two fields of a placeable and wrap the placed children in a RowPlacementBlock.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements Alignment3, AxisMeasurePolicy {

    /**
     * Supplies the spacing used by every measurement and performs the final arrangement.
     */
    public final RowArrangement horizontalArrangement;
    public final fm verticalAlignment;

    public RowMeasurePolicy(RowArrangement horizontalArrangement, fm verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    // Height for a given width: children without weight take their own width first,
    // weighted children share what is left.
    @Override
    public final int a(DensityScope scope, List measurables, int width) {
        int spacing = scope.roundToPx(horizontalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Spacing between children is reserved first and capped at width; for example, three
        // children with 8 px spacing and width 200 start with 16.
        int fixedSpace = Math.min((measurables.size() - 1) * spacing, width);
        int size = measurables.size();
        int crossAxisMax = 0;
        float totalWeight = 0f;

        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            // An unweighted child gets its max intrinsic width, capped by what is left, and that
            // width is used to ask its height. Children with negative weight fall into neither
            // branch and are ignored in both loops.
            if (weight == 0f) {
                // Integer.MAX_VALUE marks an unbounded width and is passed through rather than
                // reduced.
                int available = width == Integer.MAX_VALUE
                                ? Integer.MAX_VALUE
                                : width - fixedSpace;
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), available);
                fixedSpace += childWidth;
                crossAxisMax = Math.max(crossAxisMax, child.maxIntrinsicHeight(childWidth));
            } else if (weight > 0f) {
                totalWeight += weight;
            }
        }

        int weightUnitSpace;
        if (totalWeight == 0f) {
            weightUnitSpace = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Leftover width per unit of weight, never below zero. Continuing the example, a
            // 50-wide fixed child brings the total to 66 and leaves 200 - 66 = 134; weights 1 and
            // 3 then give round(33.5) = 34.
            weightUnitSpace = Math.round(Math.max(width - fixedSpace, 0) / totalWeight);
        }

        for (int j = 0, count = measurables.size(); j < count; j++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(j);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0f) {
                // Each weighted child is measured at its share, 34 and 102 in the example, or
                // unbounded when the width was unbounded.
                int mainAxisSize =
                        weightUnitSpace != Integer.MAX_VALUE
                                ? Math.round(weightUnitSpace * weight)
                                : Integer.MAX_VALUE;
                crossAxisMax = Math.max(
                        crossAxisMax,
                        child.maxIntrinsicHeight(mainAxisSize)
                );
            }
        }
        return crossAxisMax;
    }

    // Width for a given height: fixed children are summed, weighted children are scaled
    // by the largest width per unit of weight.
    @Override
    public final int b(DensityScope scope, List measurables, int height) {
        int spacing = scope.roundToPx(horizontalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int weightUnitSpace = 0;
        int fixedSpace = 0;
        float totalWeight = 0f;
        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            // Every child's width is queried at the given height, including children whose
            // negative weight then counts in neither sum.
            int childWidth = child.maxIntrinsicWidth(height);
            if (weight == 0f) {
                fixedSpace += childWidth;
            } else if (weight > 0f) {
                totalWeight += weight;
                // The unit is the largest width-to-weight ratio, so each weighted child gets at
                // least its own width once scaled back.
                weightUnitSpace = Math.max(
                        weightUnitSpace, Math.round(childWidth / weight));
            }
        }

        int contentWidth = Math.round(weightUnitSpace * totalWeight) + fixedSpace;
        // Spacing here is not capped. For example, a 40-wide fixed child plus widths 30 and 90 at
        // weights 1 and 2 give unit 45 and content round(135) + 40 = 175; with 8 px spacing the
        // result is 175 + 16 = 191.
        return (measurables.size() - 1) * spacing + contentWidth;
    }

    @Override
    public final void c(
            int totalHorizontalSpacing,
            int[] sizes,
            int[] positions,
            l52 measureScope
    ) {
        // Delegates entirely to the horizontal arrangement, handing it the layout direction read
        // from the measure scope.
        horizontalArrangement.arrange(measureScope, totalHorizontalSpacing, sizes, measureScope.getLayoutDirection(), positions);
    }

    @Override
    public final long d(int minMainAxisSize, int maxMainAxisSize, int crossAxisSize, boolean isVertical) {
        // The cross-axis minimum is always 0 and crossAxisSize is passed last in both branches;
        // isVertical only selects ConstraintsPacker or Sub to build the packed long.
        return !isVertical
                ? ConstraintsPacker.pack(minMainAxisSize, maxMainAxisSize, 0, crossAxisSize)
                : Sub.pack(minMainAxisSize, maxMainAxisSize, 0, crossAxisSize);
    }

    @Override
    public final int e(ir2 placeable) {
        return placeable.k;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RowMeasurePolicy) {
                RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) other;
                return this.horizontalArrangement.equals(rowMeasurePolicy.horizontalArrangement)
                        && PlaylistUiUtilsKt.areEqualNullable(this.verticalAlignment, rowMeasurePolicy.verticalAlignment);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final LayoutResult f(
            l52 measureScope,
            List measurables,
            long constraints
    ) {
        // Unpacks the four bounds from the packed constraints and converts the arrangement spacing
        // through the measure scope. A fresh placeable array sized to the children and the full
        // range from 0 to the child count are passed along with them.
        return Describer.measureChildren(
                this,
                ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints),
                measureScope.U(horizontalArrangement.spacing()),
                measureScope,
                measurables,
                new ir2[measurables.size()],
                0,
                measurables.size(),
                null, 0
        );
    }

    @Override
    public final int g(DensityScope scope, List measurables, int width) {
        int spacing = scope.roundToPx(horizontalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Same split as a, but heights come from minIntrinsicHeight; the two methods must be
        // edited together to stay consistent.
        int fixedSpace = Math.min((measurables.size() - 1) * spacing, width);
        int size = measurables.size();
        int crossAxisMax = 0;
        float totalWeight = 0f;

        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight == 0f) {
                int available = width == Integer.MAX_VALUE
                                ? Integer.MAX_VALUE
                                : width - fixedSpace;
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), available);
                fixedSpace += childWidth;
                crossAxisMax = Math.max(crossAxisMax, child.minIntrinsicHeight(childWidth));
            } else if (weight > 0f) {
                totalWeight += weight;
            }
        }

        int weightUnitSpace;
        if (totalWeight == 0f) {
            weightUnitSpace = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(width - fixedSpace, 0) / totalWeight);
        }

        for (int j = 0, count = measurables.size(); j < count; j++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(j);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0f) {
                int mainAxisSize =
                        weightUnitSpace != Integer.MAX_VALUE
                                ? Math.round(weightUnitSpace * weight)
                                : Integer.MAX_VALUE;
                crossAxisMax = Math.max(
                        crossAxisMax,
                        child.minIntrinsicHeight(mainAxisSize)
                );
            }
        }
        return crossAxisMax;
    }

    @Override
    public final int h(ir2 placeable) {
        return placeable.j;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(verticalAlignment.a) + (horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final int i(DensityScope scope, List measurables, int height) {
        int spacing = scope.roundToPx(horizontalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int weightUnitSpace = 0;
        int fixedSpace = 0;
        float totalWeight = 0f;
        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            // Mirrors b with minIntrinsicWidth, so the same worked numbers apply when the minimum
            // widths match.
            int childWidth = child.minIntrinsicWidth(height);
            if (weight == 0f) {
                fixedSpace += childWidth;
            } else if (weight > 0f) {
                totalWeight += weight;
                weightUnitSpace = Math.max(
                        weightUnitSpace, Math.round(childWidth / weight));
            }
        }

        int contentWidth = Math.round(weightUnitSpace * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentWidth;
    }

    @Override
    public final LayoutResult j(
            ir2[] placeables,
            l52 measureScope,
            int[] horizontalPositions,
            int width,
            int height,
            int[] offsets,
            int horizontalPositionsOffset,
            int verticalPositionsOffset,
            int crossAxisOffset
    ) {
        // The result has the given width and height. Placing is left to a RowPlacementBlock built
        // from the placeables, this policy, the height and the horizontal positions.
        return measureScope.p0(
                width, height, fo0.j,
                new RowPlacementBlock(placeables, this, height, horizontalPositions)
        );
    }

    @Override
    public String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ')';
    }
}
