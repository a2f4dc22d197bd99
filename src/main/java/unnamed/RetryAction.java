/*
 * Stateless retry action value: any two instances are equal, they share one hash code taken from
 * the class name, and they print as Retry.
 */
package unnamed;

public final class RetryAction extends ActionBase {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Any other instance of this class is equal, since the class has no fields to compare.
            if (RetryAction.class == obj.getClass()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
