/*
 * Requests the next page as a RecyclerView nears its end. On each scroll event it compares the
 * remaining items with the first visible position, and once within the threshold and not already
 * loading, it bumps the page counter and calls the subclass's onLoadMore. The loading flag blocks
 * further calls until the subclass calls setLoading(false).
 */
package com.github.ybq.endless;

import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private boolean loading;
    private int previousTotal = 0;
    private int visibleThreshold = 2;
    /**
     * Starts at 1, so the first onLoadMore call receives page 2.
     */
    private int currentPage = 1;
    RecyclerViewPositionHelper mRecyclerViewHelper;
    int firstVisibleItem, visibleItemCount, totalItemCount;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        mRecyclerViewHelper = RecyclerViewPositionHelper.createHelper(recyclerView);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mRecyclerViewHelper.getItemCount();
        firstVisibleItem = mRecyclerViewHelper.findFirstVisibleItemPosition();

        // Example: with 20 items, 5 rows on screen and the first visible at 13, 20-5=15 <= 13+2,
        // so a load fires; with the first visible at 12, 15 <= 14 fails and nothing happens.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
    public boolean isLoading() {
        return  loading;
    }
    public abstract void onLoadMore(int page);

}
