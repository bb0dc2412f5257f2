/*
 * Holds one inlined menu resource id constant for menu inflation.
 */
package com.dorreren.gallery.lib;

public final class Menu {
        public static final int main_menu = 2131296256;
}
