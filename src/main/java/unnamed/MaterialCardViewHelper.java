/*
 * Builds and keeps the drawables behind a MaterialCardView: a background shape styled from the
 * card's attributes, a content shape, and, for clickable cards, a lazily built layer of ripple,
 * content shape and checked icon. setShapeAppearanceModel pushes one ShapeAppearanceModel to every
 * shape. Insets derived from the card's maximum elevation and its largest corner inset keep
 * drawables inside compat padding. updateForeground picks the drawable the card shows,
 * updateChecked positions the icon within that layer, and setCheckedAnimated shows or hides the
 * icon, starting from checkedProgress.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.R$attr;
import com.google.android.material.R$id;
import com.google.android.material.R$style;
import com.google.android.material.R$styleable;
import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

/**
 * Handles loading styling attributes and managing how {@link MaterialCardView} draws itself in
 * accordance to its theming properties.
 */
public final class MaterialCardViewHelper {

  /**
   * Used for circular corners: (1 - cos 45°) × radius is about 0.293 × radius, so a 20 px corner
   * gives roughly 5.86.
   */
  public static final double cos45Degrees = Math.cos(Math.toRadians(45.0));
  /**
   * Fallback checked icon on API 28 and lower; on newer versions it is null, so clearing the icon
   * there leaves checkedIcon null.
   */
  public static final ColorDrawable transparentDrawable =
      Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

  public int checkedIconMargin;
  public int checkedIconSize;
  /**
   * Only the END and BOTTOM bits are tested; without them the icon sits at the top start corner.
   */
  public int checkedIconGravity;
  public int checkedIconPadding;

  public Drawable foregroundDrawable;
  public Drawable checkedIcon;

  public ColorStateList rippleColor;
  public ColorStateList checkedIconTint;

  public ShapeAppearanceModel shapeAppearanceModel;

  public ColorStateList strokeColor;

  public RippleDrawable rippleDrawable;
  public LayerDrawable checkedLayer;
  public MaterialShapeDrawable foregroundShape;

  public boolean dragged;
  public ValueAnimator checkedAnimator;

  public final Rect boundsRect = new Rect();
  public boolean initialized = false;
  /**
   * 0 matches a hidden icon and 1 a fully shown one; a new animation starts from this value, so
   * interrupting one continues from where it stopped.
   */
  public float checkedProgress = 0.0F;

  public final MaterialCardView cardView;
  public final MaterialShapeDrawable backgroundShape;
  public final MaterialShapeDrawable contentShape;

  public final TimeInterpolator checkedInterpolator;
  public final int checkedDurationIn;
  public final int checkedDurationOut;

  public MaterialCardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
    int defStyleRes = MaterialCardView.n;
    cardView = card;

    backgroundShape = new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);
    backgroundShape.j(card.getContext());
    backgroundShape.o();

    // The cardCornerRadius size is written into this EditorStateHolder, and its snapshot becomes
    // the model for every shape.
    EditorStateHolder editorState = backgroundShape.a.a.e();

    TypedArray attributes = card.getContext().obtainStyledAttributes(attrs, R$styleable.CardView, defStyleAttr, R$style.CardView);

    // Only an explicit cardCornerRadius changes the holder; without it the size is left as it was.
    if (attributes.hasValue(R$styleable.CardView_cardCornerRadius)) {
      editorState.setSize(attributes.getDimension(R$styleable.CardView_cardCornerRadius, 0.0F));
    }

    // Created before setShapeAppearanceModel runs, so the content shape receives the same model;
    // foregroundShape is still null here and gets the model when getCheckedLayer builds it.
    contentShape = new MaterialShapeDrawable();
    setShapeAppearanceModel(editorState.toSnapshot());

    checkedInterpolator =
        ViewBinder2.resolveThemeInterpolator(
            card.getContext(),
                R$attr.motionEasingLinearInterpolator,
            Interpolators2.linearInterpolator);

    // 300 is passed as the default to each lookup; the results go to ValueAnimator.setDuration,
    // which treats them as milliseconds.
    checkedDurationIn =
        ThemeUtils.getThemeInt(R$attr.motionDurationShort2, 300, card.getContext());
    checkedDurationOut =
        ThemeUtils.getThemeInt(R$attr.motionDurationShort1, 300, card.getContext());

    attributes.recycle();
  }

  /**
   * Worked values for radius 20: a CircularCornerShape gives about 5.86, a RoundedCornerShape
   * gives 10, and any other corner type gives 0.
   */
  public static float getEdgeInset(ShapeCornerFactory corner, float radius) {
    if (corner instanceof CircularCornerShape) {
      return (float) ((1.0 - cos45Degrees) * radius);
    }
    if (corner instanceof RoundedCornerShape) {
      return radius / 2.0F;
    }
    return 0.0F;
  }

  /**
   * Takes the largest inset of the four corners, pairing model corners a, b, c and d with radii
   * read from backgroundShape.
   */
  public final float getMaxCornerInset() {
    ShapeAppearanceModel model = shapeAppearanceModel;
    MaterialShapeDrawable background = backgroundShape;
    return Math.max(
            Math.max(
                    getEdgeInset(model.a, background.h()),
                    getEdgeInset(model.b, background.a.a.f.a(background.g()))),
            Math.max(
                    getEdgeInset(model.c, background.a.a.g.a(background.g())),
                    getEdgeInset(model.d, background.a.a.h.a(background.g()))));
  }

  public final LayerDrawable getCheckedLayer() {
    // The ripple takes rippleColor as it is at this moment and uses foregroundShape as its mask,
    // which clips ripples to the card shape.
    if (rippleDrawable == null) {
      foregroundShape = new MaterialShapeDrawable(shapeAppearanceModel);
      rippleDrawable = new RippleDrawable(rippleColor, null, foregroundShape);
    }
    if (checkedLayer == null) {
      // Layer order matters: index 0 is the ripple, 1 the content shape and 2 the checked icon.
      // The id on layer 2 lets setCheckedIcon swap the icon and updateChecked inset it.
      checkedLayer = new LayerDrawable(
          new Drawable[] {
            rippleDrawable, contentShape, checkedIcon
          });
      checkedLayer.setId(2, R$id.mtrl_card_checked_layer_id);
    }
    return checkedLayer;
  }

  public final InsetForegroundDrawable createInsetDrawable(Drawable drawable) {
    CardView cardView = this.cardView;
    int horizontalInset = 0;
    int verticalInset = 0;

    if (cardView.getUseCompatPadding()) {
      // Add padding so the card's edges and shadow (if any) are all in bounds.
      float cornerInset = hasCornerOverlap() ? getMaxCornerInset() : 0.0F;

      float xOffset = cardView.getMaxCardElevation() + cornerInset;
      // The vertical inset uses 1.5 times the elevation. Example: elevation 4 and corner inset 2.9
      // give 6.9 and 8.9, rounded up to 7 and 9.
      float yOffset = cardView.getMaxCardElevation() * 1.5F + cornerInset;

      horizontalInset = (int) Math.ceil(xOffset);
      verticalInset = (int) Math.ceil(yOffset);
    }

    return new InsetForegroundDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
  }

  /** Positions the checked icon layer according to its gravity and the layout direction. */
  public final void updateChecked(int width, int height) {
    if (checkedLayer != null) {
      MaterialCardView cardView = this.cardView;
      int verticalInsets;
      int horizontalInsets;
      if (cardView.getUseCompatPadding()) {
        // Both edges are counted, hence the doubling: elevation 4 with no corner inset gives 12
        // vertically and 8 horizontally.
        verticalInsets = (int) Math.ceil((cardView.getMaxCardElevation() * 1.5F + (hasCornerOverlap() ? getMaxCornerInset() : 0.0F)) * 2.0F);
        horizontalInsets = (int) Math.ceil((cardView.getMaxCardElevation() + (hasCornerOverlap() ? getMaxCornerInset() : 0.0F)) * 2.0F);
      } else {
        verticalInsets = 0;
        horizontalInsets = 0;
      }
      int gravity = checkedIconGravity;
      boolean isEnd = (gravity & Gravity.END) == Gravity.END;
      boolean isBottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM;
      int margin = checkedIconMargin;
      // These are insets from each edge, not coordinates. With width 200, margin 16, icon size 24
      // and no compat insets, END gravity gives left 160 and right 16, so the icon spans 160 to
      // 184.
      int left = isEnd ? width - margin - checkedIconSize - horizontalInsets : margin;
      int bottom = isBottom ? margin : height - margin - checkedIconSize - verticalInsets;
      int right = isEnd ? margin : width - margin - checkedIconSize - horizontalInsets;
      int top = isBottom ? height - margin - checkedIconSize - verticalInsets : margin;
      WeakHashMap animatorMap = ViewCompat.a;
      int layerLeft;
      int layerRight;
      // In RTL the left and right insets swap, so start and end mirror with the layout direction.
      if (cardView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
        layerLeft = right;
        layerRight = left;
      } else {
        layerLeft = left;
        layerRight = right;
      }
      checkedLayer.setLayerInset(2, layerLeft, top, layerRight, bottom);
    }
  }

  public final void setCheckedAnimated(boolean checked, boolean animate) {
    Drawable checkedIcon = this.checkedIcon;
    if (checkedIcon == null) {
      return;
    }
    if (animate) {
      float toValue = checked ? 1.0F : 0.0F;
      // This is the fraction of the transition still left, so a reversed animation takes
      // proportionally less time: at progress 0.4, checking with a 300 ms duration runs 0.6 × 300
      // = 180 ms.
      float diffRatio = checked ? 1.0F - checkedProgress : checkedProgress;
      if (checkedAnimator != null) {
        checkedAnimator.cancel();
        checkedAnimator = null;
      }
      checkedAnimator = ValueAnimator.ofFloat(checkedProgress, toValue);
      checkedAnimator.addUpdateListener(new AnimatorUpdateDispatcher((byte) 2, this));
      checkedAnimator.setInterpolator(checkedInterpolator);
      checkedAnimator.setDuration((long) ((checked ? checkedDurationIn : checkedDurationOut) * diffRatio));
      checkedAnimator.start();
    } else {
      checkedIcon.setAlpha(checked ? 255 : 0);
      checkedProgress = checked ? 1.0F : 0.0F;
    }
  }

  public final void setCheckedIcon(Drawable checkedIcon) {
    if (checkedIcon != null) {
      // mutate gives this card its own drawable state, so the tint does not reach other users of
      // the same drawable.
      this.checkedIcon = checkedIcon.mutate();
      this.checkedIcon.setTintList(checkedIconTint);
      // The new icon's alpha is set at once from the card's i field, without animation.
      setCheckedAnimated(cardView.i, false);
    } else {
      // A null icon becomes transparentDrawable, which is itself null above API 28.
      this.checkedIcon = transparentDrawable;
    }

    LayerDrawable layer = this.checkedLayer;
    // If the layer already exists, the icon is swapped in by id; otherwise getCheckedLayer picks
    // up checkedIcon when it first builds the layer.
    if (layer != null) {
      layer.setDrawableByLayerId(R$id.mtrl_card_checked_layer_id, this.checkedIcon);
    }
  }

  public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;

    backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
    backgroundShape.w = !backgroundShape.k();
    if (contentShape != null) {
      contentShape.setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (foregroundShape != null) {
      foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  public final boolean hasCornerOverlap() {
    CardView cardView = this.cardView;
    return cardView.getPreventCornerOverlap()
        && backgroundShape.k()
        && cardView.getUseCompatPadding();
  }

  public final boolean isClickableCard() {
    View cardParent = cardView;
    if (cardParent.isClickable()) {
      return true;
    }
    // Climbs parents while each view duplicates its parent's state, so a non-clickable card that
    // duplicates a clickable parent counts as clickable.
    while (cardParent.isDuplicateParentStateEnabled() && cardParent.getParent() instanceof View) {
      cardParent = (View) cardParent.getParent();
    }
    return cardParent.isClickable();
  }

  public final void updateForeground() {
    Drawable tempDrawable = this.foregroundDrawable;
    Drawable selectableDrawable;

    selectableDrawable = isClickableCard() ? getCheckedLayer() : contentShape;

    this.foregroundDrawable = selectableDrawable;
    // Only a change of drawable touches the card's foreground.
    if (tempDrawable != selectableDrawable) {
      final View cardView2 = this.cardView;
      // An existing InsetDrawable is reused with its current insets; otherwise new insets are
      // computed.
      if (cardView2.getForeground() instanceof InsetDrawable) {
        ((InsetDrawable) cardView2.getForeground()).setDrawable(selectableDrawable);
      } else {
        cardView2.setForeground(createInsetDrawable(selectableDrawable));
      }
    }
  }

  public final void updateContentPadding() {
    // Adds the corner inset when overlap is prevented without k() or when hasCornerOverlap holds.
    // It subtracts the circular inset of the card radius when overlap prevention and compat
    // padding are both on, and the int cast truncates. Example: inset 10 and radius 20 give 10 -
    // 5.86 = 4.14, so 4.
    int contentPadding =
        (int) (((cardView.getPreventCornerOverlap()
                            && !backgroundShape.k())
                        || hasCornerOverlap()
                    ? getMaxCornerInset()
                    : 0.0F) - (cardView.getPreventCornerOverlap()
                && cardView.getUseCompatPadding()
                ? (float) ((1.0 - cos45Degrees) * cardView.getCardViewRadius())
                : 0.0F));
    cardView.c.set(boundsRect.left + contentPadding, boundsRect.top + contentPadding, boundsRect.right + contentPadding, boundsRect.bottom + contentPadding);
    MultiTypeHelper helper = cardView.e;
    CardView delegateView = (CardView) helper.cardView;
    // Without compat padding the helper's card padding is cleared to zero and the method stops
    // here.
    if (!delegateView.getUseCompatPadding()) {
      helper.setCardPadding(0, 0, 0, 0);
      return;
    }
    RoundRectBackground newShadowDrawable = (RoundRectBackground) helper.background;
    float padding = newShadowDrawable.padding;
    float radius = newShadowDrawable.radius;
    int horizontal = (int) Math.ceil(ShadowDrawable.getShadowOffset(padding, radius, delegateView.getPreventCornerOverlap()));
    int vertical = (int) Math.ceil(ShadowDrawable.getShadowRadius(padding, radius, delegateView.getPreventCornerOverlap()));
    helper.setCardPadding(horizontal, vertical, horizontal, vertical);
  }

  public final void updateInsets() {
    // The background is installed only while initialized is false; the foreground is rewrapped on
    // every call, so its insets follow the current elevation and corners.
    if (!initialized) {
      cardView.setBackgroundInternal(createInsetDrawable(backgroundShape));
    }
    cardView.setForeground(createInsetDrawable(foregroundDrawable));
  }
}
