/*
 * Builds two shared bn0 constants once at class load, each from a ShapeSpec with its own byte code
 * and its own bn0 byte flag.
 */
package unnamed;

public abstract class Interpolators
{
    public static final bn0 EMPHASIZED;
    public static final bn0 STANDARD;

    static
    {
        ShapeSpec shapeSpec = new ShapeSpec((byte)21);
        STANDARD = new bn0(shapeSpec, (byte)1);
        ShapeSpec shapeSpec1 = new ShapeSpec((byte)22);
        EMPHASIZED = new bn0(shapeSpec1, (byte)0);
    }
}
