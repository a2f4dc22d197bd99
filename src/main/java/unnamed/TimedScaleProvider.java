package unnamed;

/**
 * Returns a scale for the given long value under a density.
 */
public interface TimedScaleProvider
{
    float getScale(final long value, final Density density);
}
