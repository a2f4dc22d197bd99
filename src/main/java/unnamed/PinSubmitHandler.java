package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The PIN card's keyboard action (kind 1, Done): the digits go to submit; when it refuses them the
 * card says "Wrong PIN" and the field empties.
 */
public final class PinSubmitHandler implements Function1 {
    public final byte kind;
    public final Function1 submit;
    public final MutableState pinValue;
    public final MutableState errorValue;

    public PinSubmitHandler(Function1 submit, MutableState pinValue, MutableState errorValue, byte kind) {
        this.kind = kind;
        this.submit = submit;
        this.pinValue = pinValue;
        this.errorValue = errorValue;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 1:
            default:
                if (!((Boolean) this.submit.invoke(this.pinValue.getValue()))) {
                    this.errorValue.setValue("Wrong PIN");
                    this.pinValue.setValue("");
                }
                return Unit.INSTANCE;
        }
    }
}
