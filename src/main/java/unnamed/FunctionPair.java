package unnamed;

/**
 * Holds two p21 mappers in final fields, in the order they were passed.
 */
public final class FunctionPair {
    public final p21 first;
    public final p21 second;

    public FunctionPair(p21 mapper, p21 mapper2) {
        this.first = mapper;
        this.second = mapper2;
    }
}
