/*
 * Implements a two-argument function that draws one dialog or button layout, chosen by the kind
 * byte set at construction, from 22 numbered cases plus a default. Every branch casts obj to cv3
 * and returns Unit. Many branches only forward both stored callbacks to another composable with a
 * fixed flags value. The rest test change bits from obj2 and either call V() or build layout nodes
 * inline, where each f0() is paired with one later p(true). In the inline branches, the first
 * stored callback feeds the first action drawn and the second feeds the second, whatever text
 * those actions show.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Holds only three final fields, so one instance can be invoked again and again and each call
 * reads the same selector and callbacks.
 */
public final class DialogContent implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 21 have their own case; any other byte, including a
     * negative one, falls to the default layout.
     */
    public final byte kind;
    /**
     * Passed as the first action of whichever layout is drawn. In kind 2 it backs the first option
     * button, and in the default case the first clickable text, so the name does not fix its
     * meaning.
     */
    public final Function0 onConfirm;
    public final Function0 onCancel;

    /**
     * Stores function0 as onConfirm, function1 as onCancel and b as the selector; the int argument
     * is not kept.
     */
    public DialogContent(Function0 function0, Function0 function1, int i, byte b) {
        this.kind = b;
        this.onConfirm = function0;
        this.onCancel = function1;
    }

    /**
     * Same assignments as the four-argument constructor, for callers that have no int to pass.
     */
    public DialogContent(Function0 function0, Function0 function1, byte b) {
        this.kind = b;
        this.onConfirm = function0;
        this.onCancel = function1;
    }

    /**
     * obj2 is read as an Integer only in branches that test change bits; the forwarding branches
     * ignore it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These shared arrangement, shape and modifier values are read once before the switch so
        // that several branches can reuse them without reading the statics again.
        mk1 rowArrangement = sk1.b;
        vo6 backgroundShape = plg.a;
        nk1 columnArrangement = sk1.c;
        aq8 baseModifier = aq8.a;
        switch (this.kind) {
            case 0: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                // Worked bits: changed = 3 gives changed & 1 = 1 and (3 & 3) != 2 true, while
                // changed = 2 gives 0 and false. The result of S then decides between drawing the
                // dialog and calling V().
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Passes 0 as the last argument after the bit test. Kind 1 draws the same
                    // composable with mng.e(1) instead and skips the test.
                    ActionDialogKt.ActionDialog(this.onConfirm, this.onCancel, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                cv3 composer = (cv3) obj;
                ActionDialogKt.ActionDialog(this.onConfirm, this.onCancel, composer, mng.e(1));
                return Unit.INSTANCE;
            }
            case 2: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    z26 fontFamily = AppFonts.family();
                    p46 fontWeight = p46.j;
                    long fontSize = og.c(18);
                    long lineHeight = og.c(26);
                    // Title style built from the app font family, weight p46.j, an 18 size and a
                    // 26 line height, with every other field left at the zero or null passed here.
                    iud titleStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                    long titleColor = TextColors.title;
                    // Draws the escaped title string across the full width with 16 of top padding,
                    // the style above and TextColors.title.
                    psd.b("\u8bf7\u9009\u62e9\u65b0\u53f0\u672c\u64cd\u4f5c",
                            egg.j(jbc.d(baseModifier, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, null, 0L, null,
                            new ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
                    // The column of option buttons sits 20 below the title, and its arrangement is
                    // a pk1 built with 12.
                    dq8 columnModifier = egg.j(jbc.d(baseModifier, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13);
                    jp3 columnPolicy = hp3.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.n, composer, 6);
                    // The node sequence used throughout this method: capture the hash of
                    // composer.T, the state from l() and the modifier from xbg.e before f0(),
                    // choose k(factory) or o0() by composer.S, then run the a5g setters for
                    // policy, state, hash, update and modifier in that order.
                    int hashCode = Long.hashCode(composer.T);
                    a3a composerState = composer.l();
                    dq8 composedModifier = xbg.e(composer, columnModifier);
                    tu3.r0.getClass();
                    nw3 factory = su3.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, columnPolicy, su3.g);
                    a5g.j(composer, composerState, su3.f);
                    a5g.f(composer, hashCode, su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, composedModifier, su3.d);
                    // The first option button fires the first callback and the second fires the
                    // other, so which choice counts as confirm is fixed by the caller's argument
                    // order.
                    OptionButtonKt.OptionButton("\u521b\u5efa\u65b0\u53f0\u672c", false, jbc.d(baseModifier, 1.0F), false, 0.0F, this.onConfirm, composer, 438, 24);
                    OptionButtonKt.OptionButton("\u8986\u76d6\u539f\u53f0\u672c", false, jbc.d(baseModifier, 1.0F), false, 0.0F, this.onCancel, composer, 438, 24);
                    // Pairs with the f0() above. Leaving it out would leave that node open while
                    // later content is emitted.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Both labels come from string resources, general_quit and general_cancel,
                    // rather than literals.
                    String stringResource = ikf.c(R.string.general_quit, composer);
                    String stringResource2 = ikf.c(R.string.general_cancel, composer);
                    // Kind 19 makes the same DialogButtons call with a different first label,
                    // false instead of true, and flag values 0 and 481 instead of 196608 and 449.
                    DialogButtonsKt.DialogButtons(null, stringResource, this.onConfirm, stringResource2, this.onCancel, true, null, null, null, composer, 196608, 449);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                cv3 composer = (cv3) obj;
                // Forwarding branches like this one skip the change-bit test and pass a fixed
                // mng.e value that differs per target: 49 here, 7 for ChoicePrompt, 1 for
                // OptionSheet.
                ConfirmSheetKt.ConfirmSheet(this.onConfirm, this.onCancel, composer, mng.e(49));
                return Unit.INSTANCE;
            }
            case 5: {
                cv3 composer = (cv3) obj;
                ChoicePromptKt.ChoicePrompt(this.onConfirm, this.onCancel, composer, mng.e(7));
                return Unit.INSTANCE;
            }
            case 6: {
                cv3 composer = (cv3) obj;
                // Kinds 6 and 7 make the identical OptionSheet call, so either byte yields the
                // same screen.
                OptionSheetKt.OptionSheet(this.onConfirm, this.onCancel, composer, mng.e(1));
                return Unit.INSTANCE;
            }
            case 7: {
                cv3 composer = (cv3) obj;
                OptionSheetKt.OptionSheet(this.onConfirm, this.onCancel, composer, mng.e(1));
                return Unit.INSTANCE;
            }
            case 8: {
                cv3 composer = (cv3) obj;
                NoticeDialogKt.NoticeDialog(this.onConfirm, this.onCancel, composer, mng.e(1));
                return Unit.INSTANCE;
            }
            case 9: {
                // Stays null unless the hosting view's parent turns out to be an ss4.
                ss4 windowProvider = null;
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Reads a View through the composition local f and takes its parent. Only an
                    // ss4 parent can supply a window here.
                    ViewParent parent = ((View) composer.j(AndroidCompositionLocals_androidKt.f)).getParent();
                    if (parent instanceof ss4) {
                        windowProvider = (ss4) parent;
                    }
                    // When the parent is not an ss4 or getWindow_2 returns null, the background
                    // step is skipped and the content below still draws.
                    if (windowProvider != null) {
                        Window window_2 = windowProvider.getWindow_2();
                        if (window_2 != null) {
                            // A ColorDrawable of 0 is fully transparent, so the window adds no
                            // background of its own behind the content drawn below.
                            window_2.setBackgroundDrawable(new ColorDrawable(0));
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    // The outer column modifier chains jbc.r with 300, iag.b with gdb.b(16), then
                    // alf.c with white so3.e and the shared backgroundShape.
                    dq8 clippedModifier = iag.b(jbc.r(baseModifier, 300.0F), gdb.b(16.0F));
                    long colorWhite = so3.e;
                    dq8 backgroundModifier = alf.c(clippedModifier, colorWhite, backgroundShape);
                    kh2 centerHorizontally = lpb.n;
                    jp3 columnPolicy = hp3.a(columnArrangement, centerHorizontally, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    a3a composerState = composer.l();
                    dq8 composedModifier = xbg.e(composer, backgroundModifier);
                    tu3.r0.getClass();
                    nw3 factory = su3.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    // The setters and factory are kept in locals because the row and the button
                    // column below reuse them for their own nodes.
                    ra1 setPolicy = su3.g;
                    a5g.j(composer, columnPolicy, setPolicy);
                    ra1 setState = su3.f;
                    a5g.j(composer, composerState, setState);
                    Integer hashKey = hashCode;
                    ra1 setHash = su3.j;
                    a5g.f(composer, hashKey, setHash);
                    ru3 setUpdate = su3.k;
                    a5g.i(composer, setUpdate);
                    ra1 setModifier = su3.d;
                    a5g.j(composer, composedModifier, setModifier);
                    // Title, mode cards, message and buttons are emitted in this order as children
                    // of the outer column.
                    String title = ikf.c(R.string.sale_video_lite_reminder_title, composer);
                    c2f typography = AppTheme.typography;
                    iud titleStyle = typography.title;
                    long titleColor = ColorScheme3.textPrimary;
                    psd.b(title, egg.i(jbc.d(baseModifier, 1.0F), 24.0F, 20.0F, 24.0F, 12.0F), titleColor, 0L, null, null, 0L, null,
                            new ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
                    // The row of mode cards applies gdg.b with nb7.Max to a full-width modifier,
                    // then egg.g with 8 and 0.
                    dq8 rowModifier = egg.g(gdg.b(jbc.d(baseModifier, 1.0F), nb7.Max), 8.0F, 0.0F);
                    // The row children are arranged by a pk1 built with 8 and aligned with lpb.k.
                    tdb rowPolicy = sdb.a(new pk1(8.0F, true, new q20((byte) 25)), lpb.k, composer, 6);
                    int rowHashCode = Long.hashCode(composer.T);
                    a3a rowState = composer.l();
                    dq8 rowComposedModifier = xbg.e(composer, rowModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, rowPolicy, setPolicy);
                    a5g.j(composer, rowState, setState);
                    // Here y03.s receives the hash with both setHash and setUpdate, where the
                    // outer column used separate a5g.f and a5g.i calls.
                    y03.s(rowHashCode, composer, setHash, composer, setUpdate);
                    a5g.j(composer, rowComposedModifier, setModifier);
                    // The constant 1.0 passes the greater-than-zero check, and coerceAtMost(1.0,
                    // Float.MAX_VALUE) leaves 1.0, so this card gets weight 1.0.
                    if (!(1.0F > 0.0)) {
                        e77.a("invalid weight; must be greater than zero");
                    }
                    zp7 standardWeight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    // Each card takes its drawable, title string, description string and weight;
                    // the lite card below follows the same pattern with its own resources.
                    ModeReminderKt.ModeCard(R.drawable.sales_video_lite_reminder_standard,
                            ikf.c(R.string.sale_video_mode_standard_title, composer),
                            ikf.c(R.string.sale_video_lite_reminder_standard_desc, composer), standardWeight, composer, 6);
                    if (!(1.0F > 0.0)) {
                        e77.a("invalid weight; must be greater than zero");
                    }
                    // Same weight of 1.0 as the standard card, so the two cards carry equal
                    // weights in the row.
                    zp7 liteWeight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    ModeReminderKt.ModeCard(R.drawable.sales_video_lite_reminder_lite,
                            ikf.c(R.string.sale_video_mode_lite_title, composer),
                            ikf.c(R.string.sale_video_lite_reminder_lite_desc, composer), liteWeight, composer, 6);
                    // Ends the row node, so the message and button column that follow are siblings
                    // of the row inside the outer column.
                    composer.p(true);
                    String message = ikf.c(R.string.sale_video_lite_reminder_message, composer);
                    iud messageStyle = typography.body;
                    long messageColor = ColorScheme3.textSecondary;
                    // Message text with padding of 24 on the left, 16 on top and 24 on the right,
                    // drawn with the body style and textSecondary color.
                    psd.b(message, egg.j(jbc.d(baseModifier, 1.0F), 24.0F, 16.0F, 24.0F, 0.0F, 8), messageColor, 0L, null, null, 0L, null,
                            new ind(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65016);
                    dq8 buttonsModifier = egg.f(jbc.d(baseModifier, 1.0F), 24.0F);
                    // The button column uses a pk1 built with 12, like kind 2's column, and is
                    // aligned with centerHorizontally.
                    jp3 buttonsPolicy = hp3.a(new pk1(12.0F, true, new q20((byte) 25)), centerHorizontally, composer, 6);
                    int buttonsHashCode = Long.hashCode(composer.T);
                    a3a buttonsState = composer.l();
                    dq8 buttonsComposedModifier = xbg.e(composer, buttonsModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, buttonsPolicy, setPolicy);
                    a5g.j(composer, buttonsState, setState);
                    y03.s(buttonsHashCode, composer, setHash, composer, setUpdate);
                    a5g.j(composer, buttonsComposedModifier, setModifier);
                    dq8 confirmModifier = jbc.f(jbc.d(baseModifier, 1.0F), 40.0F);
                    fdb confirmShape = gdb.a();
                    ek2 confirmBorder = y3g.a(so3.b(so3.b, 0.15F), 1.0F);
                    tg4 confirmColors = qp2.c(so3.h, titleColor, composer, 4);
                    // The first callback goes to n4g.b with a 1-wide border whose color is so3.b
                    // at 0.15 and colors from so3.h and the title color.
                    n4g.b(this.onConfirm, confirmModifier, false, null, confirmShape, confirmBorder, confirmColors, null, LiteReminderSingletons.confirmContent, composer, 806879280, 284);
                    dq8 cancelModifier = jbc.f(jbc.d(baseModifier, 1.0F), 40.0F);
                    fdb cancelShape = gdb.a();
                    // The second button gets colors from the theme's primary color and white, plus
                    // an elevation from qp2.b(438, 24).
                    tg4 cancelColors = qp2.a(ColorScheme3.primary(AppTheme.colors(composer)), colorWhite, 0L, 0L, composer, 48, 12);
                    xg4 cancelElevation = qp2.b(438, 24, composer);
                    // Both buttons use a full-width modifier of height 40 and gdb.a() shapes;
                    // their inner content comes from LiteReminderSingletons.
                    n4g.a(this.onCancel, cancelModifier, false, cancelElevation, cancelShape, null, cancelColors, null, LiteReminderSingletons.cancelContent, composer, 805306416, 332);
                    // The two p(true) calls close the button column and then the outer column, the
                    // reverse of their opening order.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                cv3 composer = (cv3) obj;
                ModeReminderKt.ModeReminderDialog(this.onConfirm, this.onCancel, composer, mng.e(1));
                return Unit.INSTANCE;
            }
            case 11: {
                cv3 composer = (cv3) obj;
                BottomActionsKt.BottomActions(this.onConfirm, this.onCancel, composer, mng.e(7));
                return Unit.INSTANCE;
            }
            case 12: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Column modifier built from egg.h with 16 on a full-width modifier, followed
                    // by egg.j with 16 in its fourth slot.
                    dq8 columnModifier = egg.j(egg.h(16.0F, 0.0F, 2, jbc.d(baseModifier, 1.0F)), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    jp3 columnPolicy = hp3.a(columnArrangement, lpb.n, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    a3a composerState = composer.l();
                    dq8 composedModifier = xbg.e(composer, columnModifier);
                    tu3.r0.getClass();
                    nw3 factory = su3.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, columnPolicy, su3.g);
                    a5g.j(composer, composerState, su3.f);
                    a5g.f(composer, hashCode, su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, composedModifier, su3.d);
                    dq8 confirmModifier = jbc.d(baseModifier, 1.0F);
                    fdb confirmShape = gdb.a();
                    mw9 confirmPadding = egg.a(0.0F, 12.0F, 1);
                    // Confirm colors come from the fp3 value read through gp3.a, so the button
                    // follows whatever that local provides.
                    tg4 confirmColors = qp2.a(((fp3) composer.j(gp3.a)).e(), 0L, 0L, 0L, composer, 0, 14);
                    // Both buttons in this column share a gdb.a() shape and egg.a(0, 12) padding.
                    n4g.a(this.onConfirm, confirmModifier, false, null, confirmShape, null, confirmColors, confirmPadding, ActionFooterSingletons.confirmContent, composer, 905969712, 92);
                    // r08.i builds the second button's modifier from 8 and a full-width base, so
                    // the button comes after that 8 of spacing.
                    dq8 cancelModifier = r08.i(baseModifier, 8.0F, composer, baseModifier, 1.0F);
                    fdb cancelShape = gdb.a();
                    mw9 cancelPadding = egg.a(0.0F, 12.0F, 1);
                    // The second button uses qp2.c with ColorScheme3.outline and no border, unlike
                    // the first, which uses qp2.a.
                    tg4 cancelColors = qp2.c(0L, ColorScheme3.outline, composer, 5);
                    n4g.b(this.onCancel, cancelModifier, false, null, cancelShape, null, cancelColors, cancelPadding, ActionFooterSingletons.cancelContent, composer, 905969712, 92);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                cv3 composer = (cv3) obj;
                ActionPanelKt.ActionPanel(this.onConfirm, this.onCancel, composer, mng.e(1));
                return Unit.INSTANCE;
            }
            case 14: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ExportSuccessKt.ExportSuccessActions(this.onConfirm, this.onCancel, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                cv3 composer = (cv3) obj;
                ExportSuccessKt.ExportSuccessActions(this.onConfirm, this.onCancel, composer, mng.e(1));
                return Unit.INSTANCE;
            }
            case 16: {
                cv3 composer = (cv3) obj;
                UserCenterComposables.UserCenterPrompt(this.onConfirm, this.onCancel, composer, mng.e(55));
                return Unit.INSTANCE;
            }
            case 17: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    dq8 rowModifier = jbc.d(baseModifier, 1.0F);
                    tdb rowPolicy = sdb.a(rowArrangement, lpb.k, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    a3a composerState = composer.l();
                    dq8 composedModifier = xbg.e(composer, rowModifier);
                    tu3.r0.getClass();
                    nw3 factory = su3.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, rowPolicy, su3.g);
                    a5g.j(composer, composerState, su3.f);
                    a5g.f(composer, hashCode, su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, composedModifier, su3.d);
                    // Each wrapped action is cached. It is rebuilt and stored with l0 only when f
                    // reports the callback changed or P returns the vu3.a marker; otherwise the
                    // object read back by P is reused.
                    boolean confirmChanged = composer.f(this.onConfirm);
                    Object confirmAction = composer.P();
                    wo8 empty = vu3.a;
                    if (confirmChanged || confirmAction == empty) {
                        // Byte 17 wraps the first callback here and byte 18 wraps the second
                        // below.
                        confirmAction = new ModeSwitchAction(this.onConfirm, (byte) 17);
                        composer.l0(confirmAction);
                    }
                    // Both text buttons take the cached wrapper rather than the raw callback, with
                    // contents from ComposeScreens.
                    n4g.c((Function0) confirmAction, null, false, null, null, ComposeScreens.confirmContent, composer, 805306368, 510);
                    boolean cancelChanged = composer.f(this.onCancel);
                    Object cancelAction = composer.P();
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = new ModeSwitchAction(this.onCancel, (byte) 18);
                        composer.l0(cancelAction);
                    }
                    n4g.c((Function0) cancelAction, null, false, null, null, ComposeScreens.cancelContent, composer, 805306368, 510);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                cv3 composer = (cv3) obj;
                UserCenterComposables.UserCenterConfirm(this.onConfirm, this.onCancel, composer, mng.e(49));
                return Unit.INSTANCE;
            }
            case 19: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String stringResource4 = ikf.c(R.string.user_rating_submit_to_store, composer);
                    String stringResource5 = ikf.c(R.string.general_cancel, composer);
                    DialogButtonsKt.DialogButtons(null, stringResource4, this.onConfirm, stringResource5, this.onCancel, false, null, null, null, composer, 0, 481);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Row with egg.h of 24 on a full-width modifier, arranged by sk1.d and aligned
                    // with lpb.k.
                    dq8 rowModifier = egg.h(24.0F, 0.0F, 2, jbc.d(baseModifier, 1.0F));
                    tdb rowPolicy = sdb.a(sk1.d, lpb.k, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    a3a composerState = composer.l();
                    dq8 composedModifier = xbg.e(composer, rowModifier);
                    tu3.r0.getClass();
                    nw3 factory = su3.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, rowPolicy, su3.g);
                    a5g.j(composer, composerState, su3.f);
                    a5g.f(composer, hashCode, su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, composedModifier, su3.d);
                    // As in kind 9, 1.0 passes the check and stays 1.0, so the two buttons carry
                    // the same weight.
                    if (!(1.0F > 0.0)) {
                        e77.a("invalid weight; must be greater than zero");
                    }
                    zp7 confirmWeight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    fdb confirmShape = gdb.a();
                    ek2 confirmBorder = y3g.a(ColorScheme3.outline, 1.0F);
                    mw9 confirmPadding = egg.a(0.0F, 4.0F, 1);
                    // Both buttons get qp2.b(6, 30) and egg.a(0, 4) padding. They differ in that
                    // the first has an outline border and so3.h colors, and the second has
                    // buttonSurface colors.
                    xg4 confirmElevation = qp2.b(6, 30, composer);
                    tg4 confirmColors = qp2.c(so3.h, 0L, composer, 6);
                    n4g.b(this.onConfirm, confirmWeight, false, confirmElevation, confirmShape, confirmBorder, confirmColors, confirmPadding, ActionRowSingletons.confirmContent, composer, 905969664, 12);
                    // j97.e with jbc.r of 16 sits between the two weighted buttons.
                    j97.e(composer, jbc.r(baseModifier, 16.0F));
                    if (!(1.0F > 0.0)) {
                        e77.a("invalid weight; must be greater than zero");
                    }
                    zp7 cancelWeight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    fdb cancelShape = gdb.a();
                    mw9 cancelPadding = egg.a(0.0F, 4.0F, 1);
                    xg4 cancelElevation = qp2.b(6, 30, composer);
                    tg4 cancelColors = qp2.a(ColorScheme3.buttonSurface, 0L, 0L, 0L, composer, 0, 14);
                    n4g.a(this.onCancel, cancelWeight, false, cancelElevation, cancelShape, null, cancelColors, cancelPadding, ActionRowSingletons.cancelContent, composer, 905969664, 76);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                cv3 composer = (cv3) obj;
                PromptCardKt.PromptCard(this.onConfirm, this.onCancel, composer, mng.e(49));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind other than 0 to 21. It builds a card column with a 16
                // shape, white background and 32 on three padding slots.
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    fdb shape = gdb.b(16.0F);
                    dq8 columnModifier = egg.j(alf.c(iag.b(baseModifier, shape), so3.e, backgroundShape), 32.0F, 32.0F, 32.0F, 0.0F, 8);
                    jp3 columnPolicy = hp3.a(columnArrangement, lpb.n, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    a3a composerState = composer.l();
                    dq8 composedModifier = xbg.e(composer, columnModifier);
                    tu3.r0.getClass();
                    nw3 factory = su3.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    ra1 setPolicy = su3.g;
                    a5g.j(composer, columnPolicy, setPolicy);
                    ra1 setState = su3.f;
                    a5g.j(composer, composerState, setState);
                    Integer hashKey = hashCode;
                    ra1 setHash = su3.j;
                    a5g.f(composer, hashKey, setHash);
                    ru3 setUpdate = su3.k;
                    a5g.i(composer, setUpdate);
                    ra1 setModifier = su3.d;
                    a5g.j(composer, composedModifier, setModifier);
                    long titleSize = og.c(18);
                    long titleLineHeight = og.c(26);
                    p46 titleWeight = p46.j;
                    // The title is drawn at size 18, line height 26 and weight p46.j, with a
                    // literal color passed through wag.d.
                    psd.b("开通正式VIP即可享受VIP专属资料库", null, wag.d(4280038226L), titleSize, titleWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 200070, 6, 130002);
                    // Two j97.e calls of 12 each are emitted one after the other between the title
                    // and the row.
                    j97.e(composer, jbc.f(baseModifier, 12.0F));
                    j97.e(composer, jbc.f(baseModifier, 12.0F));
                    // The row of two texts gets 24 of bottom padding and uses the shared row
                    // arrangement.
                    dq8 rowModifier = egg.j(jbc.d(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    tdb rowPolicy = sdb.a(rowArrangement, lpb.k, composer, 6);
                    int rowHashCode = Long.hashCode(composer.T);
                    a3a rowState = composer.l();
                    dq8 rowComposedModifier = xbg.e(composer, rowModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, rowPolicy, setPolicy);
                    a5g.j(composer, rowState, setState);
                    y03.s(rowHashCode, composer, setHash, composer, setUpdate);
                    a5g.j(composer, rowComposedModifier, setModifier);
                    long closeSize = og.c(16);
                    long closeLineHeight = og.c(24);
                    long closeColor = PromptColors.muted;
                    // dh3.b wraps each text's modifier with a callback: the first text runs the
                    // first stored callback, and the second text, after 40 of leading padding,
                    // runs the second.
                    psd.b("关闭", dh3.b(baseModifier, false, null, this.onConfirm, 15), closeColor, closeSize, null, null, 0L, null, null, closeLineHeight, 0, false, 0, 0, null, null, composer, 3462, 6, 130032);
                    long openSize = og.c(16);
                    long openLineHeight = og.c(24);
                    long openColor = PromptColors.accent;
                    psd.b("开通VIP", dh3.b(egg.j(baseModifier, 40.0F, 0.0F, 0.0F, 0.0F, 14), false, null, this.onCancel, 15), openColor, openSize, null, null, 0L, null, null, openLineHeight, 0, false, 0, 0, null, null, composer, 3462, 6, 130032);
                    // Closes the row and then the card column, in reverse of their opening order.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
