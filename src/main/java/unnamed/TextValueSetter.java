package unnamed;

public final class TextValueSetter implements Mapper {
    public final byte mode;
    public final LazyValue valueState;
    public final LazyValue errorState;

    public TextValueSetter(LazyValue valueState, LazyValue errorState, byte idx) {
        this.mode = idx;
        this.valueState = valueState;
        this.errorState = errorState;
    }

    @Override
    public final Object map(Object obj) {
        String str;
        byte phase = this.mode;
        Unit unit = Unit.INSTANCE;
        LazyValue errorState = this.errorState;
        LazyValue valueState = this.valueState;
        // The getClass call in each branch fails fast on null input.
        str = (String) obj;
        switch (phase) {
            // Only digits are kept, so "12a3" becomes "123" before parsing. Character.isDigit also
            // accepts non-ASCII digits.
            case 0:
                str.getClass();
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char c = str.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                valueState.setValue(StringUtil.parseInt(sb.toString(), 8));
                errorState.setValue(null);
                break;
            case 1:
                str.getClass();
                valueState.setValue(StringUtil.trim(str).toString());
                errorState.setValue(null);
                break;
            case 2:
                str.getClass();
                valueState.setValue(str);
                errorState.setValue(null);
                break;
            case 3:
                str.getClass();
                valueState.setValue(StringUtil.trim(str).toString());
                errorState.setValue(null);
                break;
            // Any mode above 3 stores the raw text, sets the error to FALSE instead of null, and
            // returns TRUE instead of Unit.
            default:
                str.getClass();
                valueState.setValue(str);
                errorState.setValue(Boolean.FALSE);
                return Boolean.TRUE;
        }
        return unit;
    }
}
