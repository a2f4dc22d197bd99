/*
 * Mapper that inserts a fixed item list into one of the dispatcher's three targets through the
 * given WriteSession, chosen by kind.
 */
package unnamed;

import java.util.List;

public final class ItemDispatchAction implements Mapper {
  public final byte kind;

  public final ItemDispatcher dispatcher;

  public final List items;

  @Override
  public Object map(Object p1) {
    Unit unit = Unit.INSTANCE;
    WriteSession session = (WriteSession) p1;
    // Kind 0 selects primary, 1 selects secondary and any other value selects fallback. Every
    // branch returns Unit.
    return switch (kind) {
      case 0 -> { session.getClass(); dispatcher.primary.insert(session, items); yield unit;}
      case 1 -> { session.getClass(); dispatcher.secondary.insert(session, items); yield unit;}
      default -> { session.getClass(); dispatcher.fallback.insert(session, items); yield unit;}
    };
  }

  public ItemDispatchAction(ItemDispatcher dispatcher, List items, byte kind) {
    this.kind = kind;
    this.dispatcher = dispatcher;
    this.items = items;
  }
}
