package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ComposerHelpers {
    /** rememberCoroutineScope's first pass: a scope of the composition, stored in the current slot. */
    public static CoroutineScope rememberNewScope(Composer composer) {
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
        composer.updateRememberedValue(scope);
        return scope;
    }

    /** Sets a new layout node's composite key hash, as the Layout composable does. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            applier.apply(hash, setter);
        }
    }
}
