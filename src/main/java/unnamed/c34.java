/*
 * Enforces a lower bound on a child's size during layout. x bounds the width and y the height,
 * each converted to an int by scope.U, and NaN means no bound. The four intrinsic methods raise
 * the child's own answer to that bound. e rewrites the incoming constraints before it measures the
 * child and reports the child's measured size.
 */
package unnamed;

public final class c34 extends i92 implements zo1 {
    public float x;
    public float y;

    @Override
    public final int E(hz1 scope, d52 measurable, int size) {
        int measured = measurable.g0(size);
        // E and p compare against y, while V and g compare against x. A NaN bound gives minimum 0,
        // which leaves any non-negative measured value unchanged.
        int minimum = !Float.isNaN(this.y) ? scope.U(this.y) : 0;
        return measured < minimum ? minimum : measured;
    }

    @Override
    public final int V(hz1 scope, d52 measurable, int size) {
        int measured = measurable.X(size);
        int minimum = !Float.isNaN(this.x) ? scope.U(this.x) : 0;
        return measured < minimum ? minimum : measured;
    }

    @Override
    public final i52 e(l52 scope, d52 measurable, long constraints) {
        int minWidth;
        int minHeight;
        // The bound applies only when the incoming lower width, r50.j(constraints), is 0; a caller
        // that already set one keeps it. Example: U(x)=120 with r50.h(constraints)=100 clamps
        // minWidth to 100, and U(x)=-5 becomes 0.
        if (Float.isNaN(this.x) || r50.j(constraints) != 0) {
            minWidth = r50.j(constraints);
        } else {
            int width = scope.U(this.x);
            int maxWidthLimit = r50.h(constraints);
            if (width < 0) {
                width = 0;
            }
            if (width > maxWidthLimit) {
                width = maxWidthLimit;
            }
            minWidth = width;
        }
        int maxWidth = r50.h(constraints);
        // The same rule applies to height, using r50.i for the incoming lower bound and r50.g for
        // the upper one.
        if (Float.isNaN(this.y) || r50.i(constraints) != 0) {
            minHeight = r50.i(constraints);
        } else {
            int height = scope.U(this.y);
            int maxHeightLimit = r50.g(constraints);
            if (height < 0) {
                height = 0;
            }
            minHeight = height > maxHeightLimit ? maxHeightLimit : height;
        }
        // Upper bounds pass through unchanged, so the child can still grow to the caller's
        // maximum.
        ir2 placeable = measurable.e(s50.a(minWidth, maxWidth, minHeight, r50.g(constraints)));
        // This node's size is the child's j and k, and the placeable goes into a v5 with selector
        // 16.
        return scope.p0(placeable.j, placeable.k, fo0.j, new v5(placeable, (byte) 16));
    }

    @Override
    public final int g(hz1 scope, d52 measurable, int size) {
        int measured = measurable.c0(size);
        int minimum = !Float.isNaN(this.x) ? scope.U(this.x) : 0;
        return measured < minimum ? minimum : measured;
    }

    @Override
    public final int p(hz1 scope, d52 measurable, int size) {
        int measured = measurable.g(size);
        int minimum = !Float.isNaN(this.y) ? scope.U(this.y) : 0;
        return measured < minimum ? minimum : measured;
    }
}
