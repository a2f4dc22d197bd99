/*
 * A DisposableEffect body that registers a tile's FocusRequester in the shared FocusMemory under
 * its screen and tile keys, and removes it when the effect is disposed.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

// Focus tile: its focus target is in the focus memory while the tile is shown.
public final class DisposeLambda implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final FocusMemory memory;
    public final String screenKey;
    public final String key;
    public final FocusRequester target;

    public DisposeLambda(FocusMemory memory, String screenKey, String key, FocusRequester target) {
        this.memory = memory;
        this.screenKey = screenKey;
        this.key = key;
        this.target = target;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope scope) {
        // The newline keeps the screen key and the tile key apart; for example, "home" and "a"
        // give "home\na".
        String targetKey = this.screenKey + "\n" + this.key;
        this.memory.targets.put(targetKey, this.target);
        return () -> {
            // Removes the entry only while it is still this target, so disposing an older tile
            // does not drop a newer one registered under the same key.
            if (this.memory.targets.get(targetKey) == this.target) {
                this.memory.targets.remove(targetKey);
            }
        };
    }
}
