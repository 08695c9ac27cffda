/*
 * Composable helpers that draw a content block through Indicators.drawIndicator, following
 * Compose's restartable-group protocol. Each function compares its parameters with the previous
 * composition and packs the results into a dirty bitmask. It skips its body when nothing changed
 * and registers a restarter that holds the same arguments, so the scope can run it again. The
 * WithDefaults variants resolve omitted arguments and forward to drawIndicatorContent or
 * drawLabeledContent. drawLabeledContent merges its three content lambdas into one body, and
 * drawIndicatorContent supplies the shape and calls drawIndicator.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposeRenderUtils {
   public static final ContextElement defaultPadding;
   public static final ContextElement defaultIconPadding;
   public static final DefaultInsetsProvider defaultSpacer;

   static {
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      // Built from EmptyModifier by SizeModifiers.paddingTopStart with 12. defaultIconPadding
      // first applies weightVertical with 1 and then paddingTopStart with 68.
      defaultPadding = SizeModifiers.paddingTopStart(modifier, 12.0F);
      defaultIconPadding = SizeModifiers.paddingTopStart(SizeModifiers.weightVertical(modifier, 1.0F), 68.0F);
      // Both WithDefaults variants pass defaultSpacer as the contentAlignment argument.
      defaultSpacer = new DefaultInsetsProvider();
   }

   /**
    * Bit 0 of changed forces execution, and parameter i owns a three-bit slot starting at bit
    * 3i+1. A slot the caller already filled is kept. When a slot is zero, the composer compares
    * the value and sets the upper bit for changed or the lower bit for unchanged. Example for
    * color: mask 6 tests bits 1 and 2, then 4 or 2 is set.
    */
   public static final void drawIndicatorContent(long color, long contentColor, float elevation, SpacingProvider contentPadding, InsetsProvider contentAlignment, ContextElement modifier, ComposableLambda2 content, Composer composer, int changed) {
      composer.startRestartGroup(1222317265);
      int dirty = changed;
      if ((changed & 6) == 0) {
         if (composer.changedLong(color)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((changed & 48) == 0) {
         if (composer.changedLong(contentColor)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.changedFloat(elevation)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((changed & 3072) == 0) {
         if (composer.changed(contentPadding)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      // shape is StreamHelper.instance rather than a parameter, yet it still takes slot 4 (mask
      // 0x6000), so a different instance is detected like any argument.
      int shapeBits = changed & 0x6000;
      OutlineShapeFactory shape = StreamHelper.instance;
      if (shapeBits == 0) {
         if (composer.changed(shape)) {
            dirty |= 16384;
         } else {
            dirty |= 8192;
         }
      }

      if ((changed & 196608) == 0) {
         if (composer.changed(contentAlignment)) {
            dirty |= 131072;
         } else {
            dirty |= 65536;
         }
      }

      if ((changed & 1572864) == 0) {
         if (composer.changed(modifier)) {
            dirty |= 1048576;
         } else {
            dirty |= 524288;
         }
      }

      if ((changed & 12582912) == 0) {
         if (composer.changedInstance(content)) {
            dirty |= 8388608;
         } else {
            dirty |= 4194304;
         }
      }

      // 4793490 is the sum of the unchanged bits set above,
      // 2+16+128+1024+8192+65536+524288+4194304. The body is therefore skipped only when bit 0 is
      // clear and all eight slots have their unchanged bit set.
      if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
         // Alignment, padding and content are captured in one ComposeContentLambda3, which passes
         // through rememberDelayedState under a fixed key and becomes drawIndicator's body.
         ComposableLambda2 body = ComposeHelpersKt2.rememberDelayedState(-1628734195, new ComposeContentLambda3(contentAlignment, contentPadding, content, (byte) 0), composer);
         int shifted = dirty << 6;
         // Dirty slots are moved to the callee's parameter positions: the modifier's slot 6 shifts
         // right by 18 into slot 0, and the shape's slot 4 shifts right by 9 into slot 1. Color
         // and contentColor shift left by 6 into slots 2 and 3, elevation shifts left by 9 into
         // slot 5, and 1572864 sets both bits of slot 6 for the body. The final 16 is bit 4 of the
         // defaults mask, the fifth argument, passed as null.
         Indicators.drawIndicator(modifier, shape, color, contentColor, null, elevation, body, composer, dirty >> 18 & 14 | 1572864 | dirty >> 9 & 112 | shifted & 896 | shifted & 7168 | dirty << 9 & 458752, 16);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restarter is built from the arguments as passed and from changed, not from dirty.
         scope.block = new DrawIndicatorContentRestarter(color, contentColor, elevation, contentPadding, contentAlignment, modifier, content, changed);
      }

   }

   public static final void drawIndicatorWithDefaults(ContextElement modifier, long color, long contentColor, float elevation, SpacingProvider contentPadding, ComposableLambda2 content, Composer composer, int changed) {
      composer.startRestartGroup(-2030536439);
      // 0x6086 presets slot 0 with both bits, slot 2 with its unchanged bit and slot 4 with both
      // bits, so those arguments are not compared. 74898 is the unchanged-bit sum for six slots
      // (2+16+128+1024+8192+65536), so skipping depends on bit 0 and on the caller's bits for
      // slots 1, 3 and 5.
      int dirty = changed | 0x6086;
      ContextElement resolvedModifier;
      SpacingProvider resolvedPadding;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
         composer.startDefaults();
         // When the caller set bit 0 and the defaults are still valid, the defaults group is
         // skipped and the passed modifier and padding are kept. Otherwise contentColor is
         // recomputed from color, and the modifier and padding are replaced by EmptyModifier and
         // Dimens.DEFAULT_PADDING.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedPadding = contentPadding;
         } else {
            contentColor = ColorDefaults.resolveColorOrDefault(color, composer);
            SpacingProvider padding = Dimens.DEFAULT_PADDING;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            resolvedPadding = padding;
            resolvedModifier = emptyModifier;
         }

         composer.endDefaults();
         // changed is the fixed value 14380422 rather than bits derived from dirty, and
         // defaultSpacer fills the alignment argument.
         drawIndicatorContent(color, contentColor, elevation, resolvedPadding, defaultSpacer, resolvedModifier, content, composer, 14380422);
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedPadding = contentPadding;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restarter replays the resolved modifier and padding, together with contentColor as
         // it may have been recomputed above.
         scope.block = new DrawIndicatorWithDefaultsRestarter(resolvedModifier, color, contentColor, elevation, resolvedPadding, content, changed);
      }

   }

   /**
    * Uses the same slot scheme as drawIndicatorContent over eight parameters in declaration order,
    * and compares the lambdas by instance.
    */
   public static final void drawLabeledContent(Function2 leadingContent, InsetsProvider contentAlignment, ContextElement modifier, Function2 trailingContent, Function3 bodyContent, long color, long contentColor, float elevation, Composer composer, int changed) {
      composer.startRestartGroup(138090236);
      int dirty = changed;
      if ((changed & 6) == 0) {
         if (composer.changedInstance(leadingContent)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((changed & 48) == 0) {
         if (composer.changed(contentAlignment)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.changed(modifier)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((changed & 3072) == 0) {
         if (composer.changedInstance(trailingContent)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      if ((changed & 0x6000) == 0) {
         if (composer.changedInstance(bodyContent)) {
            dirty |= 16384;
         } else {
            dirty |= 8192;
         }
      }

      if ((changed & 196608) == 0) {
         if (composer.changedLong(color)) {
            dirty |= 131072;
         } else {
            dirty |= 65536;
         }
      }

      if ((changed & 1572864) == 0) {
         if (composer.changedLong(contentColor)) {
            dirty |= 1048576;
         } else {
            dirty |= 524288;
         }
      }

      if ((changed & 12582912) == 0) {
         if (composer.changedFloat(elevation)) {
            dirty |= 8388608;
         } else {
            dirty |= 4194304;
         }
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
         composer.startDefaults();
         // Only skips the defaults group, because no parameter here has a default to resolve.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         SpacingProvider padding = Dimens.DEFAULT_PADDING;
         // The trailing, leading and body lambdas are combined into one ComposeLambda13 (kind 9)
         // under a fixed key, and this becomes the content passed to drawIndicatorContent.
         ComposableLambda2 body = ComposeHelpersKt2.rememberDelayedState(-2019867954, new ComposeLambda13(trailingContent, leadingContent, bodyContent, (byte) 9), composer);
         int shiftedRight = dirty >> 15;
         int shiftedLeft = dirty << 12;
         // Slots are remapped to drawIndicatorContent's order. Shifting right by 15 moves color,
         // contentColor and elevation from slots 5–7 to slots 0–2. Shifting left by 12 moves
         // contentAlignment and modifier from slots 1–2 to slots 5–6. 0xc06c00 sets both bits of
         // slots 3, 4 and 7, for the fixed padding, the shape and the new body.
         drawIndicatorContent(color, contentColor, elevation, padding, contentAlignment, modifier, body, composer, shiftedRight & 14 | 0xc06c00 | shiftedRight & 112 | shiftedRight & 896 | shiftedLeft & 458752 | shiftedLeft & 3670016);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DrawLabeledContentRestarter(leadingContent, contentAlignment, modifier, trailingContent, bodyContent, color, contentColor, elevation, changed);
      }

   }

   /**
    * In defaults, bit i marks parameter i as omitted: 2 for modifier, 8 for bodyContent and 32 for
    * contentColor. An omitted modifier or body gets both bits of its slot instead of a comparison.
    */
   public static final void drawLabeledContentWithDefaults(Function2 leadingContent, ContextElement modifier, Function2 trailingContent, Function3 bodyContent, long color, long contentColor, float elevation, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-350082398);
      int dirty = changed;
      if ((changed & 6) == 0) {
         if (composer.changedInstance(leadingContent)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      int modifierDefault = defaults & 2;
      ContextElement resolvedModifier;
      if (modifierDefault != 0) {
         dirty |= 48;
         resolvedModifier = modifier;
      } else if ((changed & 48) == 0) {
         resolvedModifier = modifier;
         if (composer.changed(modifier)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      } else {
         resolvedModifier = modifier;
      }

      if ((changed & 384) == 0) {
         if (composer.changedInstance(trailingContent)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      int bodyDefault = defaults & 8;
      Function3 resolvedBody;
      if (bodyDefault != 0) {
         dirty |= 3072;
         resolvedBody = bodyContent;
      } else if ((changed & 3072) == 0) {
         resolvedBody = bodyContent;
         if (composer.changedInstance(bodyContent)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      } else {
         resolvedBody = bodyContent;
      }

      if ((changed & 0x6000) == 0) {
         if (composer.changedLong(color)) {
            dirty |= 16384;
         } else {
            dirty |= 8192;
         }
      }

      if ((196608 & changed) == 0) {
         // An omitted contentColor is never compared and is marked unchanged (65536), because its
         // value is computed further down.
         if ((defaults & 32) == 0 && composer.changedLong(contentColor)) {
            dirty |= 131072;
         } else {
            dirty |= 65536;
         }
      }

      if ((1572864 & changed) == 0) {
         if (composer.changedFloat(elevation)) {
            dirty |= 1048576;
         } else {
            dirty |= 524288;
         }
      }

      // 599186 is the unchanged-bit sum for seven slots (74898 + 524288). The body is therefore
      // skipped only when bit 0 is clear and all seven slots report unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 32) != 0) {
               // -458753 is ~0x70000, which clears slot 5. drawLabeledContent then finds that slot
               // zero and compares contentColor itself.
               dirty &= -458753;
            }
         } else {
            if (modifierDefault != 0) {
               // Only omitted arguments are replaced: modifier by EmptyModifier, bodyContent by
               // LabeledContentDefaults.emptyBody, and contentColor by a color derived from color.
               resolvedModifier = EmptyModifier.INSTANCE;
            }

            if (bodyDefault != 0) {
               resolvedBody = LabeledContentDefaults.emptyBody;
            }

            if ((defaults & 32) != 0) {
               contentColor = ColorDefaults.resolveColorOrDefault(color, composer);
               dirty &= -458753;
            }
         }

         composer.endDefaults();
         int shifted = dirty << 3;
         // Shifting left by 3 moves slots 1–6 up one position, because defaultSpacer is inserted
         // as drawLabeledContent's second argument and its slot gets both bits (48).
         // leadingContent keeps slot 0 through dirty & 14.
         drawLabeledContent(leadingContent, defaultSpacer, resolvedModifier, trailingContent, resolvedBody, color, contentColor, elevation, composer, dirty & 14 | 48 | shifted & 896 | shifted & 7168 | shifted & 57344 | shifted & 458752 | shifted & 3670016 | shifted & 29360128);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restarter gets the resolved modifier and body plus the incoming changed and
         // defaults.
         scope.block = new DrawLabeledContentWithDefaultsRestarter(leadingContent, resolvedModifier, trailingContent, resolvedBody, color, contentColor, elevation, changed, defaults);
      }

   }
}
