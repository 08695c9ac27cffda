// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// The settings and state of one float window: the builder fills them in (the app also sets them on
// the builder's config directly), the window helper and the drag handling read them.
package com.lzf.easyfloat.data;

import android.view.View;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import kotlin.Pair;

public class FloatConfig {
    private View layoutView;
    private String floatTag;
    private boolean dragEnable = true;
    private boolean anim;
    private boolean drag;
    private boolean immersionStatusBar;
    private boolean hasEditText;
    private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
    private SidePattern sidePattern = SidePattern.DEFAULT;
    private int gravity;
    private Pair<Integer, Integer> offsetPair = new Pair<>(0, 0);
    private Pair<Integer, Integer> locationPair = new Pair<>(0, 0);
    // Screen coordinates the window keeps within while dragged (the screen's own edges apply too).
    private int leftBorder;
    private int topBorder = -999;
    private int rightBorder = 9999;
    private int bottomBorder = 9999;
    private OnFloatCallbacks callbacks;
    private FloatCallbacks floatCallbacks;
    /**
     * Null by default here; EasyFloat's config starts with its own default animator.
     */
    private OnFloatAnimator floatAnimator;

    public View getLayoutView() { return layoutView; }
    public void setLayoutView(View layoutView) { this.layoutView = layoutView; }
    public String getFloatTag() { return floatTag; }
    public void setFloatTag(String floatTag) { this.floatTag = floatTag; }
    public boolean getDragEnable() { return dragEnable; }
    public void setDragEnable(boolean dragEnable) { this.dragEnable = dragEnable; }
    public boolean getAnim() { return anim; }
    public void setAnim(boolean anim) { this.anim = anim; }
    public boolean isDrag() { return drag; }
    public void setDrag(boolean drag) { this.drag = drag; }
    public boolean getImmersionStatusBar() { return immersionStatusBar; }
    public void setImmersionStatusBar(boolean immersionStatusBar) { this.immersionStatusBar = immersionStatusBar; }
    public boolean getHasEditText() { return hasEditText; }
    public void setHasEditText(boolean hasEditText) { this.hasEditText = hasEditText; }
    public ShowPattern getShowPattern() { return showPattern; }
    public void setShowPattern(ShowPattern showPattern) { this.showPattern = showPattern; }
    public SidePattern getSidePattern() { return sidePattern; }
    public void setSidePattern(SidePattern sidePattern) { this.sidePattern = sidePattern; }
    public int getGravity() { return gravity; }
    public void setGravity(int gravity) { this.gravity = gravity; }
    public Pair<Integer, Integer> getOffsetPair() { return offsetPair; }
    public void setOffsetPair(Pair<Integer, Integer> offsetPair) { this.offsetPair = offsetPair; }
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
