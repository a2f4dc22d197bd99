/*
 * Cancellation exception used to stop a flow once no more elements are needed. It carries its
 * owner in collector, and fillInStackTrace installs an empty trace instead of capturing one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object collector;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.collector = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return (Throwable) this;
    }
}
