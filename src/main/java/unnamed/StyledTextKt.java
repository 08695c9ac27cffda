/*
 * Holds shared corner shapes and composable functions for a preview card, a pill button, an
 * embedded view host and several dialogs. Four dialogs share one path. They null-check their
 * callbacks, build changed-flags from the composer and return early when their boolean is false.
 * Otherwise they remember a body ComposableLambda and pass it, with a title and icon, to
 * ShowDialogScaffold, which fills in defaults and calls androidx.compose.ui.window.a.a. On every
 * exit path, each function gives its own arguments to a new object and stores it in field d of the
 * scope returned by composer.t(), when that scope is non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class StyledTextKt {
    /**
     * Shared shapes: mediumCorners clips PreviewCard, smallCorners its image area and image, and
     * pillCorners both its badge and PillButton.
     */
    public static final CornerShape largeCorners = RoundedCorners.of(16.0f);
    public static final CornerShape mediumCorners = RoundedCorners.of(12.0f);
    public static final CornerShape smallCorners = RoundedCorners.of(8.0f);
    public static final CornerShape pillCorners = RoundedCorners.of(100.0f);
    public static final long scrimColor = ColorKt.d(2566914048L);

    public static final void PreviewCard(ImageAsset imageAsset, String badge, long badgeColor, String title, String subtitle, Modifier modifier, Composer composer, int i) {
        composer.d0(-871411025);
        // Only imageAsset and modifier are checked against the composer; the other slots' bits
        // come from i as given.
        int i2 = i | (composer.f(imageAsset) ? 4 : 2) | (composer.f(modifier) ? 131072 : 65536);
        // 74898 is 2+16+128+1024+8192+65536, so the second argument is false only when all six of
        // those bits are set and bit 0 is clear. Any other pattern runs the layout below.
        if (composer.S(i2 & 1, (74899 & i2) != 74898)) {
            Modifier modifierClip = ClipModifiers.clip(SizeKt.f(modifier, 245.0f), mediumCorners);
            long cardBackground = Palette.cardBackground;
            SurfaceShape rectangle = Shapes.rectangle;
            Modifier modifierPadded = PaddingKt.f(BackgroundKt.c(modifierClip, cardBackground, rectangle), 8.0f);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnMeasurePolicy = RememberHelpers.columnMeasurePolicy(ArrangementDefaults.top, centerHorizontally, composer, 48);
            // Three node blocks follow. Each reads a hash of composer.T, opens with f0(), then
            // sets measure policy, local map, key hash, deferred init and modifier in that order.
            int iHashCode = Long.hashCode(composer.T);
            ComposerState composerState = composer.l();
            Modifier modifierE = ComposedModifierKt.e(composer, modifierPadded);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.set(composer, composerState, setLocalMap);
            Integer keyHash = iHashCode;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeUpdater.update(composer, keyHash, setKeyHash);
            NodeInitializer applyDeferred = ComposeNodeSetters.applyDeferred;
            ComposeUpdater.init(composer, applyDeferred);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.set(composer, modifierE, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The image box gets 163.0f through SizeKt.f, against 245.0f for the whole card, and
            // is clipped to smallCorners like the image inside it.
            Modifier modifierImageArea = SizeKt.f(SizeKt.d(companion, 1.0f), 163.0f);
            CornerShape corners = smallCorners;
            Modifier modifierImageClip = ClipModifiers.clip(modifierImageArea, corners);
            BoxMeasurePolicy boxMeasurePolicy = BoxKt.c(Alignments.topStart, false);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposerState composerState2 = composer.l();
            Modifier modifierE2 = ComposedModifierKt.e(composer, modifierImageClip);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.set(composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, composerState2, setLocalMap);
            Strings.applyKeyHash(iHashCode2, composer, setKeyHash, composer, applyDeferred);
            ComposeUpdater.set(composer, modifierE2, setModifier);
            // i2 & 14 keeps only imageAsset's slot bits (2, 4, 8), because the asset is the
            // loader's first argument.
            ImageKt.b(PainterResources.load(imageAsset, composer, i2 & 14), null, ClipModifiers.clip(SizeKt.c, corners), null, ImageScaling.mode, 0.0f, null, composer, 25016, 104);
            // badge in the corner of the image
            Modifier modifierBadge = PaddingKt.h(6.0f, 0.0f, 2, BackgroundKt.c(ClipModifiers.clip(SizeKt.f(PaddingKt.f(companion, 4.0f), 20.0f), pillCorners), badgeColor, rectangle));
            BoxMeasurePolicy boxMeasurePolicy2 = BoxKt.c(Alignments.center, false);
            int iHashCode3 = Long.hashCode(composer.T);
            ComposerState composerState3 = composer.l();
            Modifier modifierE3 = ComposedModifierKt.e(composer, modifierBadge);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.set(composer, boxMeasurePolicy2, setMeasurePolicy);
            ComposeUpdater.set(composer, composerState3, setLocalMap);
            Strings.applyKeyHash(iHashCode3, composer, setKeyHash, composer, applyDeferred);
            ComposeUpdater.set(composer, modifierE3, setModifier);
            TextStyle badgeStyle = TextStyleDefaults.badgeStyle();
            TextKt.b(badge, null, BaseColors.onBadge, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, badgeStyle, composer, 390, 3072, 56826);
            // These two p(true) calls pair with the f0() of the badge box and the image box. The
            // one after the caption pairs with the outer column, so adding or removing a block
            // needs a matching change in these calls.
            composer.p(true);
            composer.p(true);
            Spacers.spacer(composer, SizeKt.f(companion, 8.0f));
            TextStyle titleStyle = TextStyleDefaults.titleStyle();
            long titleColor = Palette.titleColor;
            TextKt.b(title, SizeKt.d(companion, 1.0f), titleColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
            TextStyle captionStyle = TextStyleDefaults.captionStyle();
            long captionColor = Palette.captionColor;
            TextKt.b(subtitle, SizeKt.d(companion, 1.0f), captionColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 438, 0, 65016);
            composer.p(true);
        } else {
            composer.V();
        }
        // Runs after both branches, so the stored PreviewCardRecompose always receives the
        // caller's original i.
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new PreviewCardRecompose(imageAsset, badge, badgeColor, title, subtitle, modifier, i);
        }
    }

    public static final void BackgroundEffectInfoDialog(boolean z, Function0 function0, Function0 function02, Composer composer, int i) {
        // getClass() throws NullPointerException for a null callback before any composer work.
        function0.getClass();
        function02.getClass();
        composer.d0(-1908931371);
        // Slot codes are 2 or 4 for z, 16 or 32 for function0, and 128 or 256 for function02. The
        // test below is false only when 146 = 2+16+128 is matched exactly under mask 147.
        int i2 = (composer.g(z) ? 4 : 2) | i | (composer.h(function0) ? 32 : 16) | (composer.h(function02) ? 256 : 128);
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            // A hidden dialog emits nothing and returns here, storing variant 5 instead of the
            // variant 2 used at the end.
            if (!z) {
                RecomposeScope recomposeScope = composer.t();
                if (recomposeScope != null) {
                    recomposeScope.d = new MultiScreenContent(z, function0, function02, i, (byte) 5);
                }
                return;
            }
            // Only function02 goes into the body lambda; function0 becomes the scaffold's dismiss
            // callback.
            ComposableLambda content = ComposableLambdas.remember(1985753991, new SingleCallbackContent(function02, (byte) 7), composer);
            // i2 & 112 passes function0's slot bits on unchanged, since it is the second argument
            // here too. 3462 supplies codes for the title, icon and content slots, and 112
            // requests all three defaults.
            ShowDialogScaffold("换背景效果说明", function0, DialogLambdas.backgroundInfoIcon, content, null, 0.0f, 0.0f, composer, (i2 & 112) | 3462, 112);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope2 = composer.t();
        if (recomposeScope2 != null) {
            recomposeScope2.d = new MultiScreenContent(z, function0, function02, i, (byte) 2);
        }
    }

    /**
     * i carries per-argument slot codes. In i2, bits 16, 32 and 64 mark actions, f and f2 as not
     * supplied.
     */
    public static final void ShowDialogScaffold(String str, Function0 function0, ComposableLambda icon, ComposableLambda content, Function3 actions, float f, float f2, Composer composer, int i, int i2) {
        composer.d0(1876989703);
        int i3;
        // A slot is checked against the composer only when the caller left its bits zero.
        // DeleteBackgroundDialog passes 3510, which fills all of the first four slots, so none of
        // these checks runs for it.
        if ((i & 6) == 0) {
            i3 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.h(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.h(icon) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.h(content) ? 2048 : 1024;
        }
        int i4 = i2 & 16;
        Function3 actions2;
        // A defaulted argument gets both of its slot bits, for example 24576 = 8192+16384 for
        // actions, so the 599186 comparison sees its low bit set.
        if (i4 != 0) {
            i3 |= 24576;
            actions2 = actions;
        } else if ((i & 24576) == 0) {
            actions2 = actions;
            i3 |= composer.h(actions) ? 16384 : 8192;
        } else {
            actions2 = actions;
        }
        int i5 = i2 & 32;
        if (i5 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composer.c(f) ? 131072 : 65536;
        }
        int i6 = i2 & 64;
        if (i6 != 0) {
            i3 |= 1572864;
        } else if ((1572864 & i) == 0) {
            i3 |= composer.c(f2) ? 1048576 : 524288;
        }
        // 599186 is the sum of the low code of each of the seven slots: 2, 16, 128, 1024, 8192,
        // 65536 and 524288.
        if (composer.S(i3 & 1, (599187 & i3) != 599186)) {
            // apply defaults for parameters that were not supplied
            if (i4 != 0) {
                actions2 = null;
            }
            if (i5 != 0) {
                f = 20.0f;
            }
            // Worked case: callers passing 112 get actions null, f 20 and f2 12.
            // PreviewUnavailableDialog passes 0 and keeps its own actions, f = 0 and f2 = 12.
            f2 = i6 != 0 ? 12.0f : f2;
            // (i3 >> 3 & 14) moves function0's code from bits 16–64 down to bits 2–8, because it
            // is the first argument of a.a.
            androidx.compose.ui.window.a.a(function0, new DialogProperties(3, false, false),
                    ComposableLambdas.remember(-945952994, new DialogScaffoldContent(actions2, f, f2, str, icon, content), composer), composer, (i3 >> 3 & 14) | 432, 0);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // The defaulted values are stored with the original i and i2, so the same defaults
            // mask applies again on the stored call.
            recomposeScope.d = new DialogScaffoldRecompose(str, function0, icon, content, actions2, f, f2, i, i2);
        }
    }

    public static final void DeleteBackgroundDialog(boolean z, Function0 function0, Function0 function02, Composer composer, int i) {
        function0.getClass();
        function02.getClass();
        composer.d0(-1937996445);
        // function0 has no composer check here; its slot bits come only from i.
        int i2 = (composer.g(z) ? 4 : 2) | i | (composer.h(function02) ? 256 : 128);
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            if (!z) {
                RecomposeScope recomposeScope = composer.t();
                if (recomposeScope != null) {
                    // Variant 3 is stored on the hidden path and variant 4 at the end.
                    recomposeScope.d = new MultiScreenContent(z, function0, function02, i, (byte) 3);
                }
                return;
            }
            // Both callbacks reach the body lambda, and function0 also serves as the dismiss
            // callback.
            ComposableLambda content = ComposableLambdas.remember(1591635825, new TwoCallbackContent(function0, function02, (byte) 3), composer);
            ShowDialogScaffold("删除背景", function0, DialogLambdas.deleteBackgroundIcon, content, null, 0.0f, 0.0f, composer, 3510, 112);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope2 = composer.t();
        if (recomposeScope2 != null) {
            recomposeScope2.d = new MultiScreenContent(z, function0, function02, i, (byte) 4);
        }
    }

    public static final void PillButton(String str, long backgroundColor, long textColor, long borderColor, Function0 function0, Modifier modifier, Composer composer, int i) {
        composer.d0(686746380);
        // function0 is always checked. modifier is checked only when the caller left both 65536
        // and 131072 clear.
        int i2 = i | (composer.h(function0) ? 16384 : 8192);
        if ((i & 196608) == 0) {
            i2 |= composer.f(modifier) ? 131072 : 65536;
        }
        // Same 74898 test as PreviewCard: all six low codes set and bit 0 clear.
        if (composer.S(i2 & 1, (74899 & i2) != 74898)) {
            Modifier modifierHeight = SizeKt.f(modifier, 40.0f);
            CornerShape corners = pillCorners;
            Modifier modifierBackground = BackgroundKt.c(ClipModifiers.clip(modifierHeight, corners), backgroundColor, Shapes.rectangle);
            // The border pair is built from borderColor and 1.0f, and its two parts go to
            // BorderKt.b with the same pillCorners used for the clip.
            PairFloats border = PaddingValuesFactory.create(borderColor, 1.0f);
            Modifier modifierBorder = BorderKt.b(modifierBackground, border.first, border.second, corners);
            Object objP = composer.P();
            // rememberInteractionSource supplies the EventEmitter only when P() returns
            // ComposerEmpty.VALUE; otherwise P()'s result is cast and used.
            Modifier modifierClickable = ClickableKt.a(modifierBorder, (EventEmitter) (objP == ComposerEmpty.VALUE ? Strings.rememberInteractionSource(composer) : objP), null, false, null, function0, 28);
            BoxMeasurePolicy boxMeasurePolicy = BoxKt.c(Alignments.center, false);
            int iHashCode = Long.hashCode(composer.T);
            ComposerState composerState = composer.l();
            Modifier modifierE = ComposedModifierKt.e(composer, modifierClickable);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.set(composer, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, composerState, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.update(composer, Integer.valueOf(iHashCode), ComposeNodeSetters.setKeyHash);
            ComposeUpdater.init(composer, ComposeNodeSetters.applyDeferred);
            ComposeUpdater.set(composer, modifierE, ComposeNodeSetters.setModifier);
            FontFamily fontFamily = FontFamilyDefaults.defaultFamily();
            FontWeight fontWeight = FontWeight.g;
            // Font size 16 and line height 24 are packed by TextSizes.packInt into long values for
            // the TextStyle.
            long fontSize = TextSizes.packInt(16);
            long lineHeight = TextSizes.packInt(24);
            TextKt.b(str, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    new TextStyle(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105), composer, 390, 3072, 57338);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new PillButtonRecompose(str, backgroundColor, textColor, borderColor, function0, modifier, i);
        }
    }

    public static final void ConfirmExitDialog(boolean z, Function0 function0, Function0 function02, Function0 function03, Composer composer, int i) {
        function0.getClass();
        function02.getClass();
        function03.getClass();
        composer.d0(1248445848);
        // Only z and function03 are checked. Mask 1171 adds slot 3's low code 1024 to 147, so the
        // skip value is 1170.
        int i2 = (composer.g(z) ? 4 : 2) | i | (composer.h(function03) ? 2048 : 1024);
        if (composer.S(i2 & 1, (i2 & 1171) != 1170)) {
            if (!z) {
                RecomposeScope recomposeScope = composer.t();
                if (recomposeScope != null) {
                    // Variant 1 is stored on the hidden path and variant 2 at the end.
                    recomposeScope.d = new TripleCallbackRecompose(z, function0, function02, function03, i, (byte) 1);
                }
                return;
            }
            // function02 and function03 form the body, while function0 is the dismiss callback.
            ComposableLambda content = ComposableLambdas.remember(-427034458, new TwoCallbackContent(function02, function03, (byte) 0), composer);
            ShowDialogScaffold("确认退出？", function0, DialogLambdas.confirmExitIcon, content, null, 0.0f, 0.0f, composer, 3510, 112);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope2 = composer.t();
        if (recomposeScope2 != null) {
            recomposeScope2.d = new TripleCallbackRecompose(z, function0, function02, function03, i, (byte) 2);
        }
    }

    public static final void GeneratingPreviewDialog(int i, Composer composer, String str, boolean z) {
        composer.d0(-335120836);
        // Slot 1 always gets 48, both of its bits. z is checked only if the caller left bits 2 and
        // 4 clear. The test is false only when i2 & 19 equals 18.
        int i2 = ((i & 6) == 0 ? (composer.g(z) ? 4 : 2) | i : i) | 48;
        if (composer.S(i2 & 1, (i2 & 19) != 18)) {
            if (!z) {
                RecomposeScope recomposeScope = composer.t();
                if (recomposeScope != null) {
                    recomposeScope.d = new FlagRecompose(z, i);
                }
                return;
            }
            // ActionLambda(15) is built as the dismiss callback only when P() returns
            // ComposerEmpty.VALUE, then passed to l0; other passes use P()'s result.
            Object objP = composer.P();
            if (objP == ComposerEmpty.VALUE) {
                objP = new ActionLambda((byte) 15);
                composer.l0(objP);
            }
            androidx.compose.ui.window.a.a((Function0) objP, new DialogProperties(3, false, false),
                    ComposableLambdas.remember(-1388752621, new ContentLambda((byte) 7), composer), composer, 438, 0);
            // default message handed on to recomposition
            str = "正在生成预览...";
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope2 = composer.t();
        if (recomposeScope2 != null) {
            recomposeScope2.d = new MessageRecompose((byte) 0, i, str, z);
        }
    }

    public static final void PreviewUnavailableDialog(boolean z, Function0 function0, Function0 function02, Function0 function03, Composer composer, int i) {
        function0.getClass();
        function02.getClass();
        function03.getClass();
        composer.d0(-1073113779);
        int i2;
        // Each of the four slots here is checked only when the caller left its bits zero, unlike
        // the other dialogs, which check selected arguments unconditionally.
        if ((i & 6) == 0) {
            i2 = (composer.g(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(function02) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.h(function03) ? 2048 : 1024;
        }
        if (composer.S(i2 & 1, (i2 & 1171) != 1170)) {
            if (!z) {
                RecomposeScope recomposeScope = composer.t();
                if (recomposeScope != null) {
                    recomposeScope.d = new ToggleContentLambda(z, function0, function02, function03, i, (byte) 0);
                }
                return;
            }
            ComposableLambda content = ComposableLambdas.remember(-596951845, new TwoCallbackContent(function02, function03, (byte) 2), composer);
            // 1797510 = 3462 + 24576 + 196608 + 1572864 fills the title, icon, content, actions, f
            // and f2 slots. Defaults mask 0 keeps the given actions, f = 0 and f2 = 12.
            ShowDialogScaffold("预览暂不可用", function0, DialogLambdas.previewUnavailableIcon, content, DialogLambdas.previewUnavailableActions, 0.0f, 12.0f, composer, (i2 & 112) | 1797510, 0);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope2 = composer.t();
        if (recomposeScope2 != null) {
            recomposeScope2.d = new ToggleContentLambda(z, function0, function02, function03, i, (byte) 1);
        }
    }

    public static final void LoadingDialog(int i, Composer composer, boolean z) {
        composer.d0(1303197421);
        int i2 = (composer.g(z) ? 4 : 2) | i;
        // Only z is checked. The test is false when the low two bits of i2 equal 2.
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            if (!z) {
                RecomposeScope recomposeScope = composer.t();
                if (recomposeScope != null) {
                    // Variant 8 is stored when hidden and variant 9 at the end.
                    recomposeScope.d = new ModeContent((byte) 8, i, z);
                }
                return;
            }
            Object objP = composer.P();
            if (objP == ComposerEmpty.VALUE) {
                objP = new ActionLambda((byte) 16);
                composer.l0(objP);
            }
            // The content here is the fixed DialogLambdas.loadingContent rather than a lambda
            // remembered in this function.
            androidx.compose.ui.window.a.a((Function0) objP, new DialogProperties(3, false, false), DialogLambdas.loadingContent, composer, 438, 0);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope2 = composer.t();
        if (recomposeScope2 != null) {
            recomposeScope2.d = new ModeContent((byte) 9, i, z);
        }
    }

    public static final void EmbeddedView(Modifier modifier, Composer composer, int i) {
        composer.d0(1749917251);
        // modifier is not checked against the composer; its slot code comes only from i.
        if (composer.S(i & 1, (i & 3) != 2)) {
            // FactoryLambda(29) is built only when P() returns ComposerEmpty.VALUE, then stored
            // via l0 and passed to ViewHosts.host with 54.
            Object objP = composer.P();
            if (objP == ComposerEmpty.VALUE) {
                objP = new FactoryLambda((byte) 29);
                composer.l0(objP);
            }
            ViewHosts.host(54, composer, modifier, (Function1) objP);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ModifierRecompose(modifier, i, (byte) 16);
        }
    }
}
