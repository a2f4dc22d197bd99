package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

// The focus memory and the current screen's key, provided by a screen to its tiles.
public abstract class FocusMemoryLocals {
    public static final ProvidableCompositionLocal<Object> memory = new StaticProvidableCompositionLocal<>(new ShapeSpec((byte) 0));
    public static final ProvidableCompositionLocal<Object> screenKey = new StaticProvidableCompositionLocal<>(new ShapeSpec((byte) 0));
}
