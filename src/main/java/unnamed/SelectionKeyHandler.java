/*
 * Handles a position event for a text selection editor. An inactive editor triggers callback,
 * while an active one releases its focus handle. When the editor is then active and enabled, any
 * selection type other than Selection moves a collapsed range to the mapped offset; Selection
 * hands the event to dragHandler.
 */
package unnamed;

public final class SelectionKeyHandler implements Mapper {
    public final SelectionEditor editor;
    public final Action callback;
    public final boolean enabled;
    public final DragHandler dragHandler;
    public final LayoutHelper layoutHelper;

    public SelectionKeyHandler(SelectionEditor editor, Action callback, boolean enabled, DragHandler dragHandler, LayoutHelper layoutHelper) {
        this.editor = editor;
        this.callback = callback;
        this.enabled = enabled;
        this.dragHandler = dragHandler;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public final Object map(Object input) {
        TimeMath timeMath = (TimeMath) input;

        SelectionEditor editor = this.editor;
        // isActive is read again below, after callback has run, so that check sees any change
        // callback made.
        if (!editor.isActive()) {
            callback.invoke();
        } else {
            FocusHandle focusHandle = editor.focusHandle;
            if (focusHandle != null)
                ((ReleaseCallback) focusHandle).releaseIfActive();
        }

        if (editor.isActive() && this.enabled) {
            if (editor.getSelectionType() != SelectionType.Selection) {
                TextLayout layout = editor.getLayout();
                if (layout != null) {
                    long value = timeMath.value;
                    og1 state = editor.textState;
                    UpdateSink pendingUpdate = editor.pendingUpdate;
                    // The position value maps to an offset in the shown text, then to the offset
                    // in the original text. The new range packs that offset as both start and end.
                    int offset = layout.getOffset(value, true);

                    int originalOffset = layoutHelper.getLineForOffset(offset);
                    pendingUpdate.update(sv3.a((sv3) state.j, null, UiHelpers.packRange(originalOffset, originalOffset), 5));

                    // The type becomes Cursor only for non-empty source text; on empty text the
                    // range still updates, but the selection type is kept.
                    if (((StyledText) editor.source.value).text.length() > 0) {
                        SelectionType cursor = SelectionType.Cursor;
                        editor.selectionType.setValue(cursor);
                    }
                }
            } else {
                this.dragHandler.handleDrag(timeMath);
            }
        }

        return t24.a;
    }
}
