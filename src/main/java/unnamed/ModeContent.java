/*
 * Renders one of fifteen numbered pieces, or a default piece, chosen by the mode byte. Within the
 * chosen piece, the enabled flag switches an icon, string, style or background. invoke receives
 * the composer and a changed-flags Integer. Modes that draw directly pass bit 0 and the low two
 * bits of that Integer to shouldExecute, and call skipToGroupEnd when it fails. Delegating modes
 * hand the composer and enabled straight to another composable without that check. Both fields are
 * final, so one instance always renders the same piece; a different mode or flag needs a new
 * instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeContent implements Function2 {
    public final byte mode;
    public final boolean enabled;
    
    public ModeContent(final byte mode, final boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    public ModeContent(final byte mode, final int flags, final boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // fullscreenIcon and the EmptyModifier start value are prepared before the switch because
        // modes 4 and 7 and the default branch read them.
        final byte a = this.mode;
        final int fullscreenIcon = com.rennovel.vlogger.R.drawable.ic_video_fullscreen;
        ContextElement modifier = EmptyModifier.INSTANCE;
        final boolean b2 = this.enabled;
        switch (a) {
            // Modes 0 to 3, 8, 9, 10 and 12 delegate. Each unboxes the Integer only so that a null
            // throws NullPointerException. It then passes spreadBitPairs(1), the composer and
            // enabled to a separate composable. Modes 1 and 2 call the same target, as do modes 8
            // and 9.
            case 0: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                WriteCardUi.renderCheckMark(DialogComposables.spreadBitPairs(1), composer, b2);
                return Unit.INSTANCE;
            }
            case 1: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                DialogComponents2.ShowPlaceholder(DialogComposables.spreadBitPairs(1), composer, b2);
                return Unit.INSTANCE;
            }
            case 2: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                DialogComponents2.ShowPlaceholder(DialogComposables.spreadBitPairs(1), composer, b2);
                return Unit.INSTANCE;
            }
            case 3: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                DividerComposables.showDivider(DialogComposables.spreadBitPairs(1), composer, b2);
                return Unit.INSTANCE;
            }
            // Draws the fullscreen-exit icon when enabled and the fullscreen icon otherwise, on
            // EmptyModifier with 24 equal padding.
            case 4: {
                final UiComposer composer = (UiComposer) o;
                final int n2 = (Integer) o2;
                if (composer.shouldExecute(1 & n2, (n2 & 0x3) != 0x2)) {
                    final ContextElement paddingEqual = SizeModifiers.paddingEqual(modifier, 24.0f);
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(b2 ? com.rennovel.vlogger.R.drawable.ic_fullscreen_exit : fullscreenIcon, 0, composer), null, paddingEqual, ColorValue.iconTint, composer, 3512, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the confirm-edit action string when enabled and the add-style action string
            // otherwise, tinted iconTint in the theme's label style.
            case 5: {
                final UiComposer composer = (UiComposer) o;
                final int n2 = (Integer) o2;
                if (composer.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
                    TextComposables.Text(NatureIconHelper.getStringResource(b2 ? com.rennovel.vlogger.R.string.ai_removal_watermark_confirm_edit_action
                            : com.rennovel.vlogger.R.string.ai_removal_watermark_add_style_action, composer), null, ColorValue.iconTint,
                            0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, AppTheme.theme.labelStyle, composer, 384, 3072, 57338);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Takes the OverlayStyle from EnabledIconHolder when enabled, otherwise from
            // LazyHolder11.
            case 6: {
                final UiComposer composer = (UiComposer) o;
                final int n2 = (Integer) o2;
                if (composer.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
                    ComposeHelpers5.showLabel(b2 ? (OverlayStyle) EnabledIconHolder.lazyValue.getValue() : (OverlayStyle) LazyHolder11.lazyValue.getValue(), null, null, 0.0f, null, composer, 48, 124);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same icon choice as mode 4, but with the fixed content description "Enter/Exit
            // fullscreen" and a null modifier instead of the padded one.
            case 7: {
                final UiComposer composer = (UiComposer) o;
                final int n2 = (Integer) o2;
                if (composer.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(b2 ? com.rennovel.vlogger.R.drawable.ic_fullscreen_exit : fullscreenIcon, 0, composer), "Enter/Exit fullscreen", null, ColorValue.iconTint, composer, 3128, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                SwitchRowContent.render(DialogComposables.spreadBitPairs(1), composer, b2);
                return Unit.INSTANCE;
            }
            case 9: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                SwitchRowContent.render(DialogComposables.spreadBitPairs(1), composer, b2);
                return Unit.INSTANCE;
            }
            case 10: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                QuickTrimComposables.RowCheckbox(DialogComposables.spreadBitPairs(1), composer, b2);
                return Unit.INSTANCE;
            }
            // The enabled flag picks the rectangular checked or unchecked checkbox icon.
            case 11: {
                final UiComposer composer = (UiComposer) o;
                final int n2 = (Integer) o2;
                if (composer.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
                    ComposeHelpers5.showLabel(IconFactory2.loadIcon(b2 ? com.rennovel.vlogger.R.drawable.ic_checkbox_rectangle_checked
                            : com.rennovel.vlogger.R.drawable.ic_checkbox_rectangle_unchecked, 6, composer), null, null, 0.0f, null, composer, 48, 124);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                OptionRowContent.render(DialogComposables.spreadBitPairs(1), composer, b2);
                return Unit.INSTANCE;
            }
            // Modes 13 and 14 wrap each side of the if in its own startReplaceGroup key. Each
            // group is closed by endGroup(false) on the same path, so the two outcomes occupy
            // distinct groups. Every start needs its matching end.
            case 13: {
                final UiComposer composer = (UiComposer) o;
                final int n2 = (Integer) o2;
                if (composer.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
                    // Enabled shows the title icon; otherwise it shows the right keyboard arrow.
                    if (b2) {
                        composer.startReplaceGroup(-454481441);
                        LabelTextKt.LabelText(DialogComposable.getTitle(), null, null, 0L, composer, 48, 12);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-454363982);
                        LabelTextKt.LabelText(TimelineEditorKt.getKeyboardArrowRight(), null, null, 0L, composer, 48, 12);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final UiComposer composer = (UiComposer) o;
                final int n2 = (Integer) o2;
                if (composer.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
                    // Enabled uses the active icon with a fixed ARGB tint built by
                    // ColorFactory.fromArgb. Otherwise it uses another lazily held icon with tint
                    // 0L.
                    if (b2) {
                        composer.startReplaceGroup(1890054928);
                        LabelTextKt.LabelText((OverlayStyle) ActiveIconHolder.lazyValue.getValue(), null, null, ColorFactory.fromArgb(4294941445L), composer, 3120, 4);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1890193064);
                        LabelTextKt.LabelText((OverlayStyle) LazyHolder17.lazyValue.getValue(), null, null, 0L, composer, 48, 12);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by any mode above 14 and by every negative byte. Draws a fixed icon tinted
            // iconTint. When enabled, the modifier first gains a solid background in the theme's
            // background color with an 8 corner shape. The 6 padding and then the 20 equal padding
            // are applied on top of it.
            default: {
                final UiComposer composer = (UiComposer) o;
                final int n2 = (Integer) o2;
                if (composer.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
                    final OverlayStyle overlayStyle = ContentComposer.getIcon();
                    final long l = ColorValue.iconTint;
                    // The outer replace group encloses both inner groups and is closed before
                    // LabelText, so the icon draw sits outside it.
                    composer.startReplaceGroup(1488303040);
                    if (b2) {
                        composer.startReplaceGroup(1080107761);
                        final PagTrackHost typography = AppTheme.theme;
                        // Reassigning modifier here means the padding calls below build on the
                        // background when enabled, and on EmptyModifier otherwise.
                        modifier = ComposeUtils.withSolidBackground(modifier, ColorScheme3.backgroundColor(AppTheme.colors(composer)), BorderDefaults.cornerShape(8.0f));
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1080357931);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    LabelTextKt.LabelText(overlayStyle, null, SizeModifiers.paddingEqual(PaddingModifiers.padAll(modifier, 6.0f), 20.0f), l, composer, 3120, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
