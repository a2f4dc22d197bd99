/*
 * Immutable value holding an int position and a boolean flag, both fixed at construction.
 */
package unnamed;

public final class IntBooleanPair {
   public final int position;
   public final boolean enabled;

   public IntBooleanPair(int type, int position, boolean enabled) {
      this.position = position;
      this.enabled = enabled;
   }
}
