/*
 * Holds a RuntimeException, plus two shared static instances created once at class load.
 */
package unnamed;

public final class PreallocatedException {
    public static PreallocatedException withStack;

    public static PreallocatedException withoutStack;
    public final RuntimeException exception;

    static {
        // When ExceptionSettings.captureStackTraces is set, neither shared instance is created and
        // both stay null.
        if (ExceptionSettings.captureStackTraces) {
            withStack = null;
            withoutStack = null;
        } else {
            withoutStack = new PreallocatedException(false, null);
            withStack = new PreallocatedException(true, null);
        }
    }

    public PreallocatedException(boolean withStackTrace, RuntimeException runtimeException) {
        this.exception = runtimeException;
    }
}
