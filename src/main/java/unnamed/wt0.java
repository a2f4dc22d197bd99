package unnamed;

import android.net.Uri;

import java.util.Map;

public interface wt0 {
    tt0[] d();

    /**
     * Implementations that ignore the uri and map return d() unchanged.
     */
    default tt0[] g(Uri uri, Map map) {
        return d();
    }
}
