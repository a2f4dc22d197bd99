/*
 * Adapts Transforms.evaluate to a two-argument function. The scope is cast to PlaceableScope, the
 * fraction is unboxed from Float, and the float result is boxed back.
 */
package unnamed;

public final class TransformFunction implements SuspendFunction {

    public final byte mode;
    public final Stage[] stages;

    public TransformFunction(Stage[] stages, byte mode) {
        this.mode = mode;
        this.stages = stages;
    }

    @Override
    public final Object invoke(Object scope, Object fraction) {
        float result;
        byte mode = this.mode;
        Stage[] stages = this.stages;
        PlaceableScope placeableScope = (PlaceableScope) scope;
        float value = (Float) fraction;
        // Mode 0 passes false as the flag, and any other mode byte passes true.
        switch (mode) {
            case 0:
                result = Transforms.evaluate(placeableScope, false, stages, value);
                break;
            default:
                result = Transforms.evaluate(placeableScope, true, stages, value);
                break;
        }
        return Float.valueOf(result);
    }
}
