/*
 * Mutable holder of three public ints that callers change in place. The no-argument constructor
 * starts all three at 0.
 */
package unnamed;

public final class IntTriple {
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    public IntTriple(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public IntTriple() {
        this(0, 0, 0);
    }
}
