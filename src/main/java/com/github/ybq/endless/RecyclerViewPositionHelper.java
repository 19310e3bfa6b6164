/*
 * Wraps one RecyclerView and answers position questions about it, reading the list's current state
 * on each call. The item count comes from the layout manager. The first visible position comes
 * from scanning the attached child views against the list's own bounds.
 */
package com.github.ybq.endless;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Answers item counts and positions for any RecyclerView, whatever its layout manager.
 */
public class RecyclerViewPositionHelper {

    final RecyclerView recyclerView;

    RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        return new RecyclerViewPositionHelper(recyclerView);
    }

    /**
     * The number of items that the list holds, shown or not.
     */
    public int getItemCount() {
        return recyclerView.getLayoutManager().getItemCount();
    }

    /**
     * The adapter position of the first child that lies at least partly on screen, or
     * RecyclerView.NO_POSITION when none does.
     */
    public int findFirstVisibleItemPosition() {
        // Children are tested in attachment order and the first that overlaps the list's rectangle
        // on both axes wins. Example: with a height of 500, a child with top -120 and bottom -20
        // is skipped, while one with top -20 and bottom 80 counts as visible.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getBottom() > 0 && child.getTop() < recyclerView.getHeight()
                    && child.getRight() > 0 && child.getLeft() < recyclerView.getWidth()) {
                return recyclerView.getChildAdapterPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
