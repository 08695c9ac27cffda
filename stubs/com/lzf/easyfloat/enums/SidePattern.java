// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// Which screen side a dragged float window settles on. The RESULT_ patterns move it there once the
// drag ends; the others keep it on that side while it is dragged.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    AUTO_HORIZONTAL,
    AUTO_VERTICAL,
    AUTO_SIDE,
    RESULT_LEFT,
    RESULT_RIGHT,
    RESULT_TOP,
    RESULT_BOTTOM,
    RESULT_HORIZONTAL,
    RESULT_VERTICAL,
    RESULT_SIDE
}
