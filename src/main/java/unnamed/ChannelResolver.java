package unnamed;

/**
 * accepts tests a request; resolve returns continuations for it.
 */
public abstract class ChannelResolver {
    public abstract boolean accepts(ChannelRequest request);

    public abstract Continuation[] resolve(ChannelRequest request);
}
