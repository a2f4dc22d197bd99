/*
 * Holds one shared instance, built once when the class first initializes.
 */
package unnamed;

public abstract class ComposeLambdas {
	public static final bk3 lambdaInstance;

	static {
		zg3 zg = new zg3((byte) 10);
		pe1.y(rt1.SYNCHRONIZED, zg);
		lambdaInstance = new bk3((byte) 19);
	}
}
