/*
 * Builds a q8f from a platform WindowInsets.Builder. The builder starts empty, or from the insets
 * of a given q8f. Each setter converts an Insets2 to platform insets and forwards it to the
 * builder. build calls prepare, passes the built WindowInsets to q8f.h, and hands the
 * overrideInsets array to r on the result's a field.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends WindowInsetsBuilderBase {
   public final WindowInsets.Builder builder;

   public WindowInsetsBuilderImpl() {
      this.builder = InsetsPlatformHelper.createBuilder();
   }

   public WindowInsetsBuilderImpl(q8f insetsCompat) {
      super(insetsCompat);
      WindowInsets insets = insetsCompat.g();
      // A q8f whose g() returns null starts the builder empty, the same as the no-argument
      // constructor.
      this.builder = insets != null ? InsetsPlatformHelper.createBuilder(insets) : InsetsPlatformHelper.createBuilder();
   }

   @Override
   public q8f build() {
      this.prepare();
      q8f result = q8f.h(null, this.builder.build());
      Insets2[] overrides = this.overrideInsets;
      result.a.r(overrides);
      return result;
   }

   @Override
   public void setTappableElementInsets(Insets2 insets) {
      InsetsPlatformHelper.setTappableElementInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setStableInsets(Insets2 insets) {
      PlatformCompatHelper.setStableInsetsCompat(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setSystemGestureInsets(Insets2 insets) {
      PlatformCompatHelper.setSystemGestureInsetsCompat(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setSystemWindowInsets(Insets2 insets) {
      PlatformCompatHelper.setSystemWindowInsetsCompat(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setVisibleInsets(Insets2 insets) {
      InsetsPlatformHelper.setVisibleInsets(this.builder, insets.toPlatformInsets());
   }
}
