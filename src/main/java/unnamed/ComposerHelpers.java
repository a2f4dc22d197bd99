package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ComposerHelpers {
    /** rememberCoroutineScope's first pass: a scope of the composition, stored in the current slot. */
    public static CoroutineScope rememberNewScope(Composer composer) {
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
        composer.updateRememberedValue(scope);
        return scope;
    }
}
