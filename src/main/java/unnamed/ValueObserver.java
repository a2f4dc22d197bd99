/*
 * Observer that forwards each reported change straight to the Mapper given at construction.
 */
package unnamed;

public final class ValueObserver extends BaseObserver implements ChangeObserver {
   public final Mapper delegate;

   public ValueObserver(Mapper mapper) {
      super();
      delegate = mapper;
   }

   @Override
   public final void onChanged(ValueChange data) {
      delegate.map(data);
   }
}
