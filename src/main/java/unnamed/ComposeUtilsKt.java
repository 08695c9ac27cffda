/*
 * Static helpers that emit composer UI pieces and manage snapshot contexts. Each show method opens
 * a group with d0 and folds per-argument change flags into an int. It then either emits nodes and
 * text, or calls V when S says the pass can be skipped. Afterwards it stores a restart lambda
 * holding its own arguments in the holder returned by t(). showBindExistsDialog feeds strings and
 * two content lambdas into showDialog, which can call showSeparator for its icon; reuseSnapshot
 * and applyObserver handle the two outcomes of reusing a snapshot, runInSnapshot runs a function
 * inside one, and toPosterCard maps a template to a card item.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;
import com.rennovel.vlogger.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeUtilsKt {
    /**
     * Built once by buildIconName and returned by every later call; being static, it is shared by
     * all callers of this class.
     */
    public static VectorIcon cachedIcon;

    /**
     * Emits a row holding an 18-unit box with a fixed background and a check mark at text size 11,
     * then an 8-unit spacer, then str at text size 14.
     */
    public static final void showLabel(String str, Composer composer, int i2) {
        composer.d0(-980130366);
        // Adds bit 4 when f reports str as changed and bit 2 otherwise, on top of the caller's
        // flags. For example, i2 = 0 with an unchanged str gives 2, which makes (i3 & 3) != 2
        // false below.
        int i3 = i2 | (composer.f(str) ? 4 : 2);
        // S decides from the low bit and the change test whether to emit; when it returns false, V
        // is called instead and no children are emitted.
        if (composer.S(i3 & 1, (i3 & 3) != 2)) {
            AlignVerticalPair alignVerticalPair = Alignments.l;
            RowPolicy rowPolicy = RowPolicies.a(ArrangementDefaults.a, alignVerticalPair, composer, 48);
            // Hash of the composer's T value, written into the new node below through the j
            // setter.
            int iHashCode = Long.hashCode(composer.T);
            ComposerState composerState = composer.l();
            Modifiers aVar = Modifiers.a;
            Modifier2 modifierE = ComposedModifierKt.e(composer, aVar);
            ComposeNodeFactory.r0.getClass();
            NodeConstructor constructor = ComposeNodeSetters.b;
            composer.f0();
            // The S field chooses between k with the constructor and o0; f0 must come first in
            // either case.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = ComposeNodeSetters.g;
            // The setters run in a fixed order: layout policy, composer state, hash key, node
            // callback, then the modifier resolved by ComposedModifierKt.e.
            ComposeUpdater.j(composer, rowPolicy, setPolicy);
            NodeSetter setState = ComposeNodeSetters.f;
            ComposeUpdater.j(composer, composerState, setState);
            Integer hashKey = iHashCode;
            NodeSetter setHash = ComposeNodeSetters.j;
            ComposeUpdater.f(composer, hashKey, setHash);
            NodeCallback nodeCallback = ComposeNodeSetters.k;
            ComposeUpdater.i(composer, nodeCallback);
            NodeSetter setModifier = ComposeNodeSetters.d;
            ComposeUpdater.j(composer, modifierE, setModifier);
            Modifier2 c2 = ColorUtilsKt.c(BackgroundKt.b(SizeModifiers.n(aVar, 18.0F), Dp.a), ColorPalette.b(439666521), ColorKt.a);
            BoxPolicy boxPolicy = BoxPolicies.c(Alignments.f, false);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposerState composerState2 = composer.l();
            Modifier2 modifierE2 = ComposedModifierKt.e(composer, c2);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.j(composer, boxPolicy, setPolicy);
            ComposeUpdater.j(composer, composerState2, setState);
            // ComposeHelpers.s covers the hash and callback steps that the outer node performs in
            // two separate calls.
            ComposeHelpers.s(iHashCode2, composer, setHash, composer, nodeCallback);
            ComposeUpdater.j(composer, modifierE2, setModifier);
            long jC = TextSizes.c(11);
            TextKt2.b("\u2713", null, ColorPalette.d(4281648985L), jC, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // Closes the box opened above; the second p(true) further down closes the row.
            composer.p(true);
            DividerKt.e(composer, SizeModifiers.r(aVar, 8.0F));
            long j3 = TextSizes.c(14);
            // i3 & 14 passes str's change bits (4 or 2) into the first flag slot of the text call,
            // ORed with 3456.
            TextKt2.b(str, null, ColorPalette2.b, j3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, i3 & 14 | 3456, 0, 131058);
            composer.p(true);
        } else {
            composer.V();
        }
        // Runs whether or not the body was emitted; the lambda keeps the caller's i2, not the
        // computed i3.
        ScopeHolder scopeHolderT = composer.t();
        if (scopeHolderT != null) {
            scopeHolderT.d = new LabelRestartLambda(str, i2, (byte) 0);
        }
    }

    /**
     * Draws a padded column with an 80-unit spacer, then a 68-unit icon box with background j2 and
     * content in colour j3 chosen by the icon type. Next come the title str at size 24 and the
     * message str2 at size 12, then rs and rs2 separated by spacers.
     */
    public static final void showDialog(long j2, long j3, String str, String str2, DialogIconType iconType, ComposableLambda rs, ComposableLambda rs2, Composer composer, int i2, int i3) {
        // Throws NullPointerException if str or str2 is null, before any group is opened.
        str.getClass();
        str2.getClass();
        composer.d0(-326207605);
        Integer six = 6;
        // str's flags land at 256/128 and str2's at 2048/1024; the two longs and the lambdas get
        // no change test here.
        int i6 = (composer.f(str) ? 256 : 128) | i2 | (composer.f(str2) ? 2048 : 1024);
        // Bit 16 of i3 means iconType was not supplied. In that case 24576 is set without asking
        // the composer, and iconType2 becomes Exclamation below.
        int i7 = i3 & 16;
        if (i7 != 0) {
            i6 |= 24576;
        } else if ((i2 & 24576) == 0) {
            // A null iconType is compared as -1, so it still yields a change flag.
            i6 |= composer.d(iconType == null ? -1 : iconType.ordinal()) ? 16384 : 8192;
        }
        DialogIconType iconType2;
        // The second argument is false only when the masked bits equal exactly 599186.
        if (composer.S(i6 & 1, (i6 & 599187) != 599186)) {
            // Example: showBindExistsDialog passes null with i3 = 16, so i7 = 16 and Exclamation
            // is used instead of null.
            iconType2 = i7 != 0 ? DialogIconType.Exclamation : iconType;
            ModifierElement modifierElementC = SizeModifiers.c;
            long j4 = ColorValue.e;
            BrushColor jfc1 = ColorKt.a;
            Modifier2 modifier2H = PaddingKt.h(26.0F, 0.0F, 2, FontItemComposables.g(ColorUtilsKt.c(modifierElementC, j4, jfc1)));
            AlignHorizontalPair alignHorizontalPair = Alignments.o;
            BoxSpec boxSpecA = RememberHelpers.a(ArrangementDefaults.c, alignHorizontalPair, composer, 48);
            int iHashCode = Long.hashCode(composer.T);
            ComposerState composerState = composer.l();
            Modifier2 modifierE = ComposedModifierKt.e(composer, modifier2H);
            ComposeNodeFactory.r0.getClass();
            NodeConstructor constructor = ComposeNodeSetters.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = ComposeNodeSetters.g;
            ComposeUpdater.j(composer, boxSpecA, setPolicy);
            NodeSetter setState = ComposeNodeSetters.f;
            ComposeUpdater.j(composer, composerState, setState);
            Integer hashKey = iHashCode;
            NodeSetter setHash = ComposeNodeSetters.j;
            ComposeUpdater.f(composer, hashKey, setHash);
            NodeCallback nodeCallback = ComposeNodeSetters.k;
            ComposeUpdater.i(composer, nodeCallback);
            NodeSetter setModifier = ComposeNodeSetters.d;
            ComposeUpdater.j(composer, modifierE, setModifier);
            Modifiers aVar = Modifiers.a;
            DividerKt.e(composer, SizeModifiers.f(aVar, 80.0F));
            Modifier2 iconModifier = ColorUtilsKt.c(BackgroundKt.b(SizeModifiers.n(aVar, 68.0F), Dp.a), j2, jfc1);
            BoxPolicy boxPolicy = BoxPolicies.c(Alignments.f, false);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposerState composerState2 = composer.l();
            Modifier2 modifierE2 = ComposedModifierKt.e(composer, iconModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.j(composer, boxPolicy, setPolicy);
            ComposeUpdater.j(composer, composerState2, setState);
            ComposeHelpers.s(iHashCode2, composer, setHash, composer, nodeCallback);
            ComposeUpdater.j(composer, modifierE2, setModifier);
            // Ordinal 0 draws "!" at size 30 and ordinal 1 draws showSeparator in colour j3. Any
            // other ordinal throws the exception returned by ErrorUtils.s.
            int ordinal = iconType2.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ErrorUtils.s(999364111, composer, false);
                }
                // Each branch is bracketed by its own keyed b0 and p(false).
                composer.b0(999370855);
                ComposeUtilsKt.showSeparator(j3, composer, 6);
                composer.p(false);
                Unit unit = Unit.INSTANCE;
            } else {
                composer.b0(915592259);
                TextKt2.b("!", null, j3, TextSizes.c(30), FontWeight2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                composer.p(false);
                Unit unit2 = Unit.INSTANCE;
            }
            RecordFragment.u(composer, true, aVar, 24.0F, composer);
            long j5 = TextSizes.c(24);
            FontWeight2 jfc2 = FontWeight2.j;
            // (i6 >> 6) & 14 moves str's bits down to the 4/2 slot: 256 >> 6 = 4 and 128 >> 6 = 2.
            TextKt2.b(str, null, ColorPalette2.a, j5, jfc2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((i6 >> 6) & 14) | 200064, 0, 131026);
            DividerKt.e(composer, SizeModifiers.f(aVar, 12.0F));
            long j6 = TextSizes.c(12);
            long j7 = ColorPalette2.b;
            long j8 = TextSizes.c(18);
            // (i6 >> 9) & 14 does the same for str2: 2048 >> 9 = 4 and 1024 >> 9 = 2.
            TextKt2.b(str2, null, j7, j6, null, null, 0L, null, new TextStyleProvider(3), j8, 0, false, 0, 0, null, null, composer, ((i6 >> 9) & 14) | 3456, 6, 129522);
            DividerKt.e(composer, SizeModifiers.f(aVar, 28.0F));
            // Both content lambdas get the constant 6 as their flag argument, not flags derived
            // from i6.
            rs.invoke(composer, six);
            DividerKt.e(composer, SizeModifiers.f(aVar, 21.0F));
            rs2.invoke(composer, six);
            composer.p(true);
        } else {
            composer.V();
            // When skipped, the supplied iconType, possibly null, is what the restart lambda
            // keeps.
            iconType2 = iconType;
        }
        ScopeHolder scopeHolderT = composer.t();
        if (scopeHolderT != null) {
            scopeHolderT.d = new DialogRestartLambda(j2, j3, str, str2, iconType2, rs, rs2, i2, i3);
        }
    }

    /**
     * Draws a 68-unit area through TalkingPhotoHelper.a with a draw lambda built from colour j2,
     * and reuses that lambda across calls while j2 is unchanged.
     */
    public static final void showSeparator(long j2, Composer composer, int i2) {
        int i3;
        composer.d0(-252976983);
        // When the caller's bits under 6 are clear, e(j2) supplies 4 or 2; otherwise the caller's
        // flags are used as given. showDialog passes 6, so e is not consulted there.
        if ((i2 & 6) == 0) {
            i3 = (composer.e(j2) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if (composer.S(i3 & 1, (i3 & 3) != 2)) {
            Modifier2 modifierN = SizeModifiers.n(Modifiers.a, 68.0F);
            // True only when j2 is flagged as changed, that is, when the bits under 14 equal 4.
            boolean zE = (i3 & 14) == 4;
            Object objP = composer.P();
            // A new ColorDrawLambda is made and stored with l0 when j2 changed or P returned the
            // ComposerEmpty.a marker; otherwise the stored lambda is passed on.
            if (zE || objP == ComposerEmpty.a) {
                objP = new ColorDrawLambda(j2, (byte) 1);
                composer.l0(objP);
            }
            TalkingPhotoHelper.a(6, composer, modifierN, (Function1) objP);
        } else {
            composer.V();
        }
        ScopeHolder scopeHolderT = composer.t();
        if (scopeHolderT != null) {
            scopeHolderT.d = new SeparatorRestartLambda(j2, i2);
        }
    }

    /**
     * Draws a 134 by 64 box with radius 16, background ColorValue.e and a 1-unit border. It holds
     * str at size 12 and, when str2 is non-empty, str2 at size 14 in colour j2.
     */
    public static final void showSubtitle(String str, String str2, long j2, Composer composer, int i2, int i3) {
        int i4;
        str.getClass();
        str2.getClass();
        composer.d0(-759229503);
        // The str and str2 change tests run only when the caller left their flag bits clear.
        if ((i2 & 6) == 0) {
            i4 = (composer.f(str) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.f(str2) ? 32 : 16;
        }
        // Bit 4 of i3 means j2 was not supplied, so ColorValue.b replaces it once emitting starts.
        int i5 = i3 & 4;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= composer.e(j2) ? 256 : 128;
        }
        if (composer.S(i4 & 1, (i4 & 147) != 146)) {
            if (i5 != 0) {
                // The replaced j2 is also what the restart lambda below captures.
                j2 = ColorValue.b;
            }
            Modifiers aVar = Modifiers.a;
            Modifier2 modifierA = BoxKt2.a(ColorUtilsKt.c(BackgroundKt.b(SizeModifiers.f(SizeModifiers.r(aVar, 134.0F), 64.0F), Dp.b(16.0F)), ColorValue.e, ColorKt.a), 1.0F, ColorPalette2.h, Dp.b(16.0F));
            AlignHorizontalPair alignHorizontalPair = Alignments.o;
            BoxSpec boxSpecA = RememberHelpers.a(ArrangementDefaults.d, alignHorizontalPair, composer, 54);
            int iHashCode = Long.hashCode(composer.T);
            ComposerState composerState = composer.l();
            Modifier2 modifierE = ComposedModifierKt.e(composer, modifierA);
            ComposeNodeFactory.r0.getClass();
            NodeConstructor constructor = ComposeNodeSetters.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.j(composer, boxSpecA, ComposeNodeSetters.g);
            ComposeUpdater.j(composer, composerState, ComposeNodeSetters.f);
            ComposeUpdater.f(composer, iHashCode, ComposeNodeSetters.j);
            ComposeUpdater.i(composer, ComposeNodeSetters.k);
            ComposeUpdater.j(composer, modifierE, ComposeNodeSetters.d);
            long j3 = TextSizes.c(12);
            TextKt2.b(str, null, ColorPalette2.c, j3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, i4 & 14 | 3456, 0, 131058);
            // An empty str2 skips the second line. Both branches pass a group key, and the single
            // p(false) after them runs on either path.
            if (str2.length() > 0) {
                RecordFragment.t(4.0F, 1734807460, composer, composer, aVar);
                // 14 & i4 >> 3 parses as (i4 >> 3) & 14, moving str2's 32/16 to 4/2. i4 & 896
                // passes j2's bits through unchanged, because j2 sits in the same slot of this
                // text call.
                TextKt2.b(str2, null, j2, TextSizes.c(14), FontWeight2.h, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 14 & i4 >> 3 | 199680 | i4 & 896, 3072, 122834);
            } else {
                composer.b0(1725319383);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeHolder scopeHolderT = composer.t();
        if (scopeHolderT != null) {
            scopeHolderT.d = new SubtitleRestartLambda(j2, str, i2, i3, str2);
        }
    }

    /**
     * Builds a dialog through showDialog, with title and caption picked by whether the first
     * identity is WeChat. Its first content lambda holds str, str2 and the caption; its second
     * holds both callbacks and the second identity.
     */
    public static final void showBindExistsDialog(String str, String str2, Function0<Unit> function0, Function0<Unit> function02, AuthFlowAccountIdentity authFlowAccountIdentity, AuthFlowAccountIdentity authFlowAccountIdentity2, Composer composer, int i2) {
        // Only the callbacks are null-checked; a null identity fails at ordinal() while the flags
        // are built.
        function0.getClass();
        function02.getClass();
        composer.d0(-1079379552);
        int i3 = i2 | (composer.f(str) ? 4 : 2) | (composer.f(str2) ? 32 : 16) | (composer.h(function0) ? 256 : 128)
                | (composer.h(function02) ? 2048 : 1024) | (composer.d(authFlowAccountIdentity.ordinal()) ? 16384 : 8192)
                | (composer.d(authFlowAccountIdentity2.ordinal()) ? 131072 : 65536);
        if (composer.S(i3 & 1, (74899 & i3) != 74898)) {
            composer.X();
            // When bit 1 of i2 is set and B() is false, V is called between X and q.
            if ((i2 & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.q();
            // z is true for every identity other than WeChat and selects the general title and
            // caption; WeChat gets its own pair.
            boolean z = authFlowAccountIdentity != AuthFlowAccountIdentity.WeChat;
            String caption = StringResources.c(z ? R.string.login_bind_exists_account_caption : R.string.login_bind_exists_wechat_account_caption, composer);
            long j2 = ColorPalette2.g;
            // The icon background is ColorValue.b of j2 and 0.1F, while the icon colour is j2
            // itself. The null iconType with i3 = 16 makes showDialog fall back to Exclamation.
            ComposeUtilsKt.showDialog(ColorValue.b(j2, 0.1F), j2,
                    StringResources.c(z ? R.string.login_bind_exists_title : R.string.login_bind_exists_wechat_title, composer),
                    StringResources.c(R.string.login_bind_exists_message, composer), null,
                    ComposableLambdas.g(304268905, new ContentLambda(str, str2, caption, (byte) 4), composer),
                    ComposableLambdas.g(-1299734968, new ContentLambda(function0, authFlowAccountIdentity2, function02, (byte) 5), composer), composer, 1769526, 16);
        } else {
            composer.V();
        }
        ScopeHolder scopeHolderT = composer.t();
        if (scopeHolderT != null) {
            scopeHolderT.d = new BindExistsRestartLambda(str, str2, function0, function02, authFlowAccountIdentity, authFlowAccountIdentity2, i2);
        }
    }

    /**
     * Draws str as clickable text at size 16 in ColorValue.e over a ColorPalette2.d background
     * with radius 23; a click runs function0.
     */
    public static final void showTextButton(String str, Function0<Unit> function0, Composer composer, int i2) {
        str.getClass();
        function0.getClass();
        composer.d0(-19690077);
        int i3 = i2 | (composer.f(str) ? 4 : 2) | (composer.h(function0) ? 32 : 16);
        if (composer.S(i3 & 1, (i3 & 19) != 18)) {
            long jC = TextSizes.c(16);
            long jE = ColorValue.e;
            TextKt2.b(str, PaddingKt.h(0.0F, 11.0F, 1,
                    ClickableKt.b(ColorUtilsKt.c(BackgroundKt.b(SizeModifiers.d(Modifiers.a, 1.0F), Dp.b(23.0F)), ColorPalette2.d, ColorKt.a), false, null, function0, 15)), jE,
                    jC, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, i3 & 14 | 3456, 0,
                    130544);
        } else {
            composer.V();
        }
        ScopeHolder scopeHolderT = composer.t();
        if (scopeHolderT != null) {
            scopeHolderT.d = new ButtonRestartLambda(str, function0, i2, (byte) 0);
        }
    }

    /**
     * Matches showTextButton except for a ColorValue.e background with a 1-unit ColorPalette2.h
     * border and text in ColorPalette2.a. The restart lambda differs only by its byte 1.
     */
    public static final void showLinkButton(String str, Function0<Unit> function0, Composer composer, int i2) {
        str.getClass();
        function0.getClass();
        composer.d0(-574677903);
        int i3 = i2 | (composer.f(str) ? 4 : 2) | (composer.h(function0) ? 32 : 16);
        if (composer.S(i3 & 1, (i3 & 19) != 18)) {
            long jC = TextSizes.c(16);
            long j2 = ColorPalette2.a;
            TextKt2.b(str, PaddingKt.h(0.0F, 11.0F, 1,
                    ClickableKt.b(BoxKt2.a(ColorUtilsKt.c(BackgroundKt.b(SizeModifiers.d(Modifiers.a, 1.0F), Dp.b(23.0F)), ColorValue.e, ColorKt.a), 1.0F, ColorPalette2.h, Dp.b(23.0F)),
                    false, null, function0, 15)), j2, jC, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null,
                    null, composer, i3 & 14 | 3456, 0, 130544);
        } else {
            composer.V();
        }
        ScopeHolder scopeHolderT = composer.t();
        if (scopeHolderT != null) {
            scopeHolderT.d = new ButtonRestartLambda(str, function0, i2, (byte) 1);
        }
    }

    /**
     * Returns null for a null handler. Otherwise it returns a java.lang.reflect.Proxy implementing
     * only cls, loaded by this class's loader; cls must be an interface or newProxyInstance throws
     * IllegalArgumentException.
     */
    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(ComposeUtilsKt.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    public static SnapshotContext currentSnapshot() {
        // Returns whatever Snapshots.b currently holds, cast to SnapshotContext.
        return (SnapshotContext) Snapshots.b.get();
    }

    /**
     * Builds the vector once: a 24 by 24 viewport with one closed path of a move and five cubic
     * curves, filled with ColorValue.e. Later calls return cachedIcon.
     */
    public static final VectorIcon buildIconName() {
        VectorIcon icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("IconName", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor2 jfc1 = new SolidColor2(ColorValue.e);
        List pathData = PathDataList.a;
        // Capacity 32 only reserves room; seven nodes are added.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveTo(14.102f, 8.0f));
        arrayList.add(new CurveTo(10.652f, 8.0f, 5.232f, 10.306f, 3.754f, 11.953f));
        arrayList.add(new CurveTo(2.276f, 13.6f, 3.261f, 16.565f, 4.247f, 15.906f));
        arrayList.add(new CurveTo(5.232f, 15.247f, 11.736f, 12.085f, 14.102f, 11.294f));
        arrayList.add(new CurveTo(16.467f, 10.504f, 19.85f, 11.843f, 21.0f, 12.612f));
        arrayList.add(new CurveTo(19.85f, 11.294f, 17.551f, 8.0f, 14.102f, 8.0f));
        arrayList.add(CloseNode.c);
        ImageVectorBuilder.d(imageVectorBuilder, arrayList, 0, null, 1.0f, jfc1, 1.0f, 1.5f, 1, 1, 4.0f, 14336);
        cachedIcon = imageVectorBuilder.e();
        return cachedIcon;
    }

    /**
     * A DelegatingStream or ChildSnapshot whose owner id equals ThreadIds.d() is returned as is,
     * after its r or h field is cleared. Anything else gets a new snapshot from Snapshots.e, made
     * current with j(), and that new object is returned.
     */
    public static SnapshotContext reuseSnapshot(SnapshotContext wdc1) {
        if (wdc1 instanceof DelegatingStream) {
            DelegatingStream v4e1 = (DelegatingStream) wdc1;
            if (v4e1.t == ThreadIds.d()) {
                v4e1.r = null;
                return wdc1;
            }
        }
        if (wdc1 instanceof ChildSnapshot) {
            ChildSnapshot w4e1 = (ChildSnapshot) wdc1;
            if (w4e1.i == ThreadIds.d()) {
                w4e1.h = null;
                return wdc1;
            }
        }
        SnapshotContext wdc2 = Snapshots.e(wdc1, null, false);
        // The value j() returns is dropped here, unlike in runInSnapshot.
        wdc2.j();
        return wdc2;
    }

    /**
     * Runs function0 with gw in effect and returns its result.
     */
    public static Object runInSnapshot(CreateAvatarCoroutine gw, Function0 function0) {
        SnapshotContext wdc1 = (SnapshotContext) Snapshots.b.get();
        if (wdc1 instanceof DelegatingStream) {
            DelegatingStream v4e1 = (DelegatingStream) wdc1;
            // For a DelegatingStream owned by the current thread, no new snapshot is made. r is
            // swapped for Snapshots.i(gw, r, true) during the call, and both r and s are put back
            // in finally, even if function0 throws.
            if (v4e1.t == ThreadIds.d()) {
                Function1 function1 = v4e1.r;
                Function1 function12 = v4e1.s;
                try {
                    ((DelegatingStream) wdc1).r = Snapshots.i(gw, function1, true);
                    ((DelegatingStream) wdc1).s = function12;
                    return function0.invoke();
                } finally {
                    v4e1.r = function1;
                    v4e1.s = function12;
                }
            }
        }
        // Otherwise a null or WritableSnapshot current value is wrapped in a new DelegatingStream
        // with gw, and any other kind makes its own child through u(gw).
        SnapshotContext wdc2 = (wdc1 == null || (wdc1 instanceof WritableSnapshot)) ? new DelegatingStream(wdc1 instanceof WritableSnapshot ? (WritableSnapshot) wdc1 : null, gw, null, true, false) : wdc1.u(gw);
        try {
            // j() returns the previous context, which q restores after function0; c() on the new
            // snapshot runs last, after that restore.
            SnapshotContext wdc3 = wdc2.j();
            try {
                return function0.invoke();
            } finally {
                SnapshotContext.q(wdc3);
            }
        } finally {
            wdc2.c();
        }
    }

    /**
     * Matches reuseSnapshot's two outcomes. If wdc2 is a different snapshot, wdc1 goes back
     * through q and wdc2 gets c(); if it is the same one, function1 is written into the r or h
     * field that reuseSnapshot cleared.
     */
    public static void applyObserver(SnapshotContext wdc1, SnapshotContext wdc2, Function1 function1) {
        if (wdc1 != wdc2) {
            // A null wdc2 throws NullPointerException here, before wdc1 is restored.
            wdc2.getClass();
            SnapshotContext.q(wdc1);
            wdc2.c();
            return;
        }
        if (wdc1 instanceof DelegatingStream) {
            ((DelegatingStream) wdc1).r = function1;
        } else if (wdc1 instanceof ChildSnapshot) {
            ((ChildSnapshot) wdc1).h = function1;
        } else {
            // Any other kind of snapshot passed as both arguments is reported through
            // ErrorReporter.q with this message.
            ErrorReporter.q(wdc1, "Non-transparent snapshot was reused: ");
        }
    }

    /**
     * The card gets j(RATIO_3_4) when the template's ratio value is at most 1.0F and j(RATIO_4_3)
     * otherwise. The badge is Hot when e is set, even if f is also set, then New for f, else None.
     */
    public static final AiCoverHomeTemplateCardItem toPosterCard(AiCoverTemplatePublic bk, boolean z, boolean z1) {
        bk.getClass();
        long j2 = bk.a;
        String str = bk.b;
        String str2 = bk.c;
        CoverRatio coverRatio = bk.d;
        return new AiCoverHomeTemplateCardItem(j2, str, str2, coverRatio, AiCoverUi.j(coverRatio) <= 1.0f ? AiCoverUi.j(CoverRatio.RATIO_3_4) : AiCoverUi.j(CoverRatio.RATIO_4_3), bk.e ? CoverBadge.Hot : bk.f ? CoverBadge.New : CoverBadge.None, z, z1);
    }
}
