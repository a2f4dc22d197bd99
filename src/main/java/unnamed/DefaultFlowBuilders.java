/*
 * Final subclass of FlowBuilders that adds no members of its own.
 */
package unnamed;

public final class DefaultFlowBuilders extends FlowBuilders {
}
