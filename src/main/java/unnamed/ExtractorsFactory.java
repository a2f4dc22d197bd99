package unnamed;

import androidx.media3.extractor.Extractor;
import android.net.Uri;
import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors();

    /**
     * Implementations that ignore the uri and map return createExtractors() unchanged.
     */
    default Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
