package unnamed;

/**
 * Held left/right (rewind/fast-forward) keys in the film controls: the direction and times of the
 * press, and the target the steps so far add up to until the player has sought there.
 */
public final class SeekAccelerator {
    public int lastDirection;
    public boolean active;
    public long startTime;
    public long lastTime;
    public Long pendingTarget;
}
