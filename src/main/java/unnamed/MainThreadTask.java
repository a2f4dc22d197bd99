package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.datasource.DataSource;

import java.util.Iterator;
import java.util.List;

/**
 * The type of target must match opCode, or the cast in run throws ClassCastException. The
 * library's deferred actions that R8 merged in here (other opCodes) are the real libraries' own.
 */
public final class MainThreadTask implements Runnable {
    public final byte opCode;
    public final Object target;

    public MainThreadTask(Object target, byte opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public final void run() {
        // opCode selects which deferred action is applied to target
        switch (this.opCode) {
            case 4:
                View view = (View) this.target;
                // "input_method" is the input method service name on Context.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                break;
            case 6:
                Iterator it2 = ((List) this.target).iterator();
                while (it2.hasNext()) {
                    // A failing close is swallowed so that the remaining items still get closed.
                    try {
                        ((DataSource) it2.next()).close();
                    } catch (Throwable ignored) {
                    }
                }
                break;
        }
    }

    /**
     * This constructor fixes opCode 6, which closes every element of the list.
     */
    public MainThreadTask(List list, HttpConnectionPool pool) {
        this.opCode = (byte) 6;
        this.target = list;
    }
}
