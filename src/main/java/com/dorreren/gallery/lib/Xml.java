/*
 * Holds one inlined XML resource id for the preferences screen.
 */
package com.dorreren.gallery.lib;

public final class Xml {
        public static final int preferences = 2131034112;
}
