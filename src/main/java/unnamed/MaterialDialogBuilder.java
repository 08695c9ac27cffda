/*
 * Builds Material-styled alert dialogs on top of the AppCompat alert builder. The constructor
 * wraps the caller's context in the Material dialog theme and prepares two pieces of state: the
 * background insets and a shaped background drawable, tinted and rounded from theme attributes.
 * create() later applies both to the dialog window. The setter overrides cast the inherited
 * builder's result back to this class so calls can be chained, and the with* helpers forward to
 * the inherited setters.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.R$attr;
import com.google.android.material.R$style;
import com.google.android.material.R$styleable;
import com.rennovel.vlogger.R;

import java.util.WeakHashMap;

public final class MaterialDialogBuilder extends AlertDialog.a {
  public static final int defaultStyleAttr = R$attr.alertDialogStyle;

  public static final int defaultThemeRes = R$style.MaterialAlertDialog_MaterialComponents;

  public static final int themeAttr = R$attr.materialAlertDialogTheme;
  /**
   * Insets around the dialog window, computed once in the constructor from the default style
   * attribute and theme. create() uses them for both the InsetDrawable and the touch listener.
   */
  public final Rect insets;
  public final ShapedBackgroundDrawable materialBackground;

  public MaterialDialogBuilder(Context context, int i) {
    // The theme resource handed to the super constructor comes from resolveThemeRes, so passing 0
    // takes the theme from materialAlertDialogTheme.
    super(createThemedContext(context), resolveThemeRes(context, i));
    Context context2 = getContext();
    Resources.Theme theme = context2.getTheme();
    insets = DialogInsets.compute(defaultStyleAttr, defaultThemeRes, context2);
    int surfaceColor = ColorAttrs.getColor(context2, R$attr.colorSurface, MaterialDialogBuilder.class.getCanonicalName());
    TypedArray array = context2.obtainStyledAttributes(null, R$styleable.MaterialAlertDialog, defaultStyleAttr, defaultThemeRes);
    // The background tint falls back to colorSurface when the style sets no backgroundTint, and
    // the array is recycled right after reading.
    int color = array.getColor(R$styleable.MaterialAlertDialog_backgroundTint, surfaceColor);
    array.recycle();
    ShapedBackgroundDrawable background = new ShapedBackgroundDrawable(context2, null, defaultStyleAttr, defaultThemeRes);
    background.initElevationOverlay(context2);
    background.setFillColor(ColorStateList.valueOf(color));
    TypedValue cornerValue = new TypedValue();
    theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerValue, true);
    float dimension = cornerValue.getDimension(getContext().getResources().getDisplayMetrics());
    // Only a non-negative dimension value overrides the corner size
    if (cornerValue.type == 5 && dimension >= 0.0F) {
      ShapeAppearanceBuilder builder = background.state.shapeAppearance.toBuilder();
      builder.setAllCornerSizes(dimension);
      background.setShapeAppearanceModel(builder.build());
    }
    materialBackground = background;
  }

  /**
   * Applies the Material overlay for the default style first. It wraps that context once more only
   * when materialAlertDialogTheme resolves to a non-zero resource; otherwise the first wrap is
   * returned.
   */
  private static Context createThemedContext(Context context) {
    TypedValue value = AttrResolver.resolve(context, themeAttr);
    int overlayTheme;
    if (value == null) {
      overlayTheme = 0;
    } else {
      overlayTheme = value.data;
    }
    Context themedContext = ThemeOverlays.wrap(context, null, defaultStyleAttr, defaultThemeRes);
    if (overlayTheme != 0) {
      themedContext = new ThemedContextWrapper(themedContext, overlayTheme);
    }
    return themedContext;
  }

  /**
   * A non-zero themeRes is returned unchanged. A 0 is replaced by the resolved
   * materialAlertDialogTheme, or stays 0 when that attribute is absent.
   */
  private static int resolveThemeRes(Context context, int themeRes) {
    if (themeRes == 0) {
      TypedValue value = AttrResolver.resolve(context, themeAttr);
      if (value == null) {
        themeRes = 0;
      } else {
        themeRes = value.data;
      }
    }
    return themeRes;
  }

  @Override
  public final AlertDialog.a a(DialogInterface.OnCancelListener listener) {
    // Stores the listener directly on the builder's params and returns this builder for chaining.
    a.onCancelListener = listener;
    return this;
  }

  public final void withCancelButton(DialogClickListener listener) {
    MaterialDialogBuilder builder = (MaterialDialogBuilder) super.setNegativeButton(R.string.general_cancel, listener);
  }

  public final MaterialDialogBuilder withPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    return (MaterialDialogBuilder) super.setPositiveButton(textId, listener);
  }

  @Override
  public final AlertDialog create() {
    // Elevation is read from the decor view, which exists only after the dialog is created, so
    // this step belongs here rather than in the constructor. The touch listener gets the same
    // insets as the drawable.
    AlertDialog dialog = super.create();
    Window window = dialog.getWindow();
    View decorView = window.getDecorView();
    ShapedBackgroundDrawable background = this.materialBackground;
    if (background != null) {
      WeakHashMap animators = ViewCompatState.animatorMap;
      background.setElevation(ViewElevation.get(decorView));
    }
    Rect insets = this.insets;
    window.setBackgroundDrawable(new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
    decorView.setOnTouchListener(new InsetTouchListener(dialog, insets));
    return dialog;
  }

  public final void setMessageRes(int messageId) {
    DialogParams params = a;
    params.message = params.context.getText(messageId);
  }

  public final void withTitle(CharSequence title) {
    MaterialDialogBuilder builder = (MaterialDialogBuilder) super.setTitle(title);
  }

  public final void withView(View view) {
    MaterialDialogBuilder builder = (MaterialDialogBuilder) super.setView(view);
  }

  @Override
  public final AlertDialog.a setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
    return (MaterialDialogBuilder) super.setNegativeButton(textId, listener);
  }

  @Override
  public final AlertDialog.a setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    return (MaterialDialogBuilder) super.setPositiveButton(textId, listener);
  }

  @Override
  public final AlertDialog.a setTitle(CharSequence title) {
    return (MaterialDialogBuilder) super.setTitle(title);
  }

  @Override
  public final AlertDialog.a setView(View view) {
    return (MaterialDialogBuilder) super.setView(view);
  }
}
