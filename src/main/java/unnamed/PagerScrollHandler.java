/*
 * Prefetches the item just beyond the visible range in the direction of scrolling and keeps the
 * handle of the latest prefetch it scheduled. onScroll picks the target from the sign of the
 * scroll delta, schedules it when it differs from the current target, and marks it urgent when the
 * remaining gap to that edge is smaller than the delta. onVisibleItemsUpdated cancels a target
 * that no longer borders the visible range, and schedules a new one when the item count changes
 * after a non-zero scroll. The fields carry direction and target between these calls.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class PagerScrollHandler implements PrefetchStrategy {
    /**
     * Handle of the latest scheduled prefetch, or null; only this handle is cancelled or marked
     * urgent.
     */
    public PrefetchHandle pendingScroll;
    /**
     * Index that pendingScroll targets, or -1 when nothing is tracked.
     */
    public int selectedIndex = -1;

    public boolean reverse;
    public int lastItemCount;
    /**
     * Delta of the last scroll; its sign picks the direction when the count changes, and 0 turns
     * that reschedule off.
     */
    public float lastOffset;

    /**
     * Calculates the index of the item just past the last visible one, or just before the first
     */
    public static int findTargetIndex(ListLayoutInfo metrics, boolean reverse) {
        // Both branches read visibleItems without an empty check, so every caller checks it first;
        // e.g. visible items 4..9 give 10 when reverse is set and 3 otherwise.
        if (reverse) {
            return ((VisibleItem) Collections2.last(metrics.visibleItems)).index + 1;
        } else {
            return ((VisibleItem) Collections2.first(metrics.visibleItems)).index - 1;
        }
    }

    @Override
    public final void onVisibleItemsUpdated(Downloader playerHelper, ListLayoutInfo state) {
        Collection list = state.visibleItems;
        int prefetchIndex = this.selectedIndex;
        boolean wasReverse = this.reverse;
        // A tracked target that no longer sits next to the visible range in the remembered
        // direction is stale, so it is cancelled and cleared.
        if (prefetchIndex != -1 && !list.isEmpty()) {
            int expectedIndex = findTargetIndex(state, wasReverse);
            if (prefetchIndex != expectedIndex) {
                this.selectedIndex = -1;
                PrefetchHandle handle = this.pendingScroll;

                if (handle != null) {
                    handle.cancel();
                }

                this.pendingScroll = null;
            }
        }

        int itemCount = state.totalItemsCount;
        int previousCount = this.lastItemCount;
        if (previousCount != -1 && this.lastOffset != 0.0f && previousCount != itemCount && !list.isEmpty()) {

            // A negative lastOffset picks the item after the last visible one, e.g. lastOffset -3
            // with visible 4..9 targets 10.
            int targetIndex = findTargetIndex(state, this.lastOffset < 0.0f);
            // Targets outside 0..itemCount-1, such as -1 before the first item, schedule nothing.
            if (targetIndex >= 0 && targetIndex < itemCount) {

                this.selectedIndex = targetIndex;

                this.pendingScroll = playerHelper.schedulePrefetch(targetIndex, null);
            }
        }

        // Stored on every call so that the next update compares against this layout.
        this.lastItemCount = itemCount;
    }

    @Override
    public final void onScroll(Downloader downloader, float delta, ListLayoutInfo metrics) {

        if (!metrics.visibleItems.isEmpty()) {
            // A negative delta targets the item after the last visible one, and a positive delta
            // the item before the first.
            boolean reversed = delta < 0.0f;
            int itemIndex = findTargetIndex(metrics, reversed);

            if (!(itemIndex < 0 || itemIndex >= metrics.totalItemsCount)) {
                if (itemIndex != this.selectedIndex) {

                    // direction changed: drop the prefetch scheduled for the other side
                    if (this.reverse != reversed) {

                        this.selectedIndex = -1;
                        PrefetchHandle currentJob = this.pendingScroll;
                        if (currentJob != null) {
                            currentJob.cancel();
                        }

                        this.pendingScroll = null;
                    }
                    this.reverse = reversed;

                    this.selectedIndex = itemIndex;

                    this.pendingScroll = downloader.schedulePrefetch(itemIndex, null);
                }

                // mark the prefetch urgent once the item is about to enter the viewport
                List items = metrics.visibleItems;
                if (reversed) {
                    VisibleItem lastItem = (VisibleItem) Collections2.last(items);
                    // E.g. last item at offset 900 with size 100 plus spacing 8, against a
                    // viewport end of 990, leaves a gap of 18, which is below 20 when delta is
                    // -20, so the prefetch is marked urgent.
                    if (((lastItem.offset + lastItem.size) + metrics.itemSpacing) - metrics.viewportEndOffset < -delta) {
                        PrefetchHandle handle = this.pendingScroll;
                        if (handle != null) {
                            handle.markUrgent();
                        }
                    }
                } else {
                    VisibleItem firstItem = (VisibleItem) Collections2.first(items);
                    // E.g. viewport start 0 minus first offset -15 gives 15, which is below a
                    // delta of 20, so the prefetch is marked urgent.
                    if (metrics.viewportStartOffset - firstItem.offset < delta) {
                        PrefetchHandle handle2 = this.pendingScroll;
                        if (handle2 != null) {
                            handle2.markUrgent();
                        }
                    }
                }
            }
        }

        // Recorded even when nothing was scheduled, so onVisibleItemsUpdated knows the last
        // direction.
        this.lastOffset = delta;
    }

    @Override
    public final void onNestedPrefetch(NestedPrefetch direction, int itemIndex) {
        int count = direction.itemCount;
        if (count == -1) {
            count = 8; // -1 falls back to a default count
        }
        // Schedules count consecutive indices from itemIndex, e.g. itemIndex 5 with a count of -1
        // prefetches 5 through 12.
        for (int offset = 0; offset < count; offset++) {
            direction.schedulePrefetch(itemIndex + offset);
        }
    }
}
