/*
 * Holds one shared FlowTransformer, created once when the class loads.
 */
package unnamed;

public abstract class PathConstants {
    public static final FlowTransformer TRANSFORMER = new FlowTransformer((byte) 22);
}
