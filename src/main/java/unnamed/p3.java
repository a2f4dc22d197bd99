/*
 * Singleton jg2 value whose toString returns "Active".
 */
package unnamed;

public final class p3 implements jg2 {
    public static final p3 j = new p3();

    @Override
    public final String toString() {
        return "Active";
    }
}
