/*
 * An empty constant holder; it declares no members at all.
 */
package com.dorreren.gallery.lib;

public final class Attr {
}
