/*
 * Holds layout resource ids as inlined int constants. Their values rise by one in the same order
 * as the names, and each must match the packaged resource table.
 */
package com.dorreren.gallery.lib;

public final class Layout {
        public static final int ac_image_grid = 2130903040;
        public static final int ac_image_pager = 2130903041;
        public static final int apprate = 2130903042;
      
        public static final int directory_chooser = 2130903043;
        public static final int error = 2130903044;
        public static final int item_grid_image = 2130903045;
        public static final int item_pager_image = 2130903046;
        public static final int main = 2130903047;
        public static final int nointernet = 2130903048;
        public static final int toast_layout = 2130903049;
}
