// Stand-in for BubbleView (com.cpiz.android:bubbleview), which no registry serves.
// A LinearLayout drawn as a bubble: a filled rounded rectangle with an arrow on one side that
// points at a target view (or sits where the policy puts it). The arrow's room is kept free with
// padding, so the children stay inside the body.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BubbleLinearLayout extends LinearLayout implements BubbleStyle {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final float density;
    private ArrowDirection arrowDirection = ArrowDirection.None;
    private ArrowPosPolicy arrowPosPolicy = ArrowPosPolicy.TargetCenter;
    private View arrowTo;
    private float arrowPosDelta;
    private final float arrowHeight;
    private final float arrowWidth;
    private final float cornerRadius;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set reaches LinearLayout only: arrow size, corner radius and the white fill
     * are fixed below, whereas the library reads its bb_ attributes from the layout for these.
     */
    public BubbleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        arrowHeight = 6 * density;
        arrowWidth = 10 * density;
        cornerRadius = 4 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        arrowDirection = direction == null ? ArrowDirection.None : direction;
        applyPadding();
    }

    @Override
    public void setArrowPosPolicy(ArrowPosPolicy policy) {
        arrowPosPolicy = policy == null ? ArrowPosPolicy.TargetCenter : policy;
        invalidate();
    }

    @Override
    public void setArrowTo(View targetView) {
        arrowTo = targetView;
        invalidate();
    }

    @Override
    public void setArrowPosDelta(float delta) {
        arrowPosDelta = delta;
        invalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        applyPadding();
    }

    /** Sets the view's own padding as given, arrow room included. */
    public void setSuperPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    private void applyPadding() {
        int room = (int) Math.ceil(arrowHeight);
        ArrowDirection d = resolvedDirection();
        setSuperPadding(paddingLeft + (d == ArrowDirection.Left ? room : 0),
                paddingTop + (d == ArrowDirection.Up ? room : 0),
                paddingRight + (d == ArrowDirection.Right ? room : 0),
                paddingBottom + (d == ArrowDirection.Down ? room : 0));
        invalidate();
    }

    /** Auto points the arrow to the side the target lies on, or none without a target. */
    private ArrowDirection resolvedDirection() {
        if (arrowDirection != ArrowDirection.Auto) {
            return arrowDirection;
        }
        if (arrowTo == null || !isAttachedToWindow()) {
            return ArrowDirection.None;
        }
        int[] self = new int[2];
        int[] target = new int[2];
        getLocationInWindow(self);
        arrowTo.getLocationInWindow(target);
        float dx = (target[0] + arrowTo.getWidth() / 2f) - (self[0] + getWidth() / 2f);
        float dy = (target[1] + arrowTo.getHeight() / 2f) - (self[1] + getHeight() / 2f);
        if (Math.abs(dy) >= Math.abs(dx)) {
            return dy < 0 ? ArrowDirection.Up : ArrowDirection.Down;
        }
        return dx < 0 ? ArrowDirection.Left : ArrowDirection.Right;
    }

    /** Where along its side the arrow's tip sits, in this view's coordinates. */
    private float arrowPosition(boolean horizontalSide) {
        float length = horizontalSide ? getWidth() : getHeight();
        float pos;
        switch (arrowPosPolicy) {
            case SelfBegin:
                pos = cornerRadius + arrowWidth / 2;
                break;
            case SelfEnd:
                pos = length - cornerRadius - arrowWidth / 2;
                break;
            case TargetCenter:
                if (arrowTo != null) {
                    int[] self = new int[2];
                    int[] target = new int[2];
                    getLocationInWindow(self);
                    arrowTo.getLocationInWindow(target);
                    pos = horizontalSide
                            ? target[0] + arrowTo.getWidth() / 2f - self[0]
                            : target[1] + arrowTo.getHeight() / 2f - self[1];
                    break;
                }
                pos = length / 2;
                break;
            case SelfCenter:
            default:
                pos = length / 2;
                break;
        }
        pos += arrowPosDelta;
        float min = cornerRadius + arrowWidth / 2;
        float max = length - cornerRadius - arrowWidth / 2;
        return Math.max(min, Math.min(max, pos));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ArrowDirection d = resolvedDirection();
        float w = getWidth();
        float h = getHeight();
        body.set(d == ArrowDirection.Left ? arrowHeight : 0, d == ArrowDirection.Up ? arrowHeight : 0,
                w - (d == ArrowDirection.Right ? arrowHeight : 0), h - (d == ArrowDirection.Down ? arrowHeight : 0));
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        if (d == ArrowDirection.Up || d == ArrowDirection.Down) {
            float x = arrowPosition(true);
            float base = d == ArrowDirection.Up ? body.top : body.bottom;
            float tip = d == ArrowDirection.Up ? 0 : h;
            path.moveTo(x - arrowWidth / 2, base);
            path.lineTo(x, tip);
            path.lineTo(x + arrowWidth / 2, base);
            path.close();
        } else if (d == ArrowDirection.Left || d == ArrowDirection.Right) {
            float y = arrowPosition(false);
            float base = d == ArrowDirection.Left ? body.left : body.right;
            float tip = d == ArrowDirection.Left ? 0 : w;
            path.moveTo(base, y - arrowWidth / 2);
            path.lineTo(tip, y);
            path.lineTo(base, y + arrowWidth / 2);
            path.close();
        }
        canvas.drawPath(path, fillPaint);
        super.onDraw(canvas);
    }
}
