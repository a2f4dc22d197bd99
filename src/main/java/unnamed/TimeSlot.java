package unnamed;

/** A window of a past day, daysAgo days back: [start, end) around the same time of day, and that day's weekday. */
public final class TimeSlot {
    public final int daysAgo;
    public final int dayOfWeek;
    public final long start;
    public final long end;

    public TimeSlot(int daysAgo, int dayOfWeek, long start, long end) {
        this.daysAgo = daysAgo;
        this.dayOfWeek = dayOfWeek;
        this.start = start;
        this.end = end;
    }
}
