/*
 * Builds the AI avatar creation screen with the composer API and holds small helpers used around
 * it. AiAvatarScreen reads the context, input and focus handlers and a view model from the
 * composition, and keeps the field text and a dialog flag in remembered state. It lays out a video
 * preview, a text field with a length counter, a create button, and a quota row chosen from the
 * VIP type and the customizationTimes count. VideoPreview plays a fixed file under the app files
 * directory. The other methods collect flows into state, judge album item expiry from a
 * millisecond clock against a seconds-based deadline, and wrap a callback as a suspend task.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.RecorderApp;
import com.rennovel.vlogger.android.aiavatar.AiAvatarConfigs;
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions;

import java.io.File;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members: composable functions that take the composer and a change mask, plus
 * plain helpers.
 */
public abstract class AiAvatarScreenKt {
    public static OverlayStyle avatarState;

    /**
     * Every start call must be matched by an end call. The restart group opened here is closed by
     * endRestartGroup at the bottom, and each node or replace group opened inside is ended before
     * that, so adding or removing a child means adding or removing its matching end call. The mask
     * i is the only parameter, and the restart block stores it so a later recomposition runs with
     * the same value.
     */
    public static final void AiAvatarScreen(int i, UiComposer composer) {
        VerticalAlignment horizontalStart = Alignments.rowVertical;
        composer.startRestartGroup(-306585829);
        // The second argument is true only for a nonzero mask. When the composer decides not to
        // execute, the whole body is skipped with skipToGroupEnd and the previous output is kept.
        if (composer.shouldExecute(i & 1, i != 0)) {
            // These composition locals are captured by the click handlers below, so a change in
            // any of them rebuilds those handlers.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            KeyInputHandler keyInputHandler = (KeyInputHandler) composer.consume(UiLocals.keyInput);
            FocusCallback focusCallback = (FocusCallback) composer.consume(UiLocals.focusCallback);
            StoreOwner current = ViewModelOwnerLocal.current(composer);
            // Without a view model store owner no view model can be obtained, so the method logs
            // and stops composing the screen here.
            if (current == null) {
                LogTag.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Uses the owner's own creation extras when it supplies default factories, and the
            // empty extras otherwise, so the view model lookup always gets a non-null extras
            // object.
            ViewModelExtras defaultViewModelCreationExtras = current instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) current).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            // The view model is scoped to that owner, so recompositions receive the same instance;
            // it is handed only to the create button's click handler.
            DelegatingMediaController hiltViewModel = (DelegatingMediaController) ViewModels.get(Reflection.getOrCreateKotlinClass(DelegatingMediaController.class), current, null, defaultViewModelCreationExtras, composer);
            // Remembered field text, initially the empty string. It is created only when the slot
            // still holds the EMPTY marker, which happens on first composition, and is reused
            // afterwards. It feeds the text field, the length counter and the create handler.
            Object P = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (P == empty) {
                P = androidx.compose.runtime.e.e("");
                composer.updateRememberedValue(P);
            }
            MutableState2 mutableState2 = (MutableState2) P;
            // Remembered dialog flag, initially false. It is passed to the dialog's lambda and to
            // each quota row's click lambda, which are the only places in this method that receive
            // it.
            Object P2 = composer.rememberedValue();
            if (P2 == empty) {
                P2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(P2);
            }
            MutableState2 mutableState22 = (MutableState2) P2;
            // Both branches open a replace group under different keys, and the single end call
            // below closes whichever one was opened. The distinct keys let the composer tell the
            // dialog content apart from the empty branch.
            if ((Boolean) mutableState22.getValue()) {
                composer.startReplaceGroup(1897532491);
                String stringResource = StringResources.getStringResource(R.string.ai_avatar_counts_desc_title, composer);
                RememberedLambda composableLambdaImpl = ComposableLambdas.remember(-1095216988, new AvatarDialogLambda(mutableState22, (byte) 0), composer);
                // The dialog gets the string resource as its title, shared static content, and a
                // remembered lambda bound to the flag; the trailing ints are the call's change and
                // default masks.
                Dialogs.show(null, stringResource, 0L, null, null, AvatarSingletons.dialogContent, 0L, composableLambdaImpl, composer, 12779520, 93);
            } else {
                composer.startReplaceGroup(1891781991);
            }
            composer.end(false);
            Object P3 = composer.rememberedValue();
            // Reuses a remembered ComposeState if one is stored, and otherwise obtains one from
            // Strings.readIntoNew. It is the state object given to the background click node.
            ComposeState composeState = (ComposeState) (P3 == empty ? Strings.readIntoNew(composer) : P3);
            // Uses a non-short-circuit OR so that every changed call runs and records its value. A
            // change in either the focus callback or the key handler rebuilds the background click
            // handler.
            boolean f = composer.changed(focusCallback) | composer.changedInstance(keyInputHandler);
            Object P4 = composer.rememberedValue();
            if (f || P4 == empty) {
                P4 = new FocusClickHandler(focusCallback, keyInputHandler, (byte) 1);
                composer.updateRememberedValue(P4);
            }
            Function0 onBackgroundClick = (Function0) P4;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // Outer column modifier: the background click node is combined with the shared weight
            // modifier, then given 16 horizontal padding and the column start and end paddings.
            UiModifier plus = ColumnModifier.padEnd(ColumnModifier.padStart(Paddings.padSymmetricDefaults(16.0F, 0.0F, 2, Clickables.createInputNode(companion, composeState, null, false, null, onBackgroundClick, 28).then(SizeModifiers.bothWeight))));
            HorizontalAlignment horizontalStartEnd = Alignments.columnHorizontal;
            VerticalArrangement top = Arrangement3.vertical;
            // Opens the outer column node, which stays open until the final end(true). It applies
            // the policy, locals, compound hash, content hook and modifier in that order, and the
            // same setters are reused for the nested nodes below.
            Skeletonable rowMeasurePolicy = BoxBuilder.rememberColumn(top, horizontalStartEnd, composer, 48);
            int i4 = Long.hashCode(composer.compoundKey);
            KeyTagProvider localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, plus);
            ComposeNodeFactory2 factory = ComposableSlots.factory;
            composer.startNode();
            // A node is created only while inserting, as on first composition. On recomposition
            // the existing node is reused, and the setters push only values that changed.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetter setColumn = ComposableSlots.setPolicy;
            ColorUtilsKt.setIfChanged(composer, rowMeasurePolicy, setColumn);
            ComposeSetter setState = ComposableSlots.setLocals;
            ColorUtilsKt.setIfChanged(composer, localMap, setState);
            Integer hashInteger = i4;
            ComposeSetter setHash = ComposableSlots.setHash;
            ColorUtilsKt.setIfEnabled(composer, hashInteger, setHash);
            ComposeSetter2 setContent = ComposableSlots.setContent;
            ColorUtilsKt.postUpdate(composer, setContent);
            ComposeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, materialized, setModifier);
            UiModifier weightAndScale = SizeModifiers.weightHorizontal(companion, 1.0F);
            // Coercing 1.0F to at most Float.MAX_VALUE always yields 1.0F, so the preview gets
            // weight 1 plus a TextStyle4 built from 1.0F and true.
            float coerceAtMost = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
            UiModifier previewModifier = weightAndScale.then(new TextStyle4(coerceAtMost, true));
            // The preview path is fixed as the app files directory, then ai_avatar, then
            // recordVideo.mp4. The folder is created if absent, while the video file itself is not
            // checked and the Uri is built either way. This disk check runs each time the body
            // executes.
            File filesDir = RecorderApp.instance.getApplicationContext().getFilesDir();
            File file = new File(filesDir, "ai_avatar");
            if (!file.exists()) {
                file.mkdirs();
            }
            VideoPreview(previewModifier, Uri.fromFile(new File(file, "recordVideo.mp4")), composer, 0);
            Spacers.space(composer, SizeModifiers.height(companion, 16.0F));
            HorizontalAlignment horizontalEnd = Alignments.titleHorizontal;
            SizeNodeElement titleAlign = new SizeNodeElement(horizontalEnd);
            String title = StringResources.getStringResource(R.string.general_name_of_digital_human, composer);
            long colorPrimary = ColorPalette2.primaryText;
            long fontSize14 = TextSizes.packInt(14);
            FontWeight2 fontWeight2 = FontWeight2.strong;
            TextViews.text(title, titleAlign, colorPrimary, fontSize14, fontWeight2, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
            Spacers.space(composer, SizeModifiers.height(companion, 10.0F));
            // Inner column for the text field and its counter, aligned by titleHorizontal with no
            // extra modifier. It is closed by the end(true) right after the counter text.
            Skeletonable rememberColumn = BoxBuilder.rememberColumn(top, horizontalEnd, composer, 0);
            int i6 = Long.hashCode(composer.compoundKey);
            KeyTagProvider currentCompositeKeyHash = composer.currentLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, rememberColumn, setColumn);
            ColorUtilsKt.setIfChanged(composer, currentCompositeKeyHash, setState);
            // Does the work of the two separate hash and content-hook setter calls used on the
            // outer column.
            Strings.updateKeyHash(i6, composer, setHash, composer, setContent);
            ColorUtilsKt.setIfChanged(composer, materialized2, setModifier);
            // Field box: full width, 48 high, clipped to a rounded shape with 12 corners and
            // filled with a fixed solid color. It is then padded 16 horizontally and 12
            // vertically, and its node ends at the end(true) right after the text field.
            UiModifier fieldShape = PaddingKt2.applyBorder(SizeModifiers.height(SizeModifiers.weightHorizontal(companion, 1.0F), 48.0F), CornerShapes.rounded(12.0F));
            long fieldColor = ColorValues.fromLong(4281743419L);
            ShapeSpec rectangle = ColorPalette.instance;
            UiModifier fieldModifier = Paddings.padSymmetric(Backgrounds.withSolidBackground(fieldShape, fieldColor, rectangle), 16.0F, 12.0F);
            BoxPolicy fieldBoxPolicy = BoxPolicies.remember(Alignments.fieldBox, false);
            int i7 = Long.hashCode(composer.compoundKey);
            KeyTagProvider fieldLocalMap = composer.currentLocalMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, fieldModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, fieldBoxPolicy, setColumn);
            ColorUtilsKt.setIfChanged(composer, fieldLocalMap, setState);
            Strings.updateKeyHash(i7, composer, setHash, composer, setContent);
            ColorUtilsKt.setIfChanged(composer, materialized3, setModifier);
            UiModifier fieldSize = SizeModifiers.weightVertical(SizeModifiers.weightHorizontal(companion, 1.0F), 1.0F);
            // The field shows whatever the text state holds, so edits appear only after the change
            // lambda writes them back into that state.
            String value = (String) mutableState2.getValue();
            long k = TextSizes.packInt(16);
            FontWeight2 fontWeight22 = new FontWeight2(350);
            TextStyling plus2 = new TextStyling(colorPrimary, k, fontWeight22, null, null, 0L, null, null, 0, 0L, null, null, 16777208);
            long cursorColor = ColorValues.fromArgb(1308622847);
            SolidBrush solidColor = new SolidBrush(cursorColor);
            // The change lambda is remembered once with no change keys, because the state object
            // it writes to is itself remembered and never replaced.
            Object P5 = composer.rememberedValue();
            if (P5 == empty) {
                P5 = new LambdaWrapper3(mutableState2, (byte) 7);
                composer.updateRememberedValue(P5);
            }
            // Basic text field that fills the box, using the size-16, weight-350 style and the
            // solid cursor brush. Its remembered decoration lambda is also bound to the text
            // state.
            TextFields.basic(value, (Function1) P5, fieldSize, false, false, plus2, null, null, false, 0, 0, null, null, null, solidColor,
                    ComposableLambdas.remember(2066516044, new ComposeLambda12(mutableState2, (byte) 4), composer), composer, 432, 221184, 16344);
            composer.end(true);
            HorizontalAlignment counterAlignment = Alignments.counterHorizontal;
            SizeNodeElement counterAlign = new SizeNodeElement(counterAlignment);
            // Counter text from the current text length and the fixed suffix; for a
            // three-character entry, 3 is combined with "/30".
            String counter = StringJoin.join(((String) mutableState2.getValue()).length(), "/30");
            FontWeight2 fontWeight23 = new FontWeight2(350);
            long fontSize12 = TextSizes.packInt(12);
            TextViews.text(counter, counterAlign, ColorValues.fromArgb(1728053247), fontSize12, fontWeight23, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                    0, 131024);
            // Closes the inner column; the outer column stays open.
            composer.end(true);
            // Create button: full width, wrapped height, pill-shaped, with a background in the
            // theme's primary color read through the colors local.
            UiModifier buttonShape = PaddingKt2.applyBorder(SizeModifiers.wrapped(SizeModifiers.weightHorizontal(companion, 1.0F), 3), CornerShapes.pill);
            LocalKey colorsLocal = LocalColors.current;
            UiModifier buttonBackground = Backgrounds.withSolidBackground(buttonShape, ((ColorScheme2) composer.consume(colorsLocal)).primary(), rectangle);
            // The create handler captures the text state, the focus and key handlers, the view
            // model and the context, and a change in any of the last four rebuilds it. The text
            // state needs no key because it is always the same remembered object.
            boolean z1 = composer.changed(focusCallback) | composer.changedInstance(keyInputHandler) | composer.changedInstance(hiltViewModel) | composer.changedInstance(context);
            Object P6 = composer.rememberedValue();
            if (z1 || P6 == empty) {
                CreateAvatarClick createClick = new CreateAvatarClick((byte) 0, mutableState2, focusCallback, keyInputHandler, hiltViewModel, context);
                composer.updateRememberedValue(createClick);
                P6 = createClick;
            }
            // Clickable text node with 12 vertical padding. The handler takes no arguments, and
            // the current text is available to it through the captured state.
            UiModifier then = Paddings.padSymmetricDefaults(0.0F, 12.0F, 1, Clickables.createTextNode(buttonBackground, false, null, (Function0) P6, 15));
            TextViews.text(StringResources.getStringResource(R.string.general_create_immediately, composer), then, colorPrimary, TextSizes.packInt(16), new FontWeight2(350), null, 0L, null,
                    new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
            // Opens the group for the quota section. No plain end call follows the branches for
            // this group; the next calls are endWithSpacer with false and a height of 20, then the
            // end(true) for the outer column.
            composer.startReplaceGroup(-83727015);
            // The VIP type comes from a shared store mapped through a converter that is remembered
            // once, and it starts as FREE until the flow emits.
            MutableStateStore mutableStateStore = ConfigHolder.membershipStatusAlias;
            Object P7 = composer.rememberedValue();
            if (P7 == empty) {
                P7 = new ByteSerializerConfig((byte) 25);
                composer.updateRememberedValue(P7);
            }
            ObservedState vipState = AbstractBlockStore.collect(SerializerFactory2.map(mutableStateStore, (Function1) P7), VipType.FREE, composer, 48);
            // The customizationTimes count starts at 0, so until a value arrives a non-SVIP user
            // sees the zero-count branch.
            ObservedState timesState = AbstractBlockStore.collect(ConfigHolder.customizationTimes, 0, composer, 48);
            Spacers.space(composer, SizeModifiers.height(companion, 10.0F));
            VipType currentVip = (VipType) vipState.getValue();
            VipType vipType = VipType.SVIP;
            HorizontalArrangement horizontalArrangement = Arrangement3.horizontal;
            // Three mutually exclusive rows, each in its own keyed replace group. SVIP shows a
            // fixed label and the cost per use. Other types show an insufficient message with the
            // cost when the count is at most 0, or the remaining count otherwise; for example,
            // FREE with 2 left shows the remaining label and 2. Every row is clickable through a
            // lambda bound to the dialog flag and ends with the warning icon.
            if (currentVip == vipType) {
                // 如果是Svip
                composer.startReplaceGroup(-909251017);
                Object P8 = composer.rememberedValue();
                ComposeState composeState2 = (ComposeState) (P8 == empty ? Strings.readIntoNew(composer) : P8);
                Object P9 = composer.rememberedValue();
                if (P9 == empty) {
                    P9 = new AvatarClickLambda(mutableState22, (byte) 18);
                    composer.updateRememberedValue(P9);
                }
                // Row with 2 vertical padding around a click node. The lambda is built only on
                // first composition, since its only capture, the dialog flag, is itself
                // remembered.
                UiModifier padSymmetricDefaults = Paddings.padSymmetricDefaults(0.0F, 2.0F, 1, Clickables.createInputNode(companion, composeState2, null, false, null, (Function0) P9, 28));
                // The row uses the shared horizontal arrangement and aligns children vertically
                // with rowVertical.
                RowPolicy rowPolicy = RowBuilder.rememberRow(horizontalArrangement, horizontalStart, composer, 48);
                int i8 = Long.hashCode(composer.compoundKey);
                KeyTagProvider rowLocalMap = composer.currentLocalMap();
                UiModifier rowModifier = ModifierMaterializer.materialize(composer, padSymmetricDefaults);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, rowPolicy, setColumn);
                ColorUtilsKt.setIfChanged(composer, rowLocalMap, setState);
                Strings.updateKeyHash(i8, composer, setHash, composer, setContent);
                ColorUtilsKt.setIfChanged(composer, rowModifier, setModifier);
                TextViews.text("\u9700\u6d88\u8017\u7b97\u529b\uff1a", null, colorPrimary, TextSizes.packInt(14), new FontWeight2(350), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                // Cost text is the points per custom avatar from AiAvatarConfigs, then the point
                // unit, a slash and the per-use unit, drawn in the theme primary color with the
                // strong weight.
                TextViews.text(AiAvatarConfigs.getCustomAvatarPoints() + StringResources.getStringResource(R.string.general_point, composer) + "/"
                        + StringResources.getStringResource(R.string.general_ci, composer), null, ((ColorScheme2) composer.consume(colorsLocal)).primary(), TextSizes.packInt(14), fontWeight2, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                // 提示图标
                UiModifier iconSize = SizeModifiers.size(companion, 16.0F);
                IconViews.icon(PainterResourcesKt.loadDrawablePainter(R.drawable.ic_waring1, 6, composer), null, iconSize, 0L, composer, 440, 8);
                // The first end closes the row node, and the second closes the SVIP replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-907404037);
                // Zero and negative counts both take the insufficient branch.
                if (((Number) timesState.getValue()).intValue() <= 0) {
                    // 次数小于等于0
                    composer.startReplaceGroup(-907359273);
                    Object P8 = composer.rememberedValue();
                    ComposeState composeState2 = (ComposeState) (P8 == empty ? Strings.readIntoNew(composer) : P8);
                    Object P9 = composer.rememberedValue();
                    if (P9 == empty) {
                        P9 = new AvatarClickLambda(mutableState22, (byte) 19);
                        composer.updateRememberedValue(P9);
                    }
                    UiModifier padSymmetricDefaults = Paddings.padSymmetricDefaults(0.0F, 2.0F, 1, Clickables.createInputNode(companion, composeState2, null, false, null, (Function0) P9, 28));
                    RowPolicy rowPolicy = RowBuilder.rememberRow(horizontalArrangement, horizontalStart, composer, 48);
                    int i8 = Long.hashCode(composer.compoundKey);
                    KeyTagProvider rowLocalMap = composer.currentLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, padSymmetricDefaults);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, rowPolicy, setColumn);
                    ColorUtilsKt.setIfChanged(composer, rowLocalMap, setState);
                    Strings.updateKeyHash(i8, composer, setHash, composer, setContent);
                    ColorUtilsKt.setIfChanged(composer, rowModifier, setModifier);
                    TextViews.text(StringResources.getStringResource(R.string.ai_avatar_insufficient1, composer), null, colorPrimary, TextSizes.packInt(14), new FontWeight2(350), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    TextViews.text(AiAvatarConfigs.getCustomAvatarPoints() + StringResources.getStringResource(R.string.general_point, composer) + "/"
                            + StringResources.getStringResource(R.string.general_ci, composer), null, ((ColorScheme2) composer.consume(colorsLocal)).primary(), TextSizes.packInt(14), fontWeight2, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // 提示图标
                    UiModifier iconSize = SizeModifiers.size(companion, 16.0F);
                    IconViews.icon(PainterResourcesKt.loadDrawablePainter(R.drawable.ic_waring1, 6, composer), null, iconSize, 0L, composer, 440, 8);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // 如果次数大于0
                    composer.startReplaceGroup(-905273934);
                    Object P8 = composer.rememberedValue();
                    ComposeState composeState2 = (ComposeState) (P8 == empty ? Strings.readIntoNew(composer) : P8);
                    Object P9 = composer.rememberedValue();
                    if (P9 == empty) {
                        P9 = new AvatarClickLambda(mutableState22, (byte) 20);
                        composer.updateRememberedValue(P9);
                    }
                    UiModifier padSymmetricDefaults = Paddings.padSymmetricDefaults(0.0F, 2.0F, 1, Clickables.createInputNode(companion, composeState2, null, false, null, (Function0) P9, 28));
                    RowPolicy rowPolicy = RowBuilder.rememberRow(horizontalArrangement, horizontalStart, composer, 48);
                    int i8 = Long.hashCode(composer.compoundKey);
                    KeyTagProvider rowLocalMap = composer.currentLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, padSymmetricDefaults);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, rowPolicy, setColumn);
                    ColorUtilsKt.setIfChanged(composer, rowLocalMap, setState);
                    Strings.updateKeyHash(i8, composer, setHash, composer, setContent);
                    ColorUtilsKt.setIfChanged(composer, rowModifier, setModifier);
                    TextViews.text(StringResources.getStringResource(R.string.ai_avatar_remaining_customization_times, composer), null, colorPrimary, TextSizes.packInt(14), new FontWeight2(350),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    // The count is combined with the per-use unit string, so a count of 2 passes 2
                    // and that unit.
                    TextViews.text(StringJoin.join(((Number) timesState.getValue()).intValue(), StringResources.getStringResource(R.string.general_ci, composer)), null,
                            ((ColorScheme2) composer.consume(colorsLocal)).primary(), TextSizes.packInt(14), fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 199680, 0, 131026);
                    // 提示图标
                    UiModifier iconSize = SizeModifiers.size(companion, 16.0F);
                    IconViews.icon(PainterResourcesKt.loadDrawablePainter(R.drawable.ic_waring1, 6, composer), null, iconSize, 0L, composer, 440, 8);
                    composer.end(true);
                    composer.end(false);
                }
                // Closes the non-SVIP group that wraps the two count branches.
                composer.end(false);
            }
            ScopeClosers.endWithSpacer(composer, false, companion, 20.0F, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its update block calls the screen again with the same mask
        // i.
        RestartScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new ComposeSwitchLambda((byte) 19, i);
        }
    }

    /**
     * Renders a badge for a BanStatus inside ThemeWrappers.wrap, and tracks changes only through
     * the status ordinal. With mask 0 and an unchanged ordinal the value is 2, and 2 & 3 == 2 lets
     * the composer skip. A changed ordinal gives 4, and 4 & 3 == 0 forces execution. The restart
     * block reuses the same state and mask.
     */
    public static final void StateBadge(BanStatus state, UiComposer composer, int i) {
        composer.startRestartGroup(-60040310);
        int i3 = (composer.changedInt(state.ordinal()) ? 4 : 2) | i;
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            ThemeWrappers.wrap(false, ComposableLambdas.remember(1097122688, new StateBadgeLambda(state, (byte) 1), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new StateBadgeLambda(state, i);
        }
    }

    // 视频预览组件
    public static final void VideoPreview(UiModifier modifier, Uri uri, UiComposer composer, int i) {
        // The dirty mask takes 4 or 2 from modifier equality and 32 or 16 from uri identity, ORed
        // with the caller's i. With i at 0 and nothing changed it is 2|16 = 18, and 18 & 0x13 ==
        // 18 permits skipping. A new uri gives 2|32 = 34, and 34 & 0x13 == 2, so the body runs.
        composer.startRestartGroup(1240231488);
        int $dirty = (composer.changed(modifier) ? 4 : 2) | i | (composer.changedInstance(uri) ? 32 : 16);
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Remembered scale value starting at 1.0F. It is given to the player's callback and
            // read to scale the player.
            Object P = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (P == empty) {
                P = androidx.compose.runtime.e.a(1.0F);
                composer.updateRememberedValue(P);
            }
            MutableFloatHolder scaleAnimation = (MutableFloatHolder) P;
            // Centered box on the caller's modifier; the node opened here is closed by the
            // end(true) after the player.
            BoxPolicy sizedBox = BoxPolicies.remember(Alignments.centerAlignment, false);
            int i3 = Long.hashCode(composer.compoundKey);
            KeyTagProvider currentCompositeKeyHash = composer.currentLocalMap();
            UiModifier modifierComposed = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeFactory2 factory = ComposableSlots.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, sizedBox, ComposableSlots.setPolicy);
            ColorUtilsKt.setIfChanged(composer, currentCompositeKeyHash, ComposableSlots.setLocals);
            ColorUtilsKt.setIfEnabled(composer, i3, ComposableSlots.setHash);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.setContent);
            ColorUtilsKt.setIfChanged(composer, modifierComposed, ComposableSlots.setModifier);
            // Remembered mute flag starting as false; the options use volume 0.0F while it is true
            // and 1.0F otherwise.
            Object P2 = composer.rememberedValue();
            if (P2 == empty) {
                P2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(P2);
            }
            ObservedState isMutedState = (MutableState2) P2;
            // The player is scaled by the current scale value, then clipped to a rounded shape
            // with 16 corners.
            UiModifier emphasizePostExit = PaddingKt2.applyBorder(Scales.scale(EmptyModifier.INSTANCE, scaleAnimation.floatValue()), CornerShapes.rounded(16.0F));
            String mediaUriString = uri.toString();
            VideoPlayerOptions options = new VideoPlayerOptions(0, false, false,
                    ((Boolean) isMutedState.getValue()).booleanValue() ? 0.0F : 1.0F, 0, 23, null);
            Object P3 = composer.rememberedValue();
            if (P3 == empty) {
                // The player gets the same callback on every recomposition, built once around the
                // scale holder.
                P3 = new ComposeButtonLambda(scaleAnimation, (byte) 0);
                composer.updateRememberedValue(P3);
            }
            VideoPlayers.play(emphasizePostExit, mediaUriString, options, (Function1) P3, AvatarSingletons.playerOverlay, null, composer, 27648, 32);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block carries the modifier, uri and mask, so a recomposition calls this
            // method again with the same arguments.
            recomposeScope.updateBlock = new ComposeLambda5(modifier, uri, i, (byte) 5);
        }
    }

    /**
     * Remembers a producer lambda keyed on the context and flow instances, rebuilding it only when
     * either changes, and hands it with the initial value to Producers.produce. Bit 2 of i2
     * selects EmptyCoroutineContext over the passed context. The forwarded mask is ((i >> 3) &
     * 0xe) | (i & 0x380): for i = 0x38 that gives 7 & 0xe = 6, and for the 0 passed by
     * observeAsState it gives 0.
     */
    public static final MutableState2 collectAsStateWithContext(ValueFlow flow, Object initial, CoroutineContext coroutineContext, UiComposer composer, int i, int i2) {
        CoroutineContext context = (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext;
        boolean changed = composer.changedInstance(context) | composer.changedInstance(flow);
        Object P = composer.rememberedValue();
        if (changed || P == ComposerEmpty.EMPTY) {
            P = new MultiStepSuspendLambda(context, flow, null, (byte) 19);
            composer.updateRememberedValue(P);
        }
        return Producers.produce(initial, flow, context, (Function2) P, composer, i >> 3 & 0xe | i & 0x380);
    }

    /**
     * Uses the flow's current value as the initial state so the first result already holds it,
     * with the empty coroutine context and zero masks.
     */
    public static final MutableState2 observeAsState(DialogFactory stateFlow, UiComposer composer) {
        EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        return collectAsStateWithContext(stateFlow, stateFlow.getValue(), coroutineContext, composer, 0, 0);
    }

    /**
     * Gives true or false only for a SUCCEEDED item with a known expiry, and null otherwise, so
     * null means no answer rather than not expired. currentTime is treated as milliseconds:
     * expireSeconds of 1,700 becomes 1,700,000, and any time above that returns true.
     */
    public static final Boolean isExpired(AlbumItem albumItem, long currentTime) {
        if (albumItem.status == GenerationStatus.SUCCEEDED) {
            Long expireSeconds = albumItem.expireSeconds;
            if (expireSeconds != null) {
                // the expiry is kept in seconds
                return currentTime > expireSeconds * 1000L;
            }
        }
        return null;
    }

    /**
     * Follows the same null rules as isExpired: only a SUCCEEDED item with an expiry gets true or
     * false.
     */
    public static final Boolean isExpiringSoon(AlbumItem albumItem, long currentTime) {
        if (albumItem.status == GenerationStatus.SUCCEEDED) {
            Long expireSeconds = albumItem.expireSeconds;
            if (expireSeconds != null) {
                long expirationTime = expireSeconds * 1000L;
                // Example: a deadline of 10,000,000 ms and a current time of 9,000,000 give a diff
                // of 1,000,000, which is within 604,800,000 (7 × 24 × 3600 × 1000), so the result
                // is true. At exactly the deadline the diff is 0 and the result is false. After
                // the deadline this check fails and null is returned, not false.
                if (currentTime <= expirationTime) {
                    long diff = expirationTime - currentTime;
                    // expires within seven days
                    return diff <= 604800000L && diff > 0L;
                }
            }
        }
        return null;
    }

    public static final TaggedSuspendFunction wrapWithCoroutine(Function0 function0) {
        // Wraps the callback in a FileCopyTask with a null second argument, then tags it with 6 in
        // a TaggedSuspendFunction.
        FileCopyTask coroutineSuspend = new FileCopyTask(function0, null);
        return new TaggedSuspendFunction((byte) 6, coroutineSuspend);
    }
}
