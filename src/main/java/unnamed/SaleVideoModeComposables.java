/*
 * Draws a sale video mode picker in Compose and also carries standalone helpers. renderModeSection
 * lays out a section title, a subtitle and a row of two renderItem cards, one for Standard and one
 * for Lite. Each renderItem card shows a title, an optional badge from renderBadge, a description
 * and a points row. Every composable folds its arguments into a dirty bit mask and emits its nodes
 * only when composer.S returns true for that mask; otherwise it calls composer.V(). Every
 * composable ends by storing a lambda with its original arguments in the RecomposeScope. The
 * AES/CBC helpers and getUninterruptibly share no state with the UI code.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class SaleVideoModeComposables {
   public static final void renderBadge(ContextElement modifier, Composer composer, int changed) {
      composer.d0(-670817499);
      // Forcing bits 1 and 2 on means the test below depends only on bit 0 of changed. For
      // example, changed 0 gives dirty 6, and 6 & 3 = 2, so the test is false. Changed 1 gives
      // dirty 7, and 7 & 3 = 3, so the test is true.
      int dirty = changed | 6;
      ContextElement usedModifier;
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         String text = NatureIconHelper.getStringResource(R.string.sale_video_mode_recommended_badge, composer);
         TextStyle style = MaterialTheme.a.badgeStyle;
         long textColor = ColorValue.ON_ACCENT;
         ColorValue[] colors = new ColorValue[2];
         // Two fixed ARGB constants become the start and end stops of the gradient brush.
         long startColor = ColorFactory.fromArgb(4286208760L);
         colors[0] = new ColorValue(startColor);
         long endColor = ColorFactory.fromArgb(4292689629L);
         colors[1] = new ColorValue(endColor);
         Brush brush = ResHubPrefs.linearGradient(14, CollectionsKt.listOf(colors));
         ActionState shape = BorderDefaults.defaultShape();
         EmptyModifier empty = EmptyModifier.INSTANCE;
         // The text is drawn on EmptyModifier with the gradient border and 6.0 and 1.0 padding,
         // not on the modifier parameter.
         TextKt.b(text, PaddingKt.g(ComposeUtils.withBorder(empty, brush, shape, 4), 6.0F, 1.0F), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65528);
         usedModifier = empty;
      } else {
         composer.V();
         usedModifier = modifier;
      }

      RecomposeScope scope = composer.t();
      if (scope != null) {
         // The lambda keeps the original changed value rather than the widened dirty value.
         scope.d = new DispatchingLambda4(usedModifier, changed, (byte) 10);
      }
   }

   public static final void renderItem(String title, String description, int points, Integer originalPoints, boolean selected, boolean recommended, Function0 onClick, ContextElement modifier, Composer composer, int changed) {
      composer.d0(1026813697);
      int dirty;
      // Each parameter owns a 3-bit slot in dirty: title at 6, description at 48, and so on up by
      // factors of 8. A slot the caller left at zero is filled here with the higher value (4, 32,
      // 256, ...) when the composer call on that argument returns true, and the lower value (2,
      // 16, 128, ...) otherwise.
      if ((changed & 6) == 0) {
         dirty = (composer.f(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(description) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.d(points) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.f(originalPoints) ? 2048 : 1024;
      }

      if ((24576 & changed) == 0) {
         dirty |= composer.g(selected) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         dirty |= composer.g(recommended) ? 131072 : 65536;
      }

      if ((1572864 & changed) == 0) {
         dirty |= composer.h(onClick) ? 1048576 : 524288;
      }

      if ((12582912 & changed) == 0) {
         dirty |= composer.f(modifier) ? 8388608 : 4194304;
      }

      // The mask 4793491 keeps bit 0 plus the low bit of every slot. The test is false only for
      // the exact pattern 4793490. For example, changed 0 with every check picking the lower value
      // gives 2+16+128+1024+8192+65536+524288+4194304 = 4793490.
      if (composer.S(dirty & 1, (4793491 & dirty) != 4793490)) {
         CompositionLocalKey colorSchemeKey = ColorDefaults.LocalColorScheme;
         long primary = ((ColorPalette2) composer.j(colorSchemeKey)).getPrimary();
         ActionState shape = BorderDefaults.roundedShape(16.0F);
         // A selected card gets the primary color at 0.06 alpha as its background and a 1.0
         // primary border. An unselected card uses to3.k and no border. The click handler is
         // attached before the 12.0 padding.
         ContextElement background = ComposeUtils.withSolidBackground(modifier, selected ? ColorValue.withAlpha(primary, 0.06F) : to3.k, shape);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         ContextElement itemModifier = PaddingKt.f(EventFilters.createTextNode(background.plus(selected ? Logger5.border(empty, 1.0F, primary, shape) : empty), false, null, onClick, 15), 12.0F);
         ColumnMeasurePolicy columnPolicy = RememberHelpers.columnMeasurePolicy(ArrangementDefaults.verticalDefault, CompatHost.horizontalStart, composer, 0);
         // The key hash, local map and materialized modifier are read before composer.f0(). They
         // are then written into the node through the ComposableSlots setters in this fixed order.
         // The title row and points row below repeat the same sequence.
         int keyHash = Long.hashCode(composer.T);
         PersistentHashMap localMap = composer.l();
         ContextElement columnModifier = ModifierChain.materialize(composer, itemModifier);
         ComposeNodeFactory2.companion.getClass();
         NodeConstructor nodeConstructor = ComposableSlots.nodeConstructor;
         composer.f0();
         if (composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.o0();
         }

         ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
         ColorUtilsKt.set(composer, columnPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocalMap = ComposableSlots.setLocalMap;
         ColorUtilsKt.set(composer, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         ComposeNodeSetter setKeyHash = ComposableSlots.setCompositeKeyHash;
         ColorUtilsKt.setKeyHash(composer, keyHashValue, setKeyHash);
         Icon2 nodeUpdate = ComposableSlots.nodeUpdate;
         ColorUtilsKt.applyUpdate(composer, nodeUpdate);
         ComposeNodeSetter setModifier = ComposableSlots.setModifier;
         ColorUtilsKt.set(composer, columnModifier, setModifier);
         VerticalBias titleRowAlignment = CompatHost.verticalCenter;
         HorizontalArrangement rowArrangement = ArrangementDefaults.horizontalDefault;
         Icon3 titleRowPolicy = ThemeDefaults3.rowMeasurePolicy(rowArrangement, titleRowAlignment, composer, 48);
         int titleRowKeyHash = Long.hashCode(composer.T);
         PersistentHashMap titleRowLocalMap = composer.l();
         ContextElement titleRowModifier = ModifierChain.materialize(composer, empty);
         composer.f0();
         if (composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.o0();
         }

         ColorUtilsKt.set(composer, titleRowPolicy, setMeasurePolicy);
         ColorUtilsKt.set(composer, titleRowLocalMap, setLocalMap);
         Strings.applyAll(titleRowKeyHash, composer, setKeyHash, composer, nodeUpdate);
         ColorUtilsKt.set(composer, titleRowModifier, setModifier);
         ThemeHolder typography = MaterialTheme.a;
         TextStyle titleStyle = typography.titleStyle;
         TextStyle captionStyle = typography.captionStyle;
         long titleColor = to3.e;
         // The mask dirty & 14 hands title's slot (bits 1 to 3) to the text call unchanged.
         TextKt.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 14, 0, 65530);
         // Each branch passes its own key to composer.b0, and both are followed by the shared
         // composer.p(false).
         if (recommended) {
            composer.b0(-498686947);
            AiAvatarVideoGenerateContentKt.spacer(composer, SizeModifiers.width(empty, 4.0F));
            renderBadge(null, composer, 0);
         } else {
            composer.b0(-503452825);
         }

         composer.p(false);
         ViewUtils.applyLayoutFlag(composer, true, empty, 8.0F, composer);
         long captionColor = to3.f;
         // The expression dirty >> 3 & 14 moves the description slot from bits 4 to 6 down to bits
         // 1 to 3. For example, 32 becomes 4.
         TextKt.b(description, null, captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, dirty >> 3 & 14, 0, 65530);
         AiAvatarVideoGenerateContentKt.spacer(composer, SizeModifiers.height(empty, 8.0F));
         Icon3 pointsRowPolicy = ThemeDefaults3.rowMeasurePolicy(rowArrangement, CompatHost.verticalBottom, composer, 48);
         int pointsRowKeyHash = Long.hashCode(composer.T);
         PersistentHashMap pointsRowLocalMap = composer.l();
         ContextElement pointsRowModifier = ModifierChain.materialize(composer, empty);
         composer.f0();
         if (composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.o0();
         }

         ColorUtilsKt.set(composer, pointsRowPolicy, setMeasurePolicy);
         ColorUtilsKt.set(composer, pointsRowLocalMap, setLocalMap);
         Strings.applyAll(pointsRowKeyHash, composer, setKeyHash, composer, nodeUpdate);
         ColorUtilsKt.set(composer, pointsRowModifier, setModifier);
         // A non-null originalPoints is drawn first with a line through it, followed by a 4.0 gap.
         if (originalPoints != null) {
            composer.b0(433472637);
            String originalText = originalPoints.toString();
            TextStyle originalStyle = typography.secondaryValueStyle;
            TextKt.b(originalText, null, captionColor, 0L, null, null, 0L, TextDecorationStyles.lineThrough, null, 0L, 0, false, 0, 0, null, originalStyle, composer, 100663296, 0, 65274);
            AiAvatarVideoGenerateContentKt.spacer(composer, SizeModifiers.width(empty, 4.0F));
         } else {
            composer.b0(428242224);
         }

         composer.p(false);
         String pointsText = String.valueOf(points);
         TextStyle valueStyle = typography.valueStyle;
         long pointsColor;
         // The current points use the primary color only when an original price is shown;
         // otherwise they use the title color.
         if (originalPoints != null) {
            composer.b0(845284185);
            pointsColor = ((ColorPalette2) composer.j(colorSchemeKey)).getPrimary();
            composer.p(false);
         } else {
            composer.b0(845284606);
            composer.p(false);
            pointsColor = titleColor;
         }

         TextKt.b(pointsText, null, pointsColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65530);
         TextKt.b(ExceptionFactory.stringAfterWidthSpacer(2.0F, R.string.sale_video_mode_points_per_second, composer, composer, empty), PaddingKt.j(empty, 0.0F, 0.0F, 0.0F, 3.0F, 7), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      RecomposeScope scope = composer.t();
      if (scope != null) {
         // The lambda stores every original argument together with the unwidened changed value.
         scope.d = new ModeItemRestartLambda(title, description, points, originalPoints, selected, recommended, onClick, modifier, changed);
      }
   }

   public static final void renderModeSection(QualityLevel currentMode, QualityLevel recommendedMode, int standardPoints, int litePoints, Function1 onSelect, ContextElement modifier, Composer composer, int changed) {
      // These getClass() calls throw NullPointerException for a null mode or callback before
      // anything is drawn.
      currentMode.getClass();
      recommendedMode.getClass();
      onSelect.getClass();
      composer.d0(1860768495);
      // Unlike renderItem, every check runs whatever changed holds, and enums are compared through
      // their ordinal. The modifier gets no slot.
      int dirty = changed | (composer.d(currentMode.ordinal()) ? 4 : 2) | (composer.d(recommendedMode.ordinal()) ? 32 : 16) | (composer.d(standardPoints) ? 256 : 128)
            | (composer.d(litePoints) ? 2048 : 1024) | (composer.h(onSelect) ? 16384 : 8192);
      // The test is false only when bit 0 is clear and bits 1, 4, 7, 10, 13 and 16 are all set.
      // Bit 16 (65536) can only come from changed, because none of the five checks above writes
      // it.
      if (composer.S(dirty & 1, (74899 & dirty) != 74898)) {
         ColumnMeasurePolicy columnPolicy = RememberHelpers.columnMeasurePolicy(ArrangementDefaults.verticalDefault, CompatHost.horizontalStart, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         PersistentHashMap localMap = composer.l();
         ContextElement columnModifier = ModifierChain.materialize(composer, modifier);
         ComposeNodeFactory2.companion.getClass();
         NodeConstructor nodeConstructor = ComposableSlots.nodeConstructor;
         composer.f0();
         if (composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.o0();
         }

         ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
         ColorUtilsKt.set(composer, columnPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocalMap = ComposableSlots.setLocalMap;
         ColorUtilsKt.set(composer, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         ComposeNodeSetter setKeyHash = ComposableSlots.setCompositeKeyHash;
         ColorUtilsKt.setKeyHash(composer, keyHashValue, setKeyHash);
         Icon2 nodeUpdate = ComposableSlots.nodeUpdate;
         ColorUtilsKt.applyUpdate(composer, nodeUpdate);
         ComposeNodeSetter setModifier = ComposableSlots.setModifier;
         ColorUtilsKt.set(composer, columnModifier, setModifier);
         String sectionTitle = NatureIconHelper.getStringResource(R.string.sale_video_mode_section, composer);
         ThemeHolder typography = MaterialTheme.a;
         TextStyle sectionStyle = typography.sectionTitleStyle;
         long titleColor = to3.e;
         int unchanged = 0;
         TextKt.b(sectionTitle, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 0, 0, 65530);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         String subtitle = ExceptionFactory.stringAfterHeightSpacer(4.0F, R.string.sale_video_mode_subtitle, composer, composer, empty);
         TextStyle captionStyle = typography.captionStyle;
         TextKt.b(subtitle, null, to3.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
         ContextElement rowModifier = IntrinsicModifiers.intrinsicHeight(ViewUtils.applyModifierPadding(empty, 8.0F, composer, empty, 1.0F), DataSource2.Max);
         // The cards are spaced 8.0 apart and top-aligned. The row modifier passes through
         // IntrinsicModifiers.intrinsicHeight with DataSource2.Max.
         Icon3 rowPolicy = ThemeDefaults3.rowMeasurePolicy(new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)), CompatHost.verticalTop, composer, 6);
         int rowKeyHash = Long.hashCode(composer.T);
         PersistentHashMap rowLocalMap = composer.l();
         ContextElement materializedRow = ModifierChain.materialize(composer, rowModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.o0();
         }

         ColorUtilsKt.set(composer, rowPolicy, setMeasurePolicy);
         ColorUtilsKt.set(composer, rowLocalMap, setLocalMap);
         Strings.applyAll(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
         ColorUtilsKt.set(composer, materializedRow, setModifier);
         if (!(1.0F > 0.0)) {
            e77.a("invalid weight; must be greater than zero");
         }

         ContextElement standardModifier = SizeModifiers.fillFraction(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F);
         String standardTitle = NatureIconHelper.getStringResource(R.string.sale_video_mode_standard_title, composer);
         String standardDesc = NatureIconHelper.getStringResource(R.string.sale_video_mode_standard_desc, composer);
         QualityLevel standard = QualityLevel.Standard;
         boolean standardSelected = currentMode == standard;
         boolean standardRecommended = recommendedMode == standard;
         // The value 16384 in onSelect's slot comes from composer.h(onSelect) returning true, or
         // from changed. In that case both click lambdas are rebuilt. Otherwise the object from
         // composer.P() is reused unless it is BufferPools.bytePool. A newly built lambda is
         // stored with composer.l0.
         int onSelectFlags = dirty & 57344;
         int standardInvalid = onSelectFlags == 16384 ? 1 : 0;
         Object standardClick = composer.P();
         AiCopyTracker emptySlot = BufferPools.bytePool;
         if (standardInvalid != 0 || standardClick == emptySlot) {
            // The byte 19 here and 20 for the Lite card are the only difference between the two
            // click lambdas.
            standardClick = new ActionInvoker2(onSelect, (byte) 19);
            composer.l0(standardClick);
         }

         // The mask dirty & 896 passes standardPoints' slot through unchanged, because it sits at
         // bits 7 to 9 in both functions. Adding 3072 fills the originalPoints slot, so renderItem
         // skips its own check on the null it receives.
         renderItem(standardTitle, standardDesc, standardPoints, null, standardSelected, standardRecommended, (Function0) standardClick, standardModifier, composer, dirty & 896 | 3072);
         if (!(1.0F > 0.0)) {
            e77.a("invalid weight; must be greater than zero");
         }

         ContextElement liteModifier = SizeModifiers.fillFraction(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F);
         String liteTitle = NatureIconHelper.getStringResource(R.string.sale_video_mode_lite_title, composer);
         String liteDesc = NatureIconHelper.getStringResource(R.string.sale_video_mode_lite_desc, composer);
         QualityLevel lite = QualityLevel.Lite;
         boolean liteSelected = currentMode == lite;
         boolean liteRecommended = recommendedMode == lite;
         // the lite item shows the standard points as its original price
         Integer originalPoints = standardPoints;
         int liteInvalid = onSelectFlags == 16384 ? 1 : unchanged;
         Object liteClick = composer.P();
         if (liteInvalid != 0 || liteClick == emptySlot) {
            liteClick = new ActionInvoker2(onSelect, (byte) 20);
            composer.l0(liteClick);
         }

         // The expression dirty >> 3 & 896 moves litePoints from bits 10 to 12 into renderItem's
         // points slot. The expression dirty << 3 & 7168 moves standardPoints from bits 7 to 9
         // into the originalPoints slot. For example, a standardPoints slot of 256 becomes 2048.
         renderItem(liteTitle, liteDesc, litePoints, originalPoints, liteSelected, liteRecommended, (Function0) liteClick, liteModifier, composer, dirty >> 3 & 896 | dirty << 3 & 7168);
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      RecomposeScope scope = composer.t();
      if (scope != null) {
         // The lambda stores the original arguments and the unwidened changed value.
         scope.d = new ViewportUpdateAction(currentMode, recommendedMode, standardPoints, litePoints, onSelect, modifier, changed);
      }
   }

   // Cipher mode 2 decrypts
   public static byte[] decrypt(String iv, String key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // The key bytes come from String.getBytes() in the platform default charset. AES accepts
      // only 16, 24 or 32 of them; any other length makes init throw InvalidKeyException.
      SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      // The IV must also encode to exactly 16 bytes, or init throws
      // InvalidAlgorithmParameterException. A wrong key or altered data typically surfaces as
      // BadPaddingException from doFinal.
      cipher.init(2, keySpec, new IvParameterSpec(iv.getBytes()));
      return cipher.doFinal(data);
   }

   // Cipher mode 1 encrypts
   public static byte[] encrypt(String iv, String key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      // PKCS5 padding always adds 1 to 16 bytes, so 20 input bytes become 32 and 16 input bytes
      // also become 32. Each call builds its own Cipher, so calls share no cipher state.
      cipher.init(1, keySpec, new IvParameterSpec(iv.getBytes()));
      return cipher.doFinal(data);
   }

   // Reads a completed future, retrying on interruption and restoring the interrupt flag afterwards.
   public static Object getUninterruptibly(ListenableFuture future) throws ExecutionException {
      // Only a future that already reports done is read. Otherwise Logger3.fail receives a
      // formatted message, and null is returned if that call comes back.
      if (future.isDone()) {
         boolean interrupted = false;
         while (true) {
            Object result;
            try {
               result = future.get();
            } catch (InterruptedException e) {
               // The interruption is only remembered, and get() is tried again on the next pass.
               interrupted = true;
               continue;
            } catch (Throwable e) {
               // Any other failure, such as ExecutionException, is rethrown after the interrupt
               // flag has been restored.
               if (interrupted) {
                  Thread.currentThread().interrupt();
               }

               throw e;
            }

            if (interrupted) {
               Thread.currentThread().interrupt();
            }

            return result;
         }
      }

      Logger3.fail(MessageFormatter.format("Future was expected to be done: %s", future));
      return null;
   }
}
