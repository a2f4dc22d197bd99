package unnamed;

import androidx.media3.extractor.Extractor;
import android.net.Uri;
import java.util.Map;

public interface wt0 {
    Extractor[] d();

    /**
     * Implementations that ignore the uri and map return d() unchanged.
     */
    default Extractor[] g(Uri uri, Map map) {
        return d();
    }
}
