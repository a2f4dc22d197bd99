/*
 * Drives the end of one item's property animation for a ListItemAnimator in one of two modes,
 * chosen by which constructor is used. Mode 0 is for holders tracked in removeAnimations and mode
 * 1 for holders in addAnimations. When the animation ends, the listener detaches itself from the
 * ViewPropertyAnimator, reports the holder finished to the owner, drops it from that mode's list,
 * and then asks the owner to check whether all work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class DefaultAnimatorListener extends AnimatorListenerAdapter
{
    public final byte mode;
    public final ListItemAnimator owner;
    public final ItemViewHolder holder;
    public final ViewPropertyAnimator propertyAnimator;
    public final View view;

    public DefaultAnimatorListener(final ListItemAnimator owner, final ItemViewHolder holder,
                                   final ViewPropertyAnimator propertyAnimator, final View view)
    {
        super();
        // Mode 0 is selected purely by parameter order: animator before view.
        mode = 0;
        this.owner = owner;
        this.holder = holder;
        this.propertyAnimator = propertyAnimator;
        this.view = view;
    }

    public DefaultAnimatorListener(final ListItemAnimator owner, final ItemViewHolder holder, final View view,
                                   final ViewPropertyAnimator propertyAnimator)
    {
        super();
        // Mode 1 is selected by the swapped order: view before animator.
        mode = 1;
        this.owner = owner;
        this.holder = holder;
        this.view = view;
        this.propertyAnimator = propertyAnimator;
    }

    @Override
    public final void onAnimationCancel(final Animator animation)
    {
        switch (mode) {
            default:
                super.onAnimationCancel(animation);
                break;
            case 1:
                // A cancelled mode 1 animation restores full opacity, while mode 0 passes the
                // cancel to the adapter and relies on onAnimationEnd to reset alpha.
                view.setAlpha(1.0f);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation)
    {
        switch (mode) {
            default:
                // Clearing the listener first stops this object from receiving callbacks from
                // later animations run on the same ViewPropertyAnimator.
                propertyAnimator.setListener(null);
                owner.dispatchAnimationFinished(holder);
                owner.addAnimations.remove(holder);
                // Runs after the holder leaves its list, so the owner's completion check sees the
                // updated list.
                owner.dispatchFinishedWhenDone();
                break;
            case 0:
                propertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                owner.dispatchAnimationFinished(holder);
                owner.removeAnimations.remove(holder);
                owner.dispatchFinishedWhenDone();
                break;
        }
    }

    @Override
    public final void onAnimationStart(final Animator animation)
    {
        switch (mode) {
            default:
                owner.getClass();
                break;
            case 0:
                owner.getClass();
                break;
        }
    }
}
