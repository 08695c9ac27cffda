/*
 * Builds the screens for authorizing use of a voice sample as Jetpack Compose UI, and also reads
 * size-prefixed fields from an Android Parcel. The UI functions share one pattern. Each opens a
 * restart group and decides from per-parameter change bits whether it can skip. It resolves
 * defaulted arguments and remembers callback objects, rebuilding them only when their inputs
 * change. It emits nested layout nodes and finally registers a lambda that re-invokes it with the
 * same arguments. The Parcel helpers work as a sequence: readHeader validates an object header and
 * returns its end position, and each field reader decodes a size with readSize. It then reads the
 * value and seeks to the field's end, and checkAtEnd compares the final position with that end.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ParcelReader {
    /**
     * Lazily filled cache for getInstance. It is public and non-final, so other code can read or
     * replace it directly.
     */
    public static DefaultDispatcherSource instance;

    /**
     * Renders the authorization detail page: a status card, a collapsible section list and a
     * decline button. The changed argument carries the caller's change bits per parameter, in the
     * slots 0x6 for modifier, 0x70 for expanded and 0x380 for state. Bit 4 of defaults means state
     * was omitted and VoiceSampleAuthStateDefaults.defaultState should be used.
     */
    public static final void showAuthDetail(ContextElement modifier, boolean expanded, VoiceSampleAuthState state, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-292467163);
        // modifier is always compared. Its slot gets 4 when it differs from the stored value and 2
        // when it is the same, ORed over whatever the caller already put in changed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        // expanded is compared only when the caller left its slot empty. 32 means changed and 16
        // means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(expanded) ? 32 : 16;
        }
        int stateFlag;
        VoiceSampleAuthState authState;
        // When the default bit is set, the state slot is marked unchanged (128) without comparing.
        // The real default is substituted further down, once defaults processing has started.
        if ((defaults & 4) == 0) {
            authState = state;
            if (composer.changedInstance(state)) {
                stateFlag = 256;
            } else {
                stateFlag = 128;
            }
        } else {
            authState = state;
            stateFlag = 128;
        }
        int flags = dirty | stateFlag;
        // Skipping is possible only when the second argument is false, that is when flags & 0x93
        // equals 146. For example, all three inputs unchanged gives 2|16|128 = 146, so it can
        // skip. A changed modifier gives 4|16|128 = 148, and 148 & 0x93 = 144, so the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.startDefaults();
            // On a restart whose defaults are still valid, the previous arguments are kept and the
            // group body is skipped. Otherwise a defaulted state is replaced here. In both cases
            // the state bits are cleared so later checks do not rely on the caller's flag for a
            // substituted value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                authState = VoiceSampleAuthStateDefaults.defaultState;
                flags &= ~0x380;
            }
            composer.endDefaults();
            // The remembered slot is compared against the sentinel in BufferPools.bytePool, which
            // marks a slot that holds nothing yet. The PollingLambda is rebuilt on first
            // composition or when a different authState instance arrives, and rememberScopedEffect
            // is keyed on that same authState.
            boolean stateChanged = composer.changedInstance(authState);
            Object effect = composer.rememberedValue();
            AiCopyTracker empty = BufferPools.bytePool;
            if (stateChanged || effect == empty) {
                effect = new PollingLambda(authState, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, authState, (Function2) effect);
            // Later branches read the current AuthUiState through getValue on this provider, at
            // the moment they need isAuthorized or isDeclined.
            ValueProvider3 uiState = AiAvatarScreenKt.observeAsState(authState.stateFlowWrapper, composer);
            // A value of 32 in the expanded slot means the caller reported a new expanded value.
            int expandedChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object expandedValue = composer.rememberedValue();
            // The expanded holder is recreated from the argument on first composition or when
            // expanded changes. Otherwise the stored holder survives recomposition, together with
            // any value toggled into it by the header.
            if (expandedChanged != 0 || expandedValue == empty) {
                expandedValue = androidx.compose.runtime.e.e(expanded);
                composer.updateRememberedValue(expandedValue);
            }
            ValueProvider3 expandedState = (ValueProvider3) expandedValue;
            // The root column fills the available space, scrolls vertically from position 0 and is
            // padded symmetrically by 16 and 12.
            ContextElement rootModifier = Paddings.padSymmetric(ScrollModifiers.verticalScroll(modifier.plus(SizeModifiers.bothWeight),
                    ScrollModifiers.rememberScroll(0, 1, composer), true), 16.0F, 12.0F);
            // Children of the root column are spaced 16 apart. The card below uses 12 and the
            // section list 16.
            SpacedArrangement rootArrangement = new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 25));
            HorizontalBias centerHorizontal = CompatHost.centerHorizontal;
            ColumnPolicy rootPolicy = ColumnLayouts.columnMeasurePolicy(rootArrangement, centerHorizontal, composer, 6);
            // The compound key hash, the current composition locals and the materialized modifier
            // are captured before the node is started, so they can be written onto it.
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rootLocals = composer.currentCompositionLocalScope();
            ContextElement rootMaterialized = ModifierChain.composed(composer, rootModifier);
            // Calling getClass on the node constructor throws a NullPointerException if it is
            // null, before any node is started.
            ComposeNodeFactory2.nodeConstructor.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            // Every node follows the same sequence. When the composer is inserting, a new node is
            // created with the shared factory; otherwise the existing node is reused. The measure
            // policy, the composition locals, the hash, the apply block and the modifier are then
            // written in that order, and a later end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            // setIfChanged is given the value and the setter that writes it onto the current node;
            // the hash instead goes through setIfEnabled, followed by postUpdate with the apply
            // block.
            ColorUtilsKt.setIfChanged(composer, rootPolicy, setMeasurePolicy);
            ComposeSetter setCompositionLocals = ComposableSlots.setCompositionLocals;
            ColorUtilsKt.setIfChanged(composer, rootLocals, setCompositionLocals);
            Integer rootHashValue = rootHash;
            ComposeSetter setCompositionHash = ComposableSlots.setCompositionHash;
            ColorUtilsKt.setIfEnabled(composer, rootHashValue, setCompositionHash);
            Icon2 applyBlock = ComposableSlots.applyBlock;
            ColorUtilsKt.postUpdate(composer, applyBlock);
            ComposeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, rootMaterialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The card spans the full width, is clipped with a 16 corner size, filled with the
            // surface color over the rectangle outline and padded 16 on all sides.
            ContextElement cardShape = ClippNavUtils.applyColorFilter(SizeModifiers.weightHorizontal(emptyModifier, 1.0F), BorderDefaults.cornerSize(16.0F));
            long surfaceColor = AppColors.surfaceColor;
            OutlineShapeFactory rectangle = StreamHelper.instance;
            ContextElement cardModifier = Paddings.padAll(ComposeUtils.withSolidBackground(cardShape, surfaceColor, rectangle), 16.0F);
            ColumnPolicy cardPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 25)), centerHorizontal, composer, 6);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap cardLocals = composer.currentCompositionLocalScope();
            ContextElement cardMaterialized = ModifierChain.composed(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, cardPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, cardLocals, setCompositionLocals);
            // reconcileHash takes the same hash setter and apply block that the root node passed
            // to setIfEnabled and postUpdate.
            ConversionUtils.reconcileHash(cardHash, composer, setCompositionHash, composer, applyBlock);
            ColorUtilsKt.setIfChanged(composer, cardMaterialized, setModifier);
            // The title, description and primary-button text each switch between an "on" and an
            // "off" string resource according to isAuthorized at the time of composition.
            String title = NatureIconHelper.getStringResource(((AuthUiState) uiState.getValue()).isAuthorized ? R.string.voice_sample_auth_detail_title_on
                    : R.string.voice_sample_auth_detail_title_off, composer);
            ThemeHolder typography = AppTypography.theme;
            TextStyleSpec titleStyle = typography.title;
            long titleColor = AppColors.titleColor;
            TextViews.text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            String description = NatureIconHelper.getStringResource(((AuthUiState) uiState.getValue()).isAuthorized ? R.string.voice_sample_auth_detail_description_on
                    : R.string.voice_sample_auth_detail_description_off, composer);
            TextStyleSpec descriptionStyle = typography.bodySmall;
            TextViews.text(description, null, AppColors.descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
            String primaryText = NatureIconHelper.getStringResource(((AuthUiState) uiState.getValue()).isAuthorized ? R.string.voice_sample_auth_detail_primary_on
                    : R.string.voice_sample_auth_detail_primary_off, composer);
            // The primary callback captures both authState and the uiState provider, so it is
            // rebuilt when either reference changes.
            boolean primaryChanged = composer.changedInstance(authState) | composer.changed(uiState);
            Object onPrimary = composer.rememberedValue();
            if (primaryChanged || onPrimary == empty) {
                onPrimary = new StateActionLambda(authState, uiState, (byte) 5);
                composer.updateRememberedValue(onPrimary);
            }
            // A defaults value of 2 marks the modifier as omitted, so showActionButton uses
            // EmptyModifier and does not compare the null passed here.
            showActionButton(0, 2, composer, null, primaryText, (Function0) onPrimary);
            // Closes the card node; the accordion that follows is a sibling inside the root
            // column.
            composer.end(true);
            // The accordion box spans the width, is clipped with a 12 corner size and is filled
            // with the surface color before withFadeIn wraps it.
            ContextElement accordionModifier = EffectHelper.withFadeIn(ComposeUtils.withSolidBackground(
                    ClippNavUtils.applyColorFilter(SizeModifiers.weightHorizontal(emptyModifier, 1.0F), BorderDefaults.cornerSize(12.0F)), surfaceColor, rectangle));
            ColumnPolicy accordionPolicy = ColumnLayouts.columnMeasurePolicy(ArrangementDefaults.columnArrangement, centerHorizontal, composer, 0);
            int accordionHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap accordionLocals = composer.currentCompositionLocalScope();
            ContextElement accordionMaterialized = ModifierChain.composed(composer, accordionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, accordionPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, accordionLocals, setCompositionLocals);
            ConversionUtils.reconcileHash(accordionHash, composer, setCompositionHash, composer, applyBlock);
            ColorUtilsKt.setIfChanged(composer, accordionMaterialized, setModifier);
            // The header row spans the width at 44, is clickable through createTextNode with the
            // toggle callback and has 14 of symmetric padding.
            ContextElement headerSize = SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(emptyModifier, 1.0F), 44.0F);
            boolean expandedStateChanged = composer.changed(expandedState);
            Object toggle = composer.rememberedValue();
            // The toggle action holds the expanded holder and is rebuilt only when that holder
            // object changes, for example after expanded is reset.
            if (expandedStateChanged || toggle == empty) {
                toggle = new AuthToggleAction(expandedState, (byte) 5);
                composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            ValueProvider expandedValueState = expandedState;
            ContextElement headerModifier = Paddings.padSymmetricDefault(14.0F, 0.0F, 2, EventFilters.createTextNode(headerSize, false, null, onToggle, 15));
            VerticalBias verticalCenter = CompatHost.verticalCenter;
            Icon3 headerPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.rowArrangement, verticalCenter, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocals = composer.currentCompositionLocalScope();
            ContextElement headerMaterialized = ModifierChain.composed(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, headerPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, headerLocals, setCompositionLocals);
            ConversionUtils.reconcileHash(headerHash, composer, setCompositionHash, composer, applyBlock);
            ColorUtilsKt.setIfChanged(composer, headerMaterialized, setModifier);
            // The header title gets a FloatFlagElement built from 1 and true; coerceAtMost(1,
            // Float.MAX_VALUE) leaves 1 unchanged.
            TextViews.text(NatureIconHelper.getStringResource(R.string.voice_sample_auth_detail_accordion_title, composer),
                    new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), titleColor, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, typography.title, composer, 0, 0, 65528);
            // The expand-more vector is built on first use and stored in ExpandMoreIcon.cached, so
            // later compositions reuse the same instance.
            VectorImage expandMore = ExpandMoreIcon.cached;
            if (expandMore == null) {
                VectorBuilder builder = new VectorBuilder("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                List emptyPath = VectorDefaults.emptyPath;
                SolidBrush fill = new SolidBrush(ColorValue.primary);
                ArrayList pathNodes = new ArrayList<>(32);
                // In the 24 by 24 viewport, the path moves to (16.59, 8.59) and runs down to (12,
                // 13.17), up to (7.41, 8.59) and across to (6, 10). It then goes relatively (6, 6)
                // and (6, -6) and closes, which traces a downward-pointing chevron.
                pathNodes.add(new PathMoveTo(16.59F, 8.59F));
                pathNodes.add(new PathLineTo(12.0F, 13.17F));
                pathNodes.add(new PathLineTo(7.41F, 8.59F));
                pathNodes.add(new PathLineTo(6.0F, 10.0F));
                pathNodes.add(new PathRelativeLineTo(6.0F, 6.0F));
                pathNodes.add(new PathRelativeLineTo(6.0F, -6.0F));
                pathNodes.add(PathClose.INSTANCE);
                VectorBuilder.addPath(builder, pathNodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                expandMore = builder.build();
                ExpandMoreIcon.cached = expandMore;
            }
            // The chevron is rotated upside down while the section list is open.
            LabelTextKt.LabelText(expandMore, null, ExportSuccessKt.applyAlpha(SizeModifiers.paddingEqual(emptyModifier, 24.0F),
                    ((Boolean) expandedValueState.getValue()).booleanValue() ? 180.0F : 0.0F), titleColor, composer, 48, 0);
            composer.end(true);
            // Both branches open a replace group with a different key, so the section list's slots
            // are kept apart from the empty collapsed state.
            if ((Boolean) expandedValueState.getValue()) {
                composer.startReplaceGroup(-54236793);
                showSectionList(0, composer);
            } else {
                composer.startReplaceGroup(-64532544);
            }
            // end(false) closes the replace group; the next end(true) closes the accordion node.
            composer.end(false);
            composer.end(true);
            // isDeclined is read once here and passed as the button's boolean argument.
            boolean declined = ((AuthUiState) uiState.getValue()).isDeclined;
            RoundedShape buttonShape = BorderDefaults.cornerSize(100.0F);
            InsetValues defaultPadding = ButtonStyles.defaultPadding;
            long secondaryColor = ColorValue.secondaryColor;
            // The decline button uses secondaryColor in two of the four color positions, with 0 in
            // the others.
            ULongQuad colors = ButtonStyles.defaultColors(secondaryColor, 0L, secondaryColor, 0L, composer, 390, 10);
            ButtonContentSpacing elevation = ButtonStyles.defaultContentSpacing(54, 28, composer);
            InsetValues noPadding = new InsetValues(0.0F, 0.0F, 0.0F, 0.0F);
            // The decline button spans the width at 48 high and has a 1-wide border in borderColor
            // with a 100 corner size.
            ContextElement buttonModifier = Logger5.border(SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(emptyModifier, 1.0F), 48.0F), 1.0F,
                    AppColors.borderColor, BorderDefaults.cornerSize(100.0F));
            boolean declineChanged = composer.changedInstance(authState);
            Object onDecline = composer.rememberedValue();
            // The decline callback wraps authState and is rebuilt when a different instance
            // arrives.
            if (declineChanged || onDecline == empty) {
                onDecline = new StateCallback((byte) 25, authState);
                composer.updateRememberedValue(onDecline);
            }
            // The button content is a delayed composable that reads uiState, so the label can
            // follow the current state.
            ButtonViews.button((Function0) onDecline, buttonModifier, declined, elevation, buttonShape, null, colors, noPadding,
                    ComposeHelpersKt2.rememberDelayedState(-11685505, new ComposeLambda12(uiState, (byte) 23), composer), composer,
                    905969664, 72);
            // Closes the root column opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime returns a restart scope, it stores a lambda that calls this function
        // again with the resolved authState and the original change and default bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableLambda4(modifier, expanded, authState, changed, defaults);
        }
    }

    /**
     * Renders a modal sheet over a dimmed scrim. The sheet holds a title, body text around a
     * tappable link, a list of bullet rows and primary and secondary buttons. The link callback
     * wraps onLinkClick; both buttons wrap onConfirm in different callbacks.
     */
    public static final void showAuthPopup(Function0 onLinkClick, Function0 onConfirm, VoiceSampleAuthState state, Composer composer, int changed) {
        // getClass throws a NullPointerException if either callback is null, before any
        // composition work starts.
        onLinkClick.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(-533946308);
        // The state slot is fixed at 0x80 (unchanged) instead of comparing the state argument.
        int flags = changed | (composer.changedInstance(onLinkClick) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | 0x80;
        VoiceSampleAuthState authState;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.startDefaults();
            int dirty;
            // Outside a valid-defaults restart, authState becomes
            // VoiceSampleAuthStateDefaults.defaultState, whatever was passed as state.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = flags & ~0x380;
                authState = state;
            } else {
                authState = VoiceSampleAuthStateDefaults.defaultState;
                dirty = flags & ~0x380;
            }
            composer.endDefaults();
            boolean stateChanged = composer.changedInstance(authState);
            Object effect = composer.rememberedValue();
            AiCopyTracker empty = BufferPools.bytePool;
            if (stateChanged || effect == empty) {
                effect = new PollingLambda(authState, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, authState, (Function2) effect);
            // The Context comes from the composition and is captured by the primary-button
            // callback.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            FillModifier fillMaxSize = SizeModifiers.bothWeight;
            // The scrim fills the available space with the primary color at 0.65 alpha.
            long scrimColor = ColorValue.withAlpha(ColorValue.primary, 0.65F);
            OutlineShapeFactory rectangle = StreamHelper.instance;
            ContextElement scrimModifier = ComposeUtils.withSolidBackground(fillMaxSize, scrimColor, rectangle);
            BoxPolicy scrimPolicy = SelectionColors2.colorMapFor(CompatHost.containerAlignment, false);
            int scrimHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap scrimLocals = composer.currentCompositionLocalScope();
            ContextElement scrimMaterialized = ModifierChain.composed(composer, scrimModifier);
            ComposeNodeFactory2.nodeConstructor.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, scrimPolicy, setMeasurePolicy);
            ComposeSetter setCompositionLocals = ComposableSlots.setCompositionLocals;
            ColorUtilsKt.setIfChanged(composer, scrimLocals, setCompositionLocals);
            Integer scrimHashValue = scrimHash;
            ComposeSetter setCompositionHash = ComposableSlots.setCompositionHash;
            ColorUtilsKt.setIfEnabled(composer, scrimHashValue, setCompositionHash);
            Icon2 applyBlock = ComposableSlots.applyBlock;
            ColorUtilsKt.postUpdate(composer, applyBlock);
            ComposeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, scrimMaterialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The sheet spans the width, is clipped with corner sizes 16, 16, 0 and 0, and filled
            // with a fixed color. It is inset for system bars and then padded 16, 28, 16 and 16.
            ContextElement sheetModifier = Paddings.padEach(InsetModifiers.withSystemInsets(ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(
                    SizeModifiers.weightHorizontal(emptyModifier, 1.0F), BorderDefaults.cornerSizes(16.0F, 16.0F, 0.0F, 0.0F, 12)), ColorFactory.colorOf(4280887598L),
                    rectangle)), 16.0F, 28.0F, 16.0F, 16.0F);
            HorizontalBias centerHorizontal = CompatHost.centerHorizontal;
            ColumnPolicy sheetPolicy = ColumnLayouts.columnMeasurePolicy(ArrangementDefaults.columnArrangement, centerHorizontal, composer, 0);
            int sheetHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap sheetLocals = composer.currentCompositionLocalScope();
            ContextElement sheetMaterialized = ModifierChain.composed(composer, sheetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, sheetPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, sheetLocals, setCompositionLocals);
            ConversionUtils.reconcileHash(sheetHash, composer, setCompositionHash, composer, applyBlock);
            ColorUtilsKt.setIfChanged(composer, sheetMaterialized, setModifier);
            String title = NatureIconHelper.getStringResource(R.string.voice_sample_auth_popup_title, composer);
            ThemeHolder typography = AppTypography.theme;
            TextStyleSpec headlineStyle = typography.headline;
            TextStyleSpec bodyStyle = typography.body;
            TextViews.text(title, null, ColorValue.titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 384, 0, 65530);
            // The body is three text pieces laid out in the column: the text before the link, the
            // link itself in accentColor, and the text after it.
            String bodyBeforeLink = NatureIconHelper.getStringResource(R.string.voice_sample_auth_popup_body_before_link, composer);
            ContextElement bodyModifier = Paddings.padEachDefault(emptyModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            long bodyColor = AppColors.bodyColor;
            TextViews.text(bodyBeforeLink, bodyModifier, bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
            String linkText = NatureIconHelper.getStringResource(R.string.voice_sample_auth_popup_link, composer);
            ContextElement linkModifier = Paddings.padEachDefault(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            // (dirty & 0xe) == 4 means onLinkClick was reported changed. Together with an
            // authState change, this rebuilds the link callback.
            boolean linkChanged = composer.changedInstance(authState) | (dirty & 0xe) == 4;
            Object onLink = composer.rememberedValue();
            if (linkChanged || onLink == empty) {
                onLink = new DeclinedCallback(authState, onLinkClick, (byte) 0);
                composer.updateRememberedValue(onLink);
            }
            TextViews.text(linkText, EventFilters.createTextNode(linkModifier, false, null, (Function0) onLink, 15), AppColors.accentColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyStyle, composer, 0, 0, 65528);
            TextViews.text(NatureIconHelper.getStringResource(R.string.voice_sample_auth_popup_body_after_link, composer), null, bodyColor, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // A divider drawn in dotColor with 16 of top padding separates the body from the
            // bullet list.
            ColoredDot.draw(0.0F, 6, 12, AppColors.dotColor, composer, Paddings.padEachDefault(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13));
            ContextElement bulletsModifier = Paddings.padEachDefault(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // The bullet column spaces its rows 14 apart and sits 16 below the divider.
            ColumnPolicy bulletsPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(14.0F, true, new AlignmentLambda((byte) 25)), centerHorizontal, composer, 6);
            int bulletsHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap bulletsLocals = composer.currentCompositionLocalScope();
            ContextElement bulletsMaterialized = ModifierChain.composed(composer, bulletsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, bulletsPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, bulletsLocals, setCompositionLocals);
            ConversionUtils.reconcileHash(bulletsHash, composer, setCompositionHash, composer, applyBlock);
            ColorUtilsKt.setIfChanged(composer, bulletsMaterialized, setModifier);
            // The loop's output lives in one replace group, so a different number of bullet
            // strings changes only the contents of this group.
            composer.startReplaceGroup(-1767884879);
            // One row is emitted per string in the bullets string array, read from the Resources
            // instance in the composition. An empty array produces an empty column.
            for (String bullet : ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c))
                    .getStringArray(R.array.voice_sample_auth_popup_bullets)) {
                VerticalBias verticalBullet = CompatHost.verticalBullet;
                Icon3 rowPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.rowArrangement, verticalBullet, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rowLocals = composer.currentCompositionLocalScope();
                ContextElement rowMaterialized = ModifierChain.composed(composer, emptyModifier);
                ComposeNodeFactory2.nodeConstructor.getClass();
                CompositionLocalDefault rowNodeFactory = ComposableSlots.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetter rowSetMeasurePolicy = ComposableSlots.setMeasurePolicy;
                ColorUtilsKt.setIfChanged(composer, rowPolicy, rowSetMeasurePolicy);
                ComposeSetter rowSetCompositionLocals = ComposableSlots.setCompositionLocals;
                ColorUtilsKt.setIfChanged(composer, rowLocals, rowSetCompositionLocals);
                Integer rowHashValue = rowHash;
                ComposeSetter rowSetCompositionHash = ComposableSlots.setCompositionHash;
                ColorUtilsKt.setIfEnabled(composer, rowHashValue, rowSetCompositionHash);
                Icon2 rowApplyBlock = ComposableSlots.applyBlock;
                ColorUtilsKt.postUpdate(composer, rowApplyBlock);
                ComposeSetter rowSetModifier = ComposableSlots.setModifier;
                ColorUtilsKt.setIfChanged(composer, rowMaterialized, rowSetModifier);
                // Each badge is a 20-square box with a fixed tint at 0.12 alpha as background and
                // the same tint at 0.3 alpha as a 1-wide border. It centers a 12-square check
                // icon.
                ContextElement badgeSize = SizeModifiers.paddingEqual(emptyModifier, 20.0F);
                RoundedShape badgeShape = BorderDefaults.defaultShape;
                ContextElement badgeModifier = Logger5.border(ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(badgeSize, badgeShape),
                        ColorValue.withAlpha(ColorFactory.colorOf(4281648985L), 0.12F), rectangle), 1.0F,
                        ColorValue.withAlpha(ColorFactory.colorOf(4281648985L), 0.3F), badgeShape);
                BoxPolicy badgePolicy = SelectionColors2.colorMapFor(CompatHost.centerAlignment, false);
                int badgeHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap badgeLocals = composer.currentCompositionLocalScope();
                ContextElement badgeMaterialized = ModifierChain.composed(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, badgePolicy, rowSetMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer, badgeLocals, rowSetCompositionLocals);
                ConversionUtils.reconcileHash(badgeHash, composer, rowSetCompositionHash, composer, rowApplyBlock);
                ColorUtilsKt.setIfChanged(composer, badgeMaterialized, rowSetModifier);
                LabelTextKt.LabelText(ListCheckmark.checkIcon(), null, SizeModifiers.paddingEqual(emptyModifier, 12.0F), ColorFactory.colorOf(4281648985L), composer, 3504, 0);
                // Closes the badge box. The spacer and the bullet text follow as siblings in the
                // row, and the next end(true) closes the row.
                composer.end(true);
                ColumnSpacing.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
                TextStyleSpec bulletStyle = AppTypography.theme.bodySmall;
                TextViews.text(bullet, null, AppColors.bulletColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bulletStyle, composer, 0, 0, 65530);
                composer.end(true);
            }
            // end(false) closes the loop's replace group, then end(true) closes the bullet column.
            composer.end(false);
            composer.end(true);
            String primaryText = NatureIconHelper.getStringResource(R.string.voice_sample_auth_popup_primary, composer);
            ContextElement primaryModifier = Paddings.padEachDefault(emptyModifier, 0.0F, 20.0F, 0.0F, 0.0F, 13);
            // The primary callback depends on authState, context and onConfirm. A value of 32 in
            // the onConfirm slot means onConfirm was reported changed.
            boolean primaryDepsChanged = composer.changedInstance(authState) | composer.changedInstance(context);
            int confirmFlag = dirty & 0x70;
            boolean primaryChanged = primaryDepsChanged | confirmFlag == 32;
            Object onPrimary = composer.rememberedValue();
            if (primaryChanged || onPrimary == empty) {
                onPrimary = new ContextActionLambda(authState, context, onConfirm, (byte) 17);
                composer.updateRememberedValue(onPrimary);
            }
            // Passing 48 as changed sets both bits of the modifier slot, so showActionButton
            // treats primaryModifier as known and does not compare it.
            showActionButton(48, 0, composer, primaryModifier, primaryText, (Function0) onPrimary);
            RoundedShape buttonShape = BorderDefaults.cornerSize(100.0F);
            InsetValues defaultPadding = ButtonStyles.defaultPadding;
            ULongQuad colors = ButtonStyles.defaultColors(ColorValue.secondaryColor, 0L, 0L, 0L, composer, 6, 14);
            ButtonContentSpacing elevation = ButtonStyles.defaultContentSpacing(54, 28, composer);
            InsetValues noPadding = new InsetValues(0.0F, 0.0F, 0.0F, 0.0F);
            ContextElement secondaryModifier = Logger5.border(SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(
                    Paddings.padEachDefault(emptyModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), 48.0F), 1.0F, AppColors.buttonBorderColor,
                    BorderDefaults.cornerSize(100.0F));
            // The secondary callback wraps onConfirm in a DeclinedCallback with tag 1, while the
            // link callback uses tag 0 around onLinkClick.
            boolean secondaryChanged = composer.changedInstance(authState) | confirmFlag == 32;
            Object onSecondary = composer.rememberedValue();
            if (secondaryChanged || onSecondary == empty) {
                onSecondary = new DeclinedCallback(authState, onConfirm, (byte) 1);
                composer.updateRememberedValue(onSecondary);
            }
            // The secondary button uses ClippNavUtils.emptyContent as its content lambda and false
            // as its boolean argument.
            ButtonViews.button((Function0) onSecondary, secondaryModifier, false, elevation, buttonShape, null, colors, noPadding, ClippNavUtils.emptyContent, composer, 905969664, 76);
            // The first end closes the sheet column, the second the scrim box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            authState = state;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this function with both callbacks, the resolved
            // authState and the original changed bits.
            scope.updateBlock = new TaggedLambda3(onLinkClick, onConfirm, authState, changed, (byte) 7);
        }
    }

    /**
     * Wraps the detail content in a scaffold with a back handler and a top bar that both use
     * onBack. The content lambda captures the resolved authState and visible.
     */
    public static final void showAuthScreen(boolean visible, Function0 onBack, VoiceSampleAuthState state, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(215544576);
        // visible fills slot 0x6 with 4 or 2, onBack fills slot 0x70 with 32 or 16, and the state
        // slot is fixed at 0x80.
        int flags = changed | (composer.changed(visible) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x80;
        VoiceSampleAuthState authState;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.startDefaults();
            int dirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = flags & ~0x380;
                authState = state;
            } else {
                authState = VoiceSampleAuthStateDefaults.defaultState;
                dirty = flags & ~0x380;
            }
            composer.endDefaults();
            // dirty & 0x70 passes onBack's change bits through to the back handler.
            BackHandlers.onBack(false, onBack, composer, dirty & 0x70, 1);
            long background = ColorValue.titleColor;
            // The top bar and the content are delayed composables with fixed keys; the background
            // color is ColorValue.titleColor.
            ScaffoldLayout.layout(null, null, ComposeHelpersKt2.rememberDelayedState(407406619, new TopBarLambda(onBack, (byte) 8), composer), null, null, null, 0, false, null, 0.0F,
                    0L, 0L, 0L, background, 0L, ComposeHelpersKt2.rememberDelayedState(1161165186, new ContentLambda((byte) 3, authState, visible), composer), composer, 384, 12779520, 98299);
        } else {
            composer.skipToGroupEnd();
            authState = state;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries visible, onBack, the resolved authState and the changed
            // bits.
            scope.updateBlock = new AuthScreenRestarter(visible, onBack, authState, changed, (byte) 6);
        }
    }

    /**
     * Lists the titled text sections shown when the accordion is expanded. It has no parameters
     * besides the composer, so the changed bits alone decide skipping.
     */
    public static final void showSectionList(int changed, Composer composer) {
        HorizontalBias centerHorizontal = CompatHost.centerHorizontal;
        composer.startRestartGroup(1400786988);
        // With no parameters, any non-zero changed forces execution. A value of 0 passes false as
        // the second argument, so only bit 1 can still force it.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            CompositionKey localResources = AndroidCompositionLocals_androidKt.c;
            // Both arrays are read from Resources on every execution, so a configuration change
            // picks up new resource values.
            String[] titles = ((Resources) composer.consume(localResources)).getStringArray(R.array.voice_sample_auth_detail_section_titles);
            String[] bodies = ((Resources) composer.consume(localResources))
                    .getStringArray(R.array.voice_sample_auth_detail_section_bodies);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The list spans the width and is padded 14 on the sides and 16 at the bottom, with
            // its children 16 apart.
            ContextElement listModifier = Paddings.padEachDefault(SizeModifiers.weightHorizontal(emptyModifier, 1.0F), 14.0F, 0.0F, 14.0F, 16.0F, 2);
            ColumnPolicy listPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 25)), centerHorizontal, composer, 6);
            int listHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap listLocals = composer.currentCompositionLocalScope();
            ContextElement listMaterialized = ModifierChain.composed(composer, listModifier);
            ComposeNodeFactory2.nodeConstructor.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, listPolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, listLocals, ComposableSlots.setCompositionLocals);
            ColorUtilsKt.setIfEnabled(composer, listHash, ComposableSlots.setCompositionHash);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.applyBlock);
            ColorUtilsKt.setIfChanged(composer, listMaterialized, ComposableSlots.setModifier);
            // The loop's output lives in one replace group, so the section count can vary between
            // compositions.
            composer.startReplaceGroup(-1518654338);
            // Titles and bodies are paired by index; extra entries in the longer array are dropped.
            for (Pair section : ArraysKt.zip(titles, bodies)) {
                String sectionTitle = (String) section.component1();
                String sectionBody = (String) section.component2();
                // Each section is a column whose title and body sit 6 apart.
                ColumnPolicy sectionPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 25)), centerHorizontal, composer, 6);
                int sectionHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap sectionLocals = composer.currentCompositionLocalScope();
                ContextElement sectionMaterialized = ModifierChain.composed(composer, emptyModifier);
                ComposeNodeFactory2.nodeConstructor.getClass();
                CompositionLocalDefault sectionNodeFactory = ComposableSlots.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(sectionNodeFactory);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, sectionPolicy, ComposableSlots.setMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer, sectionLocals, ComposableSlots.setCompositionLocals);
                ColorUtilsKt.setIfEnabled(composer, sectionHash, ComposableSlots.setCompositionHash);
                ColorUtilsKt.postUpdate(composer, ComposableSlots.applyBlock);
                ColorUtilsKt.setIfChanged(composer, sectionMaterialized, ComposableSlots.setModifier);
                ThemeHolder typography = AppTypography.theme;
                TextStyleSpec sectionTitleStyle = typography.sectionTitle;
                TextViews.text(sectionTitle, null, AppColors.titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionTitleStyle, composer, 0, 0, 65530);
                TextStyleSpec sectionBodyStyle = typography.bodySmall;
                TextViews.text(sectionBody, null, AppColors.descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionBodyStyle, composer, 0, 0, 65530);
                // Closes the section column; after the loop, end(false) closes the replace group
                // and end(true) closes the list.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionListRestarter((byte) 17, changed);
        }
    }

    /**
     * Renders a settings row with dividers above and below, a clickable label area and a switch
     * bound to isAuthorized. Tapping the row calls onClick, while the switch calls a callback
     * built around authState.
     */
    public static final void showAuthSettingsRow(ContextElement modifier, VoiceSampleAuthState state, Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(634356356);
        // 0x16 marks the modifier and state slots as known, so only onClick's 256 or 128 is
        // compared. For example, 22|128 = 150 gives 150 & 0x93 = 146, which allows skipping. With
        // 256, 278 & 0x93 = 18 forces execution.
        int flags = changed | 0x16 | (composer.changedInstance(onClick) ? 256 : 128);
        VoiceSampleAuthState authState;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.startDefaults();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            int dirty;
            ContextElement rowModifier;
            // Outside a valid-defaults restart, the row uses EmptyModifier and the default state
            // in place of the arguments. The state slot bits are then cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                authState = state;
                dirty = flags & ~0x70;
                rowModifier = modifier;
            } else {
                authState = VoiceSampleAuthStateDefaults.defaultState;
                dirty = flags & ~0x70;
                rowModifier = emptyModifier;
            }
            composer.endDefaults();
            // The PollingLambda is tagged 2 here, 0 in showAuthDetail and 1 in showAuthPopup, and
            // each is keyed on its own authState.
            boolean stateChanged = composer.changedInstance(authState);
            Object effect = composer.rememberedValue();
            AiCopyTracker empty = BufferPools.bytePool;
            if (stateChanged || effect == empty) {
                effect = new PollingLambda(authState, null, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, authState, (Function2) effect);
            ValueProvider uiState = AiAvatarScreenKt.observeAsState(authState.stateFlowWrapper, composer);
            // The outer column spans the width of whichever modifier was resolved.
            ContextElement columnModifier = SizeModifiers.weightHorizontal(rowModifier, 1.0F);
            HorizontalBias centerHorizontal = CompatHost.centerHorizontal;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(ArrangementDefaults.columnArrangement, centerHorizontal, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentCompositionLocalScope();
            ContextElement columnMaterialized = ModifierChain.composed(composer, columnModifier);
            ComposeNodeFactory2.nodeConstructor.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            ComposeSetter setCompositionLocals = ComposableSlots.setCompositionLocals;
            ColorUtilsKt.setIfChanged(composer, columnLocals, setCompositionLocals);
            Integer columnHashValue = columnHash;
            ComposeSetter setCompositionHash = ComposableSlots.setCompositionHash;
            ColorUtilsKt.setIfEnabled(composer, columnHashValue, setCompositionHash);
            Icon2 applyBlock = ComposableSlots.applyBlock;
            ColorUtilsKt.postUpdate(composer, applyBlock);
            ComposeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, columnMaterialized, setModifier);
            long dividerColor = AppColors.dividerColor;
            ContextElement topDivider = Paddings.padSymmetricDefault(16.0F, 0.0F, 2, emptyModifier);
            // The resolved modifier is stored back into the parameter, so the restart lambda at
            // the end receives it instead of the original argument.
            modifier = rowModifier;
            ColoredDot.draw(0.0F, 6, 12, dividerColor, composer, topDivider);
            ContextElement rowSize = SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(emptyModifier, 1.0F), 66.0F);
            // A value of 256 in the 0x380 slot means onClick was reported changed, which rebuilds
            // the row's click wrapper.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onRowClick = composer.rememberedValue();
            if (clickChanged != 0 || onRowClick == empty) {
                onRowClick = new ClickLambda(onClick, (byte) 25);
                composer.updateRememberedValue(onRowClick);
            }
            // The clickable area is 66 high across the full width, padded 24 at the start and 16
            // at the end.
            ContextElement rowContentModifier = Paddings.padEachDefault(EventFilters.createTextNode(rowSize, false, null, (Function0) onRowClick, 15), 24.0F, 0.0F, 16.0F, 0.0F, 10);
            VerticalBias verticalCenter = CompatHost.verticalCenter;
            Icon3 rowPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.rowArrangement, verticalCenter, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentCompositionLocalScope();
            ContextElement rowMaterialized = ModifierChain.composed(composer, rowContentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, rowLocals, setCompositionLocals);
            ConversionUtils.reconcileHash(rowHash, composer, setCompositionHash, composer, applyBlock);
            ColorUtilsKt.setIfChanged(composer, rowMaterialized, setModifier);
            // The text column gets a FloatFlagElement built from 1 and true.
            FloatFlagElement weight = new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnPolicy textPolicy = ColumnLayouts.columnMeasurePolicy(ArrangementDefaults.textColumnArrangement, centerHorizontal, composer, 6);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap textLocals = composer.currentCompositionLocalScope();
            ContextElement textMaterialized = ModifierChain.composed(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, textPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, textLocals, setCompositionLocals);
            ConversionUtils.reconcileHash(textHash, composer, setCompositionHash, composer, applyBlock);
            ColorUtilsKt.setIfChanged(composer, textMaterialized, setModifier);
            String label = NatureIconHelper.getStringResource(R.string.voice_sample_authorization, composer);
            ThemeHolder typography = AppTypography.theme;
            TextStyleSpec labelStyle = typography.bodySmall;
            TextViews.text(label, null, AppColors.descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            // The subtitle switches between the "on" and "off" resources according to
            // isAuthorized.
            String subtitle = NatureIconHelper.getStringResource(((AuthUiState) uiState.getValue()).isAuthorized ? R.string.voice_sample_auth_settings_subtitle_on
                    : R.string.voice_sample_auth_settings_subtitle_off, composer);
            TextStyleSpec subtitleStyle = typography.caption;
            TextViews.text(subtitle, null, AppColors.subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            composer.end(true);
            // isAuthorized is read again here to set the switch.
            boolean authorized = ((AuthUiState) uiState.getValue()).isAuthorized;
            boolean toggleChanged = composer.changedInstance(authState);
            Object toggle = composer.rememberedValue();
            if (toggleChanged || toggle == empty) {
                // The switch callback holds authState and is rebuilt when a different instance
                // arrives.
                toggle = new ToggleLambda((byte) 7, authState);
                composer.updateRememberedValue(toggle);
            }
            Function1 onCheckedChange = (Function1) toggle;
            long thumbColor = ColorValue.titleColor;
            // The switch colors pass titleColor as two arguments, with accentColor and borderColor
            // as the other two.
            SwitchViews.toggle(authorized, onCheckedChange, null, false, SwitchColors.colors(thumbColor, AppColors.accentColor, thumbColor, AppColors.borderColor, composer, 996), composer, 0, 28);
            composer.end(true);
            ColoredDot.draw(0.0F, 6, 12, dividerColor, composer, Paddings.padSymmetricDefault(16.0F, 0.0F, 2, emptyModifier));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            authState = state;
        }
        // On the skip path the parameter still holds the caller's modifier, so the restart lambda
        // gets the argument that was passed in.
        ContextElement scopeModifier = modifier;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TaggedLambda3(scopeModifier, authState, onClick, changed, (byte) 6);
        }
    }

    /**
     * Draws a full-width button, 48 high, in accentColor with a 100 corner size and text as its
     * content. Bit 2 of defaults marks modifier as omitted, and EmptyModifier replaces it.
     */
    public static final void showActionButton(int changed, int defaults, Composer composer, ContextElement modifier, String text, Function0 onClick) {
        composer.startRestartGroup(1188420308);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // When the modifier is defaulted, its slot is forced to 0x30 so the null argument is never
        // compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // onClick's slot gets 256 when changed and 128 when not, then flags & 0x93 decides
        // skipping as in the other functions.
        int flags = dirty | (composer.changedInstance(onClick) ? 256 : 128);
        ContextElement buttonModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if (modifierDefault != 0) {
                buttonModifier = EmptyModifier.INSTANCE;
            } else {
                buttonModifier = modifier;
            }
            RoundedShape shape = BorderDefaults.cornerSize(100.0F);
            InsetValues defaultPadding = ButtonStyles.defaultPadding;
            ULongQuad colors = ButtonStyles.defaultColors(AppColors.accentColor, 0L, 0L, 0L, composer, 0, 14);
            ButtonContentSpacing elevation = ButtonStyles.defaultContentSpacing(54, 28, composer);
            InsetValues noPadding = new InsetValues(0.0F, 0.0F, 0.0F, 0.0F);
            // flags >> 6 & 0xe moves onClick's bits into the first slot, because onClick is the
            // first argument of the button. For example, 256 >> 6 = 4 (changed) and 128 >> 6 = 2
            // (unchanged).
            ButtonViews.button(onClick, SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(buttonModifier, 1.0F), 48.0F), false, elevation, shape, null, colors, noPadding,
                    ComposeHelpersKt2.rememberDelayedState(1399470788, new TextContentLambda(text, (byte) 19), composer), composer, flags >> 6 & 0xe | 0x36000000, 76);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the raw modifier argument is kept and passed to the restart lambda.
            buttonModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved modifier together with the original changed
            // and defaults values.
            scope.updateBlock = new ComposableInvoker10(changed, defaults, buttonModifier, text, onClick);
        }
    }

    /**
     * Reads a byte array field whose size comes from the header. A size of 0 returns null without
     * reading any payload.
     */
    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // The start is captured after readSize, because the extended form consumes an extra int;
        // start plus size then marks the payload's end.
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        // The reader seeks to start plus size rather than trusting createByteArray's position, so
        // the next field starts exactly at the end of this one.
        parcel.setDataPosition(dataPosition + size);
        return bytes;
    }

    /**
     * Reads a nested Parcelable through the given creator. After reading, it seeks to the field
     * end, so a creator that reads fewer bytes than the size does not shift later fields.
     */
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Reads a String field the same way: a size of 0 gives null, otherwise it reads and then seeks
     * past the field.
     */
    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return string;
    }

    /**
     * Reads a String array, returning null for a zero-size field and otherwise seeking to start
     * plus size after reading.
     */
    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] strings = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + size);
        return strings;
    }

    /**
     * Reads a typed array through the creator. A zero-size field yields null rather than an empty
     * array.
     */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] objects = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return objects;
    }

    /**
     * Reads a typed ArrayList through the creator. A zero-size field yields null rather than an
     * empty list.
     */
    public static ArrayList readTypedArrayList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + size);
        return list;
    }

    /**
     * Throws if the current position differs from the given end, whether reading stopped short of
     * it or went past it. The end passed in is the kind of value readHeader returns.
     */
    public static void checkAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException(IntStrings.concatIntString(end, "Overread allowed size end="), parcel);
        }
    }

    /**
     * Returns the cached value, or copies ProviderHolder.instance into the cache on first use. If
     * that is null, the cache stays null and the copy is attempted again on the next call.
     */
    public static DefaultDispatcherSource getInstance() {
        DefaultDispatcherSource defaultDispatcherSource = instance;
        if (defaultDispatcherSource != null) {
            return defaultDispatcherSource;
        }
        DefaultDispatcherSource defaultDispatcherSource2 = ProviderHolder.instance;
        instance = defaultDispatcherSource2;
        return defaultDispatcherSource2;
    }

    /**
     * Booleans are stored as a 4-byte int; any non-zero value reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        validateSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Checks that the field declares exactly 8 bytes before reading a double.
     */
    public static double readDouble(Parcel parcel, int header) {
        validateSize(parcel, header, 8);
        return parcel.readDouble();
    }

    /**
     * Checks that the field declares exactly 4 bytes before reading an int.
     */
    public static int readInt(Parcel parcel, int header) {
        validateSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Checks that the field declares exactly 8 bytes before reading a long.
     */
    public static long readLong(Parcel parcel, int header) {
        validateSize(parcel, header, 8);
        return parcel.readLong();
    }

    // The size sits in the header's upper 16 bits unless they are all set, in which case it follows as an int.
    public static int readSize(Parcel parcel, int header) {
        // Casting through char keeps the upper 16 bits unsigned. For example, header 0x00080002
        // gives size 8 with nothing extra read, while header 0xFFFF0002 makes the following int
        // the size.
        return (header & (-65536)) != -65536 ? (char) (header >> 16) : parcel.readInt();
    }

    /**
     * Moves past a field's payload without interpreting it, using the same size rule as the
     * readers.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Reads an object header, checks its marker and returns the absolute position where the
     * object's data ends. Callers compare against that position when they finish.
     */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits of the header must equal 20293; any other value throws with the header
        // in hex.
        if ((65535 & header) != 20293) {
            throw new ParcelReadException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header))), parcel);
        }
        int end = size + dataPosition;
        // Rejects sizes that wrap around or run past the data. For example, with start 100 and
        // dataSize 120, a size of 40 gives an end of 140 and throws. A negative extended size
        // gives an end below 100 and also throws.
        if (end < dataPosition || end > parcel.dataSize()) {
            throw new ParcelReadException(ViewUtils.buildIndexedKey(dataPosition, end, "Size read is invalid start=", " end="), parcel);
        }
        return end;
    }

    /**
     * Fixed-width fields must declare exactly the expected size. Because readSize may consume an
     * extra int, this check has to run before the value itself is read.
     */
    public static void validateSize(Parcel parcel, int header, int expectedSize) {
        int size = readSize(parcel, header);
        if (size != expectedSize) {
            String hexString = Integer.toHexString(size);
            // The message gives the expected and actual sizes in decimal, followed by the actual
            // size in hex in parentheses.
            throw new ParcelReadException(HashUtils.concat(CameraHelpers.buildIntPairText(expectedSize, size, "Expected size ", " got ", " (0x"), hexString, ")"), parcel);
        }
    }
}
