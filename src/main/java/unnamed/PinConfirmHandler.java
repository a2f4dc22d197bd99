package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The PIN card's confirm button (kind 4): as the keyboard's Done (PinSubmitHandler), the digits go
 * to submit, and a refused PIN shows "Wrong PIN" and empties the field.
 */
public final class PinConfirmHandler implements Function0 {
    public final byte kind;
    public final Function1 submit;
    public final MutableState pinValue;
    public final MutableState errorValue;

    public PinConfirmHandler(Function1 submit, MutableState pinValue, MutableState errorValue, byte kind) {
        this.kind = kind;
        this.submit = submit;
        this.pinValue = pinValue;
        this.errorValue = errorValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
            default:
                new PinSubmitHandler(this.submit, this.pinValue, this.errorValue, (byte) 1).invoke(null);
                return Unit.INSTANCE;
        }
    }
}
