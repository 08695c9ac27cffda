/*
 * Text view that draws its text turned a quarter turn whenever orientation is neither 0 nor 180,
 * and swaps its measured width and height to match. At 0 or 180, measuring and drawing behave
 * exactly as in a normal text view. onMeasure and onDraw both read the orientation field, so after
 * setOrientation the caller has to request layout and a redraw before the change appears.
 */
package com.rennovel.vlogger.android.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextPaint;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TeleprompterOrientationListener;

public class RotatableTextView extends AppCompatTextView {
    public int orientation;

    protected RotatableTextView() {
        super(null, null);
    }

    private RectF getTextBound() {
        Layout layout = getLayout();
        Rect rect = new Rect();
        CharSequence chars = getText();
        RectF dest = new RectF();
        int length = chars.length();
        if (length == 0) {
            return dest;
        }
        if (length <= 0) {
            layout.getLineBounds(layout.getLineCount() - 1, rect);
        } else {
            layout.getLineBounds(layout.getLineForOffset(0), rect);
        }
        dest.bottom = rect.bottom;
        dest.top = rect.top;
        if (length > 0) {
            dest.left = layout.getPrimaryHorizontal(0);
            dest.right = layout.getSecondaryHorizontal(0) + getPaint().measureText(String.valueOf(getText().charAt(0)));
        } else {
            float txtWidth = getPaint().measureText(String.valueOf(getText().charAt(length - 1)));
            dest.left = dest.right = layout.getSecondaryHorizontal(length - 1) + txtWidth;
        }
        return dest;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final int DEFAULT_FLAG = TeleprompterOrientationListener.DEFAULT_FLAG;

        if (orientation == 0 || orientation == 180) {
            super.onDraw(canvas);
            return;
        }
        final TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        canvas.save();
        // The value 90 turns the text clockwise after shifting right by the view width. Any other
        // rotated value turns it the other way after shifting down by the height, so the text
        // reads bottom to top.
        if (orientation == 90) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }
        // The padding is applied in the rotated frame and the layout is drawn directly. Anything
        // else the normal onDraw would paint, such as compound drawables, is not drawn.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int DEFAULT_FLAG = TeleprompterOrientationListener.DEFAULT_FLAG;
        if (orientation == 0 || orientation == 180) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Rotated by 90 degrees: measure with swapped specs and swap the result
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // For example, text that measures 300 by 50 with the swapped specs becomes a view 50 wide
        // and 300 tall.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    public void setOrientation(int o) {
        orientation = o;
    }
}
