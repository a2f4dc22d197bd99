package unnamed;

/**
 * Holds one shared bk3 built with selector 19 once at class load, after the NodeUpdater.y call.
 */
public abstract class ComposeLambdas {
	public static final bk3 lambdaInstance;

	static {
		zg3 zg = new zg3((byte) 10);
		NodeUpdater.y(rt1.SYNCHRONIZED, zg);
		lambdaInstance = new bk3((byte) 19);
	}
}
