/*
 * One Mapper class whose byte kind picks one of five behaviours for map, reusing six untyped
 * fields that each branch casts to its own types. Kind 3 and the default branch register items
 * from a list through scope.P, kind 2 reacts to a b01 result, kind 1 places an array of ir2
 * values, and kind 0 attaches a zw2 view. The values given to the generic constructor must match
 * the casts of the chosen kind, or map throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class LoadTask implements Mapper {
    public final byte kind;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Always sets kind 2 and takes fourth before third, so map passes the two strings to handler.d
     * in this parameter order.
     */
    public LoadTask(final boolean[] first, final n21 second, final String fourth, final String third, final hz0 fifth, final uc2 sixth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * All six fields are copied to locals before the switch, and t24.a is returned by every kind
     * except 0.
     */
    @Override
    public final Object map(final Object o) {
        final byte kind = this.kind;
        int n = 0;
        final t24 unit = t24.a;
        final Object sixth = this.sixth;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // Runs for negative kinds and kinds 4 and above: registers list.size() entries with
            // scope.P, with key and content type derived from list and content built from all six
            // values.
            default: {
                final List list = (List)first;
                final List others = (List)second;
                final Mapper callback = (Mapper)third;
                final uc2 state = (uc2)fourth;
                final tz0 handler = (tz0)fifth;
                final uc2 otherState = (uc2)sixth;
                final us1 scope = (us1)o;
                scope.getClass();
                final cu1 keySelector = new cu1((byte)24);
                final int size = list.size();
                final z8 key = new z8(keySelector, list, (byte)12);
                final hh0 contentType = new hh0(list, (byte)7);
                final st0 content = new st0(list, others, callback, state, handler, otherState);
                scope.P(size, key, contentType, new k20(802480018, true, content));
                return unit;
            }
            case 3: {
                final List list = (List)first;
                final Long value = (Long)second;
                final d31 firstAction = (d31)third;
                final d31 secondAction = (d31)fourth;
                final Mapper callback = (Mapper)fifth;
                final tz0 handler = (tz0)sixth;
                final us1 scope = (us1)o;
                scope.getClass();
                final pt0 header = new pt0(list, (byte)0);
                us1.O(scope, null, new k20(403793068, true, header), 3);
                // An empty list adds one extra rj.d entry after the header, and scope.P then
                // registers zero items.
                if (list.isEmpty()) {
                    us1.O(scope, null, rj.d, 3);
                }
                final jb keySelector = new jb((byte)23);
                final int size = list.size();
                final hh0 key = new hh0(keySelector, list, (byte)3);
                final hh0 contentType = new hh0(list, (byte)4);
                final st0 content = new st0(list, value, firstAction, secondAction, callback, handler, (byte)0);
                scope.P(size, key, contentType, new k20(2039820996, true, content));
                return unit;
            }
            // The sixth state receives result.a() on every call, before either branch below.
            case 2: {
                final b01 result = (b01)o;
                result.getClass();
                ((uc2)sixth).setValue(result.a());
                // The boolean slot is cleared only on failure, and nothing here sets it back to
                // true.
                if (!result.a()) {
                    ((boolean[])first)[0] = false;
                }
                if (result.a()) {
                    final n21 onDone = (n21)second;
                    if (onDone != null) {
                        onDone.b();
                    }
                    final String s = (String)fourth;
                    final String s2 = (String)third;
                    final hz0 handler = (hz0)fifth;
                    // On success onDone still runs even when this call is skipped because a string
                    // or the handler is null.
                    if (s != null && s2 != null && handler != null) {
                        handler.d(s, s2);
                    }
                }
                return unit;
            }
            case 1: {
                final ir2[] placeables = (ir2[])first;
                final List list = (List)second;
                final fi1 scope = (l52)third;
                final h33 width = (h33)fourth;
                final h33 height = (h33)fifth;
                final yn alignment = (yn)sixth;
                final hr2 placementScope = (hr2)o;
                // n walks list in step with placeables, so list needs at least placeables.length
                // elements or get throws IndexOutOfBoundsException.
                for (final ir2 placeable : placeables) {
                    placeable.getClass();
                    Alignment4.d(placementScope, placeable, (d52)list.get(n), scope.getLayoutDirection(), width.j, height.j, alignment.a);
                    ++n;
                }
                return unit;
            }
            case 0: {
                final zw2 view = (zw2)first;
                final n21 onDone = (n21)second;
                final dx2 config = (dx2)third;
                final String s3 = (String)fourth;
                final qo1 direction = (qo1)fifth;
                final jg0 density = (jg0)sixth;
                final ej0 scope = (ej0)o;
                // The view is added to view.z before o is called, and the returned g7 wraps that
                // same view.
                view.z.addView(view, view.A);
                view.o(onDone, config, s3, direction, density);
                return new g7(view, (byte)1);
            }
        }
    }

    public LoadTask(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
