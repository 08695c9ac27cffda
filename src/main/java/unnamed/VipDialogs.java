/*
 * Jetpack Compose dialogs for removal limits, points and VIP prompts, written directly against a
 * composer. Each function opens a restart group, folds per-parameter change bits into changedFlags
 * and runs its body only when shouldExecute allows; on exit it gives the restart scope a lambda
 * built from its original arguments. Each parameter owns a three-bit slot from bit 1 in argument
 * order, set to 4 shifted into place when the argument changed and 2 shifted when it did not.
 * showVipState picks a limit dialog from a RemovalState and shifts the matching slots into the
 * callee's layout. The limit dialogs launch a remembered effect and render through
 * CaptionDialogs.dialogHost with GRAY, while showRemovalContent and showPointsRule wrap content in
 * showDialogBox.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

public abstract class VipDialogs {
    /**
     * Colour passed to every dialogHost call in this class, built once from a fixed ARGB long.
     */
    public static final long GRAY;

    static {
        GRAY = ColorValues.fromArgb(4281743419L);
    }

    // Shows the limit dialog that matches the given removal state.
    public static final void showVipState(final RemovalState vipState, final int n, final Function0 function0, final Function0 function2, final Function0 function3, final UiComposer composer, final int n2) {
        // Calling getClass on a null argument throws NullPointerException, so null functions fail
        // before any composer work.
        function0.getClass();
        function2.getClass();
        function3.getClass();
        composer.startRestartGroup(-641520908);
        // Slots: vipState at bits 1-3 (4 changed, 2 same), n at 4-6 (32/16), function0 at 7-9
        // (256/128), function2 at 10-12 (2048/1024). The caller's n2 is ORed in as well.
        int changedFlags = (composer.changed(vipState) ? 4 : 2) | n2 | (composer.changed(n) ? 32 : 16)
                | (composer.changedInstance(function0) ? 256 : 128)
                | (composer.changedInstance(function2) ? 2048 : 1024);
        // function3's slot, bits 13-15, is compared only when the caller left those bits clear;
        // otherwise the caller's bits stand.
        if ((n2 & 0x6000) == 0) {
            changedFlags |= composer.changedInstance(function3) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. Example: all unchanged
        // gives 2 + 16 + 128 + 1024 + 8192 = 9362, so skipping is allowed; a changed vipState
        // turns 2 into 4, the masked value becomes 9360 and the body runs.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x2493) != 9362)) {
            // Each state kind runs in its own replace group. A state of any other kind opens and
            // closes an empty group and shows nothing.
            if (vipState instanceof DurationState) {
                composer.startReplaceGroup(1973706856);
                final DurationState durationState = (DurationState)vipState;
                // function0's slot stays at bits 7-9, and function3's moves from 13-15 down to
                // 10-12, the callee's fourth slot. vipType and durationLimit get no bits here and
                // are compared by the callee.
                showDurationDialog(durationState.vipType, durationState.durationLimit, function0, function3, composer, changedFlags & 0x380 | changedFlags >> 3 & 0x1c00);
                composer.endGroup(false);
            }
            else if (vipState instanceof ExhaustedState) {
                composer.startReplaceGroup(1973716022);
                final ExhaustedState exhaustedState = (ExhaustedState)vipState;
                final VipType vipType = exhaustedState.vipType;
                final QuotaRule entitlementKind = exhaustedState.entitlementKind;
                final QuotaRule monthlyDuration = QuotaRule.MonthlyDuration;
                // Choice order: a monthly-duration quota with SVIP, then with VIP. After that, any
                // type other than VIP or SVIP gets the free-times dialog whatever the quota. VIP
                // or SVIP on any other quota gets points-insufficient.
                if (entitlementKind == monthlyDuration && vipType == VipType.SVIP) {
                    composer.startReplaceGroup(1973719547);
                    // shifted moves function3 from bits 13-15 to 7-9 and function2 from 10-12 to
                    // 4-6, and >> 3 moves n from 4-6 to 1-3, matching the callee's argument order.
                    final int shifted = changedFlags >> 6;
                    showMonthlySvipUsedUp(n, function2, function3, composer, shifted & 0x380 | (changedFlags >> 3 & 0xe | shifted & 0x70));
                    composer.endGroup(false);
                }
                else if (entitlementKind == monthlyDuration && vipType == VipType.VIP) {
                    composer.startReplaceGroup(1973730166);
                    // >> 6 moves function3 to bits 7-9, and >> 3 with 0x7e moves n and function0
                    // together from bits 4-9 to 1-6.
                    showMonthlyVipUsedUp(n, function0, function3, composer, changedFlags >> 6 & 0x380 | changedFlags >> 3 & 0x7e);
                    composer.endGroup(false);
                }
                else if (vipType != VipType.VIP && vipType != VipType.SVIP) {
                    composer.startReplaceGroup(1973746516);
                    // function3 moves from bits 13-15 to 4-6 and function0 from 7-9 to 1-3.
                    showFreeTimesUsedUp(function0, function3, composer, changedFlags >> 9 & 0x70 | changedFlags >> 6 & 0xe);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceGroup(1973741127);
                    // function2 and function3 move together from bits 10-15 to 1-6. Example: a
                    // changed function2, 2048, arrives as 4 in the callee's first slot.
                    showPointsInsufficient(function2, function3, composer, changedFlags >> 9 & 0x7e);
                    composer.endGroup(false);
                }
                // Closes the outer ExhaustedState group, after the inner branch group has closed.
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(1973751384);
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // The update lambda takes the incoming n2, not changedFlags, so a restart starts from the
        // caller's original bits.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VipStateRecomposeLambda(vipState, n, function0, function2, function3, n2);
        }
    }

    /**
     * Only removalItem's slot is computed here; function0's slot, bits 4-6, comes from n alone.
     * The content is a remembered lambda over removalItem and function0.
     */
    public static final void showRemovalContent(final RemovalItem removalItem, final Function0 function0, final UiComposer composer, final int n) {
        function0.getClass();
        composer.startRestartGroup(1158000708);
        final int changedFlags = (composer.changed(removalItem) ? 4 : 2) | n;
        // Equality with 18 needs bit 0 clear, removalItem unchanged and the low bit of function0's
        // slot set. A caller passing 0 in that slot therefore always gets the body run.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            // 54 & 6 and 54 & 0x30 are both non-zero, so showDialogBox keeps these bits and skips
            // its own changedInstance comparisons.
            showDialogBox(function0, ComposableLambdas.rememberLambda(-1426776304, new AiRemovalContentLambda(removalItem, function0, (byte)18), composer), composer, 54);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RemovalContentRestartLambda(removalItem, function0, n, (byte)14);
        }
    }

    /**
     * Each slot is compared only when the caller left it clear, (n & 6) for function0 and (n &
     * 0x30) for function2; non-zero caller bits are kept as given.
     */
    public static final void showFreeTimesUsedUp(final Function0 function0, final Function0 function2, final UiComposer composer, final int n) {
        function0.getClass();
        function2.getClass();
        composer.startRestartGroup(1182917854);
        int changedFlags;
        if ((n & 6) == 0) {
            changedFlags = (composer.changedInstance(function0) ? 4 : 2) | n;
        }
        else {
            changedFlags = n;
        }
        if ((n & 0x30) == 0) {
            changedFlags |= composer.changedInstance(function2) ? 32 : 16;
        }
        // With two slots, 0x13 masks bit 0 and both low slot bits; 18 = 2 + 16 is the value when
        // both arguments are unchanged.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            final Unit unit = Unit.INSTANCE;
            // The effect block is created only when the remembered slot is empty, and that same
            // instance is launched with Unit as key on later passes.
            Object effect = composer.rememberedValue();
            if (effect == EmptySlot.VALUE) {
                effect = new DelayBlock(2, null, (byte)14);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.launch(composer, unit, (Function2)effect);
            final String stringResource = NatureIconHelper.getStringResource(R.string.dialog_title_ai_removal_free_times_used_up, composer);
            final long color = Palette.contentColor;
            final ContentLambda content = ComposableLambdas.rememberLambda(-1352671398, new DialogContentLambda(function0, function2, (byte)28), composer);
            // function2 is dialogHost's first argument and also goes into the button content. Its
            // slot moves from bits 4-6 to 1-3 to match that first parameter.
            CaptionDialogs.dialogHost(function2, stringResource, color, null, null, StaticDialogContent.freeTimesUsedUp, VipDialogs.GRAY, content, composer, changedFlags >> 3 & 0xe | 0xdb0180, 24);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps both functions and the caller's n.
            scope.updateBlock = new CaptionsDialogLambda(function0, function2, n, (byte)2);
        }
    }

    public static final void showPointsRule(final int n, final Function0 function0, final UiComposer composer, final int n2) {
        function0.getClass();
        composer.startRestartGroup(1399307622);
        final int changedFlags = (composer.changed(n) ? 4 : 2) | n2;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            showDialogBox(function0, ComposableLambdas.rememberLambda(-157215182, new PointRuleDialogContent(n, function0), composer), composer, 54);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PointsRuleRestartLambda(n, n2, function0);
        }
    }

    /**
     * Follows the same steps as showFreeTimesUsedUp, with the points title, the points body
     * content and its own effect block.
     */
    public static final void showPointsInsufficient(final Function0 function0, final Function0 function2, final UiComposer composer, final int n) {
        function0.getClass();
        function2.getClass();
        composer.startRestartGroup(284700542);
        int changedFlags;
        if ((n & 6) == 0) {
            changedFlags = (composer.changedInstance(function0) ? 4 : 2) | n;
        }
        else {
            changedFlags = n;
        }
        if ((n & 0x30) == 0) {
            changedFlags |= composer.changedInstance(function2) ? 32 : 16;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            final Unit unit = Unit.INSTANCE;
            Object effect = composer.rememberedValue();
            if (effect == EmptySlot.VALUE) {
                effect = new DelayBlock(2, null, (byte)15);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.launch(composer, unit, (Function2)effect);
            final String stringResource = NatureIconHelper.getStringResource(R.string.dialog_points_insufficient_title, composer);
            final long color = Palette.contentColor;
            final ContentLambda content = ComposableLambdas.rememberLambda(-1864871038, new DialogContentLambda(function0, function2, (byte)17), composer);
            // function2's slot again moves from bits 4-6 to 1-3 for dialogHost's first parameter.
            CaptionDialogs.dialogHost(function2, stringResource, color, null, null, StaticDialogContent.pointsInsufficient, VipDialogs.GRAY, content, composer, changedFlags >> 3 & 0xe | 0xdb0180, 24);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CaptionsDialogLambda(function0, function2, n, (byte)3);
        }
    }

    public static final void showDurationDialog(final VipType vipType, final long n, final Function0 function0, final Function0 function5, final UiComposer composer, final int n2) {
        vipType.getClass();
        function0.getClass();
        function5.getClass();
        composer.startRestartGroup(738982214);
        // vipType is compared by its ordinal at bits 1-3, n at 4-6 and function0 at 7-9.
        int changedFlags = (composer.changed(vipType.ordinal()) ? 4 : 2) | n2 | (composer.changed(n) ? 32 : 16)
                | (composer.changedInstance(function0) ? 256 : 128);
        // function5's slot at bits 10-12 is compared only when (n2 & 0xc00) is zero.
        if ((n2 & 0xc00) == 0) {
            changedFlags |= composer.changedInstance(function5) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots; 1170 = 2 + 16 + 128 + 1024
        // is the all-unchanged value.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x493) != 1170)) {
            final Unit unit = Unit.INSTANCE;
            // When vipType's slot reads changed, 4, the remembered effect is rebuilt so it holds
            // the current type; otherwise the stored one is reused.
            final boolean typeChanged = (changedFlags & 0xe) == 4;
            Object effect = composer.rememberedValue();
            if (typeChanged || effect == EmptySlot.VALUE) {
                effect = new DispatchSuspendLambda(vipType, null, (byte)18);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.launch(composer, unit, (Function2)effect);
            // Whole seconds are narrowed to int. Whole minutes are used only for at least one
            // minute with no seconds left over: 120 s gives 2 minutes, while 90 s and 30 s stay as
            // 90 and 30 seconds.
            final int n5 = (int)Duration.getInWholeSeconds_impl(n);
            final int n6 = n5 / 60;
            Integer n7;
            if (n6 > 0 && n5 % 60 == 0) {
                n7 = n6;
            }
            else {
                n7 = null;
            }
            String s;
            // Each title choice sits in its own replace group; the minutes title formats n7 and
            // the seconds title formats n5.
            if (n7 != null) {
                composer.startReplaceGroup(-982699856);
                s = NatureIconHelper.getFormattedStringResource(R.string.dialog_title_ai_removal_single_duration_limit, new Object[] { n7 }, composer);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-982586675);
                s = NatureIconHelper.getFormattedStringResource(R.string.dialog_title_ai_removal_single_duration_limit_seconds, new Object[] { n5 }, composer);
                composer.endGroup(false);
            }
            final long color = Palette.contentColor;
            // The body content receives both values, with n7 null whenever seconds are shown.
            final ContentLambda g = ComposableLambdas.rememberLambda(1499466236, new DurationLambda(n7, n5, (byte)0), composer);
            final ContentLambda g2 = ComposableLambdas.rememberLambda(-1605065654, new DialogContentLambda(function0, function5, (byte)13), composer);
            // function5's slot moves from bits 10-12 to 1-3 for dialogHost's first parameter.
            CaptionDialogs.dialogHost(function5, s, color, null, null, g, VipDialogs.GRAY, g2, composer, changedFlags >> 9 & 0xe | 0xdb0180, 24);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VipStateComposable(vipType, n, function0, function5, n2);
        }
    }

    public static final void showMonthlySvipUsedUp(final int n, final Function0 function0, final Function0 function2, final UiComposer composer, final int n2) {
        function0.getClass();
        function2.getClass();
        composer.startRestartGroup(1258205918);
        int changedFlags;
        // All three slots are filled only where the caller left them clear: n at bits 1-3,
        // function0 at 4-6 and function2 at 7-9.
        if ((n2 & 6) == 0) {
            changedFlags = (composer.changed(n) ? 4 : 2) | n2;
        }
        else {
            changedFlags = n2;
        }
        if ((n2 & 0x30) == 0) {
            changedFlags |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((n2 & 0x180) == 0) {
            changedFlags |= composer.changedInstance(function2) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three low slot bits; 146 = 2 + 16 + 128 is the all-unchanged
        // value.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            final Unit unit = Unit.INSTANCE;
            Object effect = composer.rememberedValue();
            if (effect == EmptySlot.VALUE) {
                effect = new DelayBlock(2, null, (byte)16);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.launch(composer, unit, (Function2)effect);
            final String stringResource = NatureIconHelper.getStringResource(R.string.dialog_title_ai_removal_monthly_duration_used_up, composer);
            final long color = Palette.contentColor;
            // The body content is built from n. The title resource is the same one
            // showMonthlyVipUsedUp uses.
            final ContentLambda g2 = ComposableLambdas.rememberLambda(-1305451800, new CountLambda((byte)4, n), composer);
            final ContentLambda g3 = ComposableLambdas.rememberLambda(958833754, new DialogContentLambda(function0, function2, (byte)24), composer);
            // function2 moves from bits 7-9 to 1-3 for dialogHost's first parameter.
            CaptionDialogs.dialogHost(function2, stringResource, color, null, null, g2, VipDialogs.GRAY, g3, composer, changedFlags >> 6 & 0xe | 0xdb0180, 24);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeDispatchLambda(n, function0, function2, n2, (byte)2);
        }
    }

    public static final void showVipConfirmDialog(final Function0 function0, final Function0 function2, final UiComposer composer, final int n) {
        function0.getClass();
        function2.getClass();
        composer.startRestartGroup(-1503582856);
        // Both slots are compared every time, whatever bits the caller passed.
        final int changedFlags = (composer.changedInstance(function0) ? 4 : 2) | n | (composer.changedInstance(function2) ? 32 : 16);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            // Goes straight to the window dialog with function2 as its first argument, and the
            // content lambda receives function2 before function0. Its slot moves from bits 4-6 to
            // 1-3. The options differ from showDialogBox's only in the second flag, true here.
            androidx.compose.ui.window.a.a(function2, new DialogOptions(4, true, false),
                    ComposableLambdas.rememberLambda(-1017093695, new DialogContentLambda(function2, function0, (byte)15), composer), composer, changedFlags >> 3 & 0xe | 0x1b0, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original order, function0 then function2, with the
            // caller's n.
            scope.updateBlock = new DialogContentLambda(function0, function2, n, (byte)16);
        }
    }

    public static final void showMonthlyVipUsedUp(final int n, final Function0 function0, final Function0 function2, final UiComposer composer, final int n2) {
        function0.getClass();
        function2.getClass();
        composer.startRestartGroup(1146111685);
        int changedFlags;
        // Same conditional slots as showMonthlySvipUsedUp: n at 1-3, function0 at 4-6, function2
        // at 7-9.
        if ((n2 & 6) == 0) {
            changedFlags = (composer.changed(n) ? 4 : 2) | n2;
        }
        else {
            changedFlags = n2;
        }
        if ((n2 & 0x30) == 0) {
            changedFlags |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((n2 & 0x180) == 0) {
            changedFlags |= composer.changedInstance(function2) ? 256 : 128;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            final Unit unit = Unit.INSTANCE;
            Object effect = composer.rememberedValue();
            if (effect == EmptySlot.VALUE) {
                effect = new DelayBlock(2, null, (byte)17);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.launch(composer, unit, (Function2)effect);
            final String stringResource = NatureIconHelper.getStringResource(R.string.dialog_title_ai_removal_monthly_duration_used_up, composer);
            final long color = Palette.contentColor;
            final ContentLambda g2 = ComposableLambdas.rememberLambda(-1014796933, new CountLambda((byte)5, n), composer);
            final ContentLambda g3 = ComposableLambdas.rememberLambda(-387566135, new DialogContentLambda(function0, function2, (byte)26), composer);
            // function2 moves from bits 7-9 to 1-3, as in the SVIP variant.
            CaptionDialogs.dialogHost(function2, stringResource, color, null, null, g2, VipDialogs.GRAY, g3, composer, changedFlags >> 6 & 0xe | 0xdb0180, 24);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeDispatchLambda(n, function0, function2, n2, (byte)3);
        }
    }

    public static final void showLabeledText(final String s, final Function0 function0, final UiComposer composer, final int n) {
        composer.startRestartGroup(810119165);
        // s sits at bits 1-3 and function0 at 4-6, both compared every time.
        final int changedFlags = (composer.changed(s) ? 4 : 2) | n | (composer.changedInstance(function0) ? 32 : 16);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            final ContextElement d = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            final ButtonBorder border = ButtonBorders.defaultBorder();
            final PaddingSpec padding = ButtonStyles.contentPadding;
            final AppTypography typography = AppTheme.typography;
            // A full-width button coloured from the theme's button container with
            // Palette.contentColor, showing s through a remembered text lambda. function0 is its
            // first argument, with its slot moved from bits 4-6 to 1-3.
            Buttons.button(function0, d, false, null, border, null, ButtonStyles.colors(ThemeColors.buttonContainer(AppTheme.colors(composer)), Palette.contentColor, 0L, 0L, composer, 48, 12), null,
                    ComposableLambdas.rememberLambda(-11447315, new TextContentLambda(s, (byte)3), composer), composer, changedFlags >> 3 & 0xe | 0x30000030, 348);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledTextLambda(s, function0, n, (byte)5);
        }
    }

    public static final void showSubtitle(final String s, final UiComposer composer, final int n) {
        composer.startRestartGroup(-24013098);
        final int changedFlags = n | (composer.changed(s) ? 4 : 2);
        // With one slot, (flags & 3) == 2 means s is unchanged and bit 0 is clear.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            final AppTextStyle style = AppTheme.typography.body;
            // The text uses the secondary text colour and the body style; only s's slot, flags &
            // 0xe, is forwarded.
            TextComposables.text(s, null, ThemeColors.secondaryText, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, style, composer, changedFlags & 0xe, 0, 65018);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitleLambda(s, n, (byte)9);
        }
    }

    public static final void showDialogBox(final Function0 function0, final ContentLambda content, final UiComposer composer, final int n) {
        composer.startRestartGroup(-669058294);
        int changedFlags;
        // Like the other dialogs, each slot is compared only when the caller's bits for it are
        // zero.
        if ((n & 6) == 0) {
            changedFlags = (composer.changedInstance(function0) ? 4 : 2) | n;
        }
        else {
            changedFlags = n;
        }
        if ((n & 0x30) == 0) {
            changedFlags |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            // function0 is first here and first in the window dialog, so its slot passes through
            // unshifted at bits 1-3. The content is wrapped in a remembered lambda.
            androidx.compose.ui.window.a.a(function0, new DialogOptions(4, false, false),
                    ComposableLambdas.rememberLambda(403078177, new IndexedComposableLambda(content, (byte)6), composer), composer, changedFlags & 0xe | 0x1b0, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposerWrapper(function0, content, n, (byte)11);
        }
    }
}
