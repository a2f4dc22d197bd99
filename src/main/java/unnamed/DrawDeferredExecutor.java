/*
 * Defers a task until the activity's decor view next draws. execute stores the task and forces a
 * draw, and onDraw runs it. Once the activity's uiState flag is set, or once ten seconds of uptime
 * have passed with no task waiting, onDraw posts this object so that run removes the draw listener
 * after the draw pass. registerDrawListener must attach the listener before onDraw can fire.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bravitor.iptv.ui.MainActivity;

import java.util.concurrent.Executor;

/**
 * Runs submitted tasks on the next draw of the activity's decor view and removes its draw listener once the
 * activity's flag is set or the deadline has passed.
 */
public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final MainActivity activity;
    /**
     * Fixed at construction. An idle onDraw that comes more than 10000 ms of uptime later stops
     * listening.
     */
    public final long deadline = SystemClock.uptimeMillis() + 10000;
    public boolean registered;
    /**
     * Holds a single task, so a second execute before the next draw replaces the first.
     */
    public Runnable pendingTask;

    public DrawDeferredExecutor(MainActivity activity) {
        this.activity = activity;
    }

    public final void registerDrawListener(View view) {
        if (!this.registered) {
            this.registered = true;
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable command) {
        // A null command throws NullPointerException here, before anything is stored.
        command.getClass();
        this.pendingTask = command;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.registered) {
            // invalidate may only be called on the main thread. Other threads use postInvalidate,
            // which schedules the same redraw there.
            if (PlaylistUiUtilsKt.areEqualNullable(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new InvalidateTask(this, (byte) 12));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.run();
            this.pendingTask = null;
            FlagHolder holder = (FlagHolder) this.activity.uiState.getValue();
            boolean flagSet;
            synchronized (holder.lock) {
                flagSet = holder.flag;
            }
            if (!flagSet) {
                return;
            }
            this.registered = false;
            // ViewTreeObserver does not allow an OnDrawListener to be removed from inside onDraw,
            // so the removal is posted and done in run.
            this.activity.getWindow().getDecorView().post(this);
            return;
        }
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.registered = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
