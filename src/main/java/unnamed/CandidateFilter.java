/*
 * Contract for deciding on nodes: accept, skip, queue or test one, and report a priority; only
 * isEligible has a body, and it always returns true.
 */
package unnamed;

public interface CandidateFilter {
    boolean accept(k71 results, hp1 node);

    boolean canSkip(i92 node);

    void enqueue(hp1 node, long position, k71 results, int type, boolean enabled);

    default boolean isEligible(i92 node) {
        return true;
    }

    boolean isRunning(hp1 node);

    int priority();
}
