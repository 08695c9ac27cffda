// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// The enter and exit animations of a float window.
package com.lzf.easyfloat.interfaces;

/**
 * Empty here, unlike EasyFloat, whose interface declares the enter and exit animation methods.
 */
public interface OnFloatAnimator {
}
