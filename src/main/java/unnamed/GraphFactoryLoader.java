/*
 * Creates androidx.media3's SingleInputVideoGraph$Factory by reflection around the registry,
 * turning any lookup or construction failure into IllegalStateException, then starts it.
 */
package unnamed;

public final class GraphFactoryLoader {
    public final GraphRegistry factory = new GraphRegistry();

    public final void start() {
        GraphFactoryLoader factory;
        try {
            factory = (GraphFactoryLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(GraphRegistry.class).newInstance(this.factory);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        factory.start();
    }
}
