/*
 * A content observer that calls refresh on its Source for each change notification, delivered
 * through the given Handler. It also keeps a content resolver and URI.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {
    public final Source callback;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriChangeObserver(Source source, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.callback = source;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean z) {
        // The self-change flag is ignored, so any change triggers refresh.
        this.callback.refresh();
    }
}
