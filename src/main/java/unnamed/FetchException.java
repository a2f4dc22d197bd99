/*
 * An IOException carrying only a message for a failed fetch.
 */
package unnamed;

import java.io.IOException;

public final class FetchException extends IOException {
    public FetchException(final String s) {
        super(s);
    }
}
