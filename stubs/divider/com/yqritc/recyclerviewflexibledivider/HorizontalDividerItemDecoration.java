/*
 * Stand-in for the RecyclerView flexible divider library in this project (not served by Maven
 * Central): a divider line below each row of a vertical list, of the size, colour and left/right
 * margin that its Builder is given.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    private HorizontalDividerItemDecoration(Builder builder) {
        super(true, builder.size, builder.color, builder.margin);
    }

    public static class Builder {
        private int size;
        private int color;
        private int margin;

        /**
         * The context is ignored, so an unset size or colour stays 0, where the library falls back
         * to the theme's list divider.
         */
        public Builder(Context context) {
        }

        /** The divider's height in px. */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /** The divider's colour. */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /** The margin in px left and right of the divider. */
        public Builder margin(int margin) {
            this.margin = margin;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
