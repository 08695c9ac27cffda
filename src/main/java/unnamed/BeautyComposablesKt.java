/*
 * Builds the beauty settings panel as Compose functions. Each section reads one BeautyParamItem
 * state from BeautyParamController and keeps its own remembered state. It then passes a title
 * string and a content block to beautySection, which lays out a title bar, that content and, while
 * its remembered flag is true, a confirm dialog. Every composable folds its arguments into a dirty
 * bit mask and lets composer.S decide whether the body runs. On either path it stores a lambda
 * with the same arguments in the scope from composer.t. Two plain helpers turn a CaptionStyle into
 * a TitleTextDecoration and apply such a decoration to a TextPaint.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class BeautyComposablesKt {

    public static final rs3 screenContent;
    public static final rs3 screenContentAlt;
    public static final rs3 screenContentExtra;
    public static final rs3 toolbarContent;

    static {
        // Four rs3 holders are created once, each from a lambda with its own byte tag, a fixed int
        // key and false.
        ScreenContentLambda content =
                new ScreenContentLambda((byte) 26);
        screenContent = new rs3(-2091345982, content, false);
        ScreenContentLambda altContent =
                new ScreenContentLambda((byte) 27);
        screenContentAlt = new rs3(-227719054, altContent, false);
        ScreenContentLambda extraContent =
                new ScreenContentLambda((byte) 28);
        screenContentExtra = new rs3(-526082954, extraContent, false);
        EditorToolbarLambda toolbar =
                new EditorToolbarLambda((byte) 8);
        toolbarContent = new rs3(1230802627, toolbar, false);
    }

    public static final void showBeautyDialog(Function0 function0, cv3 composer, int i) {
        composer.d0(-2073864164);
        // The body runs only if composer.S accepts bit 0 of i and whether i & 3 differs from 2;
        // otherwise composer.V is called instead.
        if (composer.S(i & 1, (i & 3) != 2)) {
            // The value from P is compared with the vu3.a marker, so the DefaultValueSupplier is
            // created and stored with l0 only on the first pass and reused afterwards.
            Object rememberedValue = composer.P();
            if (rememberedValue == vu3.a) {
                rememberedValue = new DefaultValueSupplier((byte) 11);
                composer.l0(rememberedValue);
            }
            androidx.compose.ui.window.a.a((Function0) rememberedValue, new ns4(4, false, false), sbg.g(-1151348173, new DialogContentLambda(function0, (byte) 25), composer), composer, 438, 0);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        // When composer.t returns a scope, its d gets a lambda capturing function0 and i, so this
        // function can be invoked again with the same inputs.
        if (scope != null) {
            scope.d = new DialogContentLambda(function0, i, (byte) 26);
        }
    }

    public static final void faceBeautySection(dq8 modifier, BeautyParamController beautyParamController, cv3 composer, int i) {
        composer.d0(1149629117);
        // The controller's slot gets 32 when composer.h returns true and 16 otherwise. With i = 2,
        // a false result gives 2 | 16 = 18, so dirty & 19 is 18 and S gets false; a true result
        // gives 34, masked to 2, and the body runs.
        int dirty = (composer.h(beautyParamController) ? 32 : 16) | i;
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            BeautyParamItem value = (BeautyParamItem) ((oec) beautyParamController.filterState).getValue();
            Object rememberedState = composer.P();
            wo8 empty = vu3.a;
            // The counter state starts at 0 from ComposeStateFactory only when the slot still
            // holds the vu3.a marker.
            qu8 state = (qu8) (rememberedState == empty ? ComposeStateFactory.createState(0, composer) : rememberedState);
            // The StateSyncCoroutine is rebuilt only when f or h report a difference, or the slot
            // is still empty; jc5.d then receives it together with value.
            boolean changed = composer.f(value) | composer.h(beautyParamController);
            Object rememberedValue = composer.P();
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateSyncCoroutine(value, beautyParamController, state, null, (byte) 3);
                composer.l0(rememberedValue);
            }
            jc5.d(composer, value, (Function2) rememberedValue);
            // (dirty << 3) & 896 moves the controller bits from 16/32 to 128/256, the slot
            // beautySection uses for its third parameter. 3078 sets bits 6 and 3072, so
            // beautySection skips its own checks of modifier and content. For example, dirty 32
            // yields 256 | 3078 = 3334.
            beautySection(modifier, ikf.c(R.string.face_beauty_filter, composer), beautyParamController, sbg.g(-356912201, new BeautyParamLambda((byte) 0, beautyParamController, value, state), composer), composer, ((dirty << 3) & 896) | 3078);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new BeautySectionLambda(modifier, beautyParamController, i, (byte) 4);
        }
    }

    public static final void makeupSection(dq8 modifier, BeautyParamController beautyParamController, Function0 action, Function0 secondaryAction, cv3 composer, int i) {
        composer.d0(1118190438);
        // Each parameter has a two-bit slot: controller 16/32, action 128/256, secondaryAction
        // 1024/2048. dirty & 1171 equals 1170 only when all three took the lower value, bit 1 is
        // set and bit 0 is clear.
        int dirty = (composer.h(beautyParamController) ? 32 : 16) | i | (composer.h(action) ? 256 : 128) | (composer.h(secondaryAction) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            beautySection(modifier, ikf.c(R.string.face_beauty_makeup, composer), beautyParamController, sbg.g(339344224, new MakeupContentLambda(beautyParamController, action, secondaryAction), composer), composer, ((dirty << 3) & 896) | 3078);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeRestartLambda(modifier, beautyParamController, action, secondaryAction, i, (byte) 14);
        }
    }

    public static final void presetSection(dq8 modifier, BeautyParamController beautyParamController, cv3 composer, int i) {
        composer.d0(1869909668);
        int dirty = (composer.h(beautyParamController) ? 32 : 16) | i;
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            beautySection(modifier, ikf.c(R.string.beauty_preset_template, composer), beautyParamController, sbg.g(363368350, new ItemContentLambda((byte) 16, beautyParamController), composer), composer, ((dirty << 3) & 896) | 3078);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new BeautySectionLambda(modifier, beautyParamController, i, (byte) 5);
        }
    }

    public static final void actionButton(int i, cv3 composer, dq8 modifier, Function0 function0) {
        composer.d0(1571924121);
        // OR-ing 6 fills the first parameter slot, so that argument gets no change check.
        int dirty = i | 6;
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            aq8 modifierCompanion = aq8.a;
            ComposeWidgets.filledButton(function0, modifierCompanion, false, CaptionLayoutFactory.defaultConfig, composer, 24630, 12);
            modifier = modifierCompanion;
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableBlock((byte) 4, i, modifier, function0);
        }
    }

    public static final void beautySection(dq8 modifier, String str, BeautyParamController beautyParamController, rs3 content, cv3 composer, int i) {
        composer.d0(-836428473);
        int dirty;
        // A change check runs only for a slot the caller left empty. With 3078 plus the shifted
        // controller bits from the section functions, only str (mask 48) is checked here.
        if ((i & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.f(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(beautyParamController) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            Object rememberedValue = composer.P();
            wo8 empty = vu3.a;
            if (rememberedValue == empty) {
                // The dialog flag starts as false and is created only on the first pass; titleBar
                // and both dialog callbacks share it.
                rememberedValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(rememberedValue);
            }
            qu8 dialogVisible = (qu8) rememberedValue;
            dq8 filledModifier = jbc.d(modifier, 1.0f);
            kh2 alignment = lpb.o;
            jp3 measurePolicy = hp3.a(sk1.c, alignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.T);
            a3a compositionLocals = composer.l();
            dq8 materializedModifier = xbg.e(composer, filledModifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            // composer.S chooses between k, which creates a node from su3.b, and o0. The a5g calls
            // then apply the measure policy, composition locals, key hash and materialized
            // modifier, and p(true) closes the node after the content.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, compositionLocals, su3.f);
            a5g.f(composer, compoundKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            // dirty & 112 forwards str's 16/32 bits into titleBar's second-parameter slot;
            // titleBar gets the dialog flag through ScriptScreenContent.
            ComposeHelpersKt.titleBar(null, str, false, null, sbg.g(440950964, new ScriptScreenContent(dialogVisible, (byte) 8), composer), composer, (dirty & 112) | 24576, 13);
            // (dirty >> 9) & 14 moves content's 1024/2048 bits down to 2/4, so 3072 becomes 6 and
            // content receives its own slot.
            content.invoke(composer, Integer.valueOf((dirty >> 9) & 14));
            composer.p(true);
            if ((Boolean) dialogVisible.getValue()) {
                // The two branches open groups with different keys, and the p(false) below closes
                // whichever one was opened, so the dialog's slots stay apart from the no-dialog
                // path.
                composer.b0(1360122294);
                boolean changedController = composer.h(beautyParamController);
                Object rememberedValue2 = composer.P();
                // onConfirm is rebuilt when the controller changes, while the second callback is
                // created once; both capture dialogVisible.
                if (changedController || rememberedValue2 == empty) {
                    rememberedValue2 = new DialogConfirmLambda(beautyParamController, dialogVisible, (byte) 1);
                    composer.l0(rememberedValue2);
                }
                Function0 onConfirm = (Function0) rememberedValue2;
                Object rememberedValue3 = composer.P();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new ButtonAction(dialogVisible, (byte) 20);
                    composer.l0(rememberedValue3);
                }
                ConfirmDialogKt.confirmDialog(onConfirm, (Function0) rememberedValue3, composer, 48);
            } else {
                composer.b0(1357149115);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new BeautyGroupRecompose((byte) 4, i, modifier, str, beautyParamController, content);
        }
    }

    public static final void faceShapeSection(dq8 modifier, BeautyParamController beautyParamController, cv3 composer, int i) {
        composer.d0(-469319094);
        int dirty = (composer.h(beautyParamController) ? 32 : 16) | i;
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedState = composer.P();
            wo8 empty = vu3.a;
            // Same state-and-sync pattern as faceBeautySection, but read from faceShapeState with
            // tag 4.
            qu8 state = (qu8) (rememberedState == empty ? ComposeStateFactory.createState(0, composer) : rememberedState);
            BeautyParamItem value = (BeautyParamItem) ((oec) beautyParamController.faceShapeState).getValue();
            boolean changed = composer.f(value) | composer.h(beautyParamController);
            Object rememberedValue = composer.P();
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateSyncCoroutine(value, beautyParamController, state, null, (byte) 4);
                composer.l0(rememberedValue);
            }
            jc5.d(composer, value, (Function2) rememberedValue);
            beautySection(modifier, ikf.c(R.string.face_beauty_face_shape, composer), beautyParamController, sbg.g(590461456, new BeautyParamLambda((byte) 1, beautyParamController, value, state), composer), composer, ((dirty << 3) & 896) | 3078);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new BeautySectionLambda(modifier, beautyParamController, i, (byte) 6);
        }
    }

    public static final void skinBeautySection(dq8 modifier, BeautyParamController beautyParamController, cv3 composer, int i) {
        composer.d0(1737139650);
        int dirty = (composer.h(beautyParamController) ? 32 : 16) | i;
        boolean isFreeUser = false;
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedState = composer.P();
            wo8 empty = vu3.a;
            qu8 state = (qu8) (rememberedState == empty ? ComposeStateFactory.createState(0, composer) : rememberedState);
            BeautyParamItem value = (BeautyParamItem) ((oec) beautyParamController.skinBeautyState).getValue();
            // isFreeUser stays true when the user flow has no value yet and is set true when the
            // user's type is UserType.FREE; SkinBeautyLambda receives it.
            ikc userState = r3g.q(ConfigHolder.userFlow, null, composer, 48);
            if (userState.getValue() != null) {
                UserProfile user = (UserProfile) userState.getValue();
                if (user.userType == UserType.FREE) {
                    isFreeUser = true;
                }
            } else {
                isFreeUser = true;
            }
            boolean changed = composer.f(value) | composer.h(beautyParamController);
            Object rememberedValue = composer.P();
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateSyncCoroutine(value, beautyParamController, state, null, (byte) 5);
                composer.l0(rememberedValue);
            }
            jc5.d(composer, value, (Function2) rememberedValue);
            beautySection(modifier, ikf.c(R.string.face_beauty_skin_beauty, composer), beautyParamController, sbg.g(-1830904516, new SkinBeautyLambda(value, beautyParamController, isFreeUser, state), composer), composer, ((dirty << 3) & 896) | 3078);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new BeautySectionLambda(modifier, beautyParamController, i, (byte) 7);
        }
    }

    public static final void styledMakeupSection(dq8 modifier, BeautyParamController beautyParamController, cv3 composer, int i) {
        // Both Double states start at this 0.0 and are created only on the first pass;
        // SwitchingSuspendLambda and the content lambda share them.
        Double zero = 0.0;
        composer.d0(-1517177215);
        int dirty = i | (composer.h(beautyParamController) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            BeautyParamItem value = (BeautyParamItem) ((oec) beautyParamController.styledMakeupState).getValue();
            ikc userState = r3g.q(ConfigHolder.userFlow, null, composer, 48);
            // Same rule as the skin section: no user value counts as free.
            boolean isFreeUser;
            if (userState.getValue() != null) {
                UserProfile user = (UserProfile) userState.getValue();
                isFreeUser = user.userType == UserType.FREE;
            } else {
                isFreeUser = true;
            }
            Object rememberedValue = composer.P();
            wo8 empty = vu3.a;
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.e.e(zero);
                composer.l0(rememberedValue);
            }
            qu8 primaryValue = (qu8) rememberedValue;
            Object rememberedValue2 = composer.P();
            if (rememberedValue2 == empty) {
                rememberedValue2 = androidx.compose.runtime.e.e(zero);
                composer.l0(rememberedValue2);
            }
            qu8 secondaryValue = (qu8) rememberedValue2;
            boolean changed = composer.f(value) | composer.h(beautyParamController);
            Object rememberedValue3 = composer.P();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new SwitchingSuspendLambda(value, beautyParamController, primaryValue, secondaryValue, null, (byte) 7);
                composer.l0(rememberedValue3);
            }
            jc5.d(composer, value, (Function2) rememberedValue3);
            beautySection(modifier, ikf.c(R.string.face_beauty_styled_makeup, composer), beautyParamController, sbg.g(2107347963, new StyledMakeupContentLambda(value, beautyParamController, isFreeUser, primaryValue, secondaryValue, (byte) 4), composer), composer, ((dirty << 3) & 896) | 3078);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new BeautySectionLambda(modifier, beautyParamController, i, (byte) 3);
        }
    }

    public static final void applyTextStyle(TextPaint textPaint, TitleTextDecoration titleTextDecoration, Typeface typeface) {
        textPaint.setLetterSpacing(titleTextDecoration.letterSpacingEm);
        textPaint.setUnderlineText(titleTextDecoration.isUnderlined);
        boolean bold = titleTextDecoration.isBold;
        boolean italic = titleTextDecoration.isItalic;
        // Typeface style constants: 1 bold, 2 italic, 3 bold italic
        Integer valueOf;
        // Bold with italic gives 3, and bold alone gives 1. With neither set, valueOf stays null
        // and typeface is applied unchanged, which may itself be null.
        if (bold && italic) {
            valueOf = 3;
        } else if (bold) {
            valueOf = 1;
        } else if (italic) {
            valueOf = 2;
        } else {
            valueOf = null;
        }
        if (valueOf != null) {
            // A null base typeface is replaced by Typeface.DEFAULT before the style is applied.
            typeface = Typeface.create(typeface == null ? Typeface.DEFAULT : typeface, valueOf.intValue());
        }
        textPaint.setTypeface(typeface);
    }

    public static final TitleTextDecoration toTextDecoration(CaptionStyle captionStyle) {
        // The first argument is letterSpacingPercent divided by 1000, so 50 gives 0.05.
        return new TitleTextDecoration(captionStyle.letterSpacingPercent / 1000.0f, captionStyle.isBold, captionStyle.isItalic, captionStyle.isUnderlined);
    }
}
