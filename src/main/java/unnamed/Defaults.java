/*
 * Exposes CommonValues.DEFAULT_VALUE as the constant DEFAULT to all implementing types.
 */
package unnamed;

public interface Defaults {
    CommonValues DEFAULT = CommonValues.DEFAULT_VALUE;
}
