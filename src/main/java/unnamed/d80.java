package unnamed;

/**
 * u and O return d80, so calls on it can be chained.
 */
public interface d80 {
    d80 u(final d80 context);

    Object F(final d31 operation, final Object initial);

    b80 A(final c80 key);

    d80 O(final c80 key);
}
