package unnamed;

/**
 * The film controls' seek handler: while one is given and seeking is enabled, the OK key's press is
 * taken for it. The full-screen player gives none.
 */
public final class FastForwardHandler {
}
