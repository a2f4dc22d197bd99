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

/*
 * The libraries' deferred actions R8 merged into this class (Lifecycle's ProcessLifecycleOwner,
 * Media3's spherical surface release and others); nothing in the app builds them, and the real
 * libraries run their own. Kept as they were:

            case 0:
                ((InvalidatableView) this.target).invalidate();
                break;
            case 1:
                ProcessLifecycle processLifecycle = (ProcessLifecycle) this.target;
                qu1 lifecycleRegistry = processLifecycle.registry;
                int resumed = processLifecycle.resumedCount;
                LifecycleEvent lifecycleEvent = LifecycleEvent.ON_PAUSE;
                // ON_PAUSE fires when nothing is resumed. The firstResume flag set here gates
                // ON_STOP below, so ON_STOP needs that flag.
                if (resumed == 0) {
                    processLifecycle.firstResume = true;
                    lifecycleRegistry.dispatchEvent(lifecycleEvent);
                }
                int started = processLifecycle.startedCount;
                LifecycleEvent lifecycleEvent2 = LifecycleEvent.ON_STOP;
                if (started == 0 && processLifecycle.firstResume) {
                    lifecycleRegistry.dispatchEvent(lifecycleEvent2);
                    processLifecycle.firstStart = true;
                }
                break;
            case 2:
                TaskRunner.runTasks((TaskRunner) this.target);
                break;
            case 3:
                ((AtomicFlagHolder) this.target).flag.compareAndSet(false, true);
                break;
            case 5:
                SurfaceHolderState surfaceHolderState = (SurfaceHolderState) this.target;
                int instanceCount = SurfaceHolderState.instanceCount;
                Surface surface = surfaceHolderState.surface;
                // Listeners are handed null before the surface is released. The iterator walks a
                // snapshot, so listeners may unregister mid-loop.
                if (surface != null) {
                    Iterator it = ((CopyOnWriteArrayList) surfaceHolderState.listeners).iterator();
                    while (it.hasNext()) {
                        ((SurfaceListener) it.next()).owner.onSurfaceChanged(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolderState.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run release nothing.
                surfaceHolderState.surfaceTexture = null;
                surfaceHolderState.surface = null;
                break;
            default:
                c64 vsyncCallback = (c64) this.target;
                vsyncCallback.choreographer.postVsyncCallback(vsyncCallback);
 */
