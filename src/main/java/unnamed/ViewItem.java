/*
 * Final concrete subclass that passes its int and two strings unchanged to ViewItemBase.
 */
package unnamed;

public final class ViewItem extends ViewItemBase
{
    public ViewItem(final int n, final String s, final String s2) {
        super(n, s, s2);
    }
}
