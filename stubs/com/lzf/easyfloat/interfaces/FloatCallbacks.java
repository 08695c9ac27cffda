// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// The callbacks of a float window, as registered through their builder (the tree's
// unnamed.MultiTypeHelper holds the listener functions).
package com.lzf.easyfloat.interfaces;

import unnamed.MultiTypeHelper;

public class FloatCallbacks {
    public MultiTypeHelper builder;
}
