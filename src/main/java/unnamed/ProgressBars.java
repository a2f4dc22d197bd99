package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The linear progress bars as the compiled Kotlin callers (UiHelpers) call them, with an explicit
// composer: Kotlin can call a composable only from a composable, Java can.
public abstract class ProgressBars {
    public static final void determinate(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        MaterialProgress.linear(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer,
                changed);
    }

    public static final void indeterminate(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        MaterialProgress.linear(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }
}
