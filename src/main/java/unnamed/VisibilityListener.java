/*
 * Single-method callback that receives a boolean visibility value.
 */
package unnamed;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visibility);
}
