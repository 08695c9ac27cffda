/*
 * Radio button that can paint a badge image over itself and, when checked, a tinted rounded
 * outline around its top compound drawable, with optional bold text. The constructor reads styled
 * attributes into public fields and may resize the top drawable. onDraw reads those fields on
 * every frame, so setter calls and direct field writes show at the next redraw. setChecked can tie
 * badge visibility to the checked state. A bitmap badge set through setBadgeBitmap takes
 * precedence over the drawable badge and keeps the bounds computed when it was set.
 */
package com.rennovel.vlogger.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.rennovel.vlogger.R;

public class RadioButtonBadge extends AppCompatRadioButton {

    /**
     * When true, setChecked overwrites badgeEnabled with the checked state, so the badge shows
     * only while checked.
     */
    public boolean autoToggleBadge = false;
    public boolean boldWhenChecked = false;
    public boolean showCheckedOutline = false;

    /**
     * strokeWidth and cornerRadius stay 0 and outlineRect stays null unless showCheckedOutline was
     * true at construction; onDraw uses them only on that path.
     */
    public float strokeWidth = 0;
    public float cornerRadius = 0;
    public final Paint paint;
    public RectF outlineRect;

    public Bitmap badgeBitmap;
    public Drawable badgeDrawable;
    public Rect badgeBounds;
    /**
     * A badgeSize of 0 or less means the badge keeps its intrinsic or bitmap size. The offsets
     * badgeLeft and badgeTop are measured differently for bitmap and drawable badges; see onDraw
     * and setBadgeBitmap.
     */
    public int badgeSize, badgeLeft, badgeTop;

    public boolean badgeEnabled = false;

    /**
     * Passes 0 as defStyleAttr, so no theme default radio button style is applied by this
     * constructor.
     */
    public RadioButtonBadge(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // bw and bh are the target width and height of the top compound drawable; a zero in either
        // skips the resize below.
        int bs = 0, bl = 0, bt = 0, bw = 0, bh = 0;
        // Reads by index from the RadioButtonBadge styleable; a boolean that is not set keeps its
        // field default.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, com.rennovel.vlogger.android.R.styleable.RadioButtonBadge, 0, 0);
        try {
            badgeDrawable = ta.getDrawable(0);
            badgeEnabled = ta.getBoolean(1, badgeEnabled);
            autoToggleBadge = ta.getBoolean(3, autoToggleBadge);
            showCheckedOutline = ta.getBoolean(8, showCheckedOutline);
            boldWhenChecked = ta.getBoolean(9, boldWhenChecked);

            // Each value may be given either as a dimension or as a plain integer
            TypedValue width = new TypedValue();
            // A dimension such as 24dp is scaled to pixels, while a plain integer like 24 is taken
            // as pixels unchanged; an absent value gives 0.
            bs = ta.getValue(4, width) ?
                    (width.type == TypedValue.TYPE_DIMENSION ? ta.getDimensionPixelSize(4, 0) : ta.getInteger(4, 0))
                    : 0;
            bl = ta.getValue(2, width) ?
                    (width.type == TypedValue.TYPE_DIMENSION ? ta.getDimensionPixelSize(2, 0) : ta.getInteger(2, 0))
                    : 0;
            bt = ta.getValue(5, width) ?
                    (width.type == TypedValue.TYPE_DIMENSION ? ta.getDimensionPixelSize(5, 0) : ta.getInteger(5, 0))
                    : 0;

            // getValue overwrites the TypedValue on each call, so one instance serves every read.
            // Index 7 gives the width bw and index 6 gives the height bh.
            TypedValue height = new TypedValue();
            bw = ta.getValue(7, height) ?
                    (height.type == TypedValue.TYPE_DIMENSION ? ta.getDimensionPixelSize(7, 0) : ta.getInteger(7, 0))
                    : 0;
            bh = ta.getValue(6, height) ?
                    (height.type == TypedValue.TYPE_DIMENSION ? ta.getDimensionPixelSize(6, 0) : ta.getInteger(6, 0))
                    : 0;
        } finally {
            ta.recycle();
            badgeSize = bs;
            badgeLeft = bl;
            badgeTop = bt;
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        // Converts the outline metrics to pixels from the screen density and adds 0.5; at density
        // 3, strokeWidth is 6.5 and cornerRadius is 48.5.
        if (showCheckedOutline) {
            float dp = getResources().getDisplayMetrics().density;
            strokeWidth = 2.0f * dp + 0.5f;
            cornerRadius = 16.0f * dp + 0.5f;
            outlineRect = new RectF();
            getResources().getColor(R.color.black_20, null);
        }

        // Only the top compound drawable, at index 1, is resized. All four drawables are then set
        // again so the view picks up the new bounds.
        if (bh != 0 && bw != 0) {
            Drawable dw[] = getCompoundDrawables();

            Drawable drawable = dw[1];
            if (drawable != null) {
                // x is the height-to-width ratio used to fill a zero side from the other. For
                // example, an intrinsic size of 48 by 24 gives 0.5, and a bottom of 40 with right
                // 0 gives a right of 80.
                double x = (1.0 * drawable.getIntrinsicHeight()) / drawable.getIntrinsicWidth();
                drawable.setBounds(0, 0, bw, bh);

                Rect bound = drawable.getBounds();
                if (bound.right != 0 || bound.bottom != 0) {
                    if (bound.right == 0) {
                        bound.right = (int) (bound.bottom / x);
                        drawable.setBounds(bound);
                    }
                    if (bound.bottom == 0) {
                        bound.bottom = (int) (bound.right * x);
                        drawable.setBounds(bound);
                    }
                }
            }
            setCompoundDrawables(dw[0], dw[1], dw[2], dw[3]);
        }
    }

    /**
     * Draws the normal button first, then the badge, then the checked outline, so both paint over
     * the text and icon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable drawable = badgeDrawable;
        boolean badgeEnabled = this.badgeEnabled;

        if (badgeEnabled) {
            // The bitmap takes precedence over the drawable. Its bounds were fixed in
            // setBadgeBitmap and are relative to the view's top-left corner.
            if (badgeBitmap != null) {
                canvas.drawBitmap(badgeBitmap, null, badgeBounds, paint);
            } else if (drawable != null) {
                // The drawable badge is placed from the view centre: badgeLeft moves it right and
                // badgeTop moves it up. In a 200 by 100 view with offsets 20 and 30 and a
                // badgeSize of 16, the bounds are left 120, top 20, right 136 and bottom 36.
                int height0 = drawable.getIntrinsicHeight();
                int width0 = drawable.getIntrinsicWidth();
                int top = getHeight() / 2 - badgeTop;
                int bottom = top + (badgeSize > 0 ? badgeSize : height0);
                int left = getWidth() / 2 + badgeLeft;
                int right = left + (badgeSize > 0 ? badgeSize : width0);
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(canvas);
            }
        }

        // The outline is sized from the top compound drawable, so that drawable must be present
        // whenever the outline is enabled and the button is checked.
        drawable = getCompoundDrawables()[1];

        if (showCheckedOutline && isChecked()) {
            float halfStrokeWidth = strokeWidth / 2;
            Rect bounds = drawable.getBounds();
            float nw = bounds.width();
            // The outline is centred horizontally at the drawable's width and spans the drawable's
            // vertical bounds, inset by half the stroke. With a view width of 200, a drawable
            // width of 80 and a stroke of 6, left is 63 and right is 140.
            float ml = (getWidth() - nw) / 2 + halfStrokeWidth;
            outlineRect.left = ml;
            outlineRect.right = ml + nw - halfStrokeWidth;
            outlineRect.top = bounds.top + halfStrokeWidth;
            outlineRect.bottom = bounds.bottom - halfStrokeWidth;

            // The fill pass uses black at alpha 20 out of 255. setColor for the border then also
            // resets the alpha to that colour's own value.
            paint.setColor(0xff000000);
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(20);
            canvas.drawRoundRect(outlineRect, cornerRadius, cornerRadius, paint);

            paint.setColor(getResources().getColor(R.color.color_primary, null));
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(outlineRect, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * Bounds are computed here once, so later calls to setBadgeSize, setBadgeLeft or setBadgeTop
     * do not move a bitmap already set. The offsets are plain distances from the top-left corner,
     * and the bitmap must be non-null.
     */
    public void setBadgeBitmap(Bitmap bitmap) {
        badgeBitmap = bitmap;
        int badgeHeight = badgeBitmap.getHeight();
        int badgeWidth = badgeBitmap.getWidth();

        int left0 = badgeLeft;
        int top0 = badgeTop;
        int right0 = left0 + (badgeSize > 0 ? badgeSize : badgeWidth);
        int bottom0 = top0 + (badgeSize > 0 ? badgeSize : badgeHeight);
        badgeBounds = new Rect(left0, top0, right0, bottom0);
    }

    /**
     * Only replaces the reference; no redraw is requested here.
     */
    public void setBadgeDrawable(Drawable d) {
        if(this.badgeDrawable != d) {
            this.badgeDrawable = d;
        }
    }

    public void setBadgeEnable(boolean enable) {
        badgeEnabled = enable;
    }

    public void setBadgeLeft(int left) {
        badgeLeft = left;
    }

    public void setBadgeSize(int size) {
        badgeSize = size;
    }

    public void setBadgeTop(int top) {
        badgeTop = top;
    }

    /**
     * A null typeface selects the default family in the requested weight, so a custom font is
     * replaced whenever boldWhenChecked is set.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);

        if (boldWhenChecked) {
            setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
        }

        if (autoToggleBadge) {
            this.badgeEnabled = checked;
        }
    }

}
