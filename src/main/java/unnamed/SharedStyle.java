/*
 * Builds one shared Shape from an Applier once, when the class loads.
 */
package unnamed;

public abstract class SharedStyle {
    public static final Shape defaultTextStyle;

    static {
        defaultTextStyle = new Shape(new Applier((byte) 11), (byte) 1);
    }
}
