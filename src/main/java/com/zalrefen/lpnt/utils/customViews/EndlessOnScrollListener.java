/*
 * Scroll listener that calls the subclass's onScrolledToEnd whenever a scroll event finds the list
 * unable to move further down.
 */
package com.zalrefen.lpnt.utils.customViews;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessOnScrollListener extends RecyclerView.OnScrollListener {


    public abstract void onScrolledToEnd();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Direction 1 checks downward; the hook fires on each scroll callback while the list is at
        // the bottom, so it can run repeatedly.
        if (!recyclerView.canScrollVertically(1)) {
            onScrolledToEnd();
        }
    }


}
