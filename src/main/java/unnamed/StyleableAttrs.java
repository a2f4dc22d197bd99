/*
 * Holds one static array of twelve integer attribute ids in a fixed order.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attrIds = new int[]{16842948, 16842987, 16842993, 2130837526, 2130837527, 2130837528, 2130837529, 2130837530, 2130837555, 2130837681, 2130837703, 2130837714};
}
