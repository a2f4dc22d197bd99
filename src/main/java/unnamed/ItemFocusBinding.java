package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A row card taking focus (ProgramCell): the row's focused index becomes the card's, and onFocused hears its item's key. */
public final class ItemFocusBinding implements Function0 {
    public final int index;
    public final String itemKey;
    public final Function1 onFocused;
    public final MutableIntState focusedIndex;

    public ItemFocusBinding(int index, String itemKey, Function1 onFocused, MutableIntState focusedIndex) {
        this.index = index;
        this.itemKey = itemKey;
        this.onFocused = onFocused;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public final Object invoke() {
        this.focusedIndex.setIntValue(this.index);
        this.onFocused.invoke(this.itemKey);
        return Unit.INSTANCE;
    }
}
