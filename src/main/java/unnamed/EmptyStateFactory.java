/*
 * A stateless singleton element that creates an EmptyStateNode and leaves an existing node
 * untouched on update.
 */
package unnamed;

final class EmptyStateFactory extends NodeElement {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    public EmptyStateFactory() {
    }

    @Override // unnamed.NodeElement
    public final void update(ElementNode node) {
    }

    @Override // unnamed.NodeElement
    public final ElementNode create() {
        return new EmptyStateNode();
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to itself, which stays consistent with the constant hash code.
        return o == this;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }
}
