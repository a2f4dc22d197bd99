package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 18: runs each time focusVersion counts up (a rail entry chosen again). Focus itself moves
 * with FocusRestoreEffect's restore; this effect has nothing left to wait for.
 */
public final class FocusVersionEffect implements Function2 {
    public final MutableIntState focusVersion;
    public final CoroutineScope scope;
    public final Object continuation;
    public final byte kind;

    public FocusVersionEffect(MutableIntState focusVersion, CoroutineScope scope, Object continuation, byte kind) {
        this.focusVersion = focusVersion;
        this.scope = scope;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
