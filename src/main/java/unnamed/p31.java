package unnamed;

public interface p31 extends sw0 {
    /**
     * Produces an sw0 for the given context, node index and options.
     */
    public sw0 c(d80 modifier, int nodeIndex, mq options);
}
