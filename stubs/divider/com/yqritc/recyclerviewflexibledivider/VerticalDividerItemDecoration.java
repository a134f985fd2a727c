/*
 * Stand-in for the RecyclerView flexible divider library in this project (not served by Maven
 * Central): a divider line right of each item of a horizontal list, of the size and colour that
 * its Builder is given.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    private VerticalDividerItemDecoration(Builder builder) {
        // The margin is fixed at 0, where the library's vertical builder also takes top and bottom
        // margins.
        super(false, builder.size, builder.color, 0);
    }

    public static class Builder {
        private int size;
        private int color;

        public Builder(Context context) {
        }

        /** The divider's width in px. */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /** The divider's colour. */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
