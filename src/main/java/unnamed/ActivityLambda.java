package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's callbacks by kind: 0 closes the app (the exit dialog's confirm), 4, 5 and 6 are
 * the view model lazy's factory, store and creation-extras producers.
 */
public final class ActivityLambda implements Function0 {
    public final ComponentActivity activity;
    public final byte kind;

    public ActivityLambda(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 5:
                return activity.getViewModelStore();
            case 6:
                return activity.getDefaultViewModelCreationExtras();
            default:
                activity.finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
