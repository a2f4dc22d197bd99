/*
 * Fetches one service from the e6 resolved for a node. Each call casts its argument to mq2,
 * resolves d40.a against it through mi1.R, and returns the getter chosen by j. Selectors 0 to 3
 * return the autofill manager, text input service, software keyboard controller and pointer icon
 * service. Any other value returns the graphics resource cache.
 */
package unnamed;

public final class c40 implements OneArgFunction {
    /**
     * Fixed at construction; every value above 3 falls into the default branch.
     */
    public final byte j;

    public c40(byte b) {
        this.j = b;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.j) {
            case 0:
                mq2 autofillNode = (mq2) obj;
                bn0 autofillLocal = d40.a;
                // getClass() throws NullPointerException on a null argument before any lookup
                // runs.
                autofillNode.getClass();
                return ((e6) mi1.R(autofillNode, autofillLocal)).getAutofillManager();
            case 1:
                mq2 textInputNode = (mq2) obj;
                bn0 textInputLocal = d40.a;
                textInputNode.getClass();
                return ((e6) mi1.R(textInputNode, textInputLocal)).getTextInputService();
            case 2:
                mq2 keyboardNode = (mq2) obj;
                bn0 keyboardLocal = d40.a;
                keyboardNode.getClass();
                return ((e6) mi1.R(keyboardNode, keyboardLocal)).getSoftwareKeyboardController();
            case 3:
                mq2 pointerIconNode = (mq2) obj;
                bn0 pointerIconLocal = d40.a;
                pointerIconNode.getClass();
                return ((e6) mi1.R(pointerIconNode, pointerIconLocal)).getPointerIconService();
            default:
                mq2 cacheNode = (mq2) obj;
                bn0 cacheLocal = d40.a;
                cacheNode.getClass();
                return ((e6) mi1.R(cacheNode, cacheLocal)).getGraphicsResourceCache();
        }
    }
}
