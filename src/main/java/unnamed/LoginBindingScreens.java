/*
 * Builds a phone-number binding screen from composable functions: MobileNumberScreen lays out a
 * full-screen box with an optional Skip link and a column holding a title, a message, two input
 * rows wrapped by ContentColumn, a submit button and a switch-account link. Each composable opens
 * a restart group, folds per-parameter change bits into a flags value, skips its body when the
 * composer reports nothing to run, and on exit registers an update scope that calls it again with
 * the same arguments. ItemsSection turns a theme bundle into text styles for a remembered content
 * lambda, and getAlertIndicatorImage builds a vector image once and caches it in a static field.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LoginBindingScreens {
    /**
     * Cache for the alert indicator vector; it stays null until getAlertIndicatorImage first
     * builds it and is returned on every later call.
     */
    public static TimedAssetFactory alertIndicatorImageCache;
    public static TimedAssetFactory otherImageCache;

    /**
     * Draws the mobile-number binding screen from state the caller holds: the texts, the countdown
     * and the submitting flag come in as arguments, and every user action goes out through a
     * callback, so the screen keeps no state of its own. onSkipClick may be null, in which case no
     * Skip link is drawn.
     */
    public static final void MobileNumberScreen(final String phoneNumber, final Function1<? super String, Unit> onPhoneNumberChange, final String verificationCode, final Function1<? super String, Unit> onCodeChange, final int countdownSeconds, final Function0<Unit> onLoginClick, final Function0<Unit> onSubmitClick, final boolean isSubmitting, final Function0<Unit> onSkipClick, final Function0<Unit> onSwitchAccountClick, Composer composer, final int changed) {
        // getClass on each reference parameter throws NullPointerException at once if a caller
        // passes null; onSkipClick is not checked because null is a supported value.
        phoneNumber.getClass();
        onPhoneNumberChange.getClass();
        verificationCode.getClass();
        onCodeChange.getClass();
        onLoginClick.getClass();
        onSubmitClick.getClass();
        onSwitchAccountClick.getClass();
        // Every path through this method reaches the endRestartGroup call below, which must pair
        // with this one.
        composer.startRestartGroup(1091360262);
        int iChanged;
        // Each parameter owns a slot in the flags. If the caller left the slot empty, the composer
        // is asked, and the higher bit is set for a change or the lower bit for no change.
        // Example: a changed phoneNumber with changed = 0 gives 4.
        if ((changed & 6) == 0) {
            iChanged = (composer.changed(phoneNumber) ? 4 : 2) | changed;
        } else {
            iChanged = changed;
        }
        if ((changed & 48) == 0) {
            iChanged |= composer.changedInstance(onPhoneNumberChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            iChanged |= composer.changed(verificationCode) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            iChanged |= composer.changedInstance(onCodeChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            iChanged |= composer.changedInt(countdownSeconds) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            iChanged |= composer.changedInstance(onLoginClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            iChanged |= composer.changedInstance(onSubmitClick) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            iChanged |= composer.changedBoolean(isSubmitting) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            iChanged |= composer.changedInstance(onSkipClick) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            iChanged |= composer.changedInstance(onSwitchAccountClick) ? 536870912 : 268435456;
        }
        // When shouldExecute returns false, the whole layout is skipped and the previous output is
        // kept; the validity checks are computed only on the running path.
        if (composer.shouldExecute(iChanged & 1, (306783379 & iChanged) != 306783378)) {
            // The phone number must be exactly 11 digits and the code 4 to 6 digits.
            boolean isPhoneNumberValid = false;
            // Example: "12345678901" passes, "1234567890a" fails on the letter, and a 10-digit
            // number never enters the loop.
            if (phoneNumber.length() == 11) {
                isPhoneNumberValid = true;
                for (int index = 0; index < phoneNumber.length(); index++) {
                    if (!Character.isDigit(phoneNumber.charAt(index))) {
                        isPhoneNumberValid = false;
                        break;
                    }
                }
            }
            int codeLength = verificationCode.length();
            boolean isCodeValid = false;
            // Example: "1234" and "123456" pass, "1234567" fails the length test and "12a4" fails
            // the digit test.
            if (4 <= codeLength && codeLength < 7) {
                isCodeValid = true;
                for (int index = 0; index < verificationCode.length(); index++) {
                    if (!Character.isDigit(verificationCode.charAt(index))) {
                        isCodeValid = false;
                        break;
                    }
                }
            }
            FillModifier companion2 = SizeModifiers.fillMaxSize;
            // The root box fills the screen with the default background, pads for window insets
            // and aligns its children to the top start.
            ContextElement then = WindowInsetsModifiers.insetsPadding(ComposeUtils.background(companion2, ColorValue.DEFAULT, BrushColor.rectangle));
            MeasurePolicy measurePolicy = LayoutUtils5.boxMeasurePolicy(CompatHost.topStart, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap compositionLocalMap = composer.getCurrentCompositionLocalScope();
            ContextElement cTempModifier = ModifierChain.composed(composer, then);
            CompositionLocalDefault.CONSTRUCTOR.getClass();
            NodeFactory factory = ComposableSlots.nodeFactory;
            // When inserting, a fresh layout node is created from the factory; otherwise the node
            // from the previous composition is reused, and only the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter compositionLocalDefault = ComposableSlots.setMeasurePolicy;
            // The measure policy, local map, key hash and modifier are pushed to the node only
            // when they differ; the same four setters are reused for the column below.
            ColorUtilsKt.setIfChanged(composer, measurePolicy, compositionLocalDefault);
            ComposeNodeSetter degToRad = ComposableSlots.setLocalMap;
            ColorUtilsKt.setIfChanged(composer, compositionLocalMap, degToRad);
            ComposeNodeSetter textColor = ComposableSlots.setKeyHash;
            ColorUtilsKt.setIfEnabled(composer, currentCompositeKeyHash, textColor);
            Icon2 colorToArgb = ComposableSlots.reuseHandler;
            ColorUtilsKt.postUpdate(composer, colorToArgb);
            ComposeNodeSetter backgroundColor = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, cTempModifier, backgroundColor);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // The two branches use different group keys, so switching between a null and a
            // non-null onSkipClick replaces the group instead of mixing their slot data.
            if (onSkipClick == null) {
                composer.startReplaceGroup(-2131298238);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceGroup(-2131298237);
                String stringResource = NatureIconHelper.getStringResource(R.string.activation_activity_skip, composer);
                long jPackInt = ViewTransition.packInt(16);
                long jD = TextColors.accent;
                BiasAlignment topEnd = CompatHost.topEnd;
                // The Skip text sits at the top end of the box, padded 20 by 14, and calls
                // onSkipClick when clicked.
                BasicTextFieldHolder.BasicTextFieldHolder(stringResource, PaddingKt.padSymmetric(EventFilters.clickable(DefaultFlowModule.INSTANCE.attachWith(companion, topEnd), false, null, onSkipClick, 15), 20.0F, 14.0F), jD, jPackInt, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceableGroup(false);
            }
            // The inner column has 30 horizontal padding and stacks its children from the top,
            // centred horizontally; it opens a second node that stays open until the end of the
            // body.
            ContextElement cTempModifier2 = PaddingKt.padHorizontal(30.0F, 0.0F, 2, companion2);
            HorizontalBias centerAlignment = CompatHost.centerHorizontally;
            ColumnColumnMeasure columnMeasurePolicy = RememberHelpers.rememberPair(ArrangementDefaults.top, centerAlignment, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap compositionLocalMap2 = composer.getCurrentCompositionLocalScope();
            ContextElement cTempModifier2_2 = ModifierChain.composed(composer, cTempModifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, columnMeasurePolicy, compositionLocalDefault);
            ColorUtilsKt.setIfChanged(composer, compositionLocalMap2, degToRad);
            Strings.applyKeyHash(currentCompositeKeyHash2, composer, textColor, composer, colorToArgb);
            ColorUtilsKt.setIfChanged(composer, cTempModifier2_2, backgroundColor);
            String stringResource2 = ExceptionFactory.spacedString(64.0F, R.string.login_binding_mobile_number_title, composer, composer, companion);
            long jPackInt2 = ViewTransition.packInt(24);
            FontWeight2 contentPadding = FontWeight2.bold;
            BasicTextFieldHolder.BasicTextFieldHolder(stringResource2, null, TextColors.primary, jPackInt2, contentPadding, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            String messageText = ExceptionFactory.spacedString(8.0F, R.string.login_binding_mobile_number_message, composer, composer, companion);
            long jPackInt3 = ViewTransition.packInt(12);
            long jB = TextColors.secondary;
            long phoneNumberHeightInfo2 = ViewTransition.packInt(18);
            BasicTextFieldHolder.BasicTextFieldHolder(messageText, null, jB, jPackInt3, null, null, 0L, null, new IntValueWrapper(3), phoneNumberHeightInfo2, 0, false, 0, 0, null, null, composer, 3456, 6, 129522);
            Spacers.Spacer(composer, SizeModifiers.height(companion, 24.0F));
            // The phone row is a lambda remembered under a fixed key; it captures the current
            // number and its change callback and is drawn inside ContentColumn's rounded row.
            ContentColumn(ComposeHelpersKt2.rememberLambda(1108590325, new ComposableTagLambda((byte) 0, phoneNumber, onPhoneNumberChange), composer), composer, 6);
            Spacers.Spacer(composer, SizeModifiers.height(companion, 8.0F));
            // The code row also receives the countdown, the phone validity and onLoginClick, so
            // its own controls can depend on whether the number is valid.
            ContentColumn(ComposeHelpersKt2.rememberLambda(-873242850, new ComposeLambda7(verificationCode, onCodeChange, countdownSeconds, isPhoneNumberValid, onLoginClick), composer), composer, 6);
            Spacers.Spacer(composer, SizeModifiers.height(companion, 24.0F));
            // Submit is enabled only when both fields are valid and no submission is running.
            // Example: a valid number and the code "1234" with isSubmitting true still give false.
            boolean isEnabled = isPhoneNumberValid && isCodeValid && !isSubmitting;
            String stringResource3 = NatureIconHelper.getStringResource(R.string.login_binding_mobile_number, composer);
            long jPackInt4 = ViewTransition.packInt(16);
            // The same flag chooses the accent or hint background and decides whether the 48-high
            // rounded button responds to clicks, so a disabled button cannot call onSubmitClick.
            BasicTextFieldHolder.BasicTextFieldHolder(stringResource3, PaddingKt.padEachDefaults(EventFilters.clickable(ComposeUtils.background(ClippNavUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 48.0F), BorderDefaults.roundedCorner(24.0F)), isEnabled ? TextColors.accent : TextColors.hint, BrushColor.rectangle), isEnabled, null, onSubmitClick, 14), 0.0F, 13.0F, 0.0F, 0.0F, 13), ColorValue.DEFAULT, jPackInt4, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130544);
            String stringResource4 = ExceptionFactory.spacedString(26.0F, R.string.login_binding_switch_wechat_account, composer, composer, companion);
            BasicTextFieldHolder.BasicTextFieldHolder(stringResource4, PaddingKt.padAll(EventFilters.clickable(companion, false, null, onSwitchAccountClick, 15), 8.0F), TextColors.accent, ViewTransition.packInt(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            // Closes the column node and then the box node, in reverse order of opening.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            // Nothing changed, so the composer jumps past the group's stored content.
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope calls this screen again with the same arguments and the original changed
            // value when it is recomposed.
            endRestartGroup.updateScope = new ComposableInvoker7(phoneNumber, onPhoneNumberChange, verificationCode, onCodeChange, countdownSeconds, onLoginClick, onSubmitClick, isSubmitting, onSkipClick, onSwitchAccountClick, changed);
        }
    }

    /**
     * Wraps slot content in a full-width, 48-high row with 24-radius rounded corners, a fixed fill
     * colour and 24 horizontal padding, placing children 8 apart and centred vertically.
     */
    public static final void ContentColumn(ComposableLambda2 composableLambda2, Composer composer, final int changed) {
        composer.startRestartGroup(1700236598);
        // The flags come only from the caller here, since the lambda is the single tracked
        // parameter.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContextElement boxContent = PaddingKt.padHorizontal(24.0F, 0.0F, 2, ComposeUtils.background(ClippNavUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 48.0F), BorderDefaults.roundedCorner(24.0F)), ColorFactory.fromArgb(4294112245L), BrushColor.rectangle));
            VerticalBias wrapContent = CompatHost.centerVertically;
            SpacedAligned spacedAligned = new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25));
            Alignment5 columnMeasurePolicy = ThemeDefaults3.rememberSpec(spacedAligned, wrapContent, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap compositionLocalMap = composer.getCurrentCompositionLocalScope();
            ContextElement cTempModifier = ModifierChain.composed(composer, boxContent);
            CompositionLocalDefault.CONSTRUCTOR.getClass();
            NodeFactory factory = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, columnMeasurePolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, compositionLocalMap, ComposableSlots.setLocalMap);
            ColorUtilsKt.setIfEnabled(composer, currentCompositeKeyHash, ComposableSlots.setKeyHash);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.reuseHandler);
            ColorUtilsKt.setIfChanged(composer, cTempModifier, ComposableSlots.setModifier);
            // The content runs inside the row node, so whatever it emits becomes the row's
            // children; it is called with ContentScope.INSTANCE and a fixed flags value of 54.
            composableLambda2.invoke(ContentScope.INSTANCE, composer, Integer.valueOf(54));
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition runs ContentColumn again with the same lambda and flags.
            endRestartGroup.updateScope = new IndexedComposableLambda(composableLambda2, changed, (byte) 5);
        }
    }

    /**
     * Draws a text input over a placeholder that shows only while the value is empty; the box
     * aligns both to its centre start, so they overlap.
     */
    public static final void MobileNumberField(final String value, final Function1<? super String, Unit> onValueChange, final String placeholder, final ContextElement contextElement, Composer composer, final int changed) {
        composer.startRestartGroup(1843305170);
        // The first three parameters are always queried from the composer, whatever bits the
        // caller passed; only contextElement honours a slot the caller filled.
        int changedFlags = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(placeholder) ? 256 : 128);
        if ((changed & 3072) == 0) {
            changedFlags |= composer.changed(contextElement) ? 2048 : 1024;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 1171) != 1170)) {
            MeasurePolicy measurePolicy = LayoutUtils5.boxMeasurePolicy(CompatHost.centerStart, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap compositionLocalMap = composer.getCurrentCompositionLocalScope();
            ContextElement cTempModifier = ModifierChain.composed(composer, contextElement);
            CompositionLocalDefault.CONSTRUCTOR.getClass();
            NodeFactory factory = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, compositionLocalMap, ComposableSlots.setLocalMap);
            ColorUtilsKt.setIfEnabled(composer, currentCompositeKeyHash, ComposableSlots.setKeyHash);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.reuseHandler);
            ColorUtilsKt.setIfChanged(composer, cTempModifier, ComposableSlots.setModifier);
            // Both branches open a replace group with distinct keys and share the
            // endReplaceableGroup after them, so the placeholder can appear and disappear without
            // disturbing the text field's slots.
            if (value.length() == 0) {
                composer.startReplaceGroup(712278688);
                long jPackInt = ViewTransition.packInt(16);
                // Shifting right by 6 moves placeholder's bits (128 or 256) into the
                // first-parameter slot of the text call (2 or 4).
                BasicTextFieldHolder.BasicTextFieldHolder(placeholder, null, TextColors.hint, jPackInt, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((changedFlags >> 6) & 14) | 3456, 0, 131058);
            } else {
                composer.startReplaceGroup(704875082);
            }
            composer.endReplaceableGroup(false);
            long jPackInt2 = ViewTransition.packInt(16);
            long jA = TextColors.primary;
            // The input text uses the primary colour at size 16, the same size as the placeholder,
            // so the two line up.
            TextStyle textStyle = new TextStyle(jA, jPackInt2, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212);
            KeyboardOptions keyboardOptions = new KeyboardOptions(3, 0, 123);
            // Masks 14 and 112 pass the change bits of value and onValueChange straight through,
            // since those two hold the first two slots in both calls.
            BasicTextField0.basicTextField(value, onValueChange, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, null, null, composer, (changedFlags & 14) | 102236544 | (changedFlags & 112), 0, 65176);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposeWrapper(value, onValueChange, placeholder, contextElement, changed, (byte) 2);
        }
    }

    /**
     * Builds title and body text styles from the theme bundle and passes them, along with colours
     * and the chosen item list, to a remembered SettingItemContent lambda provided through
     * EditorComposables.
     */
    public static final void ItemsSection(final ServiceBundle2 bundle, final ItemOptions adjust, final Function1<? super String, Unit> onSelect, final ContextElement modifier, final List items, final boolean horizontal, final boolean active, Composer composer, final int changed) {
        // The bundle's colours are read right after its null check, before onSelect is checked.
        bundle.getClass();
        ScopedSource colorScheme = bundle.colors;
        onSelect.getClass();
        composer.startRestartGroup(1066837592);
        int iChanged = changed | (composer.changed(bundle) ? 4 : 2) | (composer.changed(adjust) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | 204800 | (composer.changedBoolean(active) ? 8388608 : 4194304);
        List itemList;
        if (composer.shouldExecute(iChanged & 1, (iChanged & 4793491) != 4793490)) {
            composer.startDefaults();
            // The passed items are kept only when the caller's low bit is set and the defaults are
            // still valid; otherwise SettingItemDefaults.items replaces them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                itemList = items;
            } else {
                itemList = SettingItemDefaults.items;
            }
            composer.endDefaults();
            TypographySet typography = bundle.typography;
            long textColor = ((ThemeColor) colorScheme.primary).value;
            FontSpec titleSpec = (FontSpec) ((TextStyleGroup) typography.title).titleSpec;
            LoadedFontFamily fontFamily = (LoadedFontFamily) titleSpec.fontFamily;
            long titleSize = titleSpec.fontSize;
            long jPackInt = ViewTransition.packInt(24);
            // The title and body styles share the primary colour and take their family and size
            // from the bundle's typography; they differ only in that source and in the packed
            // value, 24 or 22.
            TextStyle largeText = new TextStyle(textColor, titleSize, null, null, fontFamily, 0L, null, null, 0, jPackInt, null, null, 16646108);
            FontSpec bodySpec = (FontSpec) ((TextStyleGroup) typography.body).bodySpec;
            LoadedFontFamily fontFamily2 = (LoadedFontFamily) bodySpec.fontFamily;
            long bodySize = bodySpec.fontSize;
            long jPackInt2 = ViewTransition.packInt(22);
            TextStyle bodyText = new TextStyle(textColor, bodySize, null, null, fontFamily2, 0L, null, null, 0, jPackInt2, null, null, 16646108);
            String selectedItem = IconCoverUtils.stringResource((NamedSetItem) LazyDefaults2.itemsTitle.getValue(), composer);
            long secondaryColor = ((ThemeColor) colorScheme.secondary).value;
            // containerCornerRadius holds a colour here: the default colour at alpha 0.2.
            long containerCornerRadius = ColorValue.copyWithAlpha(ColorValue.DEFAULT, 0.2f);
            Brush colorStops = ScrollStateHelpers.rememberScrollState(0, 1, composer);
            EditorComposables.provide(ComposeHelpersKt2.rememberLambda(1018640711, new SettingItemContent(modifier, horizontal, colorStops, adjust, largeText, textColor, bodyText, active, onSelect, itemList, secondaryColor, containerCornerRadius, selectedItem, (byte) 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's items are kept, so the update scope below receives the
            // same list.
            itemList = items;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope runs again with the resolved itemList, so a default list chosen
            // once is passed back in on recomposition.
            endRestartGroup.updateScope = new ItemsSectionUpdate(bundle, adjust, onSelect, modifier, itemList, horizontal, active, changed, (byte) 1);
        }
    }

    /**
     * Builds the alert indicator on the first call and then serves the cached vector from the
     * static field.
     */
    public static final TimedAssetFactory getAlertIndicatorImage() {
        TimedAssetFactory alertIndicatorImageCache2 = alertIndicatorImageCache;
        if (alertIndicatorImageCache2 != null) {
            return alertIndicatorImageCache2;
        }
        // The viewport and the default size are both 11 by 37, so path coordinates map one to one.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AlertIndicatorImage", 11.0f, 37.0f, 11.0f, 37.0f, 0L, 0, false, 224);
        SolidColor solidColorColor = new SolidColor(ColorValue.DEFAULT);
        List empty = TextSplitter.emptyResult;
        // First subpath: a circle of radius 3 centred at (5.392, 34), drawn as four curves.
        PathBuilder2 pathBuilder2 = ExceptionFactory.startPath(5.392f, 31.0f);
        pathBuilder2.curveTo(7.048f, 31.0f, 8.392f, 32.343f, 8.392f, 34.0f);
        pathBuilder2.curveTo(8.392f, 35.657f, 7.048f, 37.0f, 5.392f, 37.0f);
        pathBuilder2.curveTo(3.735f, 37.0f, 2.392f, 35.657f, 2.392f, 34.0f);
        pathBuilder2.curveTo(2.392f, 32.343f, 3.735f, 31.0f, 5.392f, 31.0f);
        pathBuilder2.close();
        // Second subpath: a bar from y 0 to y 28 with rounded ends, wider at the top (x 0.031 to
        // 10.752) than at the bottom (x 2.072 to 8.711).
        pathBuilder2.moveTo(5.392f, 0.0f);
        pathBuilder2.curveTo(8.597f, 0.0f, 11.093f, 2.779f, 10.752f, 5.966f);
        pathBuilder2.lineTo(8.711f, 25.017f);
        pathBuilder2.curveTo(8.529f, 26.713f, 7.098f, 28.0f, 5.392f, 28.0f);
        pathBuilder2.curveTo(3.685f, 28.0f, 2.254f, 26.713f, 2.072f, 25.017f);
        pathBuilder2.lineTo(0.031f, 5.966f);
        pathBuilder2.curveTo(-0.31f, 2.779f, 2.187f, 0.0f, 5.392f, 0.0f);
        pathBuilder2.close();
        // Both subpaths are filled with the default colour as a solid brush at full alpha.
        ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, pathBuilder2.nodes, 1, solidColorColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        TimedAssetFactory imageVector = imageVectorBuilder.build();
        // Stored before returning, so the next call skips the build.
        alertIndicatorImageCache = imageVector;
        return imageVector;
    }
}
