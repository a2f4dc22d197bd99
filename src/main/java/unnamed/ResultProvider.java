/*
 * A Playable that also exposes a result object.
 */
package unnamed;

public interface ResultProvider extends Playable {
    Object getResult();
}
