package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose's effects as the compiled Kotlin callers (UiHelpers) call them, with an explicit composer:
// Kotlin can call a composable only from a composable, Java can.
public abstract class Effects {
    // LaunchedEffect(key, block).
    public static final void launched(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static final void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    // What rememberCoroutineScope remembers: a scope that is cancelled when the caller leaves the composition.
    public static final CompositionScopedCoroutineScopeCanceller rememberScope(Composer composer) {
        return new CompositionScopedCoroutineScopeCanceller(
                EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}
