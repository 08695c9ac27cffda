/*
 * Builds a Compose screen that shows the avatar scenes from the static scenes table as tappable
 * cards inside a vertically scrolling column, plus a preview entry point. SceneCard draws each
 * card from the entry's label, title, description and image resources. Each card's click handler
 * is a remembered object built from the entry and from one boolean state owned by
 * AvatarSelectScreen. While that state is true, the screen also emits a dimmed full-size layer
 * holding a sheet with rounded top corners and two bordered choices, direct shooting and video
 * upload, each tied to a callback that holds the Android context. Every composable here opens a
 * restart group, runs or skips its body, and on closing registers a lambda that can call it again
 * with the same inputs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

public abstract class AvatarSceneSelectKt {
    /**
     * List order is display order. Each entry pairs a scene type with label, title and description
     * string ids and an image id, and the screen reads these four resource ids for every card.
     */
    public static final List scenes = CollectionsKt.listOf(new SceneEntry[]{new SceneEntry(SceneType.KNOWLEDGE_SHARING, R.string.ai_avatar_select_scene1_label, R.string.ai_avatar_select_scene1_title, R.string.ai_avatar_select_scene1_desc, R.drawable.ai_avatar_select_scene1_image), new SceneEntry(SceneType.VLOG, R.string.ai_avatar_select_scene2_label, R.string.ai_avatar_select_scene2_title, R.string.ai_avatar_select_scene2_desc, R.drawable.ai_avatar_select_scene2_image), new SceneEntry(SceneType.ECOMMERCE, R.string.ai_avatar_select_scene3_label, R.string.ai_avatar_select_scene3_title, R.string.ai_avatar_select_scene3_desc, R.drawable.ai_avatar_select_scene3_image), new SceneEntry(SceneType.STORE_PROMOTION, R.string.ai_avatar_select_scene4_label, R.string.ai_avatar_select_scene4_title, R.string.ai_avatar_select_scene4_desc, R.drawable.ai_avatar_select_scene4_image)});

    /**
     * Runs ScreenBackground.themed around the shared preview content when shouldExecute agrees;
     * otherwise it calls skipToGroupEnd.
     */
    public static final void AvatarSelectPreview(int i, Composer composer) {
        composer.startRestartGroup(-345293521);
        // The second argument is true whenever any flag bit is set, so i = 0 passes false.
        if (composer.shouldExecute(i & 1, i != 0)) {
            ScreenBackground.themed(false, SmfDefaults.previewContent, composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope update, its block gets a lambda that holds the same
        // flags, so the function can be called again with identical input. The same SceneLambda
        // class is used with kind 29 for AvatarSelectScreen.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SceneLambda((byte) 28, i);
        }
    }

    /**
     * Emits the scrolling scene list and, while the shared boolean state is true, the dimmed layer
     * with its sheet. Only the lowest bit of i and whether i is zero are passed to shouldExecute.
     */
    public static final void AvatarSelectScreen(int i, Composer composer) {
        // This alignment is shared by every column policy built below.
        Alignment3 alignment3 = Alignments.centerStart;
        composer.startRestartGroup(-439138747);
        if (composer.shouldExecute(i & 1, i != 0)) {
            // This remember pattern is used throughout. A slot that still holds the empty sentinel
            // means this is the first composition, so the value is created once and stored; later
            // recompositions read back the same instance.
            Object objRememberedValue = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerConstants.empty;
            if (objRememberedValue == composerEmpty) {
                objRememberedValue = EffectHelper.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            RememberedScope rememberedScope = (RememberedScope) objRememberedValue;
            // The context comes from the composition local and later serves as the key for the two
            // sheet callbacks.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ViewModelStoreOwner viewModelStoreOwner = ComposeViewOwners.resolveViewOwner(composer);
            // Looking up the view model needs a store owner. Without one, the failure is reported
            // and the function emits nothing more.
            if (viewModelStoreOwner == null) {
                ErrorReporter2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // An owner that supplies a default factory also supplies its default creation extras;
            // any other owner gets the empty extras.
            CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
            UserViewModel userViewModel = (UserViewModel) ViewModelDefaults.getViewModel(Reflection.getOrCreateKotlinClass(UserViewModel.class), viewModelStoreOwner, null, defaultViewModelCreationExtras, composer);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == composerEmpty) {
                // The visibility flag starts as false, so the first frame shows only the cards.
                // Because it is remembered, its value survives recomposition, and every card
                // callback and the dimmed layer's click handler share the same instance.
                objRememberedValue2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState2 mutableState2 = (MutableState2) objRememberedValue2;
            Arrangement3 scrollState = ScrollModifiers.rememberScroll(0, 1, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The modifier chain is applied in order: fill the whole size, make the content
            // scrollable with the remembered scroll state, add 16 of horizontal padding, then
            // apply insets.
            Modifier2 modifier2D = GridSpanLookup.applyInsets(PaddingKt.paddingSymmetricDefault(16.0F, 0.0F, 2, ScrollModifiers.scroll(modifierCompanion, scrollState, true).then(SizeModifiers.fillMaxSize)));
            ColumnArrangement columnArrangement = ArrangementDefaults.columnArrangement;
            BoxLayout boxLayoutA = ColumnKt.columnPolicy(columnArrangement, alignment3, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposerState composerStateCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 modifier2D2 = ComposedModifierKt.materialize(composer, modifier2D);
            ComposeNodes.COMPANION.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
            // Node emission repeats for every layout below. A new node is created only while the
            // composer is inserting; otherwise the existing node is reused. The setters then write
            // the measure policy, the composition locals, the key hash and the modifier into it,
            // with the apply check between the hash and the modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(composer, boxLayoutA, ComposeNodeSetters.setMeasurePolicy);
            ComposeNodeSetter.set(composer, composerStateCurrentCompositionLocalScope, ComposeNodeSetters.setLocals);
            ComposeNodeSetter.setHash(composer, hashCode, ComposeNodeSetters.setKeyHash);
            ComposeNodeSetter.apply(composer, ComposeNodeSetters.applyCheck);
            ComposeNodeSetter.set(composer, modifier2D2, ComposeNodeSetters.setModifier);
            // One replaceable group wraps the whole card loop. It is closed right after the loop,
            // before the column node itself.
            composer.startReplaceableGroup(-1777626988);
            int i2 = 0;
            for (Object obj : scenes) {
                int i3 = i2 + 1;
                // i2 only goes negative after an int overflow, and throwIndexOverflow reports that
                // instead of handing out a negative index.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                SceneEntry sceneEntry = (SceneEntry) obj;
                // Spacing goes before every card except the first, so four cards get three 16
                // gaps. For the first card a plain group with its own key is opened instead, and
                // the end call below is made in both cases.
                if (i2 > 0) {
                    ViewUtils.groupSpacer(16.0F, 1094163638, composer, composer, modifierCompanion);
                } else {
                    composer.startReplaceableGroup(1085181574);
                }
                composer.endReplaceableGroup(false);
                String strC = NatureIconHelper.stringResource(sceneEntry.labelRes, composer);
                String strC2 = NatureIconHelper.stringResource(sceneEntry.titleRes, composer);
                String strC3 = NatureIconHelper.stringResource(sceneEntry.descRes, composer);
                int i4 = sceneEntry.imageRes;
                // The click handler is rebuilt only when composer.changed reports a different
                // scene entry or the slot is still empty. An unchanged card therefore passes the
                // same function instance, which SceneCard's changedInstance check then sees as
                // unchanged.
                boolean zChanged = composer.changed(sceneEntry);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged || objRememberedValue3 == composerEmpty) {
                    objRememberedValue3 = new ModeSwitchFunction2(sceneEntry, mutableState2, (byte) 20);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                // Passing 0 as the flags means SceneCard works out all of its change bits itself.
                SceneCard(strC, strC2, strC3, i4, (Function0) objRememberedValue3, composer, 0);
                i2 = i3;
            }
            // Closes the loop group first, then the column node.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            // The overlay branch runs only while the remembered flag is true. It uses a group key
            // different from the empty branch below, so the two cases occupy separate groups.
            if ((Boolean) mutableState2.getValue()) {
                composer.startReplaceableGroup(89765029);
                // A full-size layer tinted with the scrim colour at alpha 0.5 on a rectangular
                // shape.
                Modifier2 modifier2Overlay = BorderDefaults.background(SizeModifiers.fillMaxSize, ColorValue.withAlpha(ColorValue.scrim, 0.5F), ColorPalette.rectangle);
                Object objRememberedValue4 = composer.rememberedValue();
                // The layer's click handler is built once from the same flag and reused on every
                // recomposition.
                if (objRememberedValue4 == composerEmpty) {
                    objRememberedValue4 = new StateAction(mutableState2, (byte) 6);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                // Clicks on the dimmed layer go to that handler. The sheet emitted next is a child
                // node of this layer.
                Modifier2 modifier2B = ClickableKt.clickable(modifier2Overlay, false, null, (Function0) objRememberedValue4, 15);
                BoxLayout boxLayoutA2 = ColumnKt.columnPolicy(columnArrangement, alignment3, composer, 48);
                int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                ComposerState composerStateCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier2 modifier2D3 = ComposedModifierKt.materialize(composer, modifier2B);
                ComposeNodes.COMPANION.getClass();
                ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory2);
                } else {
                    composer.useNode();
                }
                NodeProperty setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                ComposeNodeSetter.set(composer, boxLayoutA2, setMeasurePolicy);
                NodeProperty setLocals = ComposeNodeSetters.setLocals;
                ComposeNodeSetter.set(composer, composerStateCurrentCompositionLocalScope2, setLocals);
                Integer integer = hashCode2;
                NodeProperty setKeyHash = ComposeNodeSetters.setKeyHash;
                ComposeNodeSetter.setHash(composer, integer, setKeyHash);
                ComposeSetter2 applyCheck = ComposeNodeSetters.applyCheck;
                ComposeNodeSetter.apply(composer, applyCheck);
                NodeProperty setModifier = ComposeNodeSetters.setModifier;
                ComposeNodeSetter.set(composer, modifier2D3, setModifier);
                // coerceAtMost(1.0F, Float.MAX_VALUE) is always 1.0, so this spacer gets a scale
                // of 1 with the fill flag set and is placed ahead of the sheet in the layer's
                // column.
                SpacerKt.spacer(composer, new SizeScale(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                // The sheet container is full width after the inset padding, filled with the sheet
                // colour and shaped with 24 rounded top corners and square bottom corners. Insets
                // come next, then 16 of horizontal padding.
                Modifier2 modifier2C = PaddingKt.paddingSymmetricDefault(16.0F, 0.0F, 2, GridSpanLookup.applyInsets(BorderDefaults.background(SizeModifiers.fillMaxWidth(InsetModifiers.insetPadding(modifierCompanion), 1.0F), ColorValue.sheetColor, CornerShapes.roundedTop(24.0F, 24.0F, 0.0F, 0.0F, 12))));
                BoxLayout boxLayoutA3 = ColumnKt.columnPolicy(columnArrangement, alignment3, composer, 48);
                int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                ComposerState composerStateCurrentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                Modifier2 modifier2D4 = ComposedModifierKt.materialize(composer, modifier2C);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(composer, boxLayoutA3, setMeasurePolicy);
                ComposeNodeSetter.set(composer, composerStateCurrentCompositionLocalScope3, setLocals);
                Strings.updateNode(hashCode3, composer, setKeyHash, composer, applyCheck);
                ComposeNodeSetter.set(composer, modifier2D4, setModifier);
                // The heading comes after 20 of vertical space and is drawn at 16 sp in the title
                // weight. Its primary text colour jE is reused by both button labels.
                String strK = StringResources.stringAfterVerticalSpace(20.0F, R.string.ai_avatar_please_choose_the_way_to_customize_the_digital_human, composer, composer, modifierCompanion);
                long jE = ColorScheme3.primaryText;
                FontWeight2 fontWeight2 = FontWeight2.titleWeight;
                TextKt2.text(strK, null, jE, TextSizes.sp(16), fontWeight2, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                Modifier2 modifier2Wrap = SizeModifiers.wrapHeight(ViewUtils.spacedFillWidth(modifierCompanion, 28.0F, composer, modifierCompanion, 1.0F), 3);
                RoundShape pill = CornerShapes.pill;
                Modifier2 modifier2B2 = ClippNavUtils.clip(modifier2Wrap, pill);
                // The camera callback is keyed on the context instance. A different Context
                // produces a new ContextCallback with kind 5; otherwise the stored one is reused.
                boolean zChanged2 = composer.changedInstance(context);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue5 == composerEmpty) {
                    objRememberedValue5 = new ContextCallback(context, (byte) 5);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                // The button frame is full width with wrapped height, clipped to a pill and made
                // clickable. It then gets a 1-wide border in a fixed colour on the same pill
                // shape, with 12 of vertical padding inside.
                Modifier2 modifier2H2 = PaddingKt.paddingSymmetricDefault(0.0F, 12.0F, 1, BoxWrapper.border(ClickableKt.clickable(modifier2B2, false, null, (Function0) objRememberedValue5, 15), 1.0F, ColorKt.fromArgbInt(637534208), pill));
                VerticalAlign buttonAlignment = Alignments.buttonAlignment;
                Alignment5 alignment5 = ArrangementDefaults.buttonArrangement;
                Icon3 iconA = SurfaceFactory.rowPolicy(alignment5, buttonAlignment, composer, 54);
                int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                ComposerState composerStateCurrentCompositionLocalScope4 = composer.currentCompositionLocalScope();
                Modifier2 modifier2D5 = ComposedModifierKt.materialize(composer, modifier2H2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(composer, iconA, setMeasurePolicy);
                ComposeNodeSetter.set(composer, composerStateCurrentCompositionLocalScope4, setLocals);
                Strings.updateNode(hashCode4, composer, setKeyHash, composer, applyCheck);
                ComposeNodeSetter.set(composer, modifier2D5, setModifier);
                Modifier2 iconModifier = SizeModifiers.size(modifierCompanion, 24.0F);
                ImagePainter cameraPainter = ViewUtils2.painterResource(R.drawable.ic_camera1, 6, composer);
                ColorsLocal colorsLocal = ColorDefaults.localColors;
                // A 24-square camera icon tinted with the accent colour, which is read from the
                // colours composition local.
                IconKt.icon(cameraPainter, null, iconModifier, ((ColorScheme2) composer.consume(colorsLocal)).accent(), composer, 440, 0);
                String strB = StringResources.stringAfterHorizontalSpace(10.0F, R.string.general_direct_shooting, composer, composer, modifierCompanion);
                // Button labels use weight 350, set 10 after the icon, while the heading uses the
                // title weight.
                FontWeight2 fontWeight22 = new FontWeight2(350);
                TextKt2.text(strB, null, jE, TextSizes.sp(16), fontWeight22, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                ViewUtils.closeWithSpacer(composer, true, modifierCompanion, 8.0F, composer);
                Modifier2 modifier2B3 = ClippNavUtils.clip(SizeModifiers.wrapHeight(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 3), pill);
                boolean zChanged3 = composer.changedInstance(context);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue6 == composerEmpty) {
                    // The upload choice mirrors the camera choice and differs only in its icon,
                    // its label and callback kind 6, which is keyed on the context in the same
                    // way.
                    objRememberedValue6 = new ContextCallback(context, (byte) 6);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Modifier2 modifier2H3 = PaddingKt.paddingSymmetricDefault(0.0F, 12.0F, 1, BoxWrapper.border(ClickableKt.clickable(modifier2B3, false, null, (Function0) objRememberedValue6, 15), 1.0F, ColorKt.fromArgbInt(637534208), pill));
                Icon3 iconA2 = SurfaceFactory.rowPolicy(alignment5, buttonAlignment, composer, 54);
                int hashCode5 = Long.hashCode(composer.compositeKeyHash);
                ComposerState composerStateCurrentCompositionLocalScope5 = composer.currentCompositionLocalScope();
                Modifier2 modifier2D6 = ComposedModifierKt.materialize(composer, modifier2H3);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(composer, iconA2, setMeasurePolicy);
                ComposeNodeSetter.set(composer, composerStateCurrentCompositionLocalScope5, setLocals);
                Strings.updateNode(hashCode5, composer, setKeyHash, composer, applyCheck);
                ComposeNodeSetter.set(composer, modifier2D6, setModifier);
                Modifier2 iconModifier2 = SizeModifiers.size(modifierCompanion, 24.0F);
                IconKt.icon(ViewUtils2.painterResource(R.drawable.ic_upload1, 6, composer), null, iconModifier2, ((ColorScheme2) composer.consume(colorsLocal)).accent(), composer, 440, 0);
                String strB2 = StringResources.stringAfterHorizontalSpace(10.0F, R.string.general_upload_video, composer, composer, modifierCompanion);
                FontWeight2 fontWeight23 = new FontWeight2(350);
                TextKt2.text(strB2, null, jE, TextSizes.sp(16), fontWeight23, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                ViewUtils.closeWithSpacer(composer, true, modifierCompanion, 16.0F, composer);
                ErrorLogger.endNodes(composer, true, true, false);
            } else {
                // While the flag is false, an empty group with its own key takes the place of the
                // overlay.
                composer.startReplaceableGroup(79684573);
                composer.endReplaceableGroup(false);
            }
        } else {
            // Skipping leaves the previously emitted nodes as they were.
            composer.skipToGroupEnd();
        }
        // Same restart registration as the preview, using kind 29.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SceneLambda((byte) 29, i);
        }
    }

    /**
     * Draws one card: a rounded, clickable box holding a row, with a text column on the left and a
     * 112 by 150 image on the right. i is a drawable resource id, function0 is the click handler
     * and i2 holds the caller's flags.
     */
    public static final void SceneCard(String str, String str2, String str3, int i, Function0 function0, Composer composer, int i2) {
        composer.startRestartGroup(-1249825861);
        // Each parameter adds a bit pair to the flags: 4, 32, 256, 2048 or 16384 if the composer
        // sees a change, otherwise 2, 16, 128, 1024 or 8192. With nothing changed and i2 = 0, the
        // sum is 2 + 16 + 128 + 1024 + 8192 = 9362.
        int i3 = i2 | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(str3) ? 256 : 128) | (composer.changedInt(i) ? 2048 : 1024)
                | (composer.changedInstance(function0) ? 16384 : 8192);
        // The mask 0x2493 keeps bit 0 and the low bit of each pair. The masked value equals 9362
        // only when bit 0 is clear and every parameter reported unchanged, and only that case
        // passes false to shouldExecute.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x2493) != 9362)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The clip to 16 rounded corners is applied before the click handler and the
            // background, so the background is drawn cut to the rounded outline.
            Modifier2 modifier2Clickable = ClickableKt.clickable(ClippNavUtils.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), CornerShapes.rounded(16.0F)), false, null, function0, 15);
            // The fixed colour constants passed to fromArgbLong colour the card, the label chip
            // and the image placeholder.
            long cardColor = ColorKt.fromArgbLong(4294309365L);
            ShapeValue rectangle = ColorPalette.rectangle;
            // The padding of 16 horizontal and 12 vertical sits inside the background, so the
            // content is inset from the card edge.
            Modifier2 modifier2Card = PaddingKt.paddingSymmetric(BorderDefaults.background(modifier2Clickable, cardColor, rectangle), 16.0F, 12.0F);
            LayoutAlignment layoutAlignmentC = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposerState composerStateCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 modifier2D = ComposedModifierKt.materialize(composer, modifier2Card);
            ComposeNodes.COMPANION.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeProperty setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(composer, layoutAlignmentC, setMeasurePolicy);
            NodeProperty setLocals = ComposeNodeSetters.setLocals;
            ComposeNodeSetter.set(composer, composerStateCurrentCompositionLocalScope, setLocals);
            Integer integer = hashCode;
            NodeProperty setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeSetter.setHash(composer, integer, setKeyHash);
            ComposeSetter2 applyCheck = ComposeNodeSetters.applyCheck;
            ComposeNodeSetter.apply(composer, applyCheck);
            NodeProperty setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeSetter.set(composer, modifier2D, setModifier);
            Modifier2 modifier2D2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Icon3 iconA = SurfaceFactory.rowPolicy(ArrangementDefaults.rowArrangement, Alignments.rowAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ComposerState composerStateCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier2 modifier2D3 = ComposedModifierKt.materialize(composer, modifier2D2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(composer, iconA, setMeasurePolicy);
            ComposeNodeSetter.set(composer, composerStateCurrentCompositionLocalScope2, setLocals);
            Strings.updateNode(hashCode2, composer, setKeyHash, composer, applyCheck);
            ComposeNodeSetter.set(composer, modifier2D3, setModifier);
            // The same scale-1 modifier as the overlay spacer, applied here to the text column
            // that sits beside the fixed-width image.
            SizeScale sizeScale = new SizeScale(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            BoxLayout boxLayoutA = ColumnKt.columnPolicy(ArrangementDefaults.columnArrangement, Alignments.cardColumnAlignment, composer, 6);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            ComposerState composerStateCurrentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier2 modifier2D4 = ComposedModifierKt.materialize(composer, sizeScale);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(composer, boxLayoutA, setMeasurePolicy);
            ComposeNodeSetter.set(composer, composerStateCurrentCompositionLocalScope3, setLocals);
            Strings.updateNode(hashCode3, composer, setKeyHash, composer, applyCheck);
            ComposeNodeSetter.set(composer, modifier2D4, setModifier);
            // Label chip: a background with 4 rounded corners, then padding of 10 horizontal and 1
            // vertical inside it.
            Modifier2 modifier2G = PaddingKt.paddingSymmetric(BorderDefaults.background(modifierCompanion, ColorKt.fromArgbLong(4291352575L), CornerShapes.rounded(4.0F)), 10.0F, 1.0F);
            ColorsLocal colorsLocal = ColorDefaults.localColors;
            // i3 & 0xe passes the label's change bits, bits 1 to 3, on to the text call. For
            // example, a changed str gives 4 & 0xe = 4.
            TextKt2.text(str, modifier2G, ((ColorScheme2) composer.consume(colorsLocal)).accent(), TextSizes.sp(12), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, i3 & 0xe | 0x30c00, 0, 131024);
            SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
            long titleSize = TextSizes.sp(16);
            FontWeight2 titleWeight = FontWeight2.titleWeight;
            // Shifting by 3 moves the title's bit pair into the same 1-to-3 range. A changed str2
            // sets 32, and 32 >> 3 & 0xe = 4.
            TextKt2.text(str2, null, ColorScheme3.primaryText, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    i3 >> 3 & 0xe | 0x30c00, 0, 131026);
            SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 4.0F));
            long descSize = TextSizes.sp(14);
            // The description's bits come after a shift of 6: 256 >> 6 = 4 when str3 changed, and
            // 128 >> 6 = 2 when it did not.
            TextKt2.text(str3, null, ColorScheme3.secondaryText, descSize, new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    i3 >> 6 & 0xe | 0x30c00, 0, 131026);
            SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
            Modifier2 modifier2Wrap = SizeModifiers.wrapWidth(modifierCompanion, null, 3);
            RoundShape pill = CornerShapes.pill;
            // A fixed label inside a pill border in the accent colour, padded 16 by 5. It has no
            // click handler of its own.
            TextKt2.text("点击定制", PaddingKt.paddingSymmetric(BoxWrapper.border(ClippNavUtils.clip(modifier2Wrap, pill), 1.0F, ((ColorScheme2) composer.consume(colorsLocal)).accent(), pill), 16.0F, 5.0F),
                    ((ColorScheme2) composer.consume(colorsLocal)).accent(), TextSizes.sp(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 131024);
            // Closes the text column; the spacer and image that follow sit directly in the row.
            composer.endReplaceableGroup(true);
            SpacerKt.spacer(composer, SizeModifiers.width(modifierCompanion, 20.0F));
            // The image box is 112 wide and 150 high, clipped to 12 rounded corners over a fixed
            // placeholder background.
            Modifier2 modifier2Image = BorderDefaults.background(ClippNavUtils.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 112.0F), 150.0F), CornerShapes.rounded(12.0F)), ColorKt.fromArgbLong(4292927712L), rectangle);
            // The image id's bit pair reaches painterResource through a shift of 9: 2048 >> 9 &
            // 0xe = 4 when i changed.
            ImageLoader.image(ViewUtils2.painterResource(i, i3 >> 9 & 0xe, composer), null, modifier2Image, null, ImageScales.defaultScale, 0.0F, null, composer, 24632, 104);
            // Two closes, first the row and then the card box.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda keeps all six inputs, including the original i2 rather than the
            // computed i3, so a rerun works out the change bits again.
            scopeUpdateEndRestartGroup.block = new SceneCardRestart(str, str2, str3, i, function0, i2);
        }
    }
}
