/*
 * Shows a first-time hint overlay made of an inflated constraint layout that holds an image, an
 * arrow, a text label and four mask views. The constructor binds each child into a
 * FteControlBinding, or fails naming the first missing id, and then sends taps on the root to a
 * click handler that receives this view. Callers place the image with setArrowImage or
 * setRecordControl and fill the label with showText, which anchors it around the image. Once the
 * view has a width, updateTextLayout keeps the label inside its margins.
 */
package com.rennovel.vlogger.android.view.control;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennovel.vlogger.R;

import unnamed.ClickListenerWrapper;
import unnamed.ConstraintLayoutParams;
import unnamed.ControlViewRunnable;
import unnamed.Errors;
import unnamed.FteControlBinding;
import unnamed.FteControlListener;
import unnamed.ViewClickHandler;
import unnamed.ViewLookup;

public class FTEControlView extends FrameLayout {
    public static final int DEFAULT_MODE = 0;

    public final FteControlBinding binding;
    public FteControlListener listener;

    public FTEControlView(Context context) {
        super(context, null, 0, 0);

        // The layout is inflated without attaching so that the returned view is the layout root
        // itself rather than this frame; it is then added by hand.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_fte_control, this, false);
        addView(view);
        // missingId is moved forward before each lookup, so when any lookup returns null it still
        // names the id that failed. content_view is checked but is not kept in the binding.
        int missingId = R.id.content_view;
        if (((FrameLayout) ViewLookup.findChildViewById(R.id.content_view, view)) != null) {
            missingId = R.id.imageView_fte;
            final ImageView imageViewFte = (ImageView) ViewLookup.findChildViewById(R.id.imageView_fte, view);
            if (imageViewFte != null) {
                missingId = R.id.imageView_fte_arrow;
                final ImageView imageViewFteArrow = (ImageView) ViewLookup.findChildViewById(R.id.imageView_fte_arrow, view);
                if (imageViewFteArrow != null) {
                    missingId = R.id.textView_fte_text;
                    final TextView textViewFteText = (TextView) ViewLookup.findChildViewById(R.id.textView_fte_text, view);
                    if (textViewFteText != null) {
                        missingId = R.id.view_mask_bottom_end;
                        final View viewMaskBottomEnd = ViewLookup.findChildViewById(R.id.view_mask_bottom_end, view);
                        if (viewMaskBottomEnd != null) {
                            missingId = R.id.view_mask_bottom_start;
                            final View viewMaskBottomStart = ViewLookup.findChildViewById(R.id.view_mask_bottom_start, view);
                            if (viewMaskBottomStart != null) {
                                missingId = R.id.view_mask_top_end;
                                final View viewMaskTopEnd = ViewLookup.findChildViewById(R.id.view_mask_top_end, view);
                                if (viewMaskTopEnd != null) {
                                    missingId = R.id.view_mask_top_start;
                                    final View viewMaskTopStart = ViewLookup.findChildViewById(R.id.view_mask_top_start, view);
                                    if (viewMaskTopStart != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        binding = new FteControlBinding(layout, imageViewFte, imageViewFteArrow, textViewFteText, viewMaskBottomEnd, viewMaskBottomStart, viewMaskTopEnd, viewMaskTopStart);

                                        layout.setOnClickListener(new ClickListenerWrapper(new ViewClickHandler((byte) 11, this)));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // "package:type/entry" form of the id.
        final String resourceName = view.getResources().getResourceName(missingId);
        Errors.fail("Missing required view with ID: ".concat(resourceName));
        throw null;
    }

    public void setListener(FteControlListener listener) {
        this.listener = listener;
    }

    /**
     * All four mask views share one color, which tints every area around the highlighted region.
     */
    public void setFteBackgroundColor(int color) {
        FteControlBinding binding = this.binding;
        ((View) binding.maskTopStart).setBackgroundColor(color);
        ((View) binding.maskTopEnd).setBackgroundColor(color);
        ((View) binding.maskBottomStart).setBackgroundColor(color);
        ((View) binding.maskBottomEnd).setBackgroundColor(color);
    }

    /**
     * The link movement method is only installed here and is never removed, so a later call with
     * isLinkEnabled false keeps links clickable.
     */
    public final void showText(SpannableString text, int anchor, boolean isLinkEnabled) {
        FteControlBinding binding = this.binding;
        ((TextView) binding.fteText).setVisibility(VISIBLE);
        TextView textView = (TextView) binding.fteText;
        textView.setText(text);
        if (isLinkEnabled) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        applyTextAnchor(anchor);
    }

    /**
     * Text params are rebuilt on each call, so an anchor outside 0 to 5 leaves the label with no
     * constraints at all. The arrow only has its vertical constraint changed.
     */
    public final void applyTextAnchor(int anchor) {
        // -2 is WRAP_CONTENT for both sides. Fresh params drop the constraints and margins left by
        // the previous anchor, and -1 marks each constraint as unset.
        ConstraintLayoutParams textParam = new ConstraintLayoutParams(-2, -2);
        textParam.bottomToTop = -1;
        textParam.topToBottom = -1;
        textParam.startToStart = -1;
        textParam.endToEnd = -1;

        FteControlBinding binding = this.binding;
        ImageView arrow = (ImageView) binding.fteArrow;
        ImageView bubble = (ImageView) binding.fteImage;
        ConstraintLayoutParams arrowParam = (ConstraintLayoutParams) arrow.getLayoutParams();
        // Both vertical links are cleared on the arrow's existing params before the switch sets
        // exactly one of them, so the arrow never stays tied above and below at once.
        arrowParam.bottomToTop = -1;
        arrowParam.topToBottom = -1;

        // Anchors 0-2 chain arrow and text above the image, 3-5 below it; each triple is centred, start- or end-aligned.
        switch (anchor) {
            case 0:
                arrowParam.bottomToTop = bubble.getId();
                textParam.startToStart = bubble.getId();
                textParam.endToEnd = bubble.getId();
                textParam.bottomToTop = arrow.getId();
                break;
            case 1:
                arrowParam.bottomToTop = bubble.getId();
                textParam.startToStart = bubble.getId();
                textParam.bottomToTop = arrow.getId();
                // Start-aligned text sits flush with the image's start edge; anchors 2 and 5 zero
                // the right margin for the end edge in the same way.
                textParam.leftMargin = 0;
                break;
            case 2:
                arrowParam.bottomToTop = bubble.getId();
                textParam.endToEnd = bubble.getId();
                textParam.bottomToTop = arrow.getId();
                textParam.rightMargin = 0;
                break;
            case 3:
                arrowParam.topToBottom = bubble.getId();
                textParam.startToStart = bubble.getId();
                textParam.endToEnd = bubble.getId();
                textParam.topToBottom = arrow.getId();
                break;
            case 4:
                arrowParam.topToBottom = bubble.getId();
                textParam.startToStart = bubble.getId();
                textParam.topToBottom = arrow.getId();
                textParam.leftMargin = 0;
                break;
            case 5:
                arrowParam.topToBottom = bubble.getId();
                textParam.endToEnd = bubble.getId();
                textParam.topToBottom = arrow.getId();
                textParam.rightMargin = 0;
                break;
        }
        ((TextView) binding.fteText).setLayoutParams(textParam);
    }

    public final void updateTextLayout(boolean force) {
        int width = getWidth();
        // Before the first layout the width is 0, so nothing can be measured and the call does
        // nothing.
        if (width <= 0) return;

        int margin = getResources().getDimensionPixelSize(R.dimen.margin_medium);
        // For example, a width of 1080 and a margin of 32 give a maxWidth of 1016 for the label.
        int maxWidth = width - margin * 2;

        FteControlBinding binding = this.binding;
        TextView textView = (TextView) binding.fteText;
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();

        // On a non-forced pass, a label wider than maxWidth (say 1100 against 1016) is clamped to
        // maxWidth, and a runnable is posted on the text view instead of shifting it now.
        if (!force && textView.getWidth() > maxWidth) {
            layoutParams.width = maxWidth;
            textView.setLayoutParams(layoutParams);
            textView.post(new ControlViewRunnable(this, (byte) 1));
        } else {
            float translationX = 0.0f;
            // Shifts the label back inside the margins. A left edge of 10 with a margin of 32
            // gives a translation of 22. A right edge of 1070 with a width of 1080 gives
            // (1080-32)-1070 = -22. A label already inside is reset to 0.
            if (textView.getLeft() < margin) {
                translationX = margin - textView.getLeft();
            } else if (textView.getRight() > width - margin) {
                translationX = (width - margin) - textView.getRight();
            }
            textView.setTranslationX(translationX);
        }
    }

    /**
     * Sets the drawable on the binding's main image and sizes it, with the margins placing it from
     * its top and start constraints.
     */
    public final void setArrowImage(int drawableRes, int marginStart, int marginTop, int width, int height) {
        FteControlBinding binding = this.binding;
        ((ImageView) binding.fteImage).setImageResource(drawableRes);

        ImageView arrow = (ImageView) binding.fteImage;
        ConstraintLayoutParams lp = (ConstraintLayoutParams) arrow.getLayoutParams();
        lp.topMargin = marginTop;
        lp.leftMargin = marginStart;
        lp.width = width;
        lp.height = height;
        arrow.setLayoutParams(lp);
    }

    /**
     * Shows the record-control drawable on the same image view, pinned by its bottom margin rather
     * than its top.
     */
    public final void setRecordControl(int marginLeft, int marginBottom, int width, int height) {
        FteControlBinding binding = this.binding;
        ((ImageView) binding.fteImage).setImageResource(R.drawable.img_fte_record_control);

        ImageView arrow = (ImageView) binding.fteImage;
        ConstraintLayoutParams lp = (ConstraintLayoutParams) arrow.getLayoutParams();
        // The top link is cleared to -1 and the image is tied by its bottom to id 0, so
        // marginBottom now sets its height above the bottom edge.
        lp.topToTop = -1;
        lp.bottomToBottom = 0;
        lp.bottomMargin = marginBottom;
        lp.leftMargin = marginLeft;
        lp.width = width;
        lp.height = height;
        arrow.setLayoutParams(lp);
    }

}
