/*
 * Compose screens and helpers for a user-center settings area: a scaffold that holds the current
 * page, a push-notification settings list with a confirmation before disabling, permission rows
 * that open permission dialogs, a storage-clearing screen, a phone-binding form, a bound-number
 * view and sign-out prompts. Each composable folds argument checks into a dirty bitmask and runs
 * its body only when composer.S(...) returns true, calling composer.V() otherwise. Callbacks and
 * MutableValue states are built only when composer.P() returns ComposerEmpty.a, and are then
 * handed to composer.l0. Each composer.f0() is paired with a later composer.p(true), and every
 * composable ends by storing a lambda that captures its arguments in the restart scope. Plain
 * helpers pack corner radii into a RoundRect, test a RoundRect for uniform corners, turn a
 * RequestData into a Flow and build a permission dialog.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.util.Constant$Key;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Every member is static, so no state lives in this class; anything shared between composables is
 * a MutableValue created inside a method and passed to the lambdas that need it.
 */
public abstract class UserCenterComposables {
   /**
    * Shows one clickable list item at the top of a centered column and passes onBack, wrapped, to
    * BackHandlerEffect.a. Only modifier adds a bit to dirty (4 when composer.f(modifier) is true,
    * 2 otherwise); onClick and onBack add none. Their ActionWrapper objects are built only when
    * the slot read returns ComposerEmpty.a.
    */
   public static final void SingleEntryScreen(int changed, Composer composer, Modifier modifier, Function0 onClick, Function0 onBack) {
      composer.d0(-1070294923);
      // Worked example: changed = 0 with composer.f returning false gives dirty = 2, and 2 & 0x93
      // = 2, which is not 146, so true goes to composer.S. With mask 0x93, the result equals 146
      // (0x92) only when bits 2, 16 and 128 are all set and bit 1 is clear.
      int dirty = (composer.f(modifier) ? 4 : 2) | changed;
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         Object backValue = composer.P();
         EmptyMarker empty = ComposerEmpty.a;
         // Slot reads must keep this order on every pass: back wrapper, then the click wrapper at
         // the next composer.P() call.
         if (backValue == empty) {
            backValue = new ActionWrapper(onBack, (byte) 3);
            composer.l0(backValue);
         }
         BackHandlerEffect.a(false, (Function0) backValue, composer, 0, 1);
         HorizontalAlignment centerHorizontally = Alignments.o;
         MeasurePolicy columnPolicy = ColumnKt.a(ArrangementDefaults.c, centerHorizontally, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         Modifier materialized = ComposedModifierKt.e(composer, modifier);
         NodeFactory factory = ComposeNodeSetters.b;
         // composer.f0() opens the column. composer.k(factory) runs when the composer.S field is
         // true and composer.o0() runs otherwise. The five Updater calls then pass the column
         // policy, the local map, the key hash, the init action and the materialized modifier, in
         // that order. composer.p(true) closes the column at the end of the branch.
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, columnPolicy, ComposeNodeSetters.g);
         Updater.j(composer, localMap, ComposeNodeSetters.f);
         Updater.f(composer, hashCode, ComposeNodeSetters.j);
         Updater.i(composer, ComposeNodeSetters.k);
         Updater.j(composer, materialized, ComposeNodeSetters.d);
         Object clickValue = composer.P();
         if (clickValue == empty) {
            clickValue = new ActionWrapper(onClick, (byte) 4);
            composer.l0(clickValue);
         }
         Function0 onItemClick = (Function0) clickValue;
         // The item's two content slots are the fixed values LifecycleViewUtilsKt.q and
         // LifecycleViewUtilsKt.r, so no text on this screen comes from the arguments; only the
         // click target comes from onClick.
         ListItemKt.a(ClickableKt.b(BaseModifier.a, false, null, onItemClick, 15), false, LifecycleViewUtilsKt.q, LifecycleViewUtilsKt.r, composer, 1769472, 30);
         composer.p(true);
      } else {
         composer.V();
      }

      // This runs whether or not the body was skipped. When composer.t() returns a scope, its d
      // field gets a lambda that captures modifier, onClick, onBack and the caller's changed value
      // (not dirty).
      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new ModifierActionsRestartLambda(modifier, onClick, onBack, changed, (byte) 7);
      }
   }

   /**
    * Puts content inside a box whose modifier is rotated by a float from an infinite transition
    * running from 0 to 360. No argument check is folded into changed, so the skip test uses the
    * caller's bits alone: changed = 0 gives 0 & 0x13 = 0, which is not 18, and true goes to
    * composer.S.
    */
   public static final void RotatingBox(Modifier modifier, ComposableContent content, Composer composer, int changed) {
      composer.d0(-252976035);
      if (composer.S(changed & 1, (changed & 0x13) != 18)) {
         // Spins the content endlessly, one full turn every two seconds
         Modifier rotated = RotateKt.l(modifier,
               ((Number) InfiniteTransitionKt.c(InfiniteTransitionKt.e("", composer, 0), 0.0F, 360.0F,
                     AnimationSpecKt.c(AnimationSpecKt.f(2000, 0, EasingKt.c, 2), null, 6), "", composer,
                     29112, 0).getValue()).floatValue());
         // The rotation is applied to the box's own modifier, so whatever content draws inside the
         // box turns with it.
         BoxMeasurePolicy boxPolicy = BoxKt.c(Alignments.b, false);
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         Modifier materialized = ComposedModifierKt.e(composer, rotated);
         NodeFactory factory = ComposeNodeSetters.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, boxPolicy, ComposeNodeSetters.g);
         Updater.j(composer, localMap, ComposeNodeSetters.f);
         Updater.f(composer, hashCode, ComposeNodeSetters.j);
         Updater.i(composer, ComposeNodeSetters.k);
         Updater.j(composer, materialized, ComposeNodeSetters.d);
         // content is invoked only after the box's node setters have run, which places it inside
         // the rotated box.
         ComposeOutlines.invokeContent(6, content, composer, true);
      } else {
         composer.V();
      }

      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new ModifierContentRestartLambda(modifier, content, changed, (byte) 5);
      }
   }

   /**
    * Screen that loads the project storage size and offers to clear it. Three states are created
    * on the first pass: projectsState (empty list), sizeState (null) and clearingState (false).
    * ProjectSizeLoader receives projectsState and sizeState and is passed to EffectsKt.d with
    * Unit. ClearStorageAction receives all three states, the scope and the activity. The confirm
    * button wraps ClearStorageAction in a ReceiverActionLambda together with the FragmentManager.
    */
   public static final void ClearStorageScreen(int changed, Composer composer, Modifier modifier, Function0 onBack) {
      composer.d0(-1390240706);
      // Same scheme as SingleEntryScreen, with mask 0x13 and target 18. For example, changed = 0
      // with composer.f(modifier) false gives dirty = 2; 2 & 0x13 = 2, which is not 18, so the
      // body runs.
      int dirty = changed | (composer.f(modifier) ? 4 : 2);
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         Object backValue = composer.P();
         EmptyMarker empty = ComposerEmpty.a;
         if (backValue == empty) {
            backValue = new ActionWrapper(onBack, (byte) 5);
            composer.l0(backValue);
         }
         BackHandlerEffect.a(false, (Function0) backValue, composer, 0, 1);
         Object projectsValue = composer.P();
         if (projectsValue == empty) {
            // ProjectSizeLoader and ClearStorageAction both receive this one MutableValue. Sharing
            // it is how the project list moves between loading and clearing.
            projectsValue = androidx.compose.runtime.e.e(CollectionsKt.emptyList());
            composer.l0(projectsValue);
         }
         MutableValue projectsState = (MutableValue) projectsValue;
         Object sizeValue = composer.P();
         if (sizeValue == empty) {
            // null means no size is known yet. In that state the card shows RotatingBox instead of
            // the size text, and hasSize below stays false.
            sizeValue = androidx.compose.runtime.e.e(null);
            composer.l0(sizeValue);
         }
         MutableValue sizeState = (MutableValue) sizeValue;
         Object clearingValue = composer.P();
         if (clearingValue == empty) {
            // Starts false. Within this method only ClearStorageAction receives it, and the dialog
            // at the end of the branch is shown while it reads true.
            clearingValue = androidx.compose.runtime.e.e(Boolean.FALSE);
            composer.l0(clearingValue);
         }
         MutableValue clearingState = (MutableValue) clearingValue;
         // Precondition: the current Context must be an AppCompatActivity. The unchecked cast
         // throws ClassCastException for any other Context, before anything is drawn.
         FragmentActivity activity = (AppCompatActivity) composer.j(AndroidCompositionLocals_androidKt.b);
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Object scopeValue = composer.P();
         if (scopeValue == empty) {
            // The scope is created once and later handed to ClearStorageAction. Because it is also
            // an input to clearChanged, a different scope object would rebuild onClear.
            scopeValue = EffectsKt.i(EmptyCoroutineContext.INSTANCE, composer);
            composer.l0(scopeValue);
         }
         CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
         Object loaderValue = composer.P();
         if (loaderValue == empty) {
            loaderValue = new ProjectSizeLoader(projectsState, sizeState, null);
            composer.l0(loaderValue);
         }
         // Unit.INSTANCE is the same object on every pass, and the loader object is built only
         // once, so the same pair reaches EffectsKt.d each time.
         EffectsKt.d(composer, Unit.INSTANCE, (Function2) loaderValue);
         // Bitwise | instead of || makes both composer.h calls run on every pass. With ||, the
         // activity check would be skipped whenever the scope check returned true.
         boolean clearChanged = composer.h(coroutineScope) | composer.h(activity);
         Object clearValue = composer.P();
         if (clearChanged || clearValue == empty) {
            clearValue = new ClearStorageAction((byte) 16, coroutineScope, clearingState, projectsState, sizeState, activity);
            composer.l0(clearValue);
         }
         Function0 onClear = (Function0) clearValue;
         // Outer column: the caller's modifier plus SizeKt.c, the screen background colour with a
         // rectangle shape, and 16 units passed through PaddingKt.h.
         Modifier screenModifier = PaddingKt.h(16.0F, 0.0F, 2, BackgroundKt.c(modifier.i(SizeKt.c), AppColors.screenBackground, RectangleShapeKt.a));
         HorizontalAlignment start = Alignments.n;
         VerticalArrangement top = ArrangementDefaults.c;
         MeasurePolicy columnPolicy = ColumnKt.a(top, start, composer, 0);
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         Modifier materialized = ComposedModifierKt.e(composer, screenModifier);
         NodeFactory factory = ComposeNodeSetters.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         NodeSetter setMeasurePolicy = ComposeNodeSetters.g;
         Updater.j(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = ComposeNodeSetters.f;
         Updater.j(composer, localMap, setLocalMap);
         Integer boxedHashCode = hashCode;
         NodeSetter setKeyHash = ComposeNodeSetters.j;
         Updater.f(composer, boxedHashCode, setKeyHash);
         NodeAction nodeInit = ComposeNodeSetters.k;
         Updater.i(composer, nodeInit);
         NodeSetter setModifier = ComposeNodeSetters.d;
         Updater.j(composer, materialized, setModifier);
         BaseModifier base = BaseModifier.a;
         // Card: a full-width box with 12 units of top padding, a dark background with 8-unit
         // rounded corners and 16 units of inner padding. It nests a column, then a row, then a
         // text column beside the spacer and the button.
         Modifier cardModifier = PaddingKt.f(BackgroundKt.c(PaddingKt.j(SizeKt.d(base, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), ColorScheme.dark, RoundedCornerShapeKt.b(8.0F)), 16.0F);
         BoxMeasurePolicy boxPolicy = BoxKt.c(Alignments.b, false);
         int cardHashCode = Long.hashCode(composer.T);
         CompositionLocalMap cardLocalMap = composer.l();
         Modifier cardMaterialized = ComposedModifierKt.e(composer, cardModifier);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, boxPolicy, setMeasurePolicy);
         Updater.j(composer, cardLocalMap, setLocalMap);
         // LayoutOutlines.setKeyHash receives the same key-hash setter and init action that
         // Updater.f and Updater.i receive for the outer column. The same pattern repeats for each
         // nested node below.
         LayoutOutlines.setKeyHash(cardHashCode, composer, setKeyHash, composer, nodeInit);
         Updater.j(composer, cardMaterialized, setModifier);
         MeasurePolicy cardColumnPolicy = ColumnKt.a(top, start, composer, 0);
         int cardColumnHashCode = Long.hashCode(composer.T);
         CompositionLocalMap cardColumnLocalMap = composer.l();
         Modifier cardColumnMaterialized = ComposedModifierKt.e(composer, base);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, cardColumnPolicy, setMeasurePolicy);
         Updater.j(composer, cardColumnLocalMap, setLocalMap);
         LayoutOutlines.setKeyHash(cardColumnHashCode, composer, setKeyHash, composer, nodeInit);
         Updater.j(composer, cardColumnMaterialized, setModifier);
         VerticalAlignment centerVertically = Alignments.l;
         RowMeasurePolicy rowPolicy = RowKt.a(ArrangementDefaults.a, centerVertically, composer, 48);
         int rowHashCode = Long.hashCode(composer.T);
         CompositionLocalMap rowLocalMap = composer.l();
         Modifier rowMaterialized = ComposedModifierKt.e(composer, base);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, rowPolicy, setMeasurePolicy);
         Updater.j(composer, rowLocalMap, setLocalMap);
         LayoutOutlines.setKeyHash(rowHashCode, composer, setKeyHash, composer, nodeInit);
         Updater.j(composer, rowMaterialized, setModifier);
         MeasurePolicy textColumnPolicy = ColumnKt.a(top, start, composer, 0);
         int textColumnHashCode = Long.hashCode(composer.T);
         CompositionLocalMap textColumnLocalMap = composer.l();
         Modifier textColumnMaterialized = ComposedModifierKt.e(composer, base);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, textColumnPolicy, setMeasurePolicy);
         Updater.j(composer, textColumnLocalMap, setLocalMap);
         LayoutOutlines.setKeyHash(textColumnHashCode, composer, setKeyHash, composer, nodeInit);
         Updater.j(composer, textColumnMaterialized, setModifier);
         String title = StringResourcesKt.c(R.string.clear_storage_title_all_project_video, composer);
         FontWeight bold = FontWeight.j;
         long titleSize = TextSizes.c(14);
         long textColor = AppColors.textPrimary;
         TextKt.b(title, null, textColor, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
         // Each branch opens its own composer.b0 group and closes it with composer.p(false), so
         // the size text and the spinner never share a group. A known size is shown at text size
         // 24. Otherwise RotatingBox spins LifecycleViewUtilsKt.u with 8 units of top padding.
         if ((Long) sizeState.getValue() != null) {
            composer.b0(-1965083937);
            Long size = (Long) sizeState.getValue();
            // sizeState is read again here, and SizeFormatter.formatSize receives the boxed Long
            // from that second read.
            TextKt.b(SizeFormatter.formatSize(size), null, textColor, TextSizes.c(24), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                  199680, 0, 131026);
            composer.p(false);
         } else {
            composer.b0(-1964740240);
            RotatingBox(PaddingKt.j(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), LifecycleViewUtilsKt.u, composer, 54);
            composer.p(false);
         }
         // This closes the text column. The p(true) at 281 closes the row, and the three at 286 to
         // 288 close the card column, the card box and the outer column. Together they match the
         // five composer.f0() calls in this method.
         composer.p(true);
         // RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE) evaluates to 1.0, so the spacer gets
         // weight 1. It takes the row's spare width and pushes the button to the row's end.
         SpacerKt.e(composer, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
         boolean hasSize;
         // Worked cases: a null size gives false, 0L gives false and 1048576L gives true. An
         // unknown or empty size therefore leaves the clear button disabled.
         if ((Long) sizeState.getValue() != null) {
            Long size = (Long) sizeState.getValue();
            if (size > 0L) {
               hasSize = true;
            } else {
               hasSize = false;
            }
         } else {
            hasSize = false;
         }
         RoundedCornerShape shape = RoundedCornerShapeKt.a();
         // The button content gets 24 units of padding left and right and 8 units top and bottom.
         PaddingValues contentPadding = new PaddingValues(24.0F, 8.0F, 24.0F, 8.0F);
         PaddingValues defaultPadding = ButtonDefaults.a;
         ButtonElevation elevation = ButtonDefaults.b(6, 30, composer);
         // The button colours take their enabled colour from the MaterialColors local and their
         // disabled colour from AppColors.buttonDisabled; the disabled colour shows whenever
         // hasSize is false.
         ButtonColors colors = ButtonDefaults.a(((MaterialColors) composer.j(MaterialColorsKt.a)).e(), 0L, AppColors.buttonDisabled, 0L, composer, 0, 10);
         // onClear is checked with composer.f and the FragmentManager with composer.h. A change in
         // either one rebuilds the ReceiverActionLambda. onClear itself is rebuilt when the scope
         // or the activity changes.
         boolean confirmChanged = composer.f(onClear) | composer.h(supportFragmentManager);
         Object confirmValue = composer.P();
         if (confirmChanged || confirmValue == empty) {
            confirmValue = new ReceiverActionLambda(supportFragmentManager, onClear, (byte) 17);
            composer.l0(confirmValue);
         }
         // hasSize is the button's enabled flag, and the ReceiverActionLambda holding the
         // FragmentManager and onClear is its click action.
         ButtonKt.a((Function0) confirmValue, null, hasSize, elevation, shape, null, colors, contentPadding, LifecycleViewUtilsKt.v, composer, 905969664, 74);
         composer.p(true);
         // The message sits below the card, with 8 units of top padding and the secondary text
         // colour.
         Modifier messageModifier = PaddingKt.j(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
         String message = StringResourcesKt.c(R.string.clear_storage_message_all_project_video, composer);
         long messageSize = TextSizes.c(14);
         TextKt.b(message, messageModifier, AppColors.textSecondary, messageSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
         composer.p(true);
         composer.p(true);
         composer.p(true);
         // While clearingState reads true, a dialog shows the fixed content
         // LifecycleViewUtilsKt.x. Its dismiss callback is an EmptyAction built once. The else
         // branch opens an empty group, and the composer.p(false) after the if/else closes
         // whichever group was opened.
         if ((Boolean) clearingState.getValue()) {
            composer.b0(-285866211);
            Object dismissValue = composer.P();
            if (dismissValue == empty) {
               dismissValue = new EmptyAction((byte) 24);
               composer.l0(dismissValue);
            }
            androidx.compose.ui.window.a.a((Function0) dismissValue, new DialogProperties(4, false, false), LifecycleViewUtilsKt.x, composer, 438, 0);
         } else {
            composer.b0(-329325948);
         }
         composer.p(false);
      } else {
         composer.V();
      }

      // The restart lambda is an IndexedRestartLambda with selector 18. PermissionsScreen uses the
      // same class with selectors 19 and 20, so each selector has to stay distinct.
      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new IndexedRestartLambda((byte) 18, changed, modifier, onBack);
      }
   }

   /**
    * Top-level scaffold. One pageState, starting at UserCenterPage.Settings, is passed to both
    * TopBarContent and ScreenContent, so the top bar and the body read and write the same page.
    * settings and the context reach only the body; the back dispatcher reaches only the top bar.
    */
   public static final void UserCenterScaffold(Settings settings, Composer composer, int changed) {
      composer.d0(1817973489);
      int dirty;
      // settings adds its bit (4 when composer.h is true, 2 otherwise) only when bits 2 and 4 of
      // changed are both clear. Otherwise changed is used as it is.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.h(settings) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // With mask 3 and target 2, dirty = 2 passes false as the second argument of composer.S,
      // while dirty = 4 or dirty = 6 passes true.
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         BackDispatcherOwner owner = BackDispatcherOwnerKt.a(composer);
         // dispatcher is null when BackDispatcherOwnerKt.a returns no owner. TopBarContent
         // receives the null unchanged, so it has to cope with a missing dispatcher.
         BackDispatcher dispatcher = owner != null ? owner.getOnBackPressedDispatcher() : null;
         Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
         Object pageValue = composer.P();
         if (pageValue == ComposerEmpty.a) {
            pageValue = androidx.compose.runtime.e.e(UserCenterPage.Settings);
            composer.l0(pageValue);
         }
         MutableValue pageState = (MutableValue) pageValue;
         long background = ColorScheme.dark;
         // The top bar and the body are wrapped by ComposableLambdas.g with separate numeric keys.
         // ColorScheme.dark is the background, passed in the slot after three 0L colour arguments.
         ScaffoldKt.a(null, null, ComposableLambdas.g(-1383936372, new TopBarContent(pageState, dispatcher, (byte) 22), composer), null, null, null, 0, false, null, 0.0F,
               0L, 0L, 0L, background, 0L, ComposableLambdas.g(731156595, new ScreenContent(settings, context, pageState, (byte) 19), composer), composer, 384, 12779520,
               98299);
      } else {
         composer.V();
      }

      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new ObjectRestartLambda(settings, changed, (byte) 1);
      }
   }

   /**
    * Full-screen confirmation drawn over a dark scrim at 50% alpha. The title and message are
    * centered at the top, a weighted spacer follows, and a full-width, 48-unit-high confirm button
    * sits at the bottom. onCancel goes, wrapped, to BackHandlerEffect.a, and onConfirm goes,
    * wrapped, to the button. No argument bits are added, so the skip test uses changed alone.
    */
   public static final void SignOutConfirmDialog(Function0 onConfirm, Function0 onCancel, Composer composer, int changed) {
      composer.d0(1579340802);
      if (composer.S(changed & 1, (changed & 0x13) != 18)) {
         Object backValue = composer.P();
         EmptyMarker empty = ComposerEmpty.a;
         if (backValue == empty) {
            backValue = new ActionWrapper(onCancel, (byte) 8);
            composer.l0(backValue);
         }
         BackHandlerEffect.a(false, (Function0) backValue, composer, 0, 1);
         Modifier scrim = BackgroundKt.c(SizeKt.c, ColorScheme.withAlpha(ColorScheme.dark, 0.5F), RectangleShapeKt.a);
         // Horizontal padding comes from the margin_large dimension resource and is applied
         // outside the scrim background.
         Modifier screenModifier = PaddingKt.h(DimensKt.b(R.dimen.margin_large, composer), 0.0F, 2, scrim);
         MeasurePolicy columnPolicy = ColumnKt.a(ArrangementDefaults.c, Alignments.n, composer, 0);
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         Modifier materialized = ComposedModifierKt.e(composer, screenModifier);
         NodeFactory factory = ComposeNodeSetters.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, columnPolicy, ComposeNodeSetters.g);
         Updater.j(composer, localMap, ComposeNodeSetters.f);
         Updater.f(composer, hashCode, ComposeNodeSetters.j);
         Updater.i(composer, ComposeNodeSetters.k);
         Updater.j(composer, materialized, ComposeNodeSetters.d);
         HorizontalAlignment centerHorizontally = Alignments.o;
         // The title is centered horizontally with HorizontalAlignElement and gets top padding
         // from margin_large. The message below gets margin_medium instead.
         Modifier titleModifier = PaddingKt.j(new HorizontalAlignElement(centerHorizontally), 0.0F, DimensKt.b(R.dimen.margin_large, composer), 0.0F, 0.0F, 13);
         String title = StringResourcesKt.c(R.string.user_center_settings_sign_out_confirm_title, composer);
         ProvidableCompositionLocal typographyLocal = TypographyKt.b;
         TextStyle titleStyle = ((Typography) composer.j(typographyLocal)).f;
         TextKt.b(title, titleModifier, ColorScheme.light, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65528);
         Modifier messageModifier = PaddingKt.j(new HorizontalAlignElement(centerHorizontally), 0.0F, DimensKt.b(R.dimen.margin_medium, composer), 0.0F, 0.0F, 13);
         String message = StringResourcesKt.c(R.string.user_center_settings_sign_out_confirm_message, composer);
         TextStyle messageStyle = ((Typography) composer.j(typographyLocal)).i;
         TextKt.b(message, messageModifier, ColorScheme.lightSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 384, 0, 65528);
         // The weight evaluates to 1.0, as in ClearStorageScreen. The spacer fills the leftover
         // height, which pushes the button to the bottom of the column.
         SpacerKt.e(composer, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
         RoundedCornerShape shape = RoundedCornerShapeKt.a();
         // The button is full width, has horizontal and vertical padding from margin_huge and
         // margin_medium, is 48 units high and is centered horizontally.
         Modifier buttonModifier = SizeKt.f(PaddingKt.g(SizeKt.d(BaseModifier.a, 1.0F), DimensKt.b(R.dimen.margin_huge, composer), DimensKt.b(R.dimen.margin_medium, composer)),
               48.0F).i(new HorizontalAlignElement(centerHorizontally));
         PaddingValues defaultPadding = ButtonDefaults.a;
         ButtonColors colors = ButtonDefaults.a(AppColors.buttonPrimary, 0L, 0L, 0L, composer, 0, 14);
         Object confirmValue = composer.P();
         // Like the back wrapper, this wrapper is built only when the slot is empty. A later
         // onConfirm argument is passed to the restart lambda, but it does not rebuild the
         // wrapper.
         if (confirmValue == empty) {
            confirmValue = new ActionWrapper(onConfirm, (byte) 9);
            composer.l0(confirmValue);
         }
         ButtonKt.a((Function0) confirmValue, buttonModifier, false, null, shape, null, colors, null, LifecycleViewUtilsKt.s, composer, 805306368, 348);
         composer.p(true);
      } else {
         composer.V();
      }

      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new ActionPairLambda(onConfirm, onCancel, changed, (byte) 16);
      }
   }

   /**
    * Sign-out prompt for one account. The back handler is registered even when account is null,
    * but in that case only an empty group is opened and closed and nothing else is drawn. For a
    * non-null account, a click-swallowing scrim holds an image, a title, a message that includes
    * account, and a full-width sign-out button.
    */
   public static final void SignOutPrompt(String account, Function0 onSignOut, Function0 onBack, Composer composer, int changed) {
      composer.d0(-2013804105);
      // account is checked with composer.f (4 or 2) and onSignOut with composer.h (32 or 16);
      // onBack adds no bit. For example, changed = 0 with both checks true gives dirty = 36.
      int dirty = changed | (composer.f(account) ? 4 : 2) | (composer.h(onSignOut) ? 32 : 16);
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         Object backValue = composer.P();
         EmptyMarker empty = ComposerEmpty.a;
         if (backValue == empty) {
            backValue = new ActionWrapper(onBack, (byte) 10);
            composer.l0(backValue);
         }
         BackHandlerEffect.a(false, (Function0) backValue, composer, 0, 1);
         // A null account adds no content. It is still captured by the restart lambda below.
         if (account == null) {
            composer.b0(-1134612451);
            composer.p(false);
         } else {
            composer.b0(-1134612450);
            Modifier scrim = BackgroundKt.c(SizeKt.c, ColorScheme.withAlpha(ColorScheme.dark, 0.5F), RectangleShapeKt.a);
            Object blockValue = composer.P();
            if (blockValue == empty) {
               blockValue = new EmptyAction((byte) 25);
               composer.l0(blockValue);
            }
            // Swallows clicks so they do not reach the screen underneath
            Modifier clickBlocker = ClickableKt.b(scrim, false, null, (Function0) blockValue, 15);
            HorizontalAlignment start = Alignments.n;
            VerticalArrangement top = ArrangementDefaults.c;
            MeasurePolicy columnPolicy = ColumnKt.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = ComposedModifierKt.e(composer, clickBlocker);
            NodeFactory factory = ComposeNodeSetters.b;
            composer.f0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.o0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.g;
            Updater.j(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.f;
            Updater.j(composer, localMap, setLocalMap);
            Integer boxedHashCode = hashCode;
            NodeSetter setKeyHash = ComposeNodeSetters.j;
            Updater.f(composer, boxedHashCode, setKeyHash);
            NodeAction nodeInit = ComposeNodeSetters.k;
            Updater.i(composer, nodeInit);
            NodeSetter setModifier = ComposeNodeSetters.d;
            Updater.j(composer, materialized, setModifier);
            BaseModifier base = BaseModifier.a;
            // Content column: 32 units of horizontal padding, full width, passed through SizeKt.t
            // with 3 and centered horizontally.
            Modifier contentModifier = SizeKt.t(SizeKt.d(PaddingKt.h(32.0F, 0.0F, 2, base), 1.0F), 3);
            HorizontalAlignment centerHorizontally = Alignments.o;
            Modifier centered = contentModifier.i(new HorizontalAlignElement(centerHorizontally));
            MeasurePolicy contentPolicy = ColumnKt.a(top, start, composer, 0);
            int contentHashCode = Long.hashCode(composer.T);
            CompositionLocalMap contentLocalMap = composer.l();
            Modifier contentMaterialized = ComposedModifierKt.e(composer, centered);
            composer.f0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.o0();
            }
            Updater.j(composer, contentPolicy, setMeasurePolicy);
            Updater.j(composer, contentLocalMap, setLocalMap);
            LayoutOutlines.setKeyHash(contentHashCode, composer, setKeyHash, composer, nodeInit);
            Updater.j(composer, contentMaterialized, setModifier);
            // The image is 96 units in size, centered, with 24 units of top padding, and is loaded
            // from the img_user_sign_out_confirm drawable.
            ImageKt.b(ImageResources.j(R.drawable.img_user_sign_out_confirm, 6, composer), null,
                  PaddingKt.j(SizeKt.n(base, 96.0F).i(new HorizontalAlignElement(centerHorizontally)), 0.0F, 24.0F, 0.0F, 0.0F, 13), null, null, 0.0F, null, composer,
                  56, 120);
            String title = StringResourcesKt.c(R.string.user_center_settings_sign_out_title, composer);
            long titleSize = TextSizes.c(16);
            FontWeight titleWeight = FontWeight.h;
            long titleColor = ColorScheme.light;
            TextKt.b(title, PaddingKt.j(new HorizontalAlignElement(centerHorizontally), 0.0F, 24.0F, 0.0F, 0.0F, 13), titleColor, titleSize, titleWeight, null, 0L, null,
                  new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
            // account is the only format argument passed with the message resource, so the
            // formatted text depends on it.
            String message = StringResourcesKt.d(R.string.user_center_settings_sign_out_message, new Object[]{account}, composer);
            long messageSize = TextSizes.c(14);
            FontWeight messageWeight = FontWeight.g;
            long messageColor = ColorScheme.lightSecondary;
            TextKt.b(message, PaddingKt.j(new HorizontalAlignElement(centerHorizontally), 0.0F, 8.0F, 0.0F, 0.0F, 13), messageColor, messageSize, messageWeight, null, 0L, null,
                  new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
            RoundedCornerShape shape = RoundedCornerShapeKt.a();
            PaddingValues defaultPadding = ButtonDefaults.a;
            ButtonColors colors = ButtonDefaults.a(AppColors.buttonPrimary, 0L, 0L, 0L, composer, 0, 14);
            Modifier buttonModifier = SizeKt.f(PaddingKt.g(SizeKt.d(base, 1.0F), 32.0F, 24.0F), 48.0F);
            // The mask 0x70 covers bits 16, 32 and 64. The result equals 32 when
            // composer.h(onSignOut) returned true and changed put nothing else in those bits. With
            // changed = 0 and a true check this gives 32, and a new ActionWrapper is built; with
            // changed = 16 it would be 48 and false.
            boolean signOutChanged = (dirty & 0x70) == 32;
            Object signOutValue = composer.P();
            if (signOutChanged || signOutValue == empty) {
               signOutValue = new ActionWrapper(onSignOut, (byte) 11);
               composer.l0(signOutValue);
            }
            ButtonKt.a((Function0) signOutValue, buttonModifier, false, null, shape, null, colors, null, LifecycleViewUtilsKt.t, composer, 805306416, 348);
            // The two p(true) calls close the content column and then the scrim column. The
            // p(false) closes the group opened by composer.b0 for the non-null branch.
            composer.p(true);
            composer.p(true);
            composer.p(false);
         }
      } else {
         composer.V();
      }

      // The lambda captures account, onSignOut, onBack and the original changed value.
      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new TextActionsRestartLambda(account, onSignOut, onBack, changed, (byte) 3);
      }
   }

   /**
    * Alert dialog with two callbacks; within this file only PushNotificationSwitch shows it.
    * onDismiss, wrapped once, becomes the dismiss callback. The button content gets an
    * ActionPairLambda built with onDismiss first and onConfirm second, the reverse of the restart
    * lambda's order. Keep each order with its selector byte when editing. The title and text slots
    * are the fixed LifecycleViewUtilsKt.l and LifecycleViewUtilsKt.m.
    */
   public static final void ConfirmDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
      composer.d0(-24854978);
      // Only onConfirm adds a bit (4 or 2). onDismiss reaches the wrapper only on the first pass.
      int dirty = changed | (composer.h(onConfirm) ? 4 : 2);
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         DialogProperties properties = new DialogProperties(5, false, false);
         Object dismissValue = composer.P();
         if (dismissValue == ComposerEmpty.a) {
            dismissValue = new ActionWrapper(onDismiss, (byte) 12);
            composer.l0(dismissValue);
         }
         AlertDialogKt.a((Function0) dismissValue, ComposableLambdas.g(1732737158, new ActionPairLambda(onDismiss, onConfirm, (byte) 17), composer), null,
               LifecycleViewUtilsKt.l, LifecycleViewUtilsKt.m, null, 0L, 0L, properties, composer, 100690992, 228);
      } else {
         composer.V();
      }

      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new ActionPairLambda(onConfirm, onDismiss, changed, (byte) 18);
      }
   }

   /**
    * Lists four permission rows (camera, microphone, storage and other). Each row shows the same
    * change label and has an ActivityAction bound to the activity, with selector bytes 12 to 15.
    * The Context is checked with instanceof. When it is not an AppCompatActivity, the method
    * stores its restart lambda with selector 19 and returns before adding any back handler or
    * layout.
    */
   public static final void PermissionsScreen(int changed, Composer composer, Modifier modifier, Function0 onBack) {
      Integer changeLabel = R.string.user_center_settings_permissions_change;
      composer.d0(-1200875496);
      int dirty = (composer.f(modifier) ? 4 : 2) | changed;
      RecomposeScopeImpl restartScope;
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         Object contextValue = composer.j(AndroidCompositionLocals_androidKt.b);
         AppCompatActivity activity;
         if (contextValue instanceof AppCompatActivity) {
            activity = (AppCompatActivity) contextValue;
         } else {
            activity = null;
         }
         // This early return skips the column, so no f0/p pair is opened on this path. The restart
         // lambda is still stored, so the screen can be called again with the same arguments.
         if (activity == null) {
            restartScope = composer.t();
            if (restartScope != null) {
               restartScope.d = new IndexedRestartLambda((byte) 19, changed, modifier, onBack);
            }
            return;
         }
         Object backValue = composer.P();
         EmptyMarker empty = ComposerEmpty.a;
         if (backValue == empty) {
            backValue = new ActionWrapper(onBack, (byte) 6);
            composer.l0(backValue);
         }
         BackHandlerEffect.a(false, (Function0) backValue, composer, 0, 1);
         HorizontalAlignment centerHorizontally = Alignments.o;
         MeasurePolicy columnPolicy = ColumnKt.a(ArrangementDefaults.c, centerHorizontally, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         Modifier materialized = ComposedModifierKt.e(composer, modifier);
         NodeFactory factory = ComposeNodeSetters.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, columnPolicy, ComposeNodeSetters.g);
         Updater.j(composer, localMap, ComposeNodeSetters.f);
         Updater.f(composer, hashCode, ComposeNodeSetters.j);
         Updater.i(composer, ComposeNodeSetters.k);
         Updater.j(composer, materialized, ComposeNodeSetters.d);
         // Each row gets its own composer.h(activity) check directly before its own slot read. A
         // different activity rebuilds all four ActivityAction objects, while an unchanged
         // activity with filled slots reuses them.
         boolean cameraChanged = composer.h(activity);
         Object cameraValue = composer.P();
         if (cameraChanged || cameraValue == empty) {
            cameraValue = new ActivityAction(activity, (byte) 12);
            composer.l0(cameraValue);
         }
         // Flag 54 with defaults 0 leaves actionDefaulted at 0 in PermissionItem, so changeLabel
         // is used as the row's action text.
         PermissionItem(R.string.user_center_settings_permissions_camera, changeLabel, (Function0) cameraValue, composer, 54, 0);
         boolean microphoneChanged = composer.h(activity);
         Object microphoneValue = composer.P();
         if (microphoneChanged || microphoneValue == empty) {
            microphoneValue = new ActivityAction(activity, (byte) 13);
            composer.l0(microphoneValue);
         }
         PermissionItem(R.string.user_center_settings_permissions_microphone, changeLabel, (Function0) microphoneValue, composer, 54, 0);
         boolean storageChanged = composer.h(activity);
         Object storageValue = composer.P();
         if (storageChanged || storageValue == empty) {
            storageValue = new ActivityAction(activity, (byte) 14);
            composer.l0(storageValue);
         }
         PermissionItem(R.string.user_center_settings_permissions_storage, changeLabel, (Function0) storageValue, composer, 54, 0);
         boolean otherChanged = composer.h(activity);
         Object otherValue = composer.P();
         if (otherChanged || otherValue == empty) {
            otherValue = new ActivityAction(activity, (byte) 15);
            composer.l0(otherValue);
         }
         PermissionItem(R.string.user_center_settings_permissions_other, changeLabel, (Function0) otherValue, composer, 54, 0);
         composer.p(true);
      } else {
         composer.V();
      }

      // This is reached only when an activity was found, or when the body was skipped. It stores
      // the lambda with selector 20.
      restartScope = composer.t();
      if (restartScope == null) {
         return;
      }
      restartScope.d = new IndexedRestartLambda((byte) 20, changed, modifier, onBack);
   }

   /**
    * Phone-binding form. It shows a fixed "+86" prefix with a phone field, a code field next to a
    * send-code button whose label shows a countdown, and a bind button. countdownState starts at
    * -1 and phoneState and codeState start empty. SendCodeAction receives context, phone and
    * countdown, and CountdownEffect receives settings, countdown, phone and context.
    * BindPhoneAction receives the scope, settings, phone, code, context and dispatcher.
    */
   public static final void PhoneBindingForm(Modifier modifier, Settings settings, Function0 onBack, Composer composer, int changed) {
      composer.d0(-1642827535);
      // modifier is checked with composer.f (4 or 2) and settings with composer.h (32 or 16);
      // onBack adds no bit.
      int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(settings) ? 32 : 16);
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         FocusManager focusManager = (FocusManager) composer.j(CompositionLocalsKt.p);
         BackDispatcherOwner owner = BackDispatcherOwnerKt.a(composer);
         BackDispatcher dispatcher = owner != null ? owner.getOnBackPressedDispatcher() : null;
         Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
         Object scopeValue = composer.P();
         EmptyMarker empty = ComposerEmpty.a;
         if (scopeValue == empty) {
            scopeValue = EffectsKt.i(EmptyCoroutineContext.INSTANCE, composer);
            composer.l0(scopeValue);
         }
         CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
         Object countdownValue = composer.P();
         // countdownState is created through StateOutlines.rememberState only when the slot read
         // returns ComposerEmpty.a. Otherwise the slot value is cast directly to MutableValue.
         MutableValue countdownState = (MutableValue) (countdownValue == empty ? StateOutlines.rememberState(-1, composer) : countdownValue);
         Object phoneValue = composer.P();
         if (phoneValue == empty) {
            phoneValue = androidx.compose.runtime.e.e("");
            composer.l0(phoneValue);
         }
         MutableValue phoneState = (MutableValue) phoneValue;
         Object codeValue = composer.P();
         if (codeValue == empty) {
            codeValue = androidx.compose.runtime.e.e("");
            composer.l0(codeValue);
         }
         MutableValue codeState = (MutableValue) codeValue;
         boolean focusChanged = composer.f(focusManager);
         Object backValue = composer.P();
         // The back lambda captures focusManager and onBack. It is rebuilt when
         // composer.f(focusManager) reports a change, so it never holds a FocusManager from an
         // earlier pass.
         if (focusChanged || backValue == empty) {
            backValue = new ReceiverActionLambda(focusManager, onBack, (byte) 18);
            composer.l0(backValue);
         }
         BackHandlerEffect.a(false, (Function0) backValue, composer, 0, 1);
         // The current countdown number is boxed and passed to EffectsKt.d together with
         // CountdownEffect. CountdownEffect itself is rebuilt only when settings or context
         // change.
         Integer countdown = ((Number) countdownState.getValue()).intValue();
         boolean effectChanged = composer.h(settings) | composer.h(context);
         Object effectValue = composer.P();
         if (effectChanged || effectValue == empty) {
            effectValue = new CountdownEffect(settings, countdownState, phoneState, context, null);
            composer.l0(effectValue);
         }
         EffectsKt.d(composer, countdown, (Function2) effectValue);
         Modifier columnModifier = PaddingKt.j(PaddingKt.h(30.0F, 0.0F, 2, SizeKt.d(modifier, 1.0F)), 0.0F, 40.0F, 0.0F, 0.0F, 13);
         HorizontalAlignment centerHorizontally = Alignments.o;
         MeasurePolicy columnPolicy = ColumnKt.a(ArrangementDefaults.c, centerHorizontally, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         Modifier materialized = ComposedModifierKt.e(composer, columnModifier);
         NodeFactory factory = ComposeNodeSetters.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         NodeSetter setMeasurePolicy = ComposeNodeSetters.g;
         Updater.j(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = ComposeNodeSetters.f;
         Updater.j(composer, localMap, setLocalMap);
         Integer boxedHashCode = hashCode;
         NodeSetter setKeyHash = ComposeNodeSetters.j;
         Updater.f(composer, boxedHashCode, setKeyHash);
         NodeAction nodeInit = ComposeNodeSetters.k;
         Updater.i(composer, nodeInit);
         NodeSetter setModifier = ComposeNodeSetters.d;
         Updater.j(composer, materialized, setModifier);
         String title = StringResourcesKt.c(R.string.login_binding_mobile_number_title, composer);
         long textColor = AppColors.textPrimary;
         TextKt.b(title, null, textColor, TextSizes.c(24), FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
               131026);
         BaseModifier base = BaseModifier.a;
         Modifier phoneRowPadding = PaddingKt.j(base, 0.0F, 32.0F, 0.0F, 8.0F, 5);
         long fieldBackground = AppColors.fieldBackground;
         // The phone row gets 32 units of top and 8 units of bottom padding, a rounded
         // fieldBackground, and 24 units of horizontal padding inside the background.
         Modifier phoneRowModifier = PaddingKt.h(24.0F, 0.0F, 2, BackgroundKt.c(phoneRowPadding, fieldBackground, RoundedCornerShapeKt.a()));
         VerticalAlignment centerVertically = Alignments.l;
         HorizontalArrangement startArrangement = ArrangementDefaults.a;
         RowMeasurePolicy phoneRowPolicy = RowKt.a(startArrangement, centerVertically, composer, 48);
         int phoneRowHashCode = Long.hashCode(composer.T);
         CompositionLocalMap phoneRowLocalMap = composer.l();
         Modifier phoneRowMaterialized = ComposedModifierKt.e(composer, phoneRowModifier);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, phoneRowPolicy, setMeasurePolicy);
         Updater.j(composer, phoneRowLocalMap, setLocalMap);
         LayoutOutlines.setKeyHash(phoneRowHashCode, composer, setKeyHash, composer, nodeInit);
         Updater.j(composer, phoneRowMaterialized, setModifier);
         TextKt.b("+86", null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
         String phone = (String) phoneState.getValue();
         KeyboardOptions phoneKeyboard = new KeyboardOptions(4, 6, 115);
         long transparent = ColorScheme.transparent;
         // All container and indicator colours are transparent, so only the row's rounded
         // background frames the field.
         TextFieldColors phoneColors = TextFieldDefaults.y(textColor, transparent, transparent, transparent, transparent, transparent, composer, 2096920);
         // StateUpdateLambda is built once around phoneState; typing writes through it into the
         // state the other actions read.
         Object phoneSetter = composer.P();
         if (phoneSetter == empty) {
            phoneSetter = new StateUpdateLambda(phoneState, (byte) 22);
            composer.l0(phoneSetter);
         }
         TextFieldKt.b(phone, (Function1) phoneSetter, null, false, null, LifecycleViewUtilsKt.n, null, phoneKeyboard, null, true, 0, 0, null, phoneColors, composer, 12582960,
               24576, 503676);
         composer.p(true);
         // The code row has 32 units of bottom padding and the same rounded background. Inside it,
         // padding is 8 units at the start and 24 units at the end.
         Modifier codeRowModifier = PaddingKt.j(BackgroundKt.c(PaddingKt.j(base, 0.0F, 0.0F, 0.0F, 32.0F, 7), fieldBackground, RoundedCornerShapeKt.a()), 8.0F, 0.0F, 24.0F, 0.0F, 10);
         RowMeasurePolicy codeRowPolicy = RowKt.a(startArrangement, centerVertically, composer, 48);
         int codeRowHashCode = Long.hashCode(composer.T);
         CompositionLocalMap codeRowLocalMap = composer.l();
         Modifier codeRowMaterialized = ComposedModifierKt.e(composer, codeRowModifier);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, codeRowPolicy, setMeasurePolicy);
         Updater.j(composer, codeRowLocalMap, setLocalMap);
         LayoutOutlines.setKeyHash(codeRowHashCode, composer, setKeyHash, composer, nodeInit);
         Updater.j(composer, codeRowMaterialized, setModifier);
         String code = (String) codeState.getValue();
         // The code field has weight 1.0 and 4 units of end padding, so it fills the row up to the
         // send-code button.
         Modifier codeFieldModifier = PaddingKt.j(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0.0F, 0.0F, 4.0F, 0.0F, 11);
         KeyboardOptions codeKeyboard = new KeyboardOptions(3, 7, 115);
         TextFieldColors codeColors = TextFieldDefaults.y(textColor, transparent, transparent, transparent, transparent, transparent, composer, 2096920);
         Object codeSetter = composer.P();
         if (codeSetter == empty) {
            codeSetter = new StateUpdateLambda(codeState, (byte) 23);
            composer.l0(codeSetter);
         }
         TextFieldKt.b(code, (Function1) codeSetter, codeFieldModifier, false, null, LifecycleViewUtilsKt.o, null, codeKeyboard, null, true, 0, 0, null, codeColors, composer, 12582960,
               24576, 503672);
         String sendCodeText;
         // A countdown above 0 shows the count followed by "s". The start value -1, and also 0,
         // show the get-code string instead. The first branch opens and closes an empty group
         // before building its text, and the second branch passes its own group key to
         // StringOutlines.groupedString.
         if (((Number) countdownState.getValue()).intValue() > 0) {
            composer.b0(-1665710129);
            composer.p(false);
            sendCodeText = ComposeOutlines.appendSuffix(((Number) countdownState.getValue()).intValue(), "s");
         } else {
            sendCodeText = StringOutlines.groupedString(composer, -1665708803, R.string.login_get_text_code_button_text, composer, false);
         }
         boolean contextChanged = composer.h(context);
         Object sendCodeValue = composer.P();
         // SendCodeAction is rebuilt only when context changes. It captures the states, not their
         // current values.
         if (contextChanged || sendCodeValue == empty) {
            sendCodeValue = new SendCodeAction(context, phoneState, countdownState, (byte) 2);
            composer.l0(sendCodeValue);
         }
         Function0 onSendCode = (Function0) sendCodeValue;
         PaddingValues defaultPadding = ButtonDefaults.a;
         ButtonKt.c(onSendCode, null, false, ButtonDefaults.d(0L, textColor, 0L, composer, 5), null,
               ComposableLambdas.g(-1529791133, new TextContent(sendCodeText, (byte) 12), composer), composer, 805306368, 382);
         composer.p(true);
         // Worked cases: phone "123" with code "" gives false, and phone "123" with code "4567"
         // gives true. Whitespace-only input counts as blank, so "  " also disables the button.
         boolean canBind = !StringsKt.isBlank((String) codeState.getValue()) && !StringsKt.isBlank((String) phoneState.getValue());
         RoundedCornerShape shape = RoundedCornerShapeKt.a();
         PaddingValues contentPadding = new PaddingValues(12.0F, 12.0F, 12.0F, 12.0F);
         Modifier buttonModifier = SizeKt.d(base, 1.0F);
         // phoneState and codeState are captured as state objects, so edits to the text are not
         // part of this rebuild check. Only the scope, settings, context and dispatcher are
         // checked.
         boolean bindChanged = composer.h(coroutineScope) | composer.h(settings) | composer.h(context) | composer.h(dispatcher);
         Object bindValue = composer.P();
         if (bindChanged || bindValue == empty) {
            bindValue = new BindPhoneAction(coroutineScope, settings, phoneState, codeState, context, dispatcher);
            composer.l0(bindValue);
         }
         ButtonKt.a((Function0) bindValue, buttonModifier, canBind, null, shape, null, null, contentPadding, LifecycleViewUtilsKt.p, composer, 905969712, 216);
         // The phone row is closed at 721 and the code row at 766. This p(true) closes the outer
         // column.
         composer.p(true);
      } else {
         composer.V();
      }

      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new FormRestartLambda(modifier, settings, onBack, changed, (byte) 2);
      }
   }

   /**
    * Shows a label and part of phone in bold at text size 24, centered, with 58 units of top
    * padding, and passes onBack, wrapped, to BackHandlerEffect.a. modifier and phone each add a
    * bit (4 or 2 and 32 or 16); onBack adds none.
    */
   public static final void BoundPhoneNumber(int changed, Composer composer, Modifier modifier, String phone, Function0 onBack) {
      composer.d0(1479513766);
      int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(phone) ? 32 : 16);
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         Object backValue = composer.P();
         if (backValue == ComposerEmpty.a) {
            backValue = new ActionWrapper(onBack, (byte) 7);
            composer.l0(backValue);
         }
         BackHandlerEffect.a(false, (Function0) backValue, composer, 0, 1);
         Modifier columnModifier = SizeKt.d(PaddingKt.j(modifier, 0.0F, 58.0F, 0.0F, 0.0F, 13), 1.0F);
         HorizontalAlignment centerHorizontally = Alignments.o;
         MeasurePolicy columnPolicy = ColumnKt.a(ArrangementDefaults.c, centerHorizontally, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         Modifier materialized = ComposedModifierKt.e(composer, columnModifier);
         NodeFactory factory = ComposeNodeSetters.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         Updater.j(composer, columnPolicy, ComposeNodeSetters.g);
         Updater.j(composer, localMap, ComposeNodeSetters.f);
         Updater.f(composer, hashCode, ComposeNodeSetters.j);
         Updater.i(composer, ComposeNodeSetters.k);
         Updater.j(composer, materialized, ComposeNodeSetters.d);
         String label = StringResourcesKt.c(R.string.user_center_bound_phone_number, composer);
         long textColor = AppColors.textPrimary;
         TextKt.b(label, null, textColor, TextSizes.c(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
               131058);
         // IntRange(3, 6) is inclusive at both ends, so StringsKt.R is applied over the four
         // indices 3, 4, 5 and 6 of phone. The result is converted back to a String for display.
         String phonePart = StringsKt.R(phone, new IntRange(3, 6)).toString();
         long phoneSize = TextSizes.c(24);
         FontWeight bold = FontWeight.j;
         TextKt.b(phonePart, PaddingKt.j(BaseModifier.a, 0.0F, 12.0F, 0.0F, 0.0F, 13), textColor, phoneSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 199728, 0, 131024);
         composer.p(true);
      } else {
         composer.V();
      }

      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new BoundPhoneRestartLambda(modifier, phone, onBack, changed);
      }
   }

   /**
    * Builds a RoundRect from four edges, with every corner set to the radius packed in
    * cornerRadius. cornerRadius carries the x radius's float bits in its high 32 bits and the y
    * radius's float bits in its low 32 bits.
    */
   public static final RoundRect makeCornerRadii(float left, float top, float right, float bottom, long cornerRadius) {
      float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
      float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
      // The high half holds radiusX's bits and the low half radiusY's. Masking with 0xffffffffL
      // stops a negative int, such as the bits of a negative float, from sign-extending over the
      // high half. For example, 8f on both axes is 0x41000000 per half, giving 0x4100000041000000.
      long radius = (long) Float.floatToRawIntBits(radiusX) << 32
            | 0xffffffffL & Float.floatToRawIntBits(radiusY);
      // The one packed radius is passed four times, so every corner is identical and isUniform
      // reports true for the result.
      return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
   }

   /**
    * Push-notification settings list. The list content, PushSettingsContent, gets the modifier,
    * the login flag, four callbacks, pushState and dialogState, under a 14-unit text style in the
    * secondary colour. When dialogState reads true, ConfirmDialog asks before onPushDisabled runs.
    * pushState's first value is read from PreferenceStore under USER_SETTINGS_PUSH_ENABLED,
    * defaulting to false.
    */
   public static final void PushNotificationSwitch(Modifier modifier, boolean isLoggedIn, Function0 onAccountClick, Function0 onPermissionsClick,
         Function0 onPushDisabled, Function0 onStorageClick, Function0 onSignOutClick, Composer composer, int changed) {
      composer.d0(-1611709238);
      // Only modifier (4 or 2), isLoggedIn (32 or 16) and onPushDisabled (16384 or 8192) add bits;
      // the other four callbacks add none. The skip test uses mask 0x92493 with target 599186.
      int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.g(isLoggedIn) ? 32 : 16) | (composer.h(onPushDisabled) ? 16384 : 8192);
      if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
         Object dialogValue = composer.P();
         EmptyMarker empty = ComposerEmpty.a;
         if (dialogValue == empty) {
            dialogValue = androidx.compose.runtime.e.e(Boolean.FALSE);
            composer.l0(dialogValue);
         }
         MutableValue dialogState = (MutableValue) dialogValue;
         Object pushValue = composer.P();
         if (pushValue == empty) {
            // The preference is read only when the slot is empty, so later changes to the stored
            // flag do not reach pushState through this line.
            pushValue = androidx.compose.runtime.e.e(PreferenceStore.get(Constant$Key.USER_SETTINGS_PUSH_ENABLED, Boolean.FALSE));
            composer.l0(pushValue);
         }
         MutableValue pushState = (MutableValue) pushValue;
         // Only PushSettingsContent receives dialogState here, so it is the only shown path that
         // can set it to true and open the dialog below.
         ComposeHelpers.a(TextKt.a.a(new TextStyle(AppColors.textSecondary, TextSizes.c(14), null, null, null, 0L, null, null, 0, 0L, null, null, 16777212)),
               ComposableLambdas.g(710252554, new PushSettingsContent(modifier, isLoggedIn, onAccountClick, onPermissionsClick, onStorageClick, onSignOutClick, pushState,
                     dialogState), composer), composer, 56);
         if ((Boolean) dialogState.getValue()) {
            composer.b0(-984649543);
            // The mask 0xe000 covers bits 8192, 16384 and 32768. It equals 16384 when
            // composer.h(onPushDisabled) returned true and changed added nothing in that range. In
            // that case the confirm lambda is rebuilt around the new onPushDisabled.
            boolean disableChanged = (dirty & 0xe000) == 16384;
            Object confirmValue = composer.P();
            if (disableChanged || confirmValue == empty) {
               // ActionStateLambda receives both onPushDisabled and dialogState, and StateLambda
               // below receives only dialogState, so only the confirm path can reach
               // onPushDisabled.
               confirmValue = new ActionStateLambda(onPushDisabled, dialogState, (byte) 13);
               composer.l0(confirmValue);
            }
            Function0 onConfirm = (Function0) confirmValue;
            Object dismissValue = composer.P();
            if (dismissValue == empty) {
               dismissValue = new StateLambda(dialogState, (byte) 17);
               composer.l0(dismissValue);
            }
            // onConfirm becomes ConfirmDialog's first argument and the StateLambda its onDismiss,
            // with flag 48.
            ConfirmDialog(onConfirm, (Function0) dismissValue, composer, 48);
         } else {
            composer.b0(-1004468680);
         }
         composer.p(false);
      } else {
         composer.V();
      }

      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         // The lambda captures all seven parameters and changed, so every callback is passed on
         // again even though only onPushDisabled adds a change bit.
         restartScope.d = new PushSettingsRestartLambda(modifier, isLoggedIn, onAccountClick, onPermissionsClick, onPushDisabled, onStorageClick, onSignOutClick, changed);
      }
   }

   /**
    * One clickable list row: titleRes is the label and action is the trailing text. When bit 2 of
    * defaults is set, actionRes is ignored and action is null. onClick adds a bit (256 or 128).
    * titleRes adds none, so it is read directly into LabelContent on each pass.
    */
   public static final void PermissionItem(int titleRes, Integer actionRes, Function0 onClick, Composer composer, int changed, int defaults) {
      composer.d0(-1746162180);
      int actionDefaulted = defaults & 2;
      // Worked cases: defaults = 2 ORs 0x30 into changed without calling composer.f. defaults = 0
      // with (changed & 0x30) == 0 adds 32 or 16 from composer.f(actionRes). Otherwise changed is
      // kept as it is.
      int dirty = (actionDefaulted != 0 ? changed | 0x30 : (changed & 0x30) == 0 ? (composer.f(actionRes) ? 32 : 16) | changed : changed)
            | (composer.h(onClick) ? 256 : 128);
      Integer action;
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         if (actionDefaulted != 0) {
            action = null;
         } else {
            action = actionRes;
         }
         // The mask 0x380 covers bits 128, 256 and 512. The result equals 256 when
         // composer.h(onClick) returned true and changed added nothing in that range, which
         // rebuilds the wrapper around the new onClick.
         boolean clickChanged = (dirty & 0x380) == 256;
         Object clickValue = composer.P();
         if (clickChanged || clickValue == ComposerEmpty.a) {
            clickValue = new ActionWrapper(onClick, (byte) 13);
            composer.l0(clickValue);
         }
         Function0 onItemClick = (Function0) clickValue;
         ListItemKt.a(ClickableKt.b(BaseModifier.a, false, null, onItemClick, 15), false, ComposableLambdas.g(573112479, new TrailingTextContent((byte) 10, action), composer),
               ComposableLambdas.g(-874894368, new LabelContent((byte) 8, titleRes), composer), composer, 1769472, 30);
      } else {
         composer.V();
         // In the skipped branch, action keeps actionRes even when the default bit is set. The
         // restart lambda still receives defaults, so the null default is applied again on the
         // next run.
         action = actionRes;
      }

      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new PermissionItemRestartLambda(titleRes, action, onClick, changed, defaults);
      }
   }

   /**
    * Permission row that toggles through PermissionToggleAction, built from granted, the activity,
    * permission and titleRes. Only granted adds a bit (256 or 128). When the Context is not an
    * AppCompatActivity, the method stores a restart lambda with selector 0 and returns; the normal
    * path stores selector 1.
    */
   public static final void PermissionGate(int titleRes, PermissionState permission, boolean granted, Composer composer, int changed) {
      composer.d0(905563010);
      int dirty = (composer.g(granted) ? 256 : 128) | changed;
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         Object contextValue = composer.j(AndroidCompositionLocals_androidKt.b);
         AppCompatActivity activity;
         if (contextValue instanceof AppCompatActivity) {
            activity = (AppCompatActivity) contextValue;
         } else {
            activity = null;
         }
         if (activity == null) {
            RecomposeScopeImpl restartScope = composer.t();
            if (restartScope != null) {
               restartScope.d = new PermissionToggleRestartLambda(titleRes, permission, granted, changed, (byte) 0);
            }
            return;
         }
         // The result is true when the granted check returned true and changed added nothing else
         // in bits 128 to 512. The action is rebuilt when either granted or composer.h(activity)
         // reports a change.
         boolean grantedChanged = (dirty & 0x380) == 256;
         boolean actionChanged = composer.h(activity) | grantedChanged;
         Object actionValue = composer.P();
         if (actionChanged || actionValue == ComposerEmpty.a) {
            actionValue = new PermissionToggleAction(granted, activity, permission, titleRes);
            composer.l0(actionValue);
         }
         // Flag 6 with defaults 2 makes PermissionItem ignore its null actionRes, so this row
         // shows no trailing action text.
         PermissionItem(titleRes, null, (Function0) actionValue, composer, 6, 2);
      } else {
         composer.V();
      }

      RecomposeScopeImpl restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new PermissionToggleRestartLambda(titleRes, permission, granted, changed, (byte) 1);
      }
   }

   /**
    * Wraps source in a FlowProducer and builds a callback-based flow with an empty coroutine
    * context, capacity argument -2 and BufferOverflow.SUSPEND, so a producer facing a full buffer
    * suspends instead of dropping values. The result then goes through FlowKt.a with -1.
    */
   public static final Flow toFlow(RequestData source) {
      FlowProducer producer = new FlowProducer(source, null, (byte) 12);
      return FlowKt.a(new CallbackFlowBuilder(producer, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND), -1);
   }

   /**
    * True only when the high and low 32-bit halves of rect.e are equal and rect.f, rect.g and
    * rect.h all equal rect.e. The comparison is on raw bits, so 0f and -0f halves count as
    * different. For example, 0x4100000041000000 in all four fields gives true.
    */
   public static final boolean isUniform(RoundRect rect) {
      long radius = rect.e;
      return radius >>> 32 == (0xffffffffL & radius) && radius == rect.f && radius == rect.g && radius == rect.h;
   }

   /**
    * Builds and shows a permission dialog through AlertDialogBuilder. The title, a change button
    * that runs ActivityCallback with selector 9, and an abort button are always set; the message
    * is set only for three of the four types. The enum mapping translates permission.ordinal() to
    * cases 1 to 4. Any other value calls ErrorReporter.noWhenBranchMatched and returns before
    * anything is built.
    */
   public static final void showPermissionDialog(AppCompatActivity activity, PermissionType permission) {
      AlertDialogBuilder builder = new AlertDialogBuilder();
      int[] mapping = UserCenterWhenMappings.$EnumSwitchMapping$1;
      int titleRes;
      switch (mapping[permission.ordinal()]) {
         case 1:
            titleRes = R.string.user_center_settings_permissions_camera;
            break;
         case 2:
            titleRes = R.string.user_center_settings_permissions_microphone;
            break;
         case 3:
            titleRes = R.string.user_center_settings_permissions_storage;
            break;
         case 4:
            titleRes = R.string.user_center_settings_permissions_other;
            break;
         default:
            ErrorReporter.noWhenBranchMatched();
            return;
      }
      builder.titleRes = titleRes;
      builder.positiveTextRes = R.string.user_center_settings_permissions_change;
      builder.negativeTextRes = R.string.dialog_permissions_abort;
      builder.onPositive = new ActivityCallback((byte) 9, activity);
      Number messageRes;
      // The second switch uses the same mapping, so title and message always match for the same
      // permission. Case 4 leaves messageRes null, which skips the builder.messageRes assignment.
      switch (mapping[permission.ordinal()]) {
         case 1:
            messageRes = R.string.dialog_permissions_camera_message;
            break;
         case 2:
            messageRes = R.string.dialog_permissions_microphone_message;
            break;
         case 3:
            messageRes = R.string.dialog_permissions_storage_message;
            break;
         case 4:
            messageRes = null;
            break;
         default:
            ErrorReporter.noWhenBranchMatched();
            return;
      }
      if (messageRes != null) {
         builder.messageRes = messageRes.intValue();
      }
      // The dialog is built last, after every builder field is set, and k receives the activity's
      // support FragmentManager with null as its second argument.
      builder.build().k(activity.getSupportFragmentManager(), null);
   }
}
