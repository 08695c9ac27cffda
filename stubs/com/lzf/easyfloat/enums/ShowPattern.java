// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// Where a float window shows: only over the activity that created it, or app-wide (the app-wide
// patterns need the overlay permission).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY,
    FOREGROUND,
    BACKGROUND,
    ALL_TIME
}
