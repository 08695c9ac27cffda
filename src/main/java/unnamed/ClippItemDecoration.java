/*
 * RecyclerView item decoration with two modes, chosen by kind in the constructor. In mode 1 it
 * holds a LinearLayout footer and a CloudSpaceUpdateAction predicate over adapter positions.
 * getItemOffsets measures the footer and reserves its height below each matching item, and onDraw
 * lays the footer out and draws it into that gap under every visible matching child. In mode 0 it
 * holds a Paint and a list of KeylineMark values, and onDrawOver draws one colored line per
 * keyline across a CarouselLayoutManager. Both Object fields change type with kind, so every cast
 * depends on kind.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClippItemDecoration extends ItemDecorationBase {

    // 1: footer view below matching items, 0: keyline debug lines
    public final byte kind;

    /**
     * A LinearLayout footer in mode 1, a Paint in mode 0.
     */
    public final Object viewOrPaint;

    /**
     * The position predicate in mode 1. In mode 0 it is a list of KeylineMark, which the
     * constructor sets to an empty unmodifiable list, so no lines are drawn until it is replaced.
     */
    public Object predicateOrKeylines;

    public ClippItemDecoration(LinearLayout view, CloudSpaceUpdateAction shouldRender) {
        this.kind = 1;
        this.viewOrPaint = view;
        this.predicateOrKeylines = shouldRender;
    }

    public ClippItemDecoration() {
        this.kind = 0;
        this.viewOrPaint = new Paint();
        this.predicateOrKeylines = Collections.unmodifiableList(new ArrayList<>());
        ((Paint) this.viewOrPaint).setStrokeWidth(5.0F);
        ((Paint) this.viewOrPaint).setColor(-65281);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        switch (this.kind) {
            case 1: {
                View footer = (LinearLayout) this.viewOrPaint;
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
                // Position is -1 when the view has no holder; unlike in onDraw, -1 is still passed
                // to the predicate here.
                int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
                if ((Boolean) ((CloudSpaceUpdateAction) this.predicateOrKeylines).invoke(position)) {
                    // Width uses the parent's measured width in EXACTLY mode (1073741824) and
                    // height uses UNSPECIFIED (0), so the reserved gap equals the footer's natural
                    // height.
                    footer.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                    outRect.bottom = footer.getMeasuredHeight();
                }
                return;
            }
            default:
                super.getItemOffsets(outRect, view, parent, state);
                return;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerState state) {
        switch (this.kind) {
            case 1: {
                View footer = (LinearLayout) this.viewOrPaint;
                // Uses the height measured in getItemOffsets, so the footer has to be measured
                // there before this draw.
                footer.layout(parent.getLeft(), 0, parent.getRight(), footer.getMeasuredHeight());
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View childAt = parent.getChildAt(i);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(childAt);
                    int absoluteAdapterPosition = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
                    if (absoluteAdapterPosition != -1) {
                        CloudSpaceUpdateAction cloudSpaceUpdateAction = (CloudSpaceUpdateAction) this.predicateOrKeylines;
                        Boolean bool = (Boolean) cloudSpaceUpdateAction.invoke(absoluteAdapterPosition);
                        if (bool.booleanValue()) {
                            c.save();
                            // Moves the origin to the child's bottom edge, where getItemOffsets
                            // left room for the footer.
                            c.translate(0.0f, childAt.getY() + childAt.getMeasuredHeight());
                            footer.draw(c);
                            c.restore();
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        switch (this.kind) {
            case 0: {
                Paint paint = (Paint) this.viewOrPaint;
                // Replaces the constructor's stroke width of 5 with the carousel debug keyline
                // dimension on every pass.
                paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
                for (KeylineMark keyline : (List<KeylineMark>) this.predicateOrKeylines) {
                    // The line color comes from ColorMixer.mix, using the keyline's fraction and
                    // two fixed ARGB colors.
                    paint.setColor(ColorMixer.mix(keyline.fraction, -65281, -16776961));
                    // V0() picks the orientation: the line sits at x = offset when true and at y =
                    // offset otherwise.
                    if (((CarouselLayoutManager) parent.getLayoutManager()).V0()) {
                        c.drawLine(keyline.offset, ((CarouselLayoutManager) parent.getLayoutManager()).y.e(),
                                keyline.offset, ((CarouselLayoutManager) parent.getLayoutManager()).y.a(), paint);
                    } else {
                        c.drawLine(((CarouselLayoutManager) parent.getLayoutManager()).y.b(), keyline.offset,
                                ((CarouselLayoutManager) parent.getLayoutManager()).y.c(), keyline.offset, paint);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
