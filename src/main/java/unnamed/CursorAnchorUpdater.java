/*
 * Builds a CursorAnchorInfo for the input method from a text value, an offset mapping, a layout
 * result and two rectangles held in fields, then passes it to the InputMethodManager taken from
 * hostView. Callers must set value, offsetMapping, layoutResult, visibleBounds and cursorRect
 * first. sendCursorAnchorInfo sends nothing until all five are set and the manager reports the
 * view active. One builder, one matrix and one float array are reused across calls, and
 * needsUpdate is cleared only after a send, so a skipped call leaves it unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public boolean includeCharacterBounds;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean monitoring;
    public boolean needsUpdate;
    public final g8 owner;
    public final og1 hostView;
    public final Object lock = new Object();
    public final CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
    public final float[] matrixValues = v42.a();
    public final Matrix matrix = new Matrix();
    public sv3 value;
    public fh2 offsetMapping;
    public gw3 layoutResult;
    public g23 visibleBounds;
    public g23 cursorRect;
    public boolean showInsertionMarker;

    public CursorAnchorUpdater(g8 owner, og1 hostView) {
        this.owner = owner;
        this.hostView = hostView;
    }

    /** Sends the current cursor anchor info to the input method while it is active for the view. */
    public final void sendCursorAnchorInfo() {
        sv3 textValue;
        og1 host = this.hostView;
        InputMethodManager manager = host.r();
        View view = (View) host.j;
        // Any missing input returns before the builder is touched, so the input method keeps the
        // last info it got and needsUpdate is not cleared.
        if (!manager.isActive(view) || (textValue = this.value) == null || this.offsetMapping == null || this.layoutResult == null || this.visibleBounds == null || this.cursorRect == null) {
            return;
        }
        float[] values = this.matrixValues;
        v42.d(values);
        po1 coordinates = (po1) this.owner.q.A.getValue();
        // The transform from the owner's coordinates is written into values only when they exist
        // and H() holds.
        if (coordinates != null) {
            if (!coordinates.H()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.I(values);
            }
        }
        g23 translation = this.cursorRect;
        translation.getClass();
        float offsetX = -translation.a;
        g23 translation2 = this.cursorRect;
        translation2.getClass();
        // The values are then offset by the negated a and b of cursorRect before they are
        // transposed into matrix.
        v42.f(values, offsetX, -translation2.b);
        Matrix matrix = this.matrix;
        PlaylistUiUtilsKt.transposeMatrixValues(matrix, values);
        long selection = textValue.b;
        fh2 offsetMapping = this.offsetMapping;
        offsetMapping.getClass();
        gw3 layoutResult = this.layoutResult;
        layoutResult.getClass();
        ib2 paragraph = layoutResult.b;
        g23 visibleBounds = this.visibleBounds;
        visibleBounds.getClass();
        float bottom = visibleBounds.d;
        float top = visibleBounds.b;
        g23 editorBounds = this.cursorRect;
        editorBounds.getClass();
        boolean insertionMarker = this.showInsertionMarker;
        boolean composingText = this.includeComposingText;
        boolean editorBoundsEnabled = this.includeEditorBounds;
        boolean lineBoundsEnabled = this.includeCharacterBounds;
        CursorAnchorInfo.Builder builder = this.builder;
        // The builder is a field kept across calls; reset clears the last call's selection, marker
        // and character bounds so they are not sent again.
        builder.reset();
        builder.setMatrix(matrix);
        TextSelection composition = textValue.c;
        int selectionStart = TextSelection.f(selection);
        builder.setSelectionRange(selectionStart, TextSelection.e(selection));
        e53 rtl = e53.Rtl;
        // The marker is added only when showInsertionMarker is set and selectionStart is not
        // negative. The caret rect is looked up at the offset mapped through offsetMapping.p. The
        // width passed along with caret.a is the upper 32 bits of layoutResult.c.
        if (insertionMarker && selectionStart >= 0) {
            int transformed = offsetMapping.p(selectionStart);
            g23 caret = layoutResult.c(transformed);
            int width = (int) (layoutResult.c >> 32);
            float caretLeft = caret.a;
            float x = DbUtils.e(caretLeft, 0.0f, width);
            float caretTop = caret.b;
            boolean topVisible = UiHelpers.rectContains(visibleBounds, x, caretTop);
            float caretBottom = caret.d;
            boolean bottomVisible = UiHelpers.rectContains(visibleBounds, x, caretBottom);
            boolean isRtl = layoutResult.a(transformed) == rtl;
            // 1: partly visible, 2: not fully visible, 4: right-to-left
            int flags = topVisible | bottomVisible ? 1 : 0;
            // Example: a caret whose top is inside visibleBounds and whose bottom is outside gives
            // 1 | 2 = 3, or 7 in right-to-left text.
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }
            builder.setInsertionMarkerLocation(x, caretTop, caretBottom, caretBottom, flags);
        }
        if (composingText) {
            // With no composition both ends are -1, so the start < end test below skips the block;
            // an empty composition is skipped the same way.
            int start = composition != null ? TextSelection.f(composition.a) : -1;
            int end = composition != null ? TextSelection.e(composition.a) : -1;
            if (start >= 0 && start < end) {
                builder.setComposingText(start, textValue.a.k.subSequence(start, end));
                int transformedStart = offsetMapping.p(start);
                int transformedEnd = offsetMapping.p(end);
                // Holds four floats per transformed character: left, top, right and bottom.
                // Example: a transformed range of 5 to 8 gives 12 floats, and the character mapped
                // to 6 is read from indexes 4 to 7.
                float[] bounds = new float[(transformedEnd - transformedStart) * 4];
                long range = UiHelpers.packRange(transformedStart, transformedEnd);
                paragraph.a(range, bounds);
                while (start < end) {
                    int transformedOffset = offsetMapping.p(start);
                    int index = (transformedOffset - transformedStart) * 4;
                    float charLeft = bounds[index];
                    float charTop = bounds[index + 1];
                    float charRight = bounds[index + 2];
                    float charBottom = bounds[index + 3];
                    int rtlFlag = 0;
                    // Bit 1 is set only when the box overlaps visibleBounds with strict
                    // inequalities on all four sides, so a box that only touches an edge does not
                    // get it.
                    int flags = (visibleBounds.a < charRight ? 1 : 0) & (charLeft < visibleBounds.c ? 1 : 0) & (top < charBottom ? 1 : 0) & (charTop < bottom ? 1 : 0);
                    if (!UiHelpers.rectContains(visibleBounds, charLeft, charTop) || !UiHelpers.rectContains(visibleBounds, charRight, charBottom)) {
                        flags |= 2;
                    }
                    if (layoutResult.a(transformedOffset) == rtl) {
                        rtlFlag = 4;
                    }
                    builder.addCharacterBounds(start, charLeft, charTop, charRight, charBottom, rtlFlag | flags);
                    start++;
                }
            }
        }
        int sdk = Build.VERSION.SDK_INT;
        // Editor bounds need API 33 and line bounds need API 34; on older versions these options
        // do nothing.
        if (sdk >= 33 && editorBoundsEnabled) {
            y2.j(builder, editorBounds);
        }
        if (sdk >= 34 && lineBoundsEnabled && !visibleBounds.g()) {
            int lineCount = paragraph.f;
            // lastLine falls back to 0 when the paragraph reports no lines, so the range passed
            // with 0 below is never reversed.
            int lastLine = lineCount - 1;
            if (lineCount <= 0) {
                lastLine = 0;
            }
            int firstVisibleLine = DbUtils.f(paragraph.e(top), 0, lastLine);
            int lastVisibleLine = DbUtils.f(paragraph.e(bottom), 0, lastLine);
            // Each line from firstVisibleLine to lastVisibleLine inclusive goes to b8.p. When both
            // are equal, exactly one line is added.
            if (firstVisibleLine <= lastVisibleLine) {
                while (true) {
                    b8.p(builder, layoutResult.d(firstVisibleLine), paragraph.f(firstVisibleLine), layoutResult.e(firstVisibleLine), paragraph.b(firstVisibleLine));
                    if (firstVisibleLine == lastVisibleLine) {
                        break;
                    } else {
                        firstVisibleLine++;
                    }
                }
            }
        }
        CursorAnchorInfo info = builder.build();
        host.r().updateCursorAnchorInfo(view, info);
        this.needsUpdate = false;
    }
}
