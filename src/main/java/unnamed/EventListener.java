/*
 * A single-method callback that receives each Event through onEvent.
 */
package unnamed;

public interface EventListener {
  void onEvent(Event event);
}
