/*
 * Stand-in for the RecyclerView flexible divider library in this project (not served by Maven
 * Central). The common part of HorizontalDividerItemDecoration and VerticalDividerItemDecoration:
 * it leaves a gap of the given size after every item but the last and paints that gap in the
 * given colour, shortened by the given margin at both ends.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    private final boolean horizontal;
    private final int size;
    private final int margin;
    private final Paint paint = new Paint();

    FlexibleDividerDecoration(boolean horizontal, int size, int color, int margin) {
        this.horizontal = horizontal;
        this.size = size;
        this.margin = margin;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only the last adapter item gets no divider, where the library also skips the last row of a
     * grid and can show the last divider on request.
     */
    private boolean hasDividerAfter(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null
                && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The gap always follows the item, where the library puts it before the item in a reversed
        // layout.
        if (!hasDividerAfter(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (horizontal) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDividerAfter(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal) {
                int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
                c.drawRect(parent.getPaddingLeft() + margin, top,
                        parent.getWidth() - parent.getPaddingRight() - margin, top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
                c.drawRect(left, parent.getPaddingTop() + margin,
                        left + size, parent.getHeight() - parent.getPaddingBottom() - margin, paint);
            }
        }
    }
}
