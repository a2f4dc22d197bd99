package unnamed;

import androidx.compose.runtime.Composer;

import com.bravitor.iptv.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content. Kind 0 is the root: the main screen with the activity's view model; the
 * exit confirmation closes the activity.
 */
public final class ContentLambda implements Function2 {
    public final MainActivity activity;
    public final byte kind;

    public ContentLambda(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MainNavigationKt.MainScreen(activity.getViewModel(), new ActivityLambda(activity, (byte) 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
