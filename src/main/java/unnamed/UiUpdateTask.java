/*
 * Runs one of seven updates on PlayerControls, chosen by the action byte fixed at construction.
 * These are: syncing views with controlsShown, fitting buttons between the primary and overflow
 * rows, refreshing progress, starting one of three animators, or setting visibility state 2 for
 * any other value. Every action reads and writes state held on the shared controls object.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.fritzbytes.tivisurfer.R;

import java.util.ArrayList;

// Runs one of several updates of the player controls, picked by action
public final class UiUpdateTask implements Runnable {
    public final PlayerControls controls;
    public final byte action;

    public UiUpdateTask(PlayerControls controls, byte action) {
        this.action = action;
        this.controls = controls;
    }

    @Override
    public final void run() {
        byte action = this.action;
        PlayerControls controls = this.controls;
        switch (action) {

            // Control state flip
            case 0: {
                View progressView = controls.progressView;
                View loadingView = controls.loadingView;
                // loadingView is visible only while controlsShown is true.
                if (loadingView != null)
                    loadingView.setVisibility(controls.controlsShown ? View.VISIBLE : View.INVISIBLE);

                if (progressView != null) {
                    // The progress view's bottom margin is 0 while the controls are shown and this
                    // dimension while they are hidden.
                    int regularBottomMargin = controls.rootView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                    if (lp != null) {
                        lp.bottomMargin = controls.controlsShown ? 0 : regularBottomMargin;
                        progressView.setLayoutParams(lp);
                    }

                    // For a ScrubberView, any running fade is cancelled and the state is set
                    // directly. Shown gives visible with fraction 0; hidden gives fraction 0 for
                    // pendingMode 1 and fraction 1 for other modes, while mode 3 leaves it
                    // untouched.
                    if (progressView instanceof ScrubberView) {
                        final ScrubberView progress = (ScrubberView) progressView;
                        Rect rect = progress.bounds;
                        ValueAnimator fadeAnimator = progress.animator;

                        if (controls.controlsShown) {
                            if (fadeAnimator.isStarted())
                                fadeAnimator.cancel();

                            progress.visibleFlag = true;
                            progress.progressFraction = 0;
                            progress.invalidate(rect);
                        } else {
                            if (controls.pendingMode == 1) {
                                if (fadeAnimator.isStarted())
                                    fadeAnimator.cancel();

                                progress.visibleFlag = false;
                                progress.progressFraction = 0;
                                progress.invalidate(rect);
                            } else if (controls.pendingMode != 3) {
                                if (fadeAnimator.isStarted())
                                    fadeAnimator.cancel();

                                progress.visibleFlag = false;
                                progress.progressFraction = 1;
                                progress.invalidate(rect);
                            }
                        }
                    }
                }

                for (Object hideable : controls.hideableViews) {
                    View hideableView = (View) hideable;
                    // A view stays visible unless the controls are shown and isHideable returns
                    // true for it.
                    hideableView.setVisibility(!controls.controlsShown || !PlayerControls.isHideable(hideableView) ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            }

            // Layout measurement
            case 1: {
                ValueAnimator showAnimator = controls.showAnimator;
                View moreButton = controls.moreButton;
                View rootView = controls.rootView;
                ViewGroup overflowRow = controls.overflowRow;
                ViewGroup primaryRow = controls.primaryRow;
                // Both rows are required; without either one this action does nothing.
                if (primaryRow == null || overflowRow == null) break;

                int availableWidth = rootView.getWidth() - rootView.getPaddingLeft() - rootView.getPaddingRight();
                // Moves every overflow child except the last back to the front of primaryRow,
                // keeping their order, so the fit is measured from scratch.
                while (overflowRow.getChildCount() > 1) {
                    int idx = overflowRow.getChildCount() - 2;
                    View child = overflowRow.getChildAt(idx);
                    overflowRow.removeViewAt(idx);
                    primaryRow.addView(child, 0);
                }
                if (moreButton != null)
                    moreButton.setVisibility(View.GONE);

                // The width sum starts with timeView and covers every primary child except the
                // last.
                int totalWidth = PlayerControls.measureWidth(controls.timeView);
                int lastIdx = primaryRow.getChildCount() - 1;
                for (int i = 0; i < lastIdx; i++)
                    totalWidth += PlayerControls.measureWidth(primaryRow.getChildAt(i));

                // Example: availableWidth 500, a sum of 620 and a more button of 40 give 660.
                // Moving children of width 100 from the front brings this to 560 and then 460, so
                // two views move.
                if (totalWidth > availableWidth) {
                    if (moreButton != null) {
                        moreButton.setVisibility(View.VISIBLE);
                        totalWidth += PlayerControls.measureWidth(moreButton);
                    }

                    ArrayList<View> overflowViews = new ArrayList<>();
                    for (int i = 0; i < lastIdx; i++) {
                        View child = primaryRow.getChildAt(i);
                        totalWidth -= PlayerControls.measureWidth(child);
                        overflowViews.add(child);
                        if (totalWidth <= availableWidth) break;
                    }

                    if (!overflowViews.isEmpty()) {
                        // Each moved view goes just before the last overflow child, which keeps
                        // the moved views in their primary order.
                        primaryRow.removeViews(0, overflowViews.size());
                        for (int i = 0; i < overflowViews.size(); i++) {
                            View view = overflowViews.get(i);
                            int pos = overflowRow.getChildCount() - 1;
                            overflowRow.addView(view, pos);
                        }
                    }
                    // Returning here skips the secondary view check below.
                    return;
                }

                View secondaryView = controls.secondaryView;
                // When everything fits and secondaryView is visible, hideAnimator is cancelled and
                // showAnimator started, unless it is already running.
                if (secondaryView != null && secondaryView.getVisibility() == View.VISIBLE) {
                    if (!showAnimator.isStarted()) {
                        controls.hideAnimator.cancel();
                        showAnimator.start();
                    }
                }
                break;
            }

            // Progress update
            case 2: {
                controls.updateProgress();
                break;
            }

            case 3: {
                controls.fadeInAnimator.start();
                break;
            }

            case 4: {
                controls.fadeOutAnimator.start();
                break;
            }

            case 5: {
                controls.autoHideAnimator.start();
                // Schedules hideRunnable with a delay of 2000 through scheduleHide.
                controls.scheduleHide(2000L, controls.hideRunnable);
                break;
            }

            default: {
                // Reached by every action byte not matched above, negative values included.
                controls.setVisibilityState(2);
                break;
            }
        }
    }
}
