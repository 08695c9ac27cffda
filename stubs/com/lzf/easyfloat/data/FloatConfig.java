// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// The settings and state of one float window (the tree's EasyFloat code reads and writes them).
package com.lzf.easyfloat.data;

import android.view.View;

import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import kotlin.Pair;

import unnamed.DropZone;
import unnamed.UsageScope;

public class FloatConfig {
    private View layoutView;
    private String floatTag;
    private boolean dragEnable = true;
    private boolean anim;
    private boolean immersionStatusBar;
    private boolean hasEditText;
    private UsageScope showPattern = UsageScope.CURRENT_ACTIVITY;
    private DropZone sidePattern = DropZone.DEFAULT;
    private Pair<Integer, Integer> locationPair = new Pair<>(0, 0);
    private int leftBorder;
    private int topBorder;
    private int rightBorder;
    private int bottomBorder;
    private OnFloatCallbacks callbacks;
    private FloatCallbacks floatCallbacks;
    private OnFloatAnimator floatAnimator;

    public View getLayoutView() { return layoutView; }
    public void setLayoutView(View layoutView) { this.layoutView = layoutView; }
    public String getFloatTag() { return floatTag; }
    public void setFloatTag(String floatTag) { this.floatTag = floatTag; }
    public boolean getDragEnable() { return dragEnable; }
    public void setDragEnable(boolean dragEnable) { this.dragEnable = dragEnable; }
    public boolean getAnim() { return anim; }
    public void setAnim(boolean anim) { this.anim = anim; }
    public boolean getImmersionStatusBar() { return immersionStatusBar; }
    public void setImmersionStatusBar(boolean immersionStatusBar) { this.immersionStatusBar = immersionStatusBar; }
    public boolean getHasEditText() { return hasEditText; }
    public void setHasEditText(boolean hasEditText) { this.hasEditText = hasEditText; }
    public UsageScope getShowPattern() { return showPattern; }
    public void setShowPattern(UsageScope showPattern) { this.showPattern = showPattern; }
    public DropZone getSidePattern() { return sidePattern; }
    public void setSidePattern(DropZone sidePattern) { this.sidePattern = sidePattern; }
    public Pair<Integer, Integer> getLocationPair() { return locationPair; }
    public void setLocationPair(Pair<Integer, Integer> locationPair) { this.locationPair = locationPair; }
    public int getLeftBorder() { return leftBorder; }
    public void setLeftBorder(int leftBorder) { this.leftBorder = leftBorder; }
    public int getTopBorder() { return topBorder; }
    public void setTopBorder(int topBorder) { this.topBorder = topBorder; }
    public int getRightBorder() { return rightBorder; }
    public void setRightBorder(int rightBorder) { this.rightBorder = rightBorder; }
    public int getBottomBorder() { return bottomBorder; }
    public void setBottomBorder(int bottomBorder) { this.bottomBorder = bottomBorder; }
    public OnFloatCallbacks getCallbacks() { return callbacks; }
    public FloatCallbacks getFloatCallbacks() { return floatCallbacks; }
    public void setFloatCallbacks(FloatCallbacks floatCallbacks) { this.floatCallbacks = floatCallbacks; }
    public OnFloatAnimator getFloatAnimator() { return floatAnimator; }
    public void setFloatAnimator(OnFloatAnimator floatAnimator) { this.floatAnimator = floatAnimator; }
}
