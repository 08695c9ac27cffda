/*
 * Builds a form inside a nested layout when it is invoked as a Function3. The form has a title, a
 * pair of options bound to the boolean fusionRequired state, and an image row with a portrait
 * picker plus, when that flag is true, a product picker. Below those come a display-mode pair
 * bound to displayMode (only when the flag is true), a tutorial block and a footer handed to
 * qlf.a. The constructor only stores the captured states and callbacks. invoke reads
 * fusionRequired's value on each pass, so its current value decides which branches run. Click
 * handlers are cached through mContext.P() and l0, and are rebuilt only when a captured object
 * reports a change or nothing is stored yet.
 */
package unnamed;

import android.net.Uri;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * invoke ignores its receiver argument, treats the second argument as the cv3 context and the
 * third as an Integer of flags.
 */
public final class AvatarSellingContent implements Function3 {
    /**
     * Wrapped by ModeCallback or ActionDispatcher8 for the tutorial block, depending on the fusion
     * flag.
     */
    public final Function1 onEvent;
    /**
     * Boolean state whose value picks the selected option, the picker layout, whether the
     * display-mode row appears and which tutorial block is shown.
     */
    public final qu8 fusionRequired;
    /**
     * Supplies the portrait Uri and productUri, and is forwarded to the footer lambda.
     */
    public final ViewModel2 viewModel;
    /**
     * Captured by both picker handlers; a change reported by mContext.h for it forces either
     * handler to be rebuilt.
     */
    public final c44 scope;
    public final AvatarEditorState avatarEditorState;
    public final AvatarNavigator avatarNavigator;
    /**
     * Given to both picker handlers but never checked for changes, so replacing it alone keeps the
     * cached handlers.
     */
    public final qu8 selectionState;
    /**
     * Holds a DisplayMode: Holding selects the first mode option and Wearing the second, and any
     * other value selects neither.
     */
    public final qu8 displayMode;
    /**
     * This and the four footer fields after it are only forwarded to AvatarComposableLambda.
     */
    public final Function2 footerAction;
    public final ikc footerState;
    public final Function2 footerCallback;
    public final qu8 footerFirstValue;
    public final qu8 footerSecondValue;

    public AvatarSellingContent(Function1 onEvent, qu8 fusionRequired, ViewModel2 viewModel, c44 scope,
            AvatarEditorState avatarEditorState, AvatarNavigator avatarNavigator, qu8 selectionState,
            qu8 displayMode, Function2 footerAction, ikc footerState, Function2 footerCallback,
            qu8 footerFirstValue, qu8 footerSecondValue) {
        this.onEvent = onEvent;
        this.fusionRequired = fusionRequired;
        this.viewModel = viewModel;
        this.scope = scope;
        this.avatarEditorState = avatarEditorState;
        this.avatarNavigator = avatarNavigator;
        this.selectionState = selectionState;
        this.displayMode = displayMode;
        this.footerAction = footerAction;
        this.footerState = footerState;
        this.footerCallback = footerCallback;
        this.footerFirstValue = footerFirstValue;
        this.footerSecondValue = footerSecondValue;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        cv3 mContext = (cv3) composer;
        int flags = (Integer) changed;
        // S receives flags & 1 and whether the 0x11 bits differ from 16, so flags 16 give (0,
        // false) and flags 17 give (1, true).
        if (mContext.S(flags & 1, (flags & 0x11) != 16)) {
            kh2 horizontalAlignment = lpb.n;
            nk1 verticalArrangement = sk1.c;
            jp3 measurePolicy = hp3.a(verticalArrangement, horizontalAlignment, mContext, 0);
            int hash = Long.hashCode(mContext.T);
            a3a compositionLocalMap = mContext.l();
            aq8 modifier = aq8.a;
            dq8 materialized = xbg.e(mContext, modifier);
            nw3 factory = su3.b;
            // Every layout node here follows the same order: f0 opens it, k(factory) builds it
            // when the S field is true or o0 reuses it otherwise, then the measure policy, locals,
            // hash, content and modifier setters are applied. In this method each f0 is closed
            // later by p(true) and each b0 group by p(false), and those pairs must stay balanced
            // when the layout is changed.
            mContext.f0();
            if (mContext.S) {
                mContext.k(factory);
            } else {
                mContext.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(mContext, measurePolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j(mContext, compositionLocalMap, setLocals);
            Integer hashValue = hash;
            ra1 setHash = su3.j;
            a5g.f(mContext, hashValue, setHash);
            ru3 setContent = su3.k;
            a5g.i(mContext, setContent);
            ra1 setModifier = su3.d;
            a5g.j(mContext, materialized, setModifier);
            // coerceAtMost(1.0F, Float.MAX_VALUE) yields 1.0F here, so zp7 is always built with
            // 1.0.
            dq8 contentModifier = egg.f(kmg.f(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    kmg.e(0, 1, mContext), true), 16.0F);
            jp3 measurePolicy2 = hp3.a(verticalArrangement, horizontalAlignment, mContext, 0);
            int hash2 = Long.hashCode(mContext.T);
            a3a compositionLocalMap2 = mContext.l();
            dq8 materialized2 = xbg.e(mContext, contentModifier);
            mContext.f0();
            if (mContext.S) {
                mContext.k(factory);
            } else {
                mContext.o0();
            }
            a5g.j(mContext, measurePolicy2, setMeasurePolicy);
            a5g.j(mContext, compositionLocalMap2, setLocals);
            // y03.s receives the same hash and content setters that the outer node applied through
            // a5g.f and a5g.i.
            y03.s(hash2, mContext, setHash, mContext, setContent);
            a5g.j(mContext, materialized2, setModifier);
            String selectTitle = ikf.c(R.string.general_select, mContext);
            c2f typography = b2f.a;
            iud sectionTitleStyle = typography.u;
            // Both title styles are the same typography.u value, so the titles differ only in the
            // other psd.b arguments.
            iud subsectionTitleStyle = typography.u;
            psd.b(selectTitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionTitleStyle,
                    mContext, 0, 0, 65534);
            // Fusion choice row
            pk1 arrangement = new pk1(8.0F, true, new q20((byte) 25));
            dq8 fusionRowModifier = egg.j(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            lh2 rowAlignment = lpb.k;
            tdb fusionRowPolicy = sdb.a(arrangement, rowAlignment, mContext, 6);
            int hash3 = Long.hashCode(mContext.T);
            a3a compositionLocalMap3 = mContext.l();
            dq8 materialized3 = xbg.e(mContext, fusionRowModifier);
            mContext.f0();
            if (mContext.S) {
                mContext.k(factory);
            } else {
                mContext.o0();
            }
            a5g.j(mContext, fusionRowPolicy, setMeasurePolicy);
            a5g.j(mContext, compositionLocalMap3, setLocals);
            y03.s(hash3, mContext, setHash, mContext, setContent);
            a5g.j(mContext, materialized3, setModifier);
            vdb rowScope = vdb.a;
            dq8 modifier6 = rowScope.a(modifier, 1.0F);
            String display = ikf.c(R.string.selling_avatar_check_ai_fusion_required, mContext);
            qu8 fusionState = this.fusionRequired;
            // The two options show opposite states: with the flag true the first is selected, with
            // false the second.
            boolean isSelected = (Boolean) fusionState.getValue();
            boolean changed1 = mContext.f(fusionState);
            Object rememberedValue = mContext.P();
            wo8 empty = vu3.a;
            // P() returns the stored slot value; a new FlagToggleAction is built and stored with
            // l0 only when f reports that fusionState changed or the slot still holds the empty
            // marker vu3.a, otherwise the earlier handler is reused.
            if (changed1 || rememberedValue == empty) {
                rememberedValue = new FlagToggleAction(fusionState, (byte) 19);
                mContext.l0(rememberedValue);
            }
            ColumnKt2.selectableOption(0, mContext, modifier6, display, (Function0) rememberedValue, isSelected);
            dq8 modifier7 = rowScope.a(modifier, 1.0F);
            String display2 = ikf.c(R.string.selling_avatar_check_ai_fusion_not_required, mContext);
            boolean isSelected2 = !(Boolean) fusionState.getValue();
            boolean changed2 = mContext.f(fusionState);
            Object rememberedValue2 = mContext.P();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new FlagToggleAction(fusionState, (byte) 20);
                mContext.l0(rememberedValue2);
            }
            ColumnKt2.selectableOption(0, mContext, modifier7, display2, (Function0) rememberedValue2, isSelected2);
            mContext.p(true);
            String display3 = ikf.c(R.string.general_upload_image, mContext);
            dq8 modifier8 = egg.j(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13);
            ikc fusionFlag = fusionState;
            psd.b(display3, modifier8, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subsectionTitleStyle, mContext, 48, 0, 65532);
            // Image picker row
            dq8 modifier9 = jbc.f(egg.j(modifier, 0.0F, 8.0F, 0.0F, 14.0F, 5), 248.0F);
            tdb imageRowPolicy = sdb.a(new pk1(8.0F, true, new q20((byte) 25)), rowAlignment, mContext, 6);
            int hash4 = Long.hashCode(mContext.T);
            a3a compositionLocalMap4 = mContext.l();
            dq8 modifier10 = xbg.e(mContext, modifier9);
            mContext.f0();
            if (mContext.S) {
                mContext.k(factory);
            } else {
                mContext.o0();
            }
            a5g.j(mContext, imageRowPolicy, setMeasurePolicy);
            a5g.j(mContext, compositionLocalMap4, setLocals);
            y03.s(hash4, mContext, setHash, mContext, setContent);
            a5g.j(mContext, modifier10, setModifier);
            // When fusion is not required, a j97.e element built with rowScope.a(modifier, 0.5F)
            // goes before the portrait picker and another after it; when required, the row holds
            // the portrait and product pickers at 1.0F each.
            if (!(Boolean) fusionFlag.getValue()) {
                mContext.b0(547788871);
                j97.e(mContext, rowScope.a(modifier, 0.5F));
            } else {
                mContext.b0(538231292);
            }
            mContext.p(false);
            dq8 modifier11 = rowScope.a(modifier, 1.0F);
            ViewModel2 viewModel = this.viewModel;
            Uri portraitUri = viewModel.getPortraitUri();
            String portraitDesc = ikf.c(R.string.selling_avatar_add_portrait, mContext);
            // The product tip is shown only when fusion is not required; otherwise an empty
            // b0/p(false) group is emitted and the picker gets null.
            String display4;
            if ((Boolean) fusionFlag.getValue()) {
                mContext.b0(548280375);
                mContext.p(false);
                display4 = null;
            } else {
                display4 = ml1.k(mContext, -1783428483, R.string.selling_avatar_add_product_tip, mContext, false);
            }
            c44 avatarEditor = this.scope;
            boolean changed3 = mContext.h(avatarEditor);
            AvatarEditorState onEdit = this.avatarEditorState;
            // The non-short-circuit | runs both mContext.h checks on every pass, even when the
            // first one already reports a change.
            boolean changed4 = changed3 | mContext.h(onEdit);
            Object selectHandler = mContext.P();
            qu8 selection = this.selectionState;
            if (changed4 || selectHandler == empty) {
                selectHandler = new ToggleStateAction2(avatarEditor, selection, onEdit, (byte) 0);
                mContext.l0(selectHandler);
            }
            ColumnKt2.imagePicker(modifier11, portraitUri, portraitDesc, R.drawable.img_fusion_placeholder_portrait,
                    display4, (Function0) selectHandler, mContext, 3072, 0);
            if ((Boolean) fusionFlag.getValue()) {
                mContext.b0(548644936);
                dq8 modifier12 = rowScope.a(modifier, 1.0F);
                // productUri is read through an oec cast, so any other type there throws
                // ClassCastException.
                Uri value = (Uri) ((oec) viewModel.productUri).getValue();
                String productDesc = ikf.c(R.string.selling_avatar_add_product, mContext);
                boolean changed5 = mContext.h(avatarEditor);
                AvatarNavigator onSelect = this.avatarNavigator;
                boolean changed6 = changed5 | mContext.h(onSelect);
                Object productHandler = mContext.P();
                // Rebuilt when scope or avatarNavigator changes; the selection state is captured
                // but not part of the check.
                if (changed6 || productHandler == empty) {
                    productHandler = new ProductSelectAction(avatarEditor, selection, onSelect);
                    mContext.l0(productHandler);
                }
                ColumnKt2.imagePicker(modifier12, value, productDesc, R.drawable.img_fusion_placeholder_product, null,
                        (Function0) productHandler, mContext, 3072, 16);
                mContext.p(false);
            } else {
                mContext.b0(549349287);
                j97.e(mContext, rowScope.a(modifier, 0.5F));
                mContext.p(false);
            }
            mContext.p(true);
            // Display mode row, shown only when fusion is required
            if ((Boolean) fusionFlag.getValue()) {
                mContext.b0(879418181);
                psd.b(ikf.c(R.string.selling_avatar_product_display_mode, mContext), null, 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, subsectionTitleStyle, mContext, 0, 0, 65534);
                pk1 arrangement3 = new pk1(8.0F, true, new q20((byte) 25));
                dq8 modifier13 = egg.j(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                tdb modeRowPolicy = sdb.a(arrangement3, rowAlignment, mContext, 6);
                int hash5 = Long.hashCode(mContext.T);
                a3a compositionLocalMap5 = mContext.l();
                dq8 modifier14 = xbg.e(mContext, modifier13);
                mContext.f0();
                if (mContext.S) {
                    mContext.k(factory);
                } else {
                    mContext.o0();
                }
                a5g.j(mContext, modeRowPolicy, setMeasurePolicy);
                a5g.j(mContext, compositionLocalMap5, setLocals);
                y03.s(hash5, mContext, setHash, mContext, setContent);
                a5g.j(mContext, modifier14, setModifier);
                dq8 modifier15 = rowScope.a(modifier, 1.0F);
                String holdDesc = ikf.c(R.string.selling_avatar_hold, mContext);
                qu8 displayModeState = this.displayMode;
                // Each mode option is selected by comparing the current DisplayMode with its own
                // constant, so at most one shows as selected.
                boolean isSelected3 = (DisplayMode) displayModeState.getValue() == DisplayMode.Holding;
                boolean changed7 = mContext.f(displayModeState);
                Object holdHandler = mContext.P();
                if (changed7 || holdHandler == empty) {
                    holdHandler = new FlagToggleAction(displayModeState, (byte) 21);
                    mContext.l0(holdHandler);
                }
                ColumnKt2.selectableOption(0, mContext, modifier15, holdDesc, (Function0) holdHandler, isSelected3);
                dq8 modifier16 = rowScope.a(modifier, 1.0F);
                String wearDesc = ikf.c(R.string.selling_avatar_wear, mContext);
                boolean isSelected4 = (DisplayMode) displayModeState.getValue() == DisplayMode.Wearing;
                boolean changed8 = mContext.f(displayModeState);
                Object wearHandler = mContext.P();
                if (changed8 || wearHandler == empty) {
                    wearHandler = new FlagToggleAction(displayModeState, (byte) 22);
                    mContext.l0(wearHandler);
                }
                ColumnKt2.selectableOption(0, mContext, modifier16, wearDesc, (Function0) wearHandler, isSelected4);
                mContext.p(true);
            } else {
                mContext.b0(868109505);
            }
            mContext.p(false);
            // The flag is read again here, so this choice follows the state's value at this point
            // in the pass.
            boolean fusionSelected = (Boolean) fusionFlag.getValue();
            Function1 function1 = this.onEvent;
            // With fusion required, tutorialLinks gets a cached ModeCallback around onEvent;
            // otherwise usageGuide gets a fixed video file location and a cached ActionDispatcher8
            // around onEvent, both keyed on onEvent.
            if (fusionSelected) {
                mContext.b0(880845886);
                dq8 modifier17 = egg.j(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13);
                boolean changed9 = mContext.f(function1);
                Object selectHandler3 = mContext.P();
                if (changed9 || selectHandler3 == empty) {
                    selectHandler3 = new ModeCallback(function1, (byte) 15);
                    mContext.l0(selectHandler3);
                }
                SalesAnchorTutorialKt.tutorialLinks(6, mContext, modifier17, (Function1) selectHandler3);
                mContext.p(false);
            } else {
                mContext.b0(881027856);
                dq8 modifier18 = jbc.f(jbc.d(modifier, 1.0F), 343.0F);
                String tutorialDesc = ikf.c(R.string.general_usage_guide, mContext);
                boolean changed10 = mContext.f(function1);
                Object selectHandler4 = mContext.P();
                if (changed10 || selectHandler4 == empty) {
                    selectHandler4 = new ActionDispatcher8(function1, (byte) 12);
                    mContext.l0(selectHandler4);
                }
                Function0 onGuideClick = (Function0) selectHandler4;
                SalesAnchorTutorialKt.usageGuide(modifier18, tutorialDesc,
                        "https://static-cdn.example/assets/prod/sale_anchor_tutorial/sales_anchor_video_tutorial.mp4",
                        w04.c, onGuideClick, mContext, 3462, 0);
                mContext.p(false);
            }
            mContext.p(true);
            // The footer body comes from AvatarComposableLambda under its own sbg.g key, capturing
            // viewModel, the same fusion flag and all five footer fields, so it sees the same
            // fusion state as the form.
            qlf.a(null, null, 0L, 0L, null, 4.0F,
                    sbg.g(-707670469, new AvatarComposableLambda(viewModel, fusionFlag, this.footerAction,
                            this.footerState, this.footerCallback, this.footerFirstValue, this.footerSecondValue,
                            (byte) 5), mContext),
                    mContext, 1769472, 31);
            mContext.p(true);
        } else {
            // V() runs in place of all emission when S returns false.
            mContext.V();
        }
        return Unit.INSTANCE;
    }
}
