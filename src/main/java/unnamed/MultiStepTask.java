/*
 * One Mapper whose byte kind selects one of six behaviours, with five untyped fields cast per
 * branch. The default branch, reached through the typed five-argument constructor's kind 5,
 * strokes a segment at a text offset. Kind 4 checks an entered string, kinds 1 and 3 register
 * items from a list through scope.P, kind 2 sums measured sizes and reports a maximum, and kind 0
 * copies inputs onto a du1 target.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MultiStepTask implements Mapper {
    public final byte kind;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    public final Object fifth;

    /**
     * Sets kind 5, which has no case of its own, so map runs the default branch.
     */
    public MultiStepTask(UpdateJob updateJob, fh2 offsetMapper, sv3 textValue, bu1 layoutHolder, ik3 brush) {
        this.kind = 5;
        this.second = updateJob;
        this.third = offsetMapper;
        this.first = textValue;
        this.fourth = layoutHolder;
        this.fifth = brush;
    }

    public MultiStepTask(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public MultiStepTask(final ArrayList first, final h33 second, final List third, final m41 fourth, final int index, final uq1 fifth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object map(final Object o) {
        final byte kind = this.kind;
        final t24 unit = t24.a;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            default: {
                final jp1 drawScope = (jp1)o;
                drawScope.a();
                final jt canvasScope = drawScope.j;
                final float alpha = ((UpdateJob)second).c.g();
                // A zero alpha returns before any layout lookup or paint setup.
                if (alpha == 0.0f) {
                    return unit;
                }
                final sv3 textValue = (sv3)first;
                final long selection = textValue.b;
                final int ignored = nw3.c;
                final fh2 offsetMapper = (fh2)third;
                // Only the high 32 bits of the selection go through p, and the resulting offset
                // selects a rectangle from the layout. With no layout, the rectangle is all zeros.
                final int offset = offsetMapper.p((int)(selection >> 32));
                final bu1 layoutHolder = (bu1)fourth;
                final hw3 layout = layoutHolder.d();
                final g23 rect;
                if (layout != null) {
                    rect = layout.a.c(offset);
                }
                else {
                    rect = new g23(0.0f, 0.0f, 0.0f, 0.0f);
                }
                // The stroke is floor(drawScope.B(2.0f)) wide but never under 1, and half of that
                // width is the margin kept from each edge.
                float width = (float)Math.floor(drawScope.B(2.0f));
                if (width < 1.0f) {
                    width = 1.0f;
                }
                final float half = width / 2.0f;
                float min = rect.a + half;
                final float limit = Float.intBitsToFloat((int)(canvasScope.d() >> 32)) - half;
                // The value is clamped to the limit first and to half second, so it ends at half
                // when the high half of canvasScope.d() is smaller than the stroke. Example: width
                // 2 and rect.a 120 with a high half of 100 give x = 99.
                if (min > limit) {
                    min = limit;
                }
                float x = min;
                if (min < half) {
                    x = half;
                }
                // Odd widths are centred on a half pixel, even widths on a whole pixel.
                float cursorX;
                // Example: a width of 3 with x 10.7 gives 10.5, and a width of 2 gives rint(10.7)
                // = 11.
                if ((int)width % 2 == 1) {
                    cursorX = (float)Math.floor(x) + 0.5f;
                }
                else {
                    cursorX = (float)Math.rint(x);
                }
                final float top = rect.b;
                // Both points pack cursorX into the high 32 bits, with rect.b and rect.d in the
                // low bits, so the segment has a single x value.
                final long start = ((long)Float.floatToRawIntBits(cursorX) << 32 | (long)Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
                final float bottom = rect.d;
                final long end = ((long)Float.floatToRawIntBits(cursorX) << 32 | (long)Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL);
                final ft canvas = canvasScope.j.c;
                n8 paint = canvasScope.m;
                // The paint is created once, given n(1) and cached in canvasScope.m. Most
                // properties below are set only when the current reading differs from the wanted
                // value.
                if (paint == null) {
                    paint = ui2.i();
                    paint.n(1);
                    canvasScope.m = paint;
                }
                final Paint nativePaint = (Paint)paint.b;
                ((ik3)fifth).a(alpha, canvasScope.d(), paint);
                if (!mi1.j((an)paint.d, null)) {
                    paint.h(null);
                }
                if (paint.a != 3) {
                    paint.f(3);
                }
                if (nativePaint.getStrokeWidth() != width) {
                    paint.m(width);
                }
                if (nativePaint.getStrokeMiter() != 4.0f) {
                    nativePaint.setStrokeMiter(4.0f);
                }
                if (paint.b() != 0) {
                    paint.k(0);
                }
                if (paint.c() != 0) {
                    paint.l(0);
                }
                if (!nativePaint.isFilterBitmap()) {
                    paint.i(1);
                }
                canvas.m(start, end, paint);
                return unit;
            }
            case 4: {
                final String expected = (String)first;
                final Mapper onMatch = (Mapper)second;
                final uc2 visibleState = (uc2)third;
                final uc2 errorState = (uc2)fourth;
                final uc2 inputState = (uc2)fifth;
                final String s = (String)o;
                // getClass throws NullPointerException for a null input before any state changes.
                s.getClass();
                // A match calls onMatch and sets visibleState to false, while a mismatch sets
                // errorState to true. In both cases inputState is cleared and the result is TRUE.
                if (s.equals(expected)) {
                    onMatch.map(s);
                    visibleState.setValue(Boolean.FALSE);
                }
                else {
                    errorState.setValue(Boolean.TRUE);
                }
                inputState.setValue(null);
                return Boolean.TRUE;
            }
            case 3: {
                final List list = (List)first;
                final os3 holder = (os3)second;
                final HashMap map = (HashMap)third;
                final Mapper callback = (Mapper)fourth;
                final uc2 state = (uc2)fifth;
                final us1 scope = (us1)o;
                scope.getClass();
                final pt0 header = new pt0(list, (byte)1);
                us1.O(scope, null, new k20(1312041038, true, header), 3);
                // An empty list adds an extra CharHelper.k entry after the header, and list is
                // passed to st0 twice.
                if (list.isEmpty()) {
                    us1.O(scope, null, CharHelper.k, 3);
                }
                final cu1 keySelector = new cu1((byte)25);
                final int size = list.size();
                final hh0 key = new hh0(keySelector, list, (byte)8);
                final hh0 contentType = new hh0(list, (byte)9);
                final st0 content = new st0(list, holder, map, list, callback, state, (byte)2);
                scope.P(size, key, contentType, new k20(802480018, true, content));
                return unit;
            }
            // Each call sums one dimension of every entry in holder.e and appends the sum to
            // sizes. It then either advances counter.j or, once counter.j equals items.size(),
            // reports the largest ui2.E over all sums to target.k.
            case 2: {
                final ArrayList sizes = (ArrayList)first;
                final h33 counter = (h33)second;
                final List items = (List)third;
                final m41 target = (m41)fourth;
                final uq1 config = (uq1)fifth;
                final ux2 holder = (ux2)o;
                final xo3 e = holder.e;
                int count;
                // count is 0 when holder.e is null, so the total stays 0 and 0 is still appended.
                if (e != null) {
                    count = e.d();
                }
                else {
                    count = 0;
                }
                int total = 0;
                for (int i = 0; i < count; ++i) {
                    final qk2 orientation = config.t;
                    final xo3 current = holder.e;
                    long value = 0L;
                    long part;
                    // Vertical orientation adds the low 32 bits of each packed value, and any
                    // other orientation adds the high 32 bits. Example: (5<<32)|7 adds 7 when
                    // vertical and 5 otherwise.
                    if (orientation == qk2.Vertical) {
                        if (current != null) {
                            value = current.c(i);
                        }
                        part = value & 0xFFFFFFFFL;
                    }
                    else {
                        if (current != null) {
                            value = current.c(i);
                        }
                        part = value >> 32;
                    }
                    total += (int)part;
                }
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // If counter.j starts at 0 with three items, calls one to three advance it and the
                // fourth reports. Later calls report again, because the counter no longer
                // advances.
                if (counter.j == items.size()) {
                    if (target != null && sizes != null) {
                        final Mapper callback = target.k;
                        final int size = sizes.size();
                        int result = Integer.MIN_VALUE;
                        for (int i = 0; i < size; ++i) {
                            result = Math.max(result, ui2.E(((Number)sizes.get(i)).intValue()));
                        }
                        // The callback is skipped when every ui2.E value is Integer.MIN_VALUE, and
                        // also when target or sizes is null.
                        if (result != Integer.MIN_VALUE) {
                            callback.map(result);
                        }
                    }
                }
                else {
                    ++counter.j;
                }
                return unit;
            }
            // Registers list.size() entries whose key and content type come from list, with jh0
            // content built from all five values.
            case 1: {
                final List list = (List)first;
                final cf3 model = (cf3)second;
                final tq0 controller = (tq0)third;
                final tz0 handler = (tz0)fourth;
                final d31 action = (d31)fifth;
                final us1 scope = (us1)o;
                scope.getClass();
                final pp keySelector = new pp((byte)22);
                final int size = list.size();
                final z8 key = new z8(keySelector, list, (byte)5);
                final hh0 contentType = new hh0(list, (byte)1);
                final jh0 content = new jh0(list, model, controller, handler, action);
                scope.P(size, key, contentType, new k20(802480018, true, content));
                return unit;
            }
            // Writes textValue, params, config and context onto target, and takes y, z and a d40.m
            // lookup from owner.a. All three are stored as null when owner.a is null.
            case 0: {
                final sv3 textValue = (sv3)first;
                final j8 owner = (j8)second;
                final td1 params = (td1)third;
                final ya config = (ya)fourth;
                final l70 context = (l70)fifth;
                final du1 target = (du1)o;
                final wt1 source = owner.a;
                target.h = textValue;
                target.i = params;
                target.c = config;
                target.d = context;
                target.e = source != null ? source.y : null;
                target.f = source != null ? source.z : null;
                target.g = source != null ? (a74)CharHelper.n(source, d40.m) : null;
                return unit;
            }
        }
    }
}
