/*
 * Kind 0 nests kind 1 through a composable lambda remembered under a fixed key, so the theme
 * receives the same lambda instance on every recomposition. Each kind checks the changed bits and
 * skips its group when the composer reports that its inputs are unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bravitor.iptv.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas merged into one class; kind selects the body. Kind 0 is MainActivity's
 * root: the app's theme around kind 1, the main screen with the activity's view model; the exit confirmation closes the activity.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    /**
     * f0 holds the activity for kinds 0 and 1, or the tile's content lambda for the default kind;
     * f1 is set only through the three-argument constructor and holds the focused State.
     */
    public final Object f0;
    public final Object f1;
    public final byte kind;

    public ContentLambda(Object f0, byte kind) {
        this(f0, null, kind);
    }

    public ContentLambda(Object f0, Object f1, byte kind) {
        this.f0 = f0;
        this.f1 = f1;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedObj) {
        int changed = changedObj.intValue();
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.f0;
                // When bits 0-1 of changed equal 2, no parameter changed; shouldExecute may then
                // return false, and the group is skipped instead of re-run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Components.appTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-2137889621, true, new ContentLambda(activity, (byte) 1), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.f0;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MainNavigationKt.MainScreen(activity.getViewModel(), new ActivityLambda(activity, (byte) 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // 9: the focus tile's content, handed the tile's focused state.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((Function3<Object, Composer, Integer, Unit>) this.f0).invoke(((State<?>) this.f1).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
