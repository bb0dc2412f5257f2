/*
 * Holds drawable resource ids as compile-time int constants, in the shape of a generated Android
 * resource class, so code can pass them by name to resource lookups. Because each field is static
 * final, javac copies the value into every class that uses it, so changing one means recompiling
 * those classes. A lookup resolves only when the value matches the app's compiled resource table.
 */
package com.dorreren.gallery.lib;

public final class Drawable {
        public static final int btn_border_normal = 2130837504;
        public static final int btn_border_pressed = 2130837505;
        public static final int btn_border_selector = 2130837506;
        public static final int btn_download = 2130837507;
        public static final int btn_nosolid_normal = 2130837508;
        public static final int btn_nosolid_pressed = 2130837509;
        public static final int btn_nosolid_selector = 2130837510;
        public static final int btn_share = 2130837511;
        public static final int ic_error = 2130837512;

       
        public static final int next = 2130837514;
        public static final int plus = 2130837515;
        public static final int previous = 2130837516;

        public static final int stub_image = 2130837517;
        public static final int toast_shape = 2130837518;
        public static final int touch = 2130837519;
        public static final int up = 2130837520;
}
