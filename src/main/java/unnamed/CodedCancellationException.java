/*
 * A cancellation exception carrying an integer code fixed at construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CodedCancellationException extends CancellationException {
    public final int code;

    public CodedCancellationException(int i) {
        this.code = i;
    }
}
