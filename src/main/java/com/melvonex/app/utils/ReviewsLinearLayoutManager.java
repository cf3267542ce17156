/*
 * A LinearLayoutManager that refuses vertical scrolling, so a RecyclerView using it does not
 * scroll vertically itself; all other layout behaviour is inherited.
 */
package com.melvonex.app.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ReviewsLinearLayoutManager extends LinearLayoutManager {
    public ReviewsLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
