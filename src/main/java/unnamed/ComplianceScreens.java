/*
 * Lays out a guide panel of example images with labels, a button that calls onNotShowAgainClick
 * and another that calls onUploadClick, a footnote row with an icon, a box with two captioned
 * images, and a panel whose two layers animate in and out with a visible flag. Each function
 * passes change bits to $composer.S. These bits come from $changed and, in most functions, from
 * testing arguments. When S returns true the function builds its content, otherwise it calls V.
 * Either way it then stores a callback object holding its arguments in the scope from t, when that
 * scope is non-null. PhotoGuidePage and FaceExamples both draw their images through GuidelineItem
 * or GuidelineRow.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class ComplianceScreens {

    /**
     * Shape passed to ClippNavUtils.b to clip the PhotoGuidePage panel before its ColorValue.e
     * background is applied.
     */
    public static final ActionState iconPadding = BorderDefaults.d(16.0f, 16.0f, 0.0f, 0.0f, 12);
    public static final long colorBorder = ColorFactory.b(452551519);
    public static final long colorBackground = ColorFactory.b(442260572);
    public static final long colorPrimary = ColorFactory.d(4284769380L);
    /**
     * spacingSmall, spacingMedium and spacingLarge are all 8. FaceExamples uses spacingMedium as
     * the column padding and spacingLarge as the column's item spacing.
     */
    public static final float spacingSmall = 8;
    public static final float spacingMedium = 8;
    public static final float spacingLarge = 8;
    // Vertical fade from transparent to a dark overlay at the bottom of an example image
    public static final LinearGradientBrush gradientBrush = ResHubPrefs.gradientOf(new Pair[]{CameraHelpers.makeColorPair(ColorValue.Color2, Float.valueOf(0.0f)), CameraHelpers.makeColorPair(ColorFactory.d(3422552064L), Float.valueOf(1.0f))});
    /**
     * Tint for the 12-size footnote icon and colour of the footnote text in PhotoGuidePage.
     */
    public static final long colorDivider = ColorFactory.b(1929379840);

    /**
     * Draws a box of the given width and height holding a column with two GuidelineItem entries.
     * height adds 4 when $composer.c(height) is true, else 2. width adds 32 or 16, and 0x180 is
     * always set. Example: both calls false gives 2|16|0x180 = 0x192, and 0x192 & 0x93 = 0x92 =
     * 146, so S gets false. If either call is true, its bit changes and S gets true.
     */
    public static final void FaceExamples(final float height, final float width, ContextElement modifier, ComposerImpl $composer, final int $changed) {
        $composer.d0(-589823188);
        int $dirty = ($composer.c(height) ? 4 : 2) | $changed | ($composer.c(width) ? 32 : 16) | 0x180;
        ContextElement modifier2;
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            // The passed modifier is always replaced by the default one here
            modifier2 = EmptyModifier.INSTANCE;
            ContextElement sized = SizeModifiers.f(SizeModifiers.r(modifier2, width), height);
            Object block = $composer.P();
            if (block == BufferPools.bytePool) {
                block = new ModifierConfigLambda((byte) 10);
                $composer.l0(block);
            }
            // The lambda is created only when the value from P is the BufferPools.bytePool
            // sentinel, and is then passed to l0. In every other case the value P returned is used
            // as is.
            ContextElement boxModifier = dbg.c(sized, (Function1) block);
            MeasurePolicy measurePolicy = SelectionColors2.colorMapFor(CompatHost.b, false);
            // Every node block in this file repeats one order: read and hash $composer.T, read the
            // local map, materialize the modifier, call f0, branch on S, then set the measure
            // policy, local map, hash, reuse hook and modifier.
            int hash = Long.hashCode($composer.T);
            a3a localMap = $composer.l();
            ContextElement materialized = ModifierChain.e($composer, boxModifier);
            tu3.r0.getClass();
            CompositionLocalDefault factory = ComposableSlots.b;
            $composer.f0();
            // k(factory) runs when the S field is true, o0 otherwise. Each node block below
            // repeats this split before its setters.
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.g;
            ComposeUpdater.j($composer, measurePolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposableSlots.f;
            ComposeUpdater.j($composer, localMap, setLocalMap);
            Integer hashValue = hash;
            ComposeNodeSetter setHash = ComposableSlots.j;
            ComposeUpdater.f($composer, hashValue, setHash);
            ru3 reuseHook = ComposableSlots.k;
            ComposeUpdater.i($composer, reuseHook);
            ComposeNodeSetter setModifier = ComposableSlots.d;
            ComposeUpdater.j($composer, materialized, setModifier);
            ContextElement columnModifier = PaddingKt.f(SizeModifiers.b(modifier2, 1.0f), ComplianceScreens.spacingMedium);
            q20 alignment = new q20((byte) 25);
            float spacing = ComplianceScreens.spacingLarge;
            jp3 columnPolicy = hp3.a(new pk1(spacing, true, alignment), CompatHost.n, $composer, 6);
            int hash2 = Long.hashCode($composer.T);
            a3a localMap2 = $composer.l();
            ContextElement materialized2 = ModifierChain.e($composer, columnModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            ComposeUpdater.j($composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.j($composer, localMap2, setLocalMap);
            ComposeNodeHelpers.updateHashAndHook(hash2, $composer, setHash, $composer, reuseHook);
            ComposeUpdater.j($composer, materialized2, setModifier);
            // 390 is 0x186. Inside GuidelineItem it is ORed into $dirty, so the skip test there
            // turns only on whether the icon test returned true.
            GuidelineItem((j25) LazyRegistry.realFaceExample.getValue(), "\u907f\u514d\u771f\u4eba\u8138", $composer, 390);
            GuidelineItem((j25) LazyRegistry.cartoonFaceExample.getValue(), "\u5141\u8bb8\u5361\u901a\u4eba\u8138", $composer, 390);
            // Two p(true) calls, one for each of the two f0 blocks opened in this branch.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.V();
            // On the skip path the caller's modifier is kept and handed to the callback below.
            modifier2 = modifier;
        }
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            // The callback receives modifier2. After a full pass that is EmptyModifier, not the
            // argument that was passed in.
            scope.d = new FaceGuideRecompose(height, width, $changed, modifier2);
        }
    }

    /**
     * Drives two emf.c calls from the same visible flag: a fillModifier layer with fade
     * transitions, and a bottom-aligned layer with slide transitions that holds
     * PromptDialogContent built from onCopy and onTryLater. visible adds 32 or 16, onCopy 256 or
     * 128, and onTryLater 2048 or 1024. S gets false only when $dirty & 0x493 is 0x492, for
     * example all three tests false (16|128|1024 = 0x490) plus 0x2 from $changed.
     */
    public static final void ConfirmPanel(final boolean visible, final Function0 onCopy, final Function0 onTryLater, final Function0 onDoNotShowAgain, ComposerImpl $composer, final int $changed) {
        // getClass throws NullPointerException on null, so none of the three callbacks may be
        // null.
        onCopy.getClass();
        onTryLater.getClass();
        onDoNotShowAgain.getClass();
        $composer.d0(2074245296);
        int $dirty = $changed | ($composer.g(visible) ? 32 : 16) | ($composer.h(onCopy) ? 256 : 128) | ($composer.h(onTryLater) ? 2048 : 1024);
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            z7e slideDuration = MediaFileUtils.createSizedTransition(280, 0, MotionDefaults.DEFAULT_SPRING, 2);
            z7e fadeDuration = MediaFileUtils.createSizedTransition(220, 0, null, 6);
            dx5 fillModifier = SizeModifiers.bothWeight;
            EnterTransition v0 = TransitionHelpers.enterTransition(fadeDuration, 2);
            TransitionHolder v1 = TransitionHelpers.exitTransition(fadeDuration, 2);
            // Moves the visible bits from the 0x70 slot down into 0xe, so 32 becomes 4 and 16
            // becomes 2. Both emf.c calls OR this value into their own change argument.
            int visibleBits = $dirty >> 3 & 0xe;
            emf.c(visible, fillModifier, v0, v1, null, MediaUtils.primaryCoder, $composer, visibleBits | 0x30db0, 16);
            mh2 bottomAlignment = CompatHost.i;
            // The second layer is aligned with CompatHost.i through DefaultFlowModule.a, and both
            // its slide transitions share slideDuration.
            ContextElement attachWith = DefaultFlowModule.a.attachWith(EmptyModifier.INSTANCE, bottomAlignment);
            Object slideIn = $composer.P();
            wo8 empty = BufferPools.bytePool;
            // Slide-in and slide-out each get their own ContextTag. Each is created only when P
            // returns the sentinel, otherwise the returned value is used.
            if (slideIn == empty) {
                slideIn = new ContextTag((byte) 1);
                $composer.l0(slideIn);
            }
            EnterTransition enter = TransitionHelpers.slideInto(slideDuration, (Function1) slideIn);
            Object slideOut = $composer.P();
            if (slideOut == empty) {
                slideOut = new ContextTag((byte) 1);
                $composer.l0(slideOut);
            }
            emf.c(visible, attachWith, enter, TransitionHelpers.slideOutOf(slideDuration, (Function1) slideOut), null, ComposeHelpersKt2.g(-789505087, new PromptDialogContent(onCopy, onTryLater, (byte) 10), $composer), $composer, visibleBits | 0x30000, 16);
        } else {
            $composer.V();
        }
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            scope.d = new LoginBindConflictContent(visible, onCopy, onTryLater, onDoNotShowAgain, $changed, (byte) 4);
        }
    }


    /**
     * Builds one padded column with a header row, a section under a Divider with a subtitle and
     * three example images in a row, a 40-high button calling onUploadClick, a footnote row, and a
     * 46-high bottom area with a small bar. onUploadClick adds 4 or 2 and onNotShowAgainClick adds
     * 32 or 16. S gets false only when $dirty & 0x13 is 18, for example both tests false (2|16)
     * with bit 0x1 clear in $changed.
     */
    public static final void PhotoGuidePage(final Function0 onUploadClick, final Function0 onNotShowAgainClick, ComposerImpl $composer, final int $changed) {
        mh2 center = CompatHost.f;
        $composer.d0(-1457802813);
        int $dirty = $changed | ($composer.h(onUploadClick) ? 4 : 2) | ($composer.h(onNotShowAgainClick) ? 32 : 16);
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ContextElement clipped = ClippNavUtils.b(SizeModifiers.d(modifier, 1.0f), ComplianceScreens.iconPadding);
            long background = ColorValue.e;
            vo6 rectangle = plg.a;
            ContextElement panelModifier = PaddingKt.j(PaddingKt.h(16.0f, 0.0f, 2, ComposeUtils.c(clipped, background, rectangle)), 0.0f, 28.0f, 0.0f, 0.0f, 13);
            kh2 horizontal = CompatHost.o;
            jp3 panelPolicy = hp3.a(new pk1(16.0f, true, new q20((byte) 25)), horizontal, $composer, 54);
            int hash = Long.hashCode($composer.T);
            a3a localMap = $composer.l();
            ContextElement materialized = ModifierChain.e($composer, panelModifier);
            tu3.r0.getClass();
            CompositionLocalDefault factory = ComposableSlots.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.g;
            ComposeUpdater.j($composer, panelPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposableSlots.f;
            ComposeUpdater.j($composer, localMap, setLocalMap);
            Integer hashValue = hash;
            ComposeNodeSetter setHash = ComposableSlots.j;
            ComposeUpdater.f($composer, hashValue, setHash);
            ru3 reuseHook = ComposableSlots.k;
            ComposeUpdater.i($composer, reuseHook);
            ComposeNodeSetter setModifier = ComposableSlots.d;
            ComposeUpdater.j($composer, materialized, setModifier);

            // Header: centered title with the "don't show again" button at the end
            ContextElement headerModifier = SizeModifiers.f(SizeModifiers.d(modifier, 1.0f), 32.0f);
            MeasurePolicy headerPolicy = SelectionColors2.colorMapFor(center, false);
            int hash2 = Long.hashCode($composer.T);
            a3a localMap2 = $composer.l();
            ContextElement materialized2 = ModifierChain.e($composer, headerModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            ComposeUpdater.j($composer, headerPolicy, setMeasurePolicy);
            ComposeUpdater.j($composer, localMap2, setLocalMap);
            ComposeNodeHelpers.updateHashAndHook(hash2, $composer, setHash, $composer, reuseHook);
            ComposeUpdater.j($composer, materialized2, setModifier);
            DefaultFlowModule boxScope = DefaultFlowModule.a;
            ContextElement titleModifier = boxScope.attachWith(modifier, center);
            TextStyle titleStyle = AppTypography.headline();
            long textColor = AppColors.textPrimary;
            TextKt.b("\u597d\u56fe\u7247\u51fa\u597d\u6548\u679c", titleModifier, textColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 2, false, 1, 0, null, titleStyle, $composer, 390, 3120, 54776);
            mh2 centerEnd = CompatHost.g;
            ContextElement endModifier = boxScope.attachWith(modifier, centerEnd);
            MeasurePolicy endPolicy = SelectionColors2.colorMapFor(centerEnd, false);
            int hash3 = Long.hashCode($composer.T);
            a3a localMap3 = $composer.l();
            ContextElement materialized3 = ModifierChain.e($composer, endModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            ComposeUpdater.j($composer, endPolicy, setMeasurePolicy);
            ComposeUpdater.j($composer, localMap3, setLocalMap);
            ComposeNodeHelpers.updateHashAndHook(hash3, $composer, setHash, $composer, reuseHook);
            ComposeUpdater.j($composer, materialized3, setModifier);
            // The end button uses BorderDefaults.b(100.0f) both as its clip shape and as the shape
            // given to x3g.a, along with 1.0f and AppColors.outline.
            ContextElement bordered = x3g.a(ClippNavUtils.b(SizeModifiers.f(modifier, 32.0f), BorderDefaults.b(100.0f)), 1.0f, AppColors.outline, BorderDefaults.b(100.0f));
            // True only when the onNotShowAgainClick slot of $dirty is exactly 32. In that case a
            // new InvokeOnClick is built even if P returns a stored one, so a changed callback
            // gets a fresh wrapper.
            boolean notShowAgainChanged = ($dirty & 0x70) == 32;
            Object onNotShowAgain = $composer.P();
            wo8 empty = BufferPools.bytePool;
            if (notShowAgainChanged || onNotShowAgain == empty) {
                onNotShowAgain = new InvokeOnClick(onNotShowAgainClick, (byte) 0);
                $composer.l0(onNotShowAgain);
            }
            ContextElement buttonModifier = PaddingKt.h(16.0f, 0.0f, 2, dh3.b(bordered, false, null, (Function0) onNotShowAgain, 15));
            MeasurePolicy buttonPolicy = SelectionColors2.colorMapFor(center, false);
            int hash4 = Long.hashCode($composer.T);
            a3a localMap4 = $composer.l();
            ContextElement materialized4 = ModifierChain.e($composer, buttonModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            ComposeUpdater.j($composer, buttonPolicy, setMeasurePolicy);
            ComposeUpdater.j($composer, localMap4, setLocalMap);
            ComposeNodeHelpers.updateHashAndHook(hash4, $composer, setHash, $composer, reuseHook);
            ComposeUpdater.j($composer, materialized4, setModifier);
            TextKt.b("\u4e0d\u518d\u63d0\u793a", null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.caption(), $composer, 390, 0, 65530);
            // Passes three true flags, matching the header, end and button blocks opened since the
            // panel column.
            CameraHelpers.closeGroups($composer, true, true, true);

            // Examples of images to avoid
            ContextElement examplesModifier = SizeModifiers.d(modifier, 1.0f);
            jp3 examplesPolicy = hp3.a(new pk1(12.0f, true, new q20((byte) 25)), horizontal, $composer, 54);
            int hash5 = Long.hashCode($composer.T);
            a3a localMap5 = $composer.l();
            ContextElement materialized5 = ModifierChain.e($composer, examplesModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            ComposeUpdater.j($composer, examplesPolicy, setMeasurePolicy);
            ComposeUpdater.j($composer, localMap5, setLocalMap);
            ComposeNodeHelpers.updateHashAndHook(hash5, $composer, setHash, $composer, reuseHook);
            ComposeUpdater.j($composer, materialized5, setModifier);
            Divider(0, $composer);
            ContextElement casesModifier = SizeModifiers.d(modifier, 1.0f);
            Object casesBlock = $composer.P();
            // Same sentinel check as in FaceExamples, with byte 9 instead of 10.
            if (casesBlock == empty) {
                casesBlock = new ModifierConfigLambda((byte) 9);
                $composer.l0(casesBlock);
            }
            ContextElement casesBoxModifier = dbg.c(casesModifier, (Function1) casesBlock);
            MeasurePolicy casesPolicy = SelectionColors2.colorMapFor(CompatHost.b, false);
            int hash6 = Long.hashCode($composer.T);
            a3a localMap6 = $composer.l();
            ContextElement materialized6 = ModifierChain.e($composer, casesBoxModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            ComposeUpdater.j($composer, casesPolicy, setMeasurePolicy);
            ComposeUpdater.j($composer, localMap6, setLocalMap);
            ComposeNodeHelpers.updateHashAndHook(hash6, $composer, setHash, $composer, reuseHook);
            ComposeUpdater.j($composer, materialized6, setModifier);
            ContextElement innerModifier = PaddingKt.f(SizeModifiers.d(modifier, 1.0f), 8.0f);
            jp3 innerPolicy = hp3.a(new pk1(12.0f, true, new q20((byte) 25)), horizontal, $composer, 54);
            int hash7 = Long.hashCode($composer.T);
            a3a localMap7 = $composer.l();
            ContextElement materialized7 = ModifierChain.e($composer, innerModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            ComposeUpdater.j($composer, innerPolicy, setMeasurePolicy);
            ComposeUpdater.j($composer, localMap7, setLocalMap);
            ComposeNodeHelpers.updateHashAndHook(hash7, $composer, setHash, $composer, reuseHook);
            ComposeUpdater.j($composer, materialized7, setModifier);
            TextKt.b("\u5176\u4ed6\u9519\u8bef\u6848\u4f8b", null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.subtitle(), $composer, 390, 0, 65530);
            // Three fixed examples, drawn in the order listed.
            List examples = CollectionsKt.listOf(new GuideExample[]{new GuideExample((j25) LazyRegistry.multiProductExample.getValue(), "\u907f\u514d\u591a\u4e2a\u5546\u54c1"),
                    new GuideExample((j25) LazyRegistry.stickerExample.getValue(), "\u907f\u514d\u4fe1\u606f\u8d34\u7247"),
                    new GuideExample((j25) LazyRegistry.unclearImageExample.getValue(), "\u907f\u514d\u96be\u8bc6\u522b\u56fe")});
            ContextElement rowModifier = SizeModifiers.d(modifier, 1.0f);
            tdb rowPolicy = sdb.a(new pk1(4.0f, true, new q20((byte) 25)), CompatHost.k, $composer, 6);
            int hash8 = Long.hashCode($composer.T);
            a3a localMap8 = $composer.l();
            ContextElement materialized8 = ModifierChain.e($composer, rowModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            ComposeUpdater.j($composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.j($composer, localMap8, setLocalMap);
            ComposeNodeHelpers.updateHashAndHook(hash8, $composer, setHash, $composer, reuseHook);
            ComposeUpdater.j($composer, materialized8, setModifier);
            // b0 before the loop pairs with the p(false) after it, not with one of the p(true)
            // calls.
            $composer.b0(-35892613);
            for (GuideExample example : (List<GuideExample>) examples) {
                // coerceAtMost(1.0f, Float.MAX_VALUE) is 1.0f, so all three images get the same
                // FloatFlagElement(1.0f, true) and jkf.a factor. The arrangement is null with
                // $default 8, so GuidelineRow uses CommonSerializers.a in its place.
                GuidelineRow(jkf.a(new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f), example.image, example.label, null, $composer, 0, 8);
            }
            $composer.p(false);
            // Four p(true) calls, one each for the row, inner column, cases box and examples
            // column opened above.
            $composer.p(true);
            $composer.p(true);
            $composer.p(true);
            $composer.p(true);

            // Upload button
            ContextElement uploadModifier = ComposeUtils.c(ClippNavUtils.b(SizeModifiers.f(SizeModifiers.d(modifier, 1.0f), 40.0f), BorderDefaults.b(100.0f)), AppColors.accent, rectangle);
            // Same rule as notShowAgainChanged, applied to the onUploadClick slot: true only when
            // $dirty & 0xe is exactly 4.
            boolean uploadChanged = ($dirty & 0xe) == 4;
            Object onUpload = $composer.P();
            if (uploadChanged || onUpload == empty) {
                onUpload = new InvokeOnClick(onUploadClick, (byte) 1);
                $composer.l0(onUpload);
            }
            ContextElement uploadClickable = dh3.b(uploadModifier, false, null, (Function0) onUpload, 15);
            MeasurePolicy uploadPolicy = SelectionColors2.colorMapFor(center, false);
            int hash9 = Long.hashCode($composer.T);
            a3a localMap9 = $composer.l();
            ContextElement materialized9 = ModifierChain.e($composer, uploadClickable);
            tu3.r0.getClass();
            // The factory and setters are read again from the same ComposableSlots fields, so the
            // remaining blocks follow the same steps as the earlier ones.
            CompositionLocalDefault factory2 = ComposableSlots.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory2);
            } else {
                $composer.o0();
            }
            ComposeNodeSetter setMeasurePolicy2 = ComposableSlots.g;
            ComposeUpdater.j($composer, uploadPolicy, setMeasurePolicy2);
            ComposeNodeSetter setLocalMap2 = ComposableSlots.f;
            ComposeUpdater.j($composer, localMap9, setLocalMap2);
            Integer hashValue2 = hash9;
            ComposeNodeSetter setHash2 = ComposableSlots.j;
            ComposeUpdater.f($composer, hashValue2, setHash2);
            ru3 reuseHook2 = ComposableSlots.k;
            ComposeUpdater.i($composer, reuseHook2);
            ComposeNodeSetter setModifier2 = ComposableSlots.d;
            ComposeUpdater.j($composer, materialized9, setModifier2);
            TextStyle buttonStyle = AppTypography.button();
            TextKt.b("\u7acb\u5373\u4e0a\u4f20", null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, $composer, 390, 0, 65530);
            $composer.p(true);

            // Footnote row with the notice icon
            ContextElement footerModifier = SizeModifiers.d(modifier, 1.0f);
            tdb footerPolicy = sdb.a(sk1.d, CompatHost.l, $composer, 54);
            int hash10 = Long.hashCode($composer.T);
            a3a localMap10 = $composer.l();
            ContextElement materialized10 = ModifierChain.e($composer, footerModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory2);
            } else {
                $composer.o0();
            }
            ComposeUpdater.j($composer, footerPolicy, setMeasurePolicy2);
            ComposeUpdater.j($composer, localMap10, setLocalMap2);
            ComposeNodeHelpers.updateHashAndHook(hash10, $composer, setHash2, $composer, reuseHook2);
            ComposeUpdater.j($composer, materialized10, setModifier2);
            u27 noticeIcon = AppIcons.notice();
            ContextElement iconModifier = SizeModifiers.n(modifier, 12.0f);
            long dividerColor = ComplianceScreens.colorDivider;
            // The icon is sized with SizeModifiers.n at 12 and tinted colorDivider, and a spacer 2
            // wide follows it.
            gz6.a(noticeIcon, null, iconModifier, dividerColor, $composer, 3504, 0);
            j97.e($composer, SizeModifiers.r(modifier, 2.0f));
            // Copies the footnote style with getFontScalable(16) in the same argument slot
            // GuidelineRow uses when it copies its label style.
            TextStyle footnoteStyle = TextStyle.b(AppTypography.footnote(), 0L, 0L, null, null, 0L, SnackbarInnerKt.getFontScalable(16), null, null, 16646143);
            TextKt.b("\u8bf7\u81ea\u89c9\u9075\u5b88\u56fe\u7247\u7248\u6743\u7b49\u76f8\u5173\u89c4\u5b9a", null, dividerColor, 0L,
                    null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, footnoteStyle, $composer, 390, 0, 65018);
            $composer.p(true);

            // Drag handle at the bottom
            ContextElement handleArea = SizeModifiers.f(SizeModifiers.d(modifier, 1.0f), 46.0f);
            MeasurePolicy handlePolicy = SelectionColors2.colorMapFor(CompatHost.i, false);
            int hash11 = Long.hashCode($composer.T);
            a3a localMap11 = $composer.l();
            ContextElement materialized11 = ModifierChain.e($composer, handleArea);
            $composer.f0();
            if ($composer.S) {
                $composer.k(factory2);
            } else {
                $composer.o0();
            }
            ComposeUpdater.j($composer, handlePolicy, setMeasurePolicy2);
            ComposeUpdater.j($composer, localMap11, setLocalMap2);
            ComposeNodeHelpers.updateHashAndHook(hash11, $composer, setHash2, $composer, reuseHook2);
            ComposeUpdater.j($composer, materialized11, setModifier2);
            SelectionColors2.ProvideSelectionColors(ComposeUtils.c(ClippNavUtils.b(SizeModifiers.o(PaddingKt.j(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), 134.0f, 5.0f), BorderDefaults.b(100.0f)), ColorValue.b, rectangle), $composer,
                    0);
            // Closes the bottom area and then the panel column, which was the first block opened
            // in this branch.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.V();
        }
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            scope.d = new ContentLayout(onUploadClick, onNotShowAgainClick, $changed, (byte) 8);
        }
    }

    /**
     * Draws the image from LazyRegistry.lazyValue54 at size by size, clipped to
     * BorderDefaults.b(16.0f). size adds 4 or 2. S gets false only when $dirty & 3 is 2, for
     * example c(size) false with bit 0x1 clear in $changed.
     */
    public static final void NoticeIcon(final float size, ComposerImpl $composer, final int $changed) {
        $composer.d0(-931469725);
        int $dirty = ($composer.c(size) ? 4 : 2) | $changed;
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            j25 noticeIcon = (j25) LazyRegistry.lazyValue54.getValue();
            ContextElement modifier = SizeModifiers.n(EmptyModifier.INSTANCE, size);
            ComposeHelpers5.b(PainterResources.a(noticeIcon, $composer, 0), null, ClippNavUtils.b(modifier, BorderDefaults.b(16.0f)), null, CommonSerializers.b, 0.0f, null, $composer, 0x6038, 104);
        } else {
            $composer.V();
        }
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            scope.d = new NoticeIconContent(size, $changed);
        }
    }

    /**
     * Takes $changed before the composer, unlike the other functions here, and tests no argument.
     * S gets $changed & 1 and whether $changed is non-zero, so the 0 passed by PhotoGuidePage
     * gives 0 and false.
     */
    public static final void Divider(int $changed, ComposerImpl $composer) {
        $composer.d0(-1893520490);
        int i = $changed;
        if ($composer.S(1 & (i & 1), i != 0)) {
            ResourceHelper.showContent(SizeModifiers.d(EmptyModifier.INSTANCE, 1.0f), null, MediaUtils.secondaryCoder, $composer, 0xC06, 0x6);
        } else {
            $composer.V();
        }
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            scope.d = new DividerContent((byte) 4, $changed);
        }
    }

    /**
     * Wraps one GuidelineRow in a box. Only icon is tested (32 or 16), and text affects $dirty
     * only through $changed. With 390 (0x186) from FaceExamples and an icon test returning false,
     * $dirty is 0x196, and 0x196 & 0x93 = 0x92 = 146, so S gets false. If the test returns true,
     * $dirty is 0x1a6, which gives 0x82 and true.
     */
    public static final void GuidelineItem(final j25 icon, final String text, ComposerImpl $composer, final int $changed) {
        int i = $changed;
        $composer.d0(1435630783);
        int $dirty = ($composer.f(icon) ? 32 : 16) | i;
        if ($composer.S(1 & ($dirty & 1), ($dirty & 0x93) != 146)) {
            ContextElement contextElement = new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            ContextElement modifier = SizeModifiers.b(contextElement, 1.0f);
            MeasurePolicy measurePolicy = SelectionColors2.colorMapFor(CompatHost.b, false);
            ComposerImpl composer = $composer;
            int hash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            ContextElement materialized = ModifierChain.e(composer, modifier);
            tu3.r0.getClass();
            CompositionLocalDefault factory = ComposableSlots.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ComposeNodeSetter v8 = ComposableSlots.g;
            ComposeUpdater.j(composer, measurePolicy, v8);
            ComposeNodeSetter v2 = ComposableSlots.f;
            ComposeUpdater.j(composer, localMap, v2);
            ComposeNodeSetter v11 = ComposableSlots.j;
            ComposeUpdater.f(composer, Integer.valueOf(hash), v11);
            ComposeUpdater.i(composer, ComposableSlots.k);
            ComposeNodeSetter v3 = ComposableSlots.d;
            ComposeUpdater.j(composer, materialized, v3);
            ContextElement height = SizeModifiers.b(EmptyModifier.INSTANCE, 1.0f);
            // The row's modifier starts from EmptyModifier, not from the box modifier built above.
            ContextElement rowModifier = jkf.a(height, 1.3522727f);
            // $dirty & 0x70 passes the icon bits on unchanged, because icon is GuidelineRow's
            // second parameter too. 0xd86 sets 0x6, 0x180 and 0xc00, so GuidelineRow tests none of
            // modifier, text or the CommonSerializers.b arrangement. $default 0 keeps that
            // arrangement.
            GuidelineRow(rowModifier, icon, text, CommonSerializers.b, composer, $dirty & 0x70 | 0xd86, 0);
            composer.p(true);
        } else {
            $composer.V();
        }
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            scope.d = new StartupTaskLambda(icon, text, $changed, (byte) 28);
        }
    }

    /**
     * Draws icon in a box clipped to BorderDefaults.b(8.0f), a 34-high gradient strip aligned to
     * its bottom, and text over that strip. Each parameter has a three-bit slot in $dirty:
     * modifier 0xe, icon 0x70, text 0x380 and arrangement 0x1c00. Modifier, text and arrangement
     * are tested only when their bits in $changed are clear, while icon is always tested.
     */
    public static final void GuidelineRow(final ContextElement modifier, final j25 icon, final String text, LongCombiner horizontalArrangement, ComposerImpl $composer, final int $changed, final int $default) {
        LongCombiner horizontalArrangement2;
        $composer.d0(947730542);
        int $dirty = (($changed & 6) == 0 ? ($composer.f(modifier) ? 4 : 2) | $changed : $changed) | ($composer.f(icon) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(text) ? 256 : 128;
        }
        // Bit 8 of $default: the arrangement argument was omitted
        int defaultArrangement = $default & 8;
        if (defaultArrangement != 0) {
            // Setting 0xc00 means an omitted arrangement is never tested. The default value itself
            // is only put in place inside the body, after S returns true.
            $dirty |= 0xc00;
            horizontalArrangement2 = horizontalArrangement;
        } else if (($changed & 0xc00) == 0) {
            horizontalArrangement2 = horizontalArrangement;
            $dirty |= $composer.f(horizontalArrangement) ? 2048 : 1024;
        } else {
            horizontalArrangement2 = horizontalArrangement;
        }
        // 1170 is 0x492. It is reached, for example, when the modifier, icon, text and arrangement
        // slots hold 2, 16, 128 and 1024 and bit 0x1 is clear.
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (defaultArrangement != 0) {
                horizontalArrangement2 = CommonSerializers.a;
            }
            ContextElement modifier2 = ClippNavUtils.b(modifier, BorderDefaults.b(8.0f));
            MeasurePolicy measurePolicy = SelectionColors2.colorMapFor(CompatHost.b, false);
            ComposerImpl composer = $composer;
            int hash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            ContextElement materialized = ModifierChain.e(composer, modifier2);
            tu3.r0.getClass();
            CompositionLocalDefault factory = ComposableSlots.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ComposeUpdater.j(composer, measurePolicy, ComposableSlots.g);
            ComposeUpdater.j(composer, localMap, ComposableSlots.f);
            ComposeUpdater.f(composer, Integer.valueOf(hash), ComposableSlots.j);
            ComposeUpdater.i(composer, ComposableSlots.k);
            ComposeUpdater.j(composer, materialized, ComposableSlots.d);
            // ($dirty >> 3) & 14 moves the icon slot down to 0xe for PainterResources.a. ($dirty
            // << 3) & 57344 moves the arrangement slot 0x1c00 up to 0xe000, matching
            // horizontalArrangement2 as the fifth argument of ComposeHelpers5.b.
            ComposeHelpers5.b(PainterResources.a(icon, composer, ($dirty >> 3) & 14), null, SizeModifiers.bothWeight, null, horizontalArrangement2, 0.0f, null, composer, 0x1b8 | (($dirty << 3) & 57344), 104);
            mh2 bottomAlignment = CompatHost.i;
            DefaultFlowModule boxScope = DefaultFlowModule.a;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Dark gradient behind the label at the bottom of the image
            ContextElement contextElement = SizeModifiers.f(SizeModifiers.d(boxScope.attachWith(empty, bottomAlignment), 1.0f), 34.0f);
            SelectionColors2.ProvideSelectionColors(ComposeUtils.withBorder(contextElement, gradientBrush, null, 6), composer, 0);
            ContextElement modifier3 = PaddingKt.g(SizeModifiers.d(boxScope.attachWith(empty, bottomAlignment), 1.0f), 4.0f, 6.0f);
            z26 fontFamily = FontDefaults.defaultFamily();
            p46 fontWeight = p46.g;
            long fontSize = SnackbarInnerKt.getFontScalable(10);
            long lineHeight = SnackbarInnerKt.getFontScalable(14);
            // The base label style uses font size getFontScalable(10), line height
            // getFontScalable(14), weight p46.g and the default family. The next line copies it
            // with getFontScalable(14) in the copy's own argument slot.
            TextStyle dimensionValues = new TextStyle(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
            TextStyle labelStyle = TextStyle.b(dimensionValues, 0L, 0L, null, null, 0L, SnackbarInnerKt.getFontScalable(14), null, null, 16646143);
            // ($dirty >> 6) & 14 moves the text slot 0x380 down to 0xe to go with text as the
            // first argument, and 384 is ORed in.
            TextKt.b(text, modifier3, ColorValue.e, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 2, false, 1, 0, null, labelStyle, composer, (($dirty >> 6) & 14) | 384, 3120, 54776);
            composer.p(true);
        } else {
            $composer.V();
        }
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            // Stores horizontalArrangement2, which is CommonSerializers.a after a full pass with
            // $default bit 8 set, together with the original $changed and $default.
            scope.d = new RecomposeCallback(modifier, icon, text, horizontalArrangement2, $changed, $default);
        }
    }
}
