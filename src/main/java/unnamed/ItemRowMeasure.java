/*
 * Places the measured children of one row inside the width and height fixed at construction. The
 * base item goes at the origin. The start and end items sit at the two edges, vertically centered
 * in the height left above the top item. Separators, the center item and the middle item fill
 * between them, and the top item fills the bottom strip. The item held in scrollState.value is
 * placed by blending two candidate positions by bias, and several children are placed on layers
 * driven by PlacementAnimation over the spec's float states.
 */
package unnamed;

public final class ItemRowMeasure implements Mapper {
    public final RowSpec rowSpec;
    public final int height;
    public final int width;
    public final Placeable startItem;
    public final Placeable endItem;
    public final Placeable startSeparator;
    public final Placeable endSeparator;
    public final Placeable centerItem;
    /**
     * Read at placement time, not at construction, so whatever placeable it holds when map runs is
     * the one placed. A null value skips it.
     */
    public final ResultList scrollState;
    public final Placeable middleItem;
    public final Placeable baseItem;
    public final Placeable topItem;
    public final MeasureScope measureScope;
    /**
     * Passed to both blend helpers, once for the x and once for the y of the scrollState item.
     */
    public final float bias;

    public ItemRowMeasure(
            RowSpec rowSpec,
            int height,
            int width,
            Placeable startItem,
            Placeable endItem,
            Placeable startSeparator,
            Placeable endSeparator,
            Placeable centerItem,
            ResultList scrollState,
            Placeable middleItem,
            Placeable baseItem,
            Placeable topItem,
            MeasureScope measureScope,
            float bias) {
        this.rowSpec = rowSpec;
        this.height = height;
        this.width = width;
        this.startItem = startItem;
        this.endItem = endItem;
        this.startSeparator = startSeparator;
        this.endSeparator = endSeparator;
        this.centerItem = centerItem;
        this.scrollState = scrollState;
        this.middleItem = middleItem;
        this.baseItem = baseItem;
        this.topItem = topItem;
        this.measureScope = measureScope;
        this.bias = bias;
    }

    @Override
    public final Object map(Object scopeObj) {
        PlaceableScope scope = (PlaceableScope) scopeObj;
        Placeable scroll = (Placeable) scrollState.value;
        RowSpec spec = this.rowSpec;
        FloatStateWrapper startState = spec.startState;
        FloatStateWrapper endState = spec.endState;
        float density = scope.getDensity();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        float spacing = spec.spacing;
        float spacingPx = scope.getDensity() * spacing;
        AlignSpec align = spec.align;
        // Placed first, so it draws beneath the children placed after it.
        PlaceableScope.place(scope, baseItem, 0, 0);
        Placeable top = this.topItem;
        int topHeight = top != null ? top.height : 0;
        // The top item's height is excluded, so with height 80 and a top item 24 tall, the other
        // children center within 56.
        int availableHeight = height - topHeight;
        // Converts align.fraction to pixels by density. This is the y used for the scrollState
        // item when the spec is not centered.
        int centerOffset = Spacing.roundToInt(align.fraction * density);
        Placeable start = this.startItem;
        if (start != null) {
            // With availableHeight 56 and an item 24 tall, y = round(32/2) = 16.
            PlaceableScope.placeAligned(scope, start, 0, Math.round((availableHeight - start.height) / 2.0F * 1.0F));
        }
        int totalWidth = this.width;
        Placeable end = this.endItem;
        if (scroll != null) {
            int scrollY = spec.centered ? Math.round((availableHeight - scroll.height) / 2.0F * 1.0F) : centerOffset;
            int halfHeightNeg = -(scroll.height / 2);
            float bias = this.bias;
            // MathHelpers.lerpInt blends scrollY with minus half the item's height, using bias.
            int biasY = MathHelpers.lerpInt(bias, scrollY, halfHeightNeg);
            float startPx = FlowKt.startFactor(align, layoutDirection) * density;
            float endPx = FlowKt.endFactor(align, layoutDirection) * density;
            float zeroPx = 0.0F;
            float startX = startPx;
            // With a start item, the start inset becomes the item's width plus whatever the raw
            // inset exceeds the spacing by, never less than zero. For example, width 40, inset 16
            // and spacing 4 give 52.
            if (start != null) {
                float startW = start.width;
                float startGap = startX - spacingPx;
                startPx = startW + (startGap < 0.0F ? 0.0F : startGap);
            }
            float endX;
            if (end == null) {
                endX = endPx;
            } else {
                float endW = end.width;
                float endGap = endPx - spacingPx;
                endX = endW + (!(endGap < 0.0F) ? endGap : zeroPx);
            }
            // leftX and rightX choose which inset each candidate uses. In RTL the assignment to
            // endPx leaves it unchanged.
            LayoutDirection ltr = LayoutDirection.Ltr;
            float leftX;
            float rightX;
            if (layoutDirection == ltr) {
                leftX = startX;
                rightX = startPx;
            } else {
                leftX = endPx;
                endPx = leftX;
                rightX = endX;
            }
            int scrollWidth = scroll.width;
            // The multiplier is 1 - 1 = 0 in LTR and 1 + 1 = 2 in RTL. In LTR a candidate reduces
            // to its inset, and in RTL it becomes the free width plus its inset. In the LTR
            // example above the two candidates are 52 and 16, blended by bias.
            float scrollX = Math.round(
                    (1.0F
                                    + (layoutDirection == ltr
                                            ? -1.0F
                                            : -1.0F * -1.0F))
                            * ((totalWidth - Spacing.roundToInt(startPx + endX) - scrollWidth) / 2.0F))
                    + rightX;
            int scrollWidth2 = scroll.width;
            PlaceableScope.place(
                    scope,
                    scroll,
                    Spacing.roundToInt(MathHelpers.lerp(
                            scrollX,
                            Math.round(
                                            (1.0F
                                                            + (layoutDirection != ltr
                                                                    ? -1.0F * -1.0F
                                                                    : -1.0F))
                                                    * ((totalWidth - Spacing.roundToInt(startX + endPx) - scrollWidth2) / 2.0F))
                                    + leftX,
                            bias)),
                    biasY);
        }
        Placeable startSep = this.startSeparator;
        if (startSep != null) {
            // The start separator sits right after the start item, or at 0 when there is none.
            int startSepX = start != null ? start.width : 0;
            PlaceableScope.placeWithLayer(
                    scope,
                    startSep,
                    startSepX,
                    RowSpec.crossAxisOffset(0, spec, availableHeight, centerOffset, scroll, startSep),
                    new PlacementAnimation(endState, (byte) 0),
                    4);
        }
        int startWidth = start != null ? start.width : 0;
        // The center and middle items share this x, just after the start item and the start
        // separator.
        int centerX = (startSep != null ? startSep.width : 0) + startWidth;
        Placeable center = this.centerItem;
        PlaceableScope.placeAligned(
                scope,
                center,
                centerX,
                RowSpec.crossAxisOffset(0, spec, availableHeight, centerOffset, scroll, center));
        Placeable middle = this.middleItem;
        if (middle != null) {
            PlaceableScope.placeWithLayer(
                    scope,
                    middle,
                    centerX,
                    RowSpec.crossAxisOffset(0, spec, availableHeight, centerOffset, scroll, middle),
                    new PlacementAnimation(startState, (byte) 1),
                    4);
        }
        Placeable endSep = this.endSeparator;
        if (endSep != null) {
            // The end separator sits flush before the end item, or against the right edge when
            // there is no end item.
            PlaceableScope.placeWithLayer(
                    scope,
                    endSep,
                    totalWidth - (end != null ? end.width : 0) - endSep.width,
                    RowSpec.crossAxisOffset(0, spec, availableHeight, centerOffset, scroll, endSep),
                    new PlacementAnimation(endState, (byte) 2),
                    4);
        }
        if (end != null) {
            PlaceableScope.placeAligned(
                    scope, end, totalWidth - end.width, Math.round((availableHeight - end.height) / 2.0F * 1.0F));
        }
        if (top != null) {
            // At y = availableHeight, the top item occupies the strip below the other children.
            PlaceableScope.placeAligned(scope, top, 0, availableHeight);
        }
        return Unit.INSTANCE;
    }
}
