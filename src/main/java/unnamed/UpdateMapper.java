package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Artwork image callbacks: kind 2 (loaded) hides the caption, kind 3 (failed) shows it in the image's place.
public final class UpdateMapper implements Function1<Object, Unit> {
    public final MutableState<Boolean> captionVisible;
    public final byte kind;

    public UpdateMapper(MutableState<Boolean> captionVisible, byte kind) {
        this.captionVisible = captionVisible;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object state) {
        this.captionVisible.setValue(this.kind == 3);
        return Unit.INSTANCE;
    }
}
