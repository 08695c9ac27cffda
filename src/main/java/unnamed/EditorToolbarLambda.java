/*
 * Packs thirty composable content blocks into one Function2, chosen by the kind byte that is fixed
 * at construction. Each branch casts the first argument to the composer and the second to an
 * Integer change mask. It then asks composer.S whether to emit, and calls composer.V when S
 * returns false. Kinds 0, 18 and 20 emit nothing even when S allows it. The others draw resource
 * or vector icons, localized or fixed labels, slider drawings, caption images from fixed image
 * URLs, or whole screens and toggle wrappers built from other content objects. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content lambdas; kind selects the content to emit.
public final class EditorToolbarLambda implements Function2 {
    /**
     * Holds the branch number for invoke. A byte ranges from -128 to 127, and any value outside 0
     * to 28 runs the default branch.
     */
    public final byte kind;

    public EditorToolbarLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        // In each branch, the second argument to composer.S is false only when the low two bits of
        // changed equal 2. So changed 2 or 6 gives false, while 0, 1, 3 and 7 give true. The first
        // argument is bit 0 alone.
        switch (kind) {
            case 0: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                // Kind 0 has an empty emit path, so its only effect is the S call and, when S
                // returns false, the V call.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The modifier is built by applying paddingEqual with 32 to aq8.a. The play
                    // icon is drawn with a fixed description and the accent color.
                    ContextElement modifier = SizeModifiers.paddingEqual(aq8.a, 32.0f);
                    HachureOverlay2.HachureOverlay(DialogComposables.drawableResourcePainter(com.rennovel.vlogger.R.drawable.ic_video_play, 6, composer), "Play/Pause", modifier, ColorValue.accentColor, composer, 3512, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Shows a fixed escaped label string through TextLabels.label, with flag 6.
                    TextLabels.label("\u91cd\u8bd5", composer, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The icon is read from CaptionIcons.clearIcon through getValue. Its
                    // description is the localized caption clear-action string, the modifier
                    // argument is null, and to3.s is passed as the color.
                    HachureOverlay2.HachureOverlayVector((OverlayStyle) CaptionIcons.clearIcon.getValue(), NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.video_editor_caption_clear_action, composer), null, to3.s, composer, 0, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Draws the close button painter with a null description and modifier, passing
                    // to3.f as the color and flags 56 and 4.
                    HachureOverlay2.HachureOverlay(DialogComposables.drawableResourcePainter(com.rennovel.vlogger.R.drawable.ic_close_button, 6, composer), null, null, to3.f, composer, 56, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Kinds 5 and 6 build the same button frame: paddingEqual 16 on aq8.a, then a
                    // solid background of one fixed ARGB color in the default border shape. Only
                    // the drawable and the description differ.
                    ResourcePainter v = DialogComposables.drawableResourcePainter(com.rennovel.vlogger.R.drawable.ic_close_button, 6, composer);
                    long bgColor = ColorFactory.fromArgb(4280624422L);
                    ContextElement img = BackgroundModifiers.withSolidBackground(SizeModifiers.paddingEqual(aq8.a, 16.0f), bgColor, BorderDefaults.defaultShape);
                    HachureOverlay2.HachureOverlay(v, "Delete", img, ColorValue.lightColor, composer, 3128, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The drawable here is the scale avatar icon. The colour, the padding and the
                    // call flags 3128 and 0 match kind 5.
                    ResourcePainter v = DialogComposables.drawableResourcePainter(com.rennovel.vlogger.R.drawable.ic_scale_avatar, 6, composer);
                    long bgColor = ColorFactory.fromArgb(4280624422L);
                    ContextElement img = BackgroundModifiers.withSolidBackground(SizeModifiers.paddingEqual(aq8.a, 16.0f), bgColor, BorderDefaults.defaultShape);
                    HachureOverlay2.HachureOverlay(v, "Scale", img, ColorValue.lightColor, composer, 3128, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Builds the outlined delete icon once and caches it.
                    OverlayStyle icon = DialogComposables.outlinedDeleteIcon;
                    // The static field is null only until the first kind 7 run has built an icon.
                    // After that, the stored icon is reused without rebuilding.
                    if (icon == null) {
                        // The viewport is 24 by 24, so every path coordinate below lies between 0
                        // and 24.
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        List emptyPath = PathDefaults.emptyPath;
                        SolidFill fill = new SolidFill(ColorValue.solidColor);
                        // Tracing the nodes gives three shapes in viewport units. The first is a
                        // rectangle from (8,9) to (16,19), drawn back to its start. The second is
                        // a lid running from (14.5,3) through (5,4) to (19,6). The third is a body
                        // from (6,7) to (18,21) with curved bottom corners.
                        VectorPathBuilder path = new VectorPathBuilder((byte) 3);
                        path.moveTo(16.0f, 9.0f);
                        path.verticalLineToRelative(10.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineTo(9.0f);
                        path.horizontalLineToRelative(8.0f);
                        // This relative move is appended straight to the node list, so it starts
                        // from the rectangle's end point (16,9) and lands at (14.5,3). If it is
                        // placed elsewhere, the lid starts from a different point.
                        RelativeMoveNode move = new RelativeMoveNode(-1.5f, -6.0f);
                        ArrayList nodes = path.nodes;
                        nodes.add(move);
                        path.horizontalLineToRelative(-5.0f);
                        path.lineToRelative(-1.0f, 1.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineTo(4.0f);
                        path.horizontalLineToRelative(-3.5f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.close();
                        // This absolute move begins the body outline independently of where the
                        // lid path ended.
                        path.moveTo(18.0f, 7.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(12.0f);
                        // Each curve spans 2 units across and 2 down, or 2 across and 2 up. These
                        // curves round the bottom corners between (6,19)–(8,21) and
                        // (16,21)–(18,19).
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(7.0f);
                        path.close();
                        // Passes the path's own node list, so the hand-added relative move is part
                        // of the built icon.
                        VectorIconBuilder.addPath(builder, nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                        icon = builder.build();
                        DialogComposables.outlinedDeleteIcon = icon;
                    }
                    ThemeHolder instance = b2f.a;
                    ColorPalette2 palette = b2f.a(composer);
                    int idx = to3.I;
                    palette.getClass();

                    // Draws the cached icon with a null description and modifier, passing to3.f as
                    // the color and flags 48 and 4.
                    HachureOverlay2.HachureOverlayVector(
                            icon,
                            null,
                            null,
                            to3.f,
                            composer,
                            48,
                            4
                    );
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ThemeHolder t = b2f.a;
                    // The colour is computed by to3.a from the value that b2f.a returns for this
                    // composer.
                    long trackColor = to3.a(b2f.a(composer));
                    // The modifier chain starts from aq8.a and adds an accent background with an
                    // 8-unit rounded shape. egg.f with 32 is then applied to the result.
                    ContextElement seekDrag = BackgroundModifiers.withSolidBackground(aq8.a, ColorValue.accentColor, BorderDefaults.roundedShape(8.0f));
                    ContextElement constrained = egg.f(seekDrag, 32.0f);
                    // Passes 0 for the float and for the second colour, with flags 0 and 28.
                    SliderDrawing.drawSliderWithLabel(constrained, trackColor, 0.0f, 0L, 0, composer, 0, 28);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the first-open terms gate with all three leading arguments null and
                    // change mask 0.
                    FirstOpenScreens.FirstOpenTermsGate(null, null, null, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Wraps LinkExtractorComposables.beautyBoxColorLevelContent in ToggleWrapper
                    // with false as its first argument. Kind 17 does the same with a different
                    // content object.
                    AppHelpers.ToggleWrapper(false, LinkExtractorComposables.beautyBoxColorLevelContent, composer, 48, 1);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ResourcePainter v = DialogComposables.drawableResourcePainter(com.rennovel.vlogger.R.drawable.home_v3_ic_hourglass, 6, composer);
                    long tintColor = ComposeUtils10.resolveColor(com.rennovel.vlogger.R.color.icon_on_overlay_primary, composer);
                    // The painter is tinted through a ColorFilter2 built from the resolved overlay
                    // icon colour and 5.
                    ColorFilter2 filter = new ColorFilter2(tintColor, 5);
                    ContextElement sizedImg = SizeModifiers.paddingEqual(aq8.a, 12.0f);
                    // Passes the 12-unit paddingEqual modifier and the filter, with flags 440 and
                    // 56.
                    ComposeHelpers5.renderLabel(v, null, sizedImg, null, null, 0.0f, filter, composer, 440, 56);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long thumbColor = ComposeUtils10.resolveColor(com.rennovel.vlogger.R.color.text_on_overlay_primary, composer);
                    ContextElement sizedImg = SizeModifiers.paddingEqual(aq8.a, 12.0f);
                    // Compared with kind 8, this draws with a resolved resource colour and 1.5 as
                    // the float argument, with flags 390 and 24.
                    SliderDrawing.drawSliderWithLabel(sizedImg, thumbColor, 1.5f, 0L, 0, composer, 390, 24);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Kinds 13 and 19 draw the same back-arrow painter. Kind 13 passes to3.f with
                    // flag 4, while kind 19 passes colour 0 with flag 12.
                    HachureOverlay2.HachureOverlay(DialogComposables.drawableResourcePainter(com.rennovel.vlogger.R.drawable.ic_arrow_back, 6, composer), null, null, to3.f, composer, 56, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Colour 0 with flag 12, the same pattern as kind 19, applied to the edit
                    // drawable.
                    HachureOverlay2.HachureOverlay(DialogComposables.drawableResourcePainter(com.rennovel.vlogger.R.drawable.ic_edit_could_space_video, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String title = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.hover_teleprompter_overlay_permission_dialog_title, composer);
                    // The title is the localized permission-dialog title. It is passed with 0 as
                    // the colour and og.c(14) as the third argument.
                    CaptionDialogs.subtitleText(title, 0L, og.c(14), composer, 384, 2);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long color = ColorValue.solidColor;
                    // Passes the solid colour and IntReader.indicatorContent. Most other arguments
                    // are null or zero, with flags 1573248 and 59.
                    IndicatorComposables.drawIndicator(null, null, color, 0L, null, 0.0f, IntReader.indicatorContent, composer, 1573248, 59);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The same ToggleWrapper call as kind 10, but with IntReader.toggleContent as
                    // the wrapped content.
                    AppHelpers.ToggleWrapper(false, IntReader.toggleContent, composer, 48, 1);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    HachureOverlay2.HachureOverlay(DialogComposables.drawableResourcePainter(com.rennovel.vlogger.R.drawable.ic_arrow_back, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Kinds 21, 24 and 25 each pass a fixed image URL to captionLabel with flag
                    // 54. Kind 21 uses 25 as the size argument, and the other two use 20.
                    CaptionUtils.captionLabel("https://assets.example/admin-upload/83c1gb7g/3IQ1Orq3/Frame%2025077.png?x-oss-process=image/auto-orient,1/quality,q_60/format,webp", 25.0f, composer, 54);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Kinds 22, 23, 26, 27, 28 and the default each show one IconCatalog icon
                    // through captionIcon with flag 6. Only the chosen icon differs between them.
                    CaptionUtils.captionIcon(IconCatalog.settingIcon, composer, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    CaptionUtils.captionIcon(IconCatalog.wechatCircleIcon, composer, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    CaptionUtils.captionLabel("https://assets.example/admin-upload/83c1gb7g/Oeo0cOIy/tjm.png?x-oss-process=image/auto-orient,1/quality,q_60/format,webp", 20.0f, composer, 54);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    CaptionUtils.captionLabel("https://assets.example/admin-upload/83c1gb7g/s5AUY5WM/7.png?x-oss-process=image/auto-orient,1/quality,q_60/format,webp", 20.0f, composer, 54);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    CaptionUtils.captionIcon(IconCatalog.recordIcon, composer, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    CaptionUtils.captionIcon(IconCatalog.customerServiceIcon, composer, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    CaptionUtils.captionIcon(IconCatalog.vipDatabaseIcon, composer, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and above, and for every negative kind.
            default: {
                cv3 composer = (cv3) objA;
                int changed = (Integer) objB;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    CaptionUtils.captionIcon(IconCatalog.groupIcon, composer, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
