/*
 * Text-field change callback that writes new text into a value state and resets an error state.
 * The mode byte chooses how the text is normalised before it is stored.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextValueSetter implements Function1 {
    /**
     * Mode 0 keeps digits only, modes 1 and 3 trim, and mode 2 stores the text as is. Any other
     * value stores it as is, sets the error to false and returns true instead of Unit.
     */
    public final byte mode;
    public final MutableState valueState;
    public final MutableState errorState;

    public TextValueSetter(MutableState valueState, MutableState errorState, byte idx) {
        this.mode = idx;
        this.valueState = valueState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        byte phase = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState errorState = this.errorState;
        MutableState valueState = this.valueState;
        str = (String) obj;
        switch (phase) {
            case 0:
                str.getClass();
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                // Example: "12-34 5678 9" keeps 123456789, and take(8) cuts it to 12345678.
                // Character.isDigit also accepts non-ASCII digits.
                for (int i = 0; i < length; i++) {
                    char c = str.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                valueState.setValue(StringsKt.take(sb.toString(), 8));
                // Every accepted edit clears any earlier error value to null.
                errorState.setValue(null);
                break;
            case 1:
                str.getClass();
                valueState.setValue(StringsKt.trim(str).toString());
                errorState.setValue(null);
                break;
            case 2:
                str.getClass();
                valueState.setValue(str);
                errorState.setValue(null);
                break;
            case 3:
                str.getClass();
                valueState.setValue(StringsKt.trim(str).toString());
                errorState.setValue(null);
                break;
            default:
                str.getClass();
                valueState.setValue(str);
                // Unlike the other modes, the error is set to false rather than null.
                errorState.setValue(Boolean.FALSE);
                return Boolean.TRUE;
        }
        return unit;
    }
}
