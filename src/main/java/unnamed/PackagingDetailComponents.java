/*
 * Composable UI for a packaging-template detail screen plus a comparator for packed selection
 * values. PackagingDetailScreen observes the view model's stateFlow, remembers five callbacks
 * bound to the view model, and hands them with the state to PackagingDetailState. That function
 * shows a centered load-failed message with a retry link when the template list is empty, and
 * otherwise a DetailScaffold built from a remembered lambda. PackagingDetailContent draws one card
 * with a title, a favorite toggle chip and the description. Each composable registers a restart
 * block capturing its own arguments when the composer returns a scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class PackagingDetailComponents {
    /**
     * Draws a column card: a row holding the title and a clickable favorite chip, then the
     * template description below it.
     */
    public static final void PackagingDetailContent(PackagingTemplate packagingTemplate, boolean z, Function0 function0, ContextElement contextElement, Composer composer, int i) {
        Integer integer = 20;
        Integer integer1 = 14;
        composer.d0(-1418324264);
        // Each parameter adds one of two bits: 4 or 2 for the template, 32 or 16 for z, 256 or 128
        // for function0, 2048 or 1024 for contextElement, chosen by the composer's h, g or f
        // check.
        int i2 = i | (composer.h(packagingTemplate) ? 4 : 2) | (composer.g(z) ? 32 : 16) | (composer.h(function0) ? 256 : 128) | (composer.f(contextElement) ? 2048 : 1024);
        // 1170 is 2|16|128|1024, so the body is skipped only when every check gave the lower bit
        // and bit 0 is clear; any other combination redraws.
        if (composer.S(i2 & 1, (i2 & 0x493) != 1170)) {
            // The card takes weight 1 horizontally, is clipped to rounded corners of
            // ThemeColors3.cornerRadius, gets the surface color, then two padding wrappers.
            ContextElement cardModifier = PaddingKt.j(PaddingKt.h(16.0f, 0.0f, 2, ComposeUtils.background(ClippNavUtils.clip(SizeModifiers.weightHorizontal(contextElement, 1.0f), BorderDefaults.rounded(ThemeColors3.cornerRadius)), ThemeColors3.surfaceColor, StreamHelper.instance)), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy columnPolicy = RememberHelpers.columnPolicy(ArrangementDefaults.top, CompatHost.startHorizontal, composer, 0);
            int i3 = Long.hashCode(composer.T);
            ComposerState C = composer.l();
            ContextElement e = ModifierChain.materialize(composer, cardModifier);
            ComposeNodeFactory2.companion.getClass();
            CompositionLocalDefault a3 = ComposableSlots.factory;
            // Node emission sequence, repeated for every layout node below: f0, then k with the
            // factory when composer.S is true or o0 otherwise, then measure policy, locals, key
            // hash, applyUpdate and modifier in that order.
            composer.f0();
            if (composer.S) {
                composer.k(a3);
            } else {
                composer.o0();
            }
            Icon3 setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            CameraHelpers.update(composer, columnPolicy, setMeasurePolicy);
            Icon3 setLocals = ComposableSlots.setLocals;
            CameraHelpers.update(composer, C, setLocals);
            Integer boxedKeyHash = i3;
            Icon3 icon3 = ComposableSlots.setCompositeKeyHash;
            CameraHelpers.updateIfChanged(composer, boxedKeyHash, icon3);
            UpdateAction applyUpdate = ComposableSlots.applyUpdate;
            CameraHelpers.attach(composer, applyUpdate);
            Icon3 setModifier = ComposableSlots.setModifier;
            CameraHelpers.update(composer, e, setModifier);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ContextElement rowModifier = SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(empty, 1.0f), 48.0f);
            VerticalAlignment centerVertical = CompatHost.centerVertical;
            HorizontalArrangement start = ArrangementDefaults.start;
            RowMeasurePolicy a4 = ThemeDefaults3.rowPolicy(start, centerVertical, composer, 48);
            int i4 = Long.hashCode(composer.T);
            ComposerState C2 = composer.l();
            ContextElement e2 = ModifierChain.materialize(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(a3);
            } else {
                composer.o0();
            }
            CameraHelpers.update(composer, a4, setMeasurePolicy);
            CameraHelpers.update(composer, C2, setLocals);
            // Bundles the key-hash and applyUpdate steps that the column performs as separate
            // calls.
            NodeKeyHelper.setKeyHashAndApply(i4, composer, icon3, composer, applyUpdate);
            CameraHelpers.update(composer, e2, setModifier);
            String title = IconCoverUtils.resolveText((ResourceEntry) LazyRegistry4.detailTitle.getValue(), composer);
            TextStyleFactory titleStyle = ThemeColors3.titleStyle;
            TextStyle titleTextStyle = (TextStyle) titleStyle.invoke(16, 24);
            long j3 = ThemeColors3.primaryTextColor;
            // The weight passed is 1.0, since coerceAtMost leaves any value below Float.MAX_VALUE
            // unchanged.
            TextKt.b(title, new WeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, composer, 384, 0, 65528);
            ContextElement favoriteModifier = UiComponents.testTag(SizeModifiers.paddingVertical(empty, 48.0f), "packaging_detail_favorite");
            // Shifting by 3 moves z's flag from 32 or 16 down to 4 or 2; masking with 0xe keeps it
            // for the FavoriteIcon call, where 0x30 is added.
            int shiftedFlags = i2 >> 3;
            // The whole favorite box is the click target, invoking function0, and carries the
            // packaging_detail_favorite test tag.
            ContextElement clickableModifier = DetailWidgets.clickable(favoriteModifier, function0, composer);
            MeasurePolicy boxPolicy = SelectionColors2.boxPolicy(CompatHost.center, false);
            int i5 = Long.hashCode(composer.T);
            ComposerState C3 = composer.l();
            ContextElement e3 = ModifierChain.materialize(composer, clickableModifier);
            composer.f0();
            if (composer.S) {
                composer.k(a3);
            } else {
                composer.o0();
            }
            CameraHelpers.update(composer, boxPolicy, setMeasurePolicy);
            CameraHelpers.update(composer, C3, setLocals);
            NodeKeyHelper.setKeyHashAndApply(i5, composer, icon3, composer, applyUpdate);
            CameraHelpers.update(composer, e3, setModifier);
            // Chip: vertical padding of 32, a 1-wide border in borderColor with 16 rounded
            // corners, then 12 horizontal padding.
            ContextElement chipModifier = PaddingKt.h(12.0f, 0.0f, 2, Logger5.border(SizeModifiers.paddingVertical(empty, 32.0f), 1.0f, ThemeColors3.borderColor, BorderDefaults.rounded(16.0f)));
            RowMeasurePolicy chipPolicy = ThemeDefaults3.rowPolicy(start, centerVertical, composer, 48);
            int i6 = Long.hashCode(composer.T);
            ComposerState C4 = composer.l();
            ContextElement e4 = ModifierChain.materialize(composer, chipModifier);
            composer.f0();
            if (composer.S) {
                composer.k(a3);
            } else {
                composer.o0();
            }
            CameraHelpers.update(composer, chipPolicy, setMeasurePolicy);
            CameraHelpers.update(composer, C4, setLocals);
            NodeKeyHelper.setKeyHashAndApply(i6, composer, icon3, composer, applyUpdate);
            CameraHelpers.update(composer, e4, setModifier);
            DetailWidgets.FavoriteIcon(shiftedFlags & 0xe | 0x30, composer, SizeModifiers.paddingEqual(empty, 20.0f), z);
            // z picks favoritedLabel when true and favoriteLabel when false, so the chip text
            // follows the same flag as the icon.
            String label = IconCoverUtils.resolveText(z ? (ResourceEntry) LazyRegistry4.favoritedLabel.getValue() : (ResourceEntry) LazyRegistry4.favoriteLabel.getValue(), composer);
            TextStyle labelStyle = (TextStyle) titleStyle.invoke(integer1, integer);
            TextKt.b(label, PaddingKt.j(empty, 4.0f, 0.0f, 0.0f, 0.0f, 14), j3, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 432, 3072, 57336);
            SharedHelpers.endNodes(composer, true, true, true);
            String description = packagingTemplate.description;
            // Description uses the body style at 14 and 20, unlike the title style used for the
            // heading and label.
            TextStyle descriptionStyle = (TextStyle) ThemeColors3.bodyStyle.invoke(integer1, integer);
            TextKt.b(description, SizeModifiers.weightHorizontal(PaddingKt.j(empty, 0.0f, 4.0f, 0.0f, 0.0f, 13), 1.0f), j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 432, 0, 65528);
            composer.p(true);
        } else {
            composer.V();
        }
        // A non-null scope gets a ComposableRestarter holding the same five arguments, so a
        // restart repeats this call unchanged.
        RecomposeScope v = composer.t();
        if (v != null) {
            v.block = new ComposableRestarter(packagingTemplate, z, function0, contextElement, i, (byte) 13);
        }
    }

    /**
     * Chooses between the empty-list view and the detail scaffold from the UI state; function03 is
     * used only by the retry link.
     */
    public static final void PackagingDetailState(PackagingTemplateDetailUiState packagingTemplateDetailUiState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, ContextElement contextElement, Function1 function12, Composer composer, int i) {
        Integer integer = 20;
        Integer integer1 = 14;
        composer.d0(-1413798656);
        int i3;
        // A parameter's check runs only when the caller left its two bits at zero; bits already
        // set in i are kept as given.
        if ((i & 6) == 0) {
            i3 = (composer.h(packagingTemplateDetailUiState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.h(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.h(function0) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composer.h(function02) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composer.h(function03) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i3 |= composer.f(contextElement) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i3 |= composer.h(function12) ? 1048576 : 524288;
        }
        RecomposeScope v;
        ModeSwitchFunction2 restart;
        // 599186 is the lower bit of all seven parameters; the body is skipped only when every one
        // reports that bit and bit 0 is clear.
        if (composer.S(i3 & 1, (0x92493 & i3) != 599186)) {
            // An empty templates list always takes this branch, whether or not loading failed; a
            // box fills contextElement on the page background.
            if (packagingTemplateDetailUiState.templates.isEmpty()) {
                composer.b0(-2026018443);
                ContextElement a2 = ComposeUtils.background(ModifierOptions.copyWithOptions(contextElement.plus(SizeModifiers.bothWeight)), ColorValue.pageBackground, StreamHelper.instance);
                MeasurePolicy a3 = SelectionColors2.boxPolicy(CompatHost.center, false);
                int i5 = Long.hashCode(composer.T);
                ComposerState C = composer.l();
                ContextElement e = ModifierChain.materialize(composer, a2);
                ComposeNodeFactory2.companion.getClass();
                CompositionLocalDefault a4 = ComposableSlots.factory;
                composer.f0();
                if (composer.S) {
                    composer.k(a4);
                } else {
                    composer.o0();
                }
                Icon3 setMeasurePolicy = ComposableSlots.setMeasurePolicy;
                CameraHelpers.update(composer, a3, setMeasurePolicy);
                Icon3 setLocals = ComposableSlots.setLocals;
                CameraHelpers.update(composer, C, setLocals);
                Integer boxedKeyHash = i5;
                Icon3 icon3 = ComposableSlots.setCompositeKeyHash;
                CameraHelpers.updateIfChanged(composer, boxedKeyHash, icon3);
                UpdateAction applyUpdate = ComposableSlots.applyUpdate;
                CameraHelpers.attach(composer, applyUpdate);
                Icon3 setModifier = ComposableSlots.setModifier;
                CameraHelpers.update(composer, e, setModifier);
                // Only a failed load shows content; an empty list without failure leaves the box
                // empty.
                if (packagingTemplateDetailUiState.loadFailed) {
                    composer.b0(-300161224);
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    ContextElement i6 = UiComponents.testTag(empty, "packaging_detail_load_failed");
                    HorizontalAlignment centerHorizontal = CompatHost.centerHorizontal;
                    ColumnMeasurePolicy a5 = RememberHelpers.columnPolicy(ArrangementDefaults.top, centerHorizontal, composer, 48);
                    int i7 = Long.hashCode(composer.T);
                    ComposerState C2 = composer.l();
                    ContextElement e2 = ModifierChain.materialize(composer, i6);
                    composer.f0();
                    if (composer.S) {
                        composer.k(a4);
                    } else {
                        composer.o0();
                    }
                    CameraHelpers.update(composer, a5, setMeasurePolicy);
                    CameraHelpers.update(composer, C2, setLocals);
                    NodeKeyHelper.setKeyHashAndApply(i7, composer, icon3, composer, applyUpdate);
                    CameraHelpers.update(composer, e2, setModifier);
                    String message = IconCoverUtils.resolveText((ResourceEntry) LazyRegistry4.loadFailedMessage.getValue(), composer);
                    TextStyle messageStyle = (TextStyle) ThemeColors3.bodyStyle.invoke(integer1, integer);
                    TextKt.b(message, null, ThemeColors3.secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 384, 0, 65530);
                    String retry = IconCoverUtils.resolveText((ResourceEntry) LazyRegistry4.retryLabel.getValue(), composer);
                    TextStyle retryStyle = (TextStyle) ThemeColors3.titleStyle.invoke(integer1, integer);
                    long accent = ThemeColors3.accentColor;
                    // The retry text is clickable, calls function03, carries the
                    // packaging_detail_retry test tag and sits 12 below the message.
                    TextKt.b(retry, PaddingKt.g(DetailWidgets.clickable(UiComponents.testTag(PaddingKt.j(empty, 0.0f, 12.0f, 0.0f, 0.0f, 13), "packaging_detail_retry"), function03, composer), 16.0f, 8.0f), accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, retryStyle, composer, 384, 0, 65528);
                    composer.p(true);
                } else {
                    composer.b0(-305088767);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
                // This branch returns early after installing a restart with id 0, so the shared
                // restart code at the end, using id 1, is not reached.
                v = composer.t();
                if (v != null) {
                    restart = new ModeSwitchFunction2(packagingTemplateDetailUiState, function1, function0, function02, function03, contextElement, function12, i, (byte) 0);
                    v.block = restart;
                    return;
                }
                return;
            }
            composer.b0(-2030696126);
            composer.p(false);
            // The scaffold content is a remembered lambda capturing contextElement, the state,
            // function1, function02, function12 and function0.
            DetailWidgets.DetailScaffold(ComposeHelpersKt2.rememberLambda(364480271, new ComposableLambdaDispatcher(contextElement, packagingTemplateDetailUiState, function1, function02, function12, function0, (byte) 1), composer), composer, 6);
        } else {
            composer.V();
        }
        v = composer.t();
        if (v == null) {
            return;
        }
        restart = new ModeSwitchFunction2(packagingTemplateDetailUiState, function1, function0, function02, function03, contextElement, function12, i, (byte) 1);
        v.block = restart;
    }

    /**
     * Connects the view model to PackagingDetailState.
     */
    public static final void PackagingDetailScreen(PackageTemplateDetailViewModel packageTemplateDetailViewModel, ContextElement contextElement, Composer composer, int i) {
        composer.d0(-921775856);
        int i2 = (composer.h(packageTemplateDetailViewModel) ? 4 : 2) | i | (composer.f(contextElement) ? 32 : 16);
        // 18 is 2|16, so the body is skipped only when both checks gave the lower bit and bit 0 is
        // clear.
        if (composer.S(i2 & 1, (i2 & 0x13) != 18)) {
            // The observed state is copied with EmptyItems.INSTANCE substituted as one field; the
            // remaining copy arguments are left to the default mask.
            PackagingTemplateDetailUiState copy$default = PackagingTemplateDetailUiState.copy$default((PackagingTemplateDetailUiState) AiAvatarScreenKt.observeAsState(packageTemplateDetailViewModel.stateFlow, composer).getValue(), null, 0, false, EmptyItems.INSTANCE, null, null, false, false, 247);
            boolean z = composer.h(packageTemplateDetailViewModel);
            Object D = composer.P();
            AiCopyTracker aiCopyTracker = BufferPools.empty;
            // A callback is rebuilt when the view model reference changed or the slot still holds
            // the BufferPools.empty marker, then stored with l0; the next four blocks repeat this
            // with ids 16, 17, 18 and 7.
            if (z || D == aiCopyTracker) {
                D = new DispatchFunction3((byte) 6, packageTemplateDetailViewModel);
                composer.l0(D);
            }
            Function1 function1 = (Function1) D;
            boolean z2 = composer.h(packageTemplateDetailViewModel);
            Object D2 = composer.P();
            if (z2 || D2 == aiCopyTracker) {
                D2 = new ActionCallback3((byte) 16, packageTemplateDetailViewModel);
                composer.l0(D2);
            }
            Function0 function0 = (Function0) D2;
            boolean z3 = composer.h(packageTemplateDetailViewModel);
            Object D3 = composer.P();
            if (z3 || D3 == aiCopyTracker) {
                D3 = new ActionCallback3((byte) 17, packageTemplateDetailViewModel);
                composer.l0(D3);
            }
            Function0 function02 = (Function0) D3;
            boolean z4 = composer.h(packageTemplateDetailViewModel);
            Object D4 = composer.P();
            if (z4 || D4 == aiCopyTracker) {
                D4 = new ActionCallback3((byte) 18, packageTemplateDetailViewModel);
                composer.l0(D4);
            }
            Function0 function03 = (Function0) D4;
            boolean z5 = composer.h(packageTemplateDetailViewModel);
            Object D5 = composer.P();
            if (z5 || D5 == aiCopyTracker) {
                D5 = new DispatchFunction3((byte) 7, packageTemplateDetailViewModel);
                composer.l0(D5);
            }
            // Shifting by 12 moves contextElement's bits from 0x30 to 0x30000, the position
            // PackagingDetailState reads for that parameter; 32 becomes 131072. All other bits are
            // zero, so the callee checks those parameters itself.
            PackagingDetailState(copy$default, function1, function0, function02, function03, contextElement, (Function1) D5, composer, i2 << 12 & 0x70000);
        } else {
            composer.V();
        }
        RecomposeScope v = composer.t();
        if (v != null) {
            v.block = new LambdaDispatcher2(packageTemplateDetailViewModel, contextElement, i, (byte) 16);
        }
    }

    /**
     * Orders two packed values: a start-flagged value sorts first, otherwise both high floats
     * being non-negative with differing end flags puts the end-flagged one first, otherwise their
     * difference decides.
     */
    public static final int compareSelection(long j, long j2) {
        int signum;
        boolean isStartFlagged = isStartFlagged(j);
        if (isStartFlagged != isStartFlagged(j2)) {
            return isStartFlagged ? -1 : 1;
        }
        // For high floats 2.0 and 1.0 this gives 1; a NaN difference gives signum NaN, which casts
        // to 0.
        int signum2 = (int) Math.signum(unpackHighFloat(j) - unpackHighFloat(j2));
        // Example: floats 2.0 and 1.0 with only the second end-flagged reach this block and return
        // 1 despite the first float being larger.
        if (!(Math.min(unpackHighFloat(j), unpackHighFloat(j2)) < 0.0f || isEndFlagged(j) == isEndFlagged(j2))) {
            if (isEndFlagged(j)) {
                signum = -1;
            } else {
                signum = 1;
            }
            return signum;
        }
        return signum2;
    }

    /**
     * Reinterprets the upper 32 bits as float bits; 0x3F800000 there yields 1.0f.
     */
    public static final float unpackHighFloat(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    /**
     * End flag is bit 1, value 2.
     */
    public static final boolean isEndFlagged(long j) {
        if ((j & 2) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Start flag is bit 0, value 1; it outranks the end flag and the float in compareSelection.
     */
    public static final boolean isStartFlagged(long j) {
        if ((j & 1) != 0) {
            return true;
        }
        return false;
    }
}
