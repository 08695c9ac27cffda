/*
 * A ChipGroup whose measuring and layout wrap visible children into rows from the start edge and
 * leave GONE children out. onMeasure walks the children to find the furthest row edge and the last
 * child's bottom, then resolves both against the measure specs. onLayout repeats the walk to place
 * each child, mirrors x positions in right-to-left layouts, and tags each child with its row index
 * under R.id.row_index_key while counting rows in rowCount. The spacing values and the single-line
 * flag are read once, in the constructor.
 */
package com.rennovel.vlogger.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.rennovel.vlogger.R;

public class ChipGroupExtend extends ChipGroup {

    /**
     * onLayout wraps according to this value captured at construction, while onMeasure reads
     * isSingleLine() on each pass.
     */
    public final boolean initialSingleLine;
    public final int verticalSpacing;
    public final int horizontalSpacing;
    /**
     * Number of rows found by the last onLayout; 0 when there are no children.
     */
    public int rowCount;

    public ChipGroupExtend(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.chipGroupStyle);
        initialSingleLine = isSingleLine();
        verticalSpacing = getChipSpacingVertical();
        horizontalSpacing = getChipSpacingHorizontal();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int largestLineWidth = 0;

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        int paddingEnd;
        int selfWidth;

        if (widthMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.AT_MOST) {
            selfWidth = widthSize;
        } else {
            // With an UNSPECIFIED width nothing wraps, because no child can pass Integer.MAX_VALUE
            // minus the padding.
            selfWidth = Integer.MAX_VALUE;
        }

        int lineLeft = getPaddingLeft();
        int lineBottom = getPaddingTop();

        paddingEnd = selfWidth - getPaddingRight();

        // top of the current row
        int lineTop = lineBottom;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

                int childLeftMargin = 0;
                int childRightMargin = 0;
                int childTopMargin = 0;
                int childBottomMargin = 0;
                ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
                if (childLayoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams layoutParams = (MarginLayoutParams) childLayoutParams;
                    childLeftMargin = layoutParams.leftMargin;
                    childRightMargin = layoutParams.rightMargin;
                    childTopMargin = layoutParams.topMargin;
                    childBottomMargin = layoutParams.bottomMargin;
                }

                // Example: width 300, padding 10 on each side, horizontal spacing 8, so the limit
                // is 290. A 150-wide chip ends at 160 and moves lineLeft to 168, so a second
                // 150-wide chip would reach 318 and starts a new row at 10.
                if (lineLeft + childLeftMargin + child.getMeasuredWidth() > paddingEnd && !isSingleLine()) {
                    lineLeft = getPaddingLeft();
                    // The new row starts below the bottom of the child measured just before, plus
                    // this child's top margin and the vertical spacing.
                    lineTop = lineBottom + childTopMargin + verticalSpacing;
                }

                int contentRight = lineLeft + childLeftMargin + child.getMeasuredWidth();
                lineBottom = lineTop + childBottomMargin + child.getMeasuredHeight();

                largestLineWidth = Math.max(contentRight, largestLineWidth);
                // Only the last child's end margin is added to the width; earlier end margins only
                // move lineLeft.
                largestLineWidth += i == getChildCount() - 1 ? childRightMargin : 0;

                lineLeft += childLeftMargin + child.getMeasuredWidth() + childRightMargin + horizontalSpacing;
            }
        }

        largestLineWidth += getPaddingRight();
        lineBottom += getPaddingBottom();

        int selfRequiredWidth;

        // EXACTLY takes the given size, AT_MOST takes the content size capped by the given size,
        // and UNSPECIFIED takes the content size; the height follows the same rule using
        // lineBottom.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            selfRequiredWidth = widthSize;
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            selfRequiredWidth = Math.min(largestLineWidth, widthSize);
        } else {
            selfRequiredWidth = largestLineWidth;
        }

        int selfRequiredHeight;

        if (heightMode == View.MeasureSpec.EXACTLY) {
            selfRequiredHeight = heightSize;
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            selfRequiredHeight = Math.min(lineBottom, heightSize);
        } else {
            selfRequiredHeight = lineBottom;
        }

        setMeasuredDimension(selfRequiredWidth, selfRequiredHeight);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            rowCount = 0;
            return;
        }

        rowCount = 1;
        // 1 is View.LAYOUT_DIRECTION_RTL; in that case the start padding is the right padding.
        boolean isRtl = getLayoutDirection() == 1;

        int currentLeft = isRtl ? getPaddingRight() : getPaddingLeft();
        int currentRight = isRtl ? getPaddingLeft() : getPaddingRight();

        int currentBottom = getPaddingTop();

        // Right edge available for chips, in this view's coordinates; RTL children are mirrored
        // against it.
        int lineWidth = right - left - currentRight;

        int firstChipInRowLeft = currentLeft;

        // top of the current row
        int currentTop = currentBottom;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childRowIndex;

            if (child.getVisibility() == GONE) {
                // GONE children get row index -1 and take no space.
                childRowIndex = -1;
                child.setTag(R.id.row_index_key, childRowIndex);
            } else {
                int childLeftMargin = 0;
                int childRightMargin = 0;
                int childTopMargin = 0;
                int childBottomMargin = 0;
                ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
                if (childLayoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams layoutParams = (MarginLayoutParams) childLayoutParams;
                    childLeftMargin = layoutParams.getMarginStart();
                    childRightMargin = layoutParams.getMarginEnd();
                    childTopMargin = layoutParams.topMargin;
                    childBottomMargin = layoutParams.bottomMargin;
                }

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                // Same wrapping test as onMeasure, but checked against lineWidth and the flag
                // captured at construction.
                if (!initialSingleLine && currentLeft + childLeftMargin + childWidth > lineWidth) {
                    currentTop = currentBottom + verticalSpacing + childTopMargin;
                    rowCount++;
                    currentLeft = firstChipInRowLeft;
                }

                childRowIndex = rowCount - 1;
                child.setTag(R.id.row_index_key, childRowIndex);

                int contentLeft = currentLeft + childLeftMargin;
                int contentRight = contentLeft + childWidth;
                int contentBottom = currentTop + childHeight;

                // Mirroring example: lineWidth 290, currentLeft 10, no margin and a width of 100
                // place the child at 10..110 in LTR and at 180..280 in RTL.
                if (isRtl) {
                    int mirrorStart = lineWidth - contentRight;
                    int mirrorEnd = lineWidth - currentLeft - childLeftMargin;
                    child.layout(
                            mirrorStart,
                            currentTop,
                            mirrorEnd,
                            contentBottom
                    );
                } else {
                    child.layout(
                            contentLeft,
                            currentTop,
                            contentRight,
                            contentBottom
                    );
                }

                currentLeft += childLeftMargin + childWidth + childRightMargin + horizontalSpacing;
                // currentBottom follows the last placed child, not the tallest child in the row,
                // so the next row begins below that child.
                currentBottom = contentBottom + childBottomMargin;
            }
        }
    }
}
