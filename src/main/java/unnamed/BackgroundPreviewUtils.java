/*
 * Builds a composable loading overlay and maps network error codes to result values.
 * BackgroundPreview draws nothing when hidden. When visible, it emits three nested box nodes (a
 * full-screen dimmed layer, a centered inset container and a rounded padded card) with a
 * drawSliderWithLabel call inside, and installs itself as the restart block. toErrorResult picks a
 * message, classifies the code through toErrorKind, logs the error and returns a BusinessError or
 * a Failure3.
 */
package unnamed;

public abstract class BackgroundPreviewUtils {
   /**
    * Must run inside composition. startRestartGroup is paired with endRestartGroup on both exit
    * paths: the early return for a hidden overlay and the end of the method.
    */
   public static final void BackgroundPreview(boolean visible, float bottomInset, Composer composer, int changed) {
      composer.startRestartGroup(-1593369043);
      int visibleFlag;
      // Each parameter adds a bit pair to dirty: visible sets 4 if changed or 2 if not, and
      // bottomInset sets 32 or 16. With changed=0 and only visible changed, dirty is 4|16=20.
      if (composer.changed(visible)) {
         visibleFlag = 4;
      } else {
         visibleFlag = 2;
      }

      int withVisible = changed | visibleFlag;
      int insetFlag;
      if (composer.changed(bottomInset)) {
         insetFlag = 32;
      } else {
         insetFlag = 16;
      }

      int dirty = withVisible | insetFlag;
      // The second argument is false only when dirty&19 equals 18, as with both parameters
      // unchanged (2|16) and bit 0 clear. For dirty 20 it is 16≠18, so true. When shouldExecute
      // returns false, the body is skipped through skipToGroupEnd.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // A hidden overlay ends the group at once but still installs a restart block (id 0), so
         // the scope can run this function again.
         if (!visible) {
            RecomposeScope earlyScope = composer.endRestartGroup();
            if (earlyScope != null) {
               earlyScope.block = new BackgroundPreviewLambda(visible, bottomInset, changed, (byte)0);
            }
            return;
         }

         // Full-screen dimmed overlay
         Modifier2 overlayModifier = BackgroundKt.withSolidBackground(SizeKt.bothWeight, ColorKt.Color(2281701376L), ColorPalette.instance);
         BoxMeasurePolicy overlayPolicy = BoxKt.colorMapFor(Alignments.TopStart, false);
         // Each node follows the same sequence: read the key hash, current locals and materialized
         // modifier; start a reusable node; create it when inserting or reuse it otherwise; then
         // apply the measure policy, locals, key hash, init and modifier.
         int overlayHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState overlayLocals = composer.getCurrentCompositionLocalMap();
         Modifier2 overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
         ComposeModifier constructor = ComposeNodeSetters.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
         ComposeUpdater.setIfChanged(composer, overlayPolicy, setMeasurePolicy);
         ComposeSetter setLocals = ComposeNodeSetters.setCompositionLocalMap;
         ComposeUpdater.setIfChanged(composer, overlayLocals, setLocals);
         Integer overlayHashValue = overlayHash;
         ComposeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
         ComposeUpdater.setIfEnabled(composer, overlayHashValue, setKeyHash);
         NodeInitializer initNode = ComposeNodeSetters.initNode;
         ComposeUpdater.postUpdate(composer, initNode);
         ComposeSetter setModifier = ComposeNodeSetters.setModifier;
         ComposeUpdater.setIfChanged(composer, overlayMaterialized, setModifier);

         // Centered container respecting the bottom inset
         Modifier2 insetModifier = ProjectItemComposables.bottomInsetModifier(bottomInset, composer);
         Alignment center = Alignments.Center;
         BoxMeasurePolicy insetPolicy = BoxKt.colorMapFor(center, false);
         int insetHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState insetLocals = composer.getCurrentCompositionLocalMap();
         Modifier2 insetMaterialized = ComposedModifierKt.materializeModifier(composer, insetModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeUpdater.setIfChanged(composer, insetPolicy, setMeasurePolicy);
         ComposeUpdater.setIfChanged(composer, insetLocals, setLocals);
         ComposeNodeHelpers.setCompositeKeyHash(insetHash, composer, setKeyHash, composer, initNode);
         ComposeUpdater.setIfChanged(composer, insetMaterialized, setModifier);

         // Rounded card holding the progress indicator
         long cardColor = AppColors.paletteColor9;
         RoundedShape cardShape = Dp.roundedShape(12.0F);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // The card is the palette color behind a rounded shape of 12, then padded by 20 and 16 on
         // its two axes.
         Modifier2 cardModifier = PaddingKt.padSymmetric(BackgroundKt.withSolidBackground(modifier, cardColor, cardShape), 20.0F, 16.0F);
         BoxMeasurePolicy cardPolicy = BoxKt.colorMapFor(center, false);
         int cardHash = Long.hashCode(composer.compoundKeyHash);
         ComposerState cardLocals = composer.getCurrentCompositionLocalMap();
         Modifier2 cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeUpdater.setIfChanged(composer, cardPolicy, setMeasurePolicy);
         ComposeUpdater.setIfChanged(composer, cardLocals, setLocals);
         ComposeNodeHelpers.setCompositeKeyHash(cardHash, composer, setKeyHash, composer, initNode);
         ComposeUpdater.setIfChanged(composer, cardMaterialized, setModifier);
         // The card's only child: drawSliderWithLabel with 36 of equal padding and the palette
         // indicator color.
         SliderDrawing.drawSliderWithLabel(SizeKt.paddingEqual(modifier, 36.0F), ColorPalette2.indicatorColor, 3.0F, 0L, 0, composer, 438, 24);
         CameraHelpers.setThreeFlags(composer, true, true, true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new BackgroundPreviewLambda(visible, bottomInset, changed, (byte)1);
      }
   }

   /**
    * Only three codes map to a named kind: 1220 gives insufficient quota, 1260 gives detection
    * session expired and 1261 gives content risk. Zero and every other code yield UNKNOWN.
    */
   public static final ErrorCode3 toErrorKind(int code) {
      if (code != 0) {
         if (code != 1220) {
            if (code != 1260) {
               if (code != 1261) {
                  return ErrorCode3.UNKNOWN;
               } else {
                  return ErrorCode3.CONTENT_RISK;
               }
            } else {
               return ErrorCode3.DETECTION_SESSION_EXPIRED;
            }
         } else {
            return ErrorCode3.INSUFFICIENT_QUOTA;
         }
      } else {
         return ErrorCode3.UNKNOWN;
      }
   }

   public static final Result2 toErrorResult(NetworkError error) {
      String message;
      // For MessageFailure, the server message wins, and the error's defaultMessage is used when
      // that is null. Other errors use getErrorMessage.
      if (error instanceof MessageFailure) {
         String serverMessage = ((MessageFailure)error).serverMessage;
         message = serverMessage;
         if (serverMessage == null) {
            message = error.defaultMessage;
         }
      } else {
         message = error.getErrorMessage();
      }

      ErrorCode3 kind = toErrorKind(error.getCode());
      // Code, kind and message are logged before any branch, so every call is logged.
      Object[] logArgs = new Object[]{error.getCode(), kind, message};
      Logger5.log(LogTag.App, "📊 PW: api_error code=%d kind=%s message=%s", logArgs);
      // A recognized kind always yields a BusinessError whose code is the decimal string, e.g.
      // 1261 gives "1261" with CONTENT_RISK.
      if (kind != ErrorCode3.UNKNOWN) {
         return new BusinessError(String.valueOf(error.getCode()), message, kind);
      } else if (error.getCode() > 0) {
         return new BusinessError(String.valueOf(error.getCode()), message, ErrorCode3.UNKNOWN);
      } else {
         return (Result2)(new Failure3(message));
      }
   }
}
