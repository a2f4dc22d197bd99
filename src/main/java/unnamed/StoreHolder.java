/*
 * Builds and holds the app's stores when constructed: three ConnectionStore instances told apart
 * by a variant byte, all on the application context with the same dispatchers, plus a LegacyStore
 * only on Android versions below API 28.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class StoreHolder {
    public final Context context;
    public final ValueStore primaryStore;
    public final ConnectionStore secondaryStore;
    public final ValueStore tertiaryStore;
    public final LegacyStore legacyStore;

    public StoreHolder(Context context, ExecutorDispatchers executorDispatchers) {
        LegacyStore store;
        this.primaryStore = new ConnectionStore(context.getApplicationContext(), executorDispatchers, (byte) 0);
        this.secondaryStore = new ConnectionStore(context.getApplicationContext(), executorDispatchers, (byte) 1);
        // From API 28 on legacyStore stays null, so code that reads it has to handle null.
        if (Build.VERSION.SDK_INT < 28) {
            Context applicationContext = context.getApplicationContext();
            // Loads the legacy store constants before the store is created
            String name = LegacyStoreConstants.NAME;
            store = new LegacyStore(applicationContext, executorDispatchers);
        } else {
            store = null;
        }
        this.legacyStore = store;
        this.tertiaryStore = new ConnectionStore(context.getApplicationContext(), executorDispatchers, (byte) 2);
        // Keeps the context exactly as passed, while every store received the application context.
        this.context = context;
    }
}
