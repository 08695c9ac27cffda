/*
 * Renders one of several small UI fragments through a single Function2, picked by a byte code
 * fixed at construction. invoke receives a composer and an int flag word, switches on the code,
 * and in every branch checks shouldSkip with two bits of the flag word. When that returns true the
 * branch emits its fragment: a title text, a back-press handler, a tinted icon, a header bar, a
 * whole preview or screen section, or an icon-over-label column. When it returns false the branch
 * calls V instead. Codes 26 and 27 share a column layout and lazily build a vector icon into a
 * static cache. The first call builds the icon and later calls reuse it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances are immutable after construction, so one object always renders the same branch however
 * many times invoke is called.
 */
public final class ByteCodecB implements Function2 {
   /**
    * Values 0 through 28 each have their own case. Any other byte value, negative or above 28,
    * reaches the default branch, which emits nothing.
    */
   public final byte code;

   /**
    * The code is stored without checking its range. An out-of-range value does not fail here; it
    * quietly selects the empty default branch.
    */
   public ByteCodecB(byte code) {
      this.code = code;
   }

   // The code picks which composable body this instance renders.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each case casts its arguments the same way. A composerArg of another type throws
      // ClassCastException, and a null changedArg throws NullPointerException when unboxed, before
      // any rendering starts.
      switch (this.code) {
         case 0: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            // The gate passes bit 0 of the flag word and whether the low two bits differ from 2.
            // For example, changed = 2 gives (0, false); changed = 3 gives (1, true); changed = 0
            // gives (0, true). Only a true result from shouldSkip leads into the rendering block.
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               TaskCardUi.EmptyPlaceholder(0, composer);
            } else {
               // This alternative runs when shouldSkip returns false. It emits no content for this
               // pass.
               composer.V();
            }

            // Function2 requires an Object result, so every branch returns Unit.INSTANCE whether
            // or not anything was emitted.
            return Unit.INSTANCE;
         }
         case 1: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Title row template, repeated verbatim in cases 6, 11 and 23 with only the string
               // resource changed. The weight of 1.0F makes the text take the remaining horizontal
               // space in its row. The 68.0F value is fed to padEachDefaults together with the
               // mask 11, so a change to the padding has to be applied in all four copies.
               dq8 modifier = jbc.weightHorizontal(ModifierCompanion.INSTANCE, 1.0F);
               int titleRes = com.rennovel.vlogger.R.string.general_video_of_digital_human;
               // The text is drawn in the theme onSurface color at size packInt(18) in bold. The
               // trailing integer arguments are flag words passed straight through, and they must
               // stay consistent with which parameters are given explicitly.
               ComposableListenerInfo.Text(CollectionUtils.getStringResource(titleRes, composer), egg.padEachDefaults(modifier, 0.0F, 0.0F, 68.0F, 0.0F, 11), ColorScheme3.onSurface, TextSizes.packInt(18), FontWeight2.Bold, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Uses only defaults (null, 0L, false, mask 7). The same call appears unchanged in
               // cases 7, 12 and 24.
               ComposeEditorHelpers.BackPressHandler(null, 0L, false, composer, 0, 7);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Icon template shared with cases 8, 13, 22 and 25. Only the painter and
               // description fields differ between them; the padTop modifier, the Color2 tint and
               // the flag words 1597830 and 40 are identical.
               dq8 modifier = ColumnModifier.padTop(ModifierCompanion.INSTANCE);
               long tint = ColorPalette2.Color2;
               ComposeRenderUtils.Icon(TaskUtil.iconPainter, modifier, TaskUtil.iconDescription, null, tint, 0L, 0.0F, composer, 1597830, 40);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               long color = ColorPalette2.surface;
               // Header bar template shared with cases 9 and 14. The bar uses the surface color,
               // and the title text and text style come from static fields of the owning helper
               // class. The last three integers are flag words for the many defaulted parameters.
               HeaderBarKt.HeaderBar(ModifierCompanion.INSTANCE, null, TaskUtil.text, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, color, 0L, TaskUtil.textStyle, composer, 390, 12779520, 98298);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Delegates the whole body to a preview composable, passing 0 as its flag word and
               // the same composer.
               AvatarSelectPreviewKt.AvatarSelectPreview(0, composer);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               dq8 modifier = jbc.weightHorizontal(ModifierCompanion.INSTANCE, 1.0F);
               // Same title template as case 1. Only the string resource differs.
               int titleRes = com.rennovel.vlogger.R.string.ai_avatar_select_scene_title;
               ComposableListenerInfo.Text(CollectionUtils.getStringResource(titleRes, composer), egg.padEachDefaults(modifier, 0.0F, 0.0F, 68.0F, 0.0F, 11), ColorScheme3.onSurface, TextSizes.packInt(18), FontWeight2.Bold, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               ComposeEditorHelpers.BackPressHandler(null, 0L, false, composer, 0, 7);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               dq8 modifier = ColumnModifier.padTop(ModifierCompanion.INSTANCE);
               long tint = ColorPalette2.Color2;
               // Same icon template as case 3, fed from FileCodecUtils static fields instead of
               // TaskUtil.
               ComposeRenderUtils.Icon(FileCodecUtils.colorLow, modifier, FileCodecUtils.colorMid, null, tint, 0L, 0.0F, composer, 1597830, 40);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               long color = ColorPalette2.surface;
               // Same header template as case 4, with FileCodecUtils fields supplying the title
               // and style.
               HeaderBarKt.HeaderBar(ModifierCompanion.INSTANCE, null, FileCodecUtils.colorHigh, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, color, 0L, FileCodecUtils.colorDisabled, composer, 390, 12779520, 98298);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Hands the full content to ScriptContent with a zero flag word.
               ScriptScreenKt.ScriptContent(0, composer);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               dq8 modifier = jbc.weightHorizontal(ModifierCompanion.INSTANCE, 1.0F);
               int titleRes = com.rennovel.vlogger.R.string.general_script;
               // Same title template again, using the script title resource.
               ComposableListenerInfo.Text(CollectionUtils.getStringResource(titleRes, composer), egg.padEachDefaults(modifier, 0.0F, 0.0F, 68.0F, 0.0F, 11), ColorScheme3.onSurface, TextSizes.packInt(18), FontWeight2.Bold, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               ComposeEditorHelpers.BackPressHandler(null, 0L, false, composer, 0, 7);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               dq8 modifier = ColumnModifier.padTop(ModifierCompanion.INSTANCE);
               long tint = ColorPalette2.Color2;
               // Same icon template, with its painter and description taken from AppStoreUtils.
               ComposeRenderUtils.Icon(AppStoreUtils.smallLabelStyle, modifier, AppStoreUtils.mediumLabelStyle, null, tint, 0L, 0.0F, composer, 1597830, 40);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               long color = ColorPalette2.surface;
               // Same header template, with AppStoreUtils fields as title and style.
               HeaderBarKt.HeaderBar(ModifierCompanion.INSTANCE, null, AppStoreUtils.largeLabelStyle, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, color, 0L, AppStoreUtils.iconStyle, composer, 390, 12779520, 98298);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Delegates to the export progress content. Case 17 does the same for the exporting
               // content.
               ExportScreenKt.ProgressContent(0, composer);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 16: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Loads the close drawable as a painter, then draws it through drawLabel on the
               // surface color. The 6 is passed to the painter loader and 3128 and 4 to drawLabel
               // as flag words.
               gz6.drawLabel(PainterResourcesKt.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_pns_close, 6, composer), null, null, ColorPalette2.surface, composer, 3128, 4);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               ExportScreenKt.ExportingContent(0, composer);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 18: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Emits only the status bar part of the result page.
               AiAvatarResultPage.showAiAvatarStatusBar(0, composer);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 19: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Resolves the tips title from resources inside composition, so it follows the
               // current locale and configuration.
               String title = CollectionUtils.getStringResource(com.rennovel.vlogger.R.string.dialog_tips_title, composer);
               // Draws the title on the surface color, leaving the third color argument at 0L with
               // mask 4.
               a7g.subtitleText(title, ColorPalette2.surface, 0L, composer, 48, 4);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 20: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            // The condition is inverted here: V is called when shouldSkip returns false, and when
            // it returns true nothing is emitted. So this code renders no content on either path,
            // as do case 28 and the default.
            if (!composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 21: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Button row with a null last argument and mask 1, so its defaulted parameter is
               // left to the callee.
               DialogButtonsKt.DialogButtons(0, 1, composer, null);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 22: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               dq8 modifier = ColumnModifier.padTop(ModifierCompanion.INSTANCE);
               long tint = ColorPalette2.Color2;
               // Same icon template, fed from FilteredListSetter.
               ComposeRenderUtils.Icon(FilteredListSetter.iconPainter, modifier, FilteredListSetter.iconDescription, null, tint, 0L, 0.0F, composer, 1597830, 40);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 23: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               dq8 modifier = jbc.weightHorizontal(ModifierCompanion.INSTANCE, 1.0F);
               int titleRes = com.rennovel.vlogger.R.string.ai_avatar_watch_tutorial_title;
               // Same title template, using the tutorial title resource.
               ComposableListenerInfo.Text(CollectionUtils.getStringResource(titleRes, composer), egg.padEachDefaults(modifier, 0.0F, 0.0F, 68.0F, 0.0F, 11), ColorScheme3.onSurface, TextSizes.packInt(18), FontWeight2.Bold, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 24: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               // Same default-only back-press handler as cases 2, 7 and 12.
               ComposeEditorHelpers.BackPressHandler(null, 0L, false, composer, 0, 7);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 25: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               dq8 modifier = ColumnModifier.padTop(ModifierCompanion.INSTANCE);
               long tint = ColorPalette2.Color2;
               // Same icon template, with NavIcons specs as painter and description.
               ComposeRenderUtils.Icon(NavIcons.secondaryIconSpec, modifier, NavIcons.tertiaryIconSpec, null, tint, 0L, 0.0F, composer, 1597830, 40);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 26: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               Alignment3 alignment = Alignments.centerHorizontally;
               // Measure policy for a column whose children are centered horizontally, with an
               // Arrangement2 built from 4.0F, true and a q20 value. Case 27 builds an identical
               // policy, so changes to spacing or alignment need to be made in both.
               jp3 measurePolicy = hp3.column(new Arrangement2(4.0F, true, new q20((byte) 25)), alignment, composer, 54);
               // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32)). For
               // example, v = 0x1_0000_0002 gives 1 ^ 2 = 3.
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               ComposerState localMap = composer.getCompositionLocalMap();
               // The modifier is resolved against the composer before the node is entered, so it
               // is ready for the setter below.
               dq8 modifier = xbg.e(composer, ModifierCompanion.INSTANCE);
               ComposeNodes.companion.getClass();
               CompositionLocalDefault factory = ComposeNodeSetters.constructor;
               // Start the layout node, creating it on first composition.
               composer.f0();
               // S selects between k with the node factory and o0. Both paths converge, and the
               // setters below then operate on whichever node the composer is positioned on.
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.o0();
               }

               // Setters run in a fixed order: measure policy, local map, key hash, update hook,
               // then modifier. setIfChanged and setIfEnabled avoid rewriting unchanged values on
               // later passes.
               ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
               ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
               ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
               ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setUpdate);
               ComposeUpdater.setIfChanged(composer, modifier, ComposeNodeSetters.setModifier);
               // The icon is built once and cached.
               u27 icon = AlbumAddIconHolder.cachedIcon;
               // The cache is a static field, so the icon is built at most once per null
               // observation and shared by every instance that reaches case 26.
               if (icon == null) {
                  // The viewport and default size are both 24 by 24, so path coordinates below are
                  // in 0–24 units.
                  ImageVectorBuilder builder = new ImageVectorBuilder("IconAlbumAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                  // All three fills in this icon use the same color literal. Changing the icon
                  // color means changing all three.
                  SolidColor2 frameFill = new SolidColor2(wag.colorOf(4280097826L));
                  List pathData = PathDataList.emptyList;
                  // First subpath: a rounded frame from x 2 to 21.5 and y 3 to 20.5. Its top-right
                  // corner is cut out (the top edge stops at x 14.9, the right edge starts at y
                  // 9.5), leaving room for the plus sign. The inner edge traces a hill-shaped
                  // landscape line.
                  PathBuilder2 frame = ErrorUtils.pathStart(3.5F, 5.75F);
                  frame.curveTo(3.5F, 5.05964F, 4.05964F, 4.5F, 4.75F, 4.5F);
                  frame.horizontalLineTo(14.9F);
                  frame.curveTo(15.3142F, 4.5F, 15.65F, 4.16421F, 15.65F, 3.75F);
                  frame.curveTo(15.65F, 3.33579F, 15.3142F, 3.0F, 14.9F, 3.0F);
                  frame.horizontalLineTo(4.75F);
                  frame.curveTo(3.23122F, 3.0F, 2.0F, 4.23122F, 2.0F, 5.75F);
                  frame.verticalLineTo(17.75F);
                  frame.curveTo(2.0F, 19.2688F, 3.23122F, 20.5F, 4.75F, 20.5F);
                  frame.horizontalLineTo(18.75F);
                  frame.curveTo(20.2688F, 20.5F, 21.5F, 19.2688F, 21.5F, 17.75F);
                  frame.verticalLineTo(13.3972F);
                  frame.curveTo(21.5F, 13.3939F, 21.5F, 13.3906F, 21.5F, 13.3872F);
                  frame.verticalLineTo(10.25F);
                  frame.curveTo(21.5F, 9.83579F, 21.1642F, 9.5F, 20.75F, 9.5F);
                  frame.curveTo(20.3358F, 9.5F, 20.0F, 9.83579F, 20.0F, 10.25F);
                  frame.verticalLineTo(11.7789F);
                  frame.lineTo(19.7998F, 11.6102F);
                  frame.curveTo(18.8347F, 10.7967F, 17.3185F, 10.7966F, 16.3533F, 11.61F);
                  frame.lineTo(12.6947F, 14.6909F);
                  frame.curveTo(12.2889F, 15.0329F, 11.591F, 15.0339F, 11.1839F, 14.6934F);
                  frame.lineTo(10.8973F, 14.4463F);
                  frame.lineTo(10.891F, 14.4409F);
                  frame.curveTo(10.0057F, 13.6946F, 8.63794F, 13.632F, 7.67335F, 14.267F);
                  frame.lineTo(3.5F, 17.0166F);
                  frame.verticalLineTo(5.75F);
                  frame.close();
                  // Second subpath, starting at (3.75, 18.5): the inner area below the landscape
                  // line, drawn as its own closed shape inside the frame.
                  frame.moveTo(3.74997F, 18.5001F);
                  frame.curveTo(3.97803F, 18.8036F, 4.34108F, 19.0F, 4.75F, 19.0F);
                  frame.horizontalLineTo(18.75F);
                  frame.curveTo(19.4404F, 19.0F, 20.0F, 18.4404F, 20.0F, 17.75F);
                  frame.verticalLineTo(13.7406F);
                  frame.lineTo(18.8331F, 12.7571F);
                  frame.curveTo(18.4264F, 12.4143F, 17.7265F, 12.4143F, 17.3198F, 12.7571F);
                  frame.lineTo(13.6612F, 15.838F);
                  frame.curveTo(12.696F, 16.6516F, 11.1796F, 16.6516F, 10.2144F, 15.838F);
                  frame.lineTo(10.2079F, 15.8326F);
                  frame.lineTo(9.9214F, 15.5854F);
                  frame.curveTo(9.55741F, 15.281F, 8.92228F, 15.2409F, 8.49837F, 15.5198F);
                  frame.lineTo(4.16262F, 18.3763F);
                  frame.curveTo(4.0353F, 18.4602F, 3.89182F, 18.5002F, 3.74997F, 18.5001F);
                  frame.close();
                  // Frame nodes are added with 1 as the third argument. The plus path below is the
                  // only one here passed 0.
                  ImageVectorBuilder.addPathWithDefaults(builder, frame.nodes, 1, frameFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                  SolidColor2 circleFill = new SolidColor2(wag.colorOf(4280097826L));
                  // Ring centered at (8.25, 8.25). The outer subpath has radius 2.25 (x from 6 to
                  // 10.5), built from eight curve segments.
                  PathBuilder2 circle = ErrorUtils.pathStart(6.65901F, 6.65901F);
                  circle.curveTo(7.08097F, 6.23705F, 7.65326F, 6.0F, 8.25F, 6.0F);
                  circle.curveTo(8.84674F, 6.0F, 9.41903F, 6.23705F, 9.84099F, 6.65901F);
                  circle.curveTo(10.2629F, 7.08097F, 10.5F, 7.65326F, 10.5F, 8.25F);
                  circle.curveTo(10.5F, 8.84674F, 10.2629F, 9.41903F, 9.84099F, 9.84099F);
                  circle.curveTo(9.41903F, 10.2629F, 8.84674F, 10.5F, 8.25F, 10.5F);
                  circle.curveTo(7.65326F, 10.5F, 7.08097F, 10.2629F, 6.65901F, 9.84099F);
                  circle.curveTo(6.23705F, 9.41903F, 6.0F, 8.84674F, 6.0F, 8.25F);
                  circle.curveTo(6.0F, 7.65326F, 6.23705F, 7.08097F, 6.65901F, 6.65901F);
                  circle.close();
                  // Inner subpath of radius 0.75 (from 7.5 to 9.0) around the same center.
                  // Together with the outer one it forms the ring.
                  circle.moveTo(8.25F, 7.5F);
                  circle.curveTo(8.05109F, 7.5F, 7.86032F, 7.57902F, 7.71967F, 7.71967F);
                  circle.curveTo(7.57902F, 7.86032F, 7.5F, 8.05109F, 7.5F, 8.25F);
                  circle.curveTo(7.5F, 8.44891F, 7.57902F, 8.63968F, 7.71967F, 8.78033F);
                  circle.curveTo(7.86032F, 8.92098F, 8.05109F, 9.0F, 8.25F, 9.0F);
                  circle.curveTo(8.44891F, 9.0F, 8.63968F, 8.92098F, 8.78033F, 8.78033F);
                  circle.curveTo(8.92098F, 8.63968F, 9.0F, 8.44891F, 9.0F, 8.25F);
                  circle.curveTo(9.0F, 8.05109F, 8.92098F, 7.86032F, 8.78033F, 7.71967F);
                  circle.curveTo(8.63968F, 7.57902F, 8.44891F, 7.5F, 8.25F, 7.5F);
                  circle.close();
                  ImageVectorBuilder.addPathWithDefaults(builder, circle.nodes, 1, circleFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                  SolidColor2 plusFill = new SolidColor2(wag.colorOf(4280097826L));
                  // Plus sign centered at (19.25, 5.75). The vertical bar spans x 18.5–20 and y
                  // 3–8.5; the horizontal bar spans x 16.5–22 and y 5–6.5, so both arms are 1.5
                  // thick with rounded ends.
                  PathBuilder2 plus = ErrorUtils.pathStart(18.5F, 7.75F);
                  plus.curveTo(18.5F, 8.16421F, 18.8358F, 8.5F, 19.25F, 8.5F);
                  plus.curveTo(19.6642F, 8.5F, 20.0F, 8.16421F, 20.0F, 7.75F);
                  plus.verticalLineTo(6.5F);
                  plus.horizontalLineTo(21.25F);
                  plus.curveTo(21.6642F, 6.5F, 22.0F, 6.16421F, 22.0F, 5.75F);
                  plus.curveTo(22.0F, 5.33579F, 21.6642F, 5.0F, 21.25F, 5.0F);
                  plus.horizontalLineTo(20.0F);
                  plus.verticalLineTo(3.75F);
                  plus.curveTo(20.0F, 3.33579F, 19.6642F, 3.0F, 19.25F, 3.0F);
                  plus.curveTo(18.8358F, 3.0F, 18.5F, 3.33579F, 18.5F, 3.75F);
                  plus.verticalLineTo(5.0F);
                  plus.horizontalLineTo(17.25F);
                  plus.curveTo(16.8358F, 5.0F, 16.5F, 5.33579F, 16.5F, 5.75F);
                  plus.curveTo(16.5F, 6.16421F, 16.8358F, 6.5F, 17.25F, 6.5F);
                  plus.horizontalLineTo(18.5F);
                  plus.verticalLineTo(7.75F);
                  plus.close();
                  // Unlike the frame and ring, this path passes 0 as the third argument.
                  ImageVectorBuilder.addPathWithDefaults(builder, plus.nodes, 0, plusFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                  // Built only on this first pass and then stored, so later calls skip all the
                  // path construction above.
                  icon = builder.build();
                  AlbumAddIconHolder.cachedIcon = icon;
               }

               // One color is shared by the icon and the label so the two always match.
               long labelColor = AppColors.paletteColor1;
               // The icon is drawn with equal 24.0F padding on every side.
               unnamed.LabelText(icon, null, jbc.paddingEqual(ModifierCompanion.INSTANCE, 24.0F), labelColor, composer, 3504, 0);
               z26 fontFamily = FontFamilyDefaults.defaultFontFamily();
               FontWeight2 weight = FontWeight2.NormalAlias;
               // The label uses font size packInt(10) and line height packInt(14), in the normal
               // weight with the default family. The mask 16646105 marks which iud fields are left
               // at defaults.
               long fontSize = TextSizes.packInt(10);
               long lineHeight = TextSizes.packInt(14);
               iud style = new iud(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
               // The label literal is passed directly, not through a string resource, so it does
               // not change with the app language. The explicit style overrides the text defaults.
               ComposableListenerInfo.Text("从相册添加", null, labelColor, 0L, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65018);
               // Runs only inside the rendering branch, after both children and on the same path
               // that called f0 above.
               composer.p(true);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 27:
            // Handled in its own method, with the same column-plus-icon-plus-label structure as
            // case 26.
            return this.renderVideoFrames(composerArg, changedArg);
         case 28: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            // Same empty body as case 20.
            if (!composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         default: {
            cv3 composer = (cv3) composerArg;
            int changed = (Integer) changedArg;
            // Codes outside 0–28 end up here and emit nothing.
            if (!composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
               composer.V();
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Column with a cached video-frames icon and a label below it. It mirrors case 26 step for
    * step; only the cache field, the path data and the label literal differ.
    */
   private final Object renderVideoFrames(Object composerArg, Object changedArg) {
      cv3 composer = (cv3) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
         Alignment3 alignment = Alignments.centerHorizontally;
         // Identical to the column policy in case 26.
         jp3 measurePolicy = hp3.column(new Arrangement2(4.0F, true, new q20((byte) 25)), alignment, composer, 54);
         // Same fold of the 64-bit key to an int as in case 26.
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         ComposerState localMap = composer.getCompositionLocalMap();
         dq8 modifier = xbg.e(composer, ModifierCompanion.INSTANCE);
         ComposeNodes.companion.getClass();
         CompositionLocalDefault factory = ComposeNodeSetters.constructor;
         // Start the layout node, creating it on first composition.
         composer.f0();
         // Same creation-or-reuse choice as in case 26, driven by S.
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }

         ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
         ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
         ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
         ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setUpdate);
         ComposeUpdater.setIfChanged(composer, modifier, ComposeNodeSetters.setModifier);
         // The icon is built once and cached.
         u27 icon = SliderField.stateHolder;
         if (icon == null) {
            // Same 24 by 24 viewport and size as the album icon.
            ImageVectorBuilder builder = new ImageVectorBuilder("IconVideoFrames", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidColor2 fill = new SolidColor2(wag.colorOf(4280097826L));
            List pathData = PathDataList.emptyList;
            // First subpath: a play triangle. Its left edge lies at x 12.25 from y 7.577 to
            // 11.423, and its right tip is near (16.93, 9.5), with rounded corners.
            PathBuilder2 path = y03.newPathWithLine(13.6558F, 12.1865F, 16.5288F, 10.248F);
            path.curveTo(16.7968F, 10.0673F, 16.9308F, 9.818F, 16.9308F, 9.5F);
            path.curveTo(16.9308F, 9.182F, 16.7968F, 8.93267F, 16.5288F, 8.752F);
            path.lineTo(13.6558F, 6.8135F);
            path.curveTo(13.3544F, 6.59933F, 13.0448F, 6.58267F, 12.727F, 6.7635F);
            path.curveTo(12.409F, 6.94433F, 12.25F, 7.2155F, 12.25F, 7.577F);
            path.verticalLineTo(11.423F);
            path.curveTo(12.25F, 11.7845F, 12.409F, 12.0557F, 12.727F, 12.2365F);
            path.curveTo(13.0448F, 12.4173F, 13.3544F, 12.4007F, 13.6558F, 12.1865F);
            path.close();
            // Outer rectangle from x 7.27 to 21.5 and y 2.5 to 16.73, with corners rounded over
            // about 1.8 units.
            path.moveTo(9.077F, 16.7307F);
            path.curveTo(8.57183F, 16.7307F, 8.14425F, 16.5557F, 7.79425F, 16.2057F);
            path.curveTo(7.44425F, 15.8557F, 7.26925F, 15.4282F, 7.26925F, 14.923F);
            path.verticalLineTo(4.30775F);
            path.curveTo(7.26925F, 3.80258F, 7.44425F, 3.375F, 7.79425F, 3.025F);
            path.curveTo(8.14425F, 2.675F, 8.57183F, 2.5F, 9.077F, 2.5F);
            path.horizontalLineTo(19.6923F);
            path.curveTo(20.1974F, 2.5F, 20.625F, 2.675F, 20.975F, 3.025F);
            path.curveTo(21.325F, 3.375F, 21.5F, 3.80258F, 21.5F, 4.30775F);
            path.verticalLineTo(14.923F);
            path.curveTo(21.5F, 15.4282F, 21.325F, 15.8557F, 20.975F, 16.2057F);
            path.curveTo(20.625F, 16.5557F, 20.1974F, 16.7307F, 19.6923F, 16.7307F);
            path.horizontalLineTo(9.077F);
            path.close();
            // Inner rectangle from x 8.77 to 20 and y 4 to 15.23. It sits 1.5 units inside the
            // outer one, which sets the frame wall thickness.
            path.moveTo(9.077F, 15.2307F);
            path.horizontalLineTo(19.6923F);
            path.curveTo(19.7821F, 15.2307F, 19.8558F, 15.2019F, 19.9135F, 15.1442F);
            path.curveTo(19.9712F, 15.0866F, 20.0F, 15.0128F, 20.0F, 14.923F);
            path.verticalLineTo(4.30775F);
            path.curveTo(20.0F, 4.21792F, 19.9712F, 4.14417F, 19.9135F, 4.0865F);
            path.curveTo(19.8558F, 4.02883F, 19.7821F, 4.0F, 19.6923F, 4.0F);
            path.horizontalLineTo(9.077F);
            path.curveTo(8.98717F, 4.0F, 8.91342F, 4.02883F, 8.85575F, 4.0865F);
            path.curveTo(8.79808F, 4.14417F, 8.76925F, 4.21792F, 8.76925F, 4.30775F);
            path.verticalLineTo(14.923F);
            path.curveTo(8.76925F, 15.0128F, 8.79808F, 15.0866F, 8.85575F, 15.1442F);
            path.curveTo(8.91342F, 15.2019F, 8.98717F, 15.2307F, 9.077F, 15.2307F);
            path.close();
            // A tilted sheet behind the frame. It runs from about (2.63, 9.47) down to (5.94,
            // 21.35), and its bottom edge ends near (17.78, 19.88).
            path.moveTo(5.9405F, 21.346F);
            path.curveTo(5.44167F, 21.4063F, 4.99392F, 21.2858F, 4.59725F, 20.9845F);
            path.curveTo(4.20042F, 20.6833F, 3.97183F, 20.2833F, 3.9115F, 19.7845F);
            path.lineTo(2.63475F, 9.4655F);
            path.curveTo(2.57442F, 8.96667F, 2.70167F, 8.51825F, 3.0165F, 8.12025F);
            path.curveTo(3.33117F, 7.72208F, 3.73783F, 7.491F, 4.2365F, 7.427F);
            path.lineTo(4.479F, 7.41725F);
            path.curveTo(4.69167F, 7.38658F, 4.88167F, 7.444F, 5.049F, 7.5895F);
            path.curveTo(5.21633F, 7.735F, 5.3F, 7.9225F, 5.3F, 8.152F);
            path.curveTo(5.3F, 8.33783F, 5.23492F, 8.50158F, 5.10475F, 8.64325F);
            path.curveTo(4.97475F, 8.78492F, 4.81675F, 8.87117F, 4.63075F, 8.902F);
            path.lineTo(4.423F, 8.9115F);
            path.curveTo(4.33333F, 8.918F, 4.26283F, 8.95483F, 4.2115F, 9.022F);
            path.curveTo(4.16017F, 9.08933F, 4.14092F, 9.16792F, 4.15375F, 9.25775F);
            path.lineTo(5.427F, 19.5923F);
            path.curveTo(5.43983F, 19.6821F, 5.47825F, 19.7526F, 5.54225F, 19.8038F);
            path.curveTo(5.60642F, 19.8551F, 5.68333F, 19.8743F, 5.773F, 19.8615F);
            path.lineTo(17.5848F, 18.402F);
            path.curveTo(17.7974F, 18.375F, 17.9848F, 18.424F, 18.147F, 18.549F);
            path.curveTo(18.3093F, 18.674F, 18.4039F, 18.8429F, 18.4308F, 19.0557F);
            path.curveTo(18.4578F, 19.2686F, 18.4088F, 19.4519F, 18.2838F, 19.6057F);
            path.curveTo(18.1588F, 19.7596F, 17.9898F, 19.85F, 17.777F, 19.877F);
            path.lineTo(5.9405F, 21.346F);
            path.close();
            // All four subpaths share one fill and are added together with 0 as the third
            // argument.
            ImageVectorBuilder.addPathWithDefaults(builder, path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
            icon = builder.build();
            // Stored so later passes reuse the built icon.
            SliderField.stateHolder = icon;
         }

         // Same shared color for icon and label as in case 26.
         long labelColor = AppColors.paletteColor1;
         unnamed.LabelText(icon, null, jbc.paddingEqual(ModifierCompanion.INSTANCE, 24.0F), labelColor, composer, 3504, 0);
         z26 fontFamily = FontFamilyDefaults.defaultFontFamily();
         FontWeight2 weight = FontWeight2.NormalAlias;
         long fontSize = TextSizes.packInt(10);
         long lineHeight = TextSizes.packInt(14);
         // Same text style construction as in case 26, so the labels of the two tiles render
         // alike.
         iud style = new iud(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
         // Fixed label literal, again not drawn from string resources.
         ComposableListenerInfo.Text("使用视频帧", null, labelColor, 0L, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65018);
         // Placed after the icon and label, matching the f0 call in this same branch.
         composer.p(true);
      } else {
         // When shouldSkip returns false, no column, icon or label is emitted.
         composer.V();
      }

      // Returned whether or not the body was emitted, matching the Unit results of invoke.
      return Unit.INSTANCE;
   }
}
