/*
 * Forwards its stored time, target and scheduler, together with the composer and an int argument
 * it is given, to one of two functions: kind 0 calls Transforms.applyTransform and any other kind
 * calls ScheduleHelper.scheduleInvoke. The int argument is only null-checked; the flags come from
 * the stored count.
 */
package unnamed;

public final class TimedAction implements SuspendFunction {
    public final byte kind;
    public final long timeMillis;
    public final Target target;
    public final Box scheduler;
    public final short count;

    public TimedAction(long timeMillis, Target target, Box scheduler, int count, byte kind) {
        this.kind = kind;
        this.timeMillis = timeMillis;
        this.target = target;
        this.scheduler = scheduler;
        // The count is narrowed to a short, so values outside the short range wrap around.
        this.count = (short) count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        short s = this.count;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is forced on before conversion: a count of 6 becomes 7, and 7
                // stays 7.
                int flags = LifecycleBase.updateChangedFlags(s | 1);
                Transforms.applyTransform(this.timeMillis, this.target, this.scheduler, composer, flags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScheduleHelper.scheduleInvoke(this.timeMillis, this.target, this.scheduler, composer2, LifecycleBase.updateChangedFlags(s | 1));
                return unit;
        }
    }
}
