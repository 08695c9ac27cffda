// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// The callbacks a float window reports to (created, shown, hidden, dismissed, dragged).
package com.lzf.easyfloat.interfaces;

/**
 * Empty here; EasyFloat's interface declares these callback methods.
 */
public interface OnFloatCallbacks {
}
