/*
 * Turns gestures on one selection handle, start or end, into SelectionController updates.
 * onSelectionStart records the handle's layout position as the drag anchor and resets the
 * accumulated delta. Each onDragMove adds its delta to that total, sets the drag position to
 * anchor plus total and recomputes the selection, so it depends on the anchor set earlier.
 * onDragStart and onDragEnd both clear the handle and the drag position.
 */
package unnamed;

public final class SelectionHandleListener implements SelectionHandleCallback {
    public final boolean isStartHandle;
    public final SelectionController controller;

    public SelectionHandleListener(final SelectionController selectionController, final boolean isStartHandle) {
        this.controller = selectionController;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onLayoutChanged(final long startOffset, final LayoutInfo layoutInfo) {
    }

    @Override
    public final void onSelectionStart() {
        final boolean isStartHandle = this.isStartHandle;
        // The handle is set before the layout checks, so it stays set even when no layout is
        // available.
        this.controller.setSelectionHandle(isStartHandle ? HandleType.SelectionStart : HandleType.SelectionEnd);
        final long offset = OffsetMath.toOffset(this.controller.getHandleOffset(this.isStartHandle));
        final SelectionLayoutState layoutState = this.controller.layoutState;
        if (layoutState != null) {
            final hw3 layout = layoutState.getLayout();
            if (layout != null) {
                final long offsetForPosition = layout.e(offset);
                this.controller.dragAnchor = offsetForPosition;
                this.controller.setDragPosition(new TimeMath(offsetForPosition));
                // Clearing dragDelta and anchorIndex makes each new gesture start from the anchor
                // instead of the previous drag.
                this.controller.dragDelta = 0L;
                this.controller.anchorIndex = -1;
                final SelectionLayoutState layoutState2 = this.controller.layoutState;
                if (layoutState2 != null) {
                    layoutState2.isDragging.setValue(Boolean.TRUE);
                }
                this.controller.updateHandles(false);
            }
        }
    }

    @Override
    public final void onDragStart() {
        this.controller.setSelectionHandle(null);
        this.controller.setDragPosition(null);
        this.controller.updateHandles(true);
    }

    @Override
    public final void onDragMove(final long delta) {
        final long dragDelta = this.controller.dragDelta;
        final SelectionController selectionController = this.controller;
        // The delta accumulates on the controller, so the position follows the total movement from
        // the anchor, not just the last step.
        selectionController.dragDelta = TimeMath.add(dragDelta, delta);
        final long add = TimeMath.add(selectionController.dragAnchor, this.controller.dragDelta);
        this.controller.setDragPosition(new TimeMath(add));
        final SelectionController selectionController2 = this.controller;
        selectionController2.updateSelection(selectionController2.getSelectionLayout(), this.controller.getDragPosition().value, false, this.isStartHandle, CommonValues.NO_LAYOUT, true, new SelectionFilter(9));
        this.controller.updateHandles(false);
    }

    @Override
    public final void onDragEnd() {
        this.controller.setSelectionHandle(null);
        this.controller.setDragPosition(null);
        this.controller.updateHandles(true);
    }

    @Override
    public final void onCancel() {
    }
}
