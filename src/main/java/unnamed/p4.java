package unnamed;

public interface p4 {
    /**
     * Combines two longs and a qo1 into one long.
     */
    long a(long left, long right, qo1 list);
}
