/*
 * Implements a three-argument function whose behavior is picked by a byte fixed at construction:
 * invoke switches on that byte and runs one of many small UI content blocks, such as fixed or
 * resource-backed text labels, vector icons paired with labels, icon-only labels, a divider, a
 * remote image with a caption, and laid-out rows. Every branch follows the same path. It casts the
 * first argument to its expected scope type, the second to a UiComposer and the third to an int of
 * flags. It then asks the composer whether to run the body, and either emits content or calls
 * skipToGroupEnd. The only state shared across calls is the two static icon caches, which hold
 * vector icons built on first use. Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Holds no per-call state; a single instance can be invoked repeatedly, and its output depends
 * only on switchingField, the three arguments and the two static icon caches.
 */
public final class SwitchableComposable implements Function3 {

    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and any other byte,
     * including negative values, runs the default branch that lays out the notice icon and face
     * examples.
     */
    public final byte switchingField;

    /**
     * Stores the selector as given, without range checking, so an unknown value is not rejected
     * here but later reaches the default branch of invoke.
     */
    public SwitchableComposable(byte switchingField) {
        this.switchingField = switchingField;
    }

    /**
     * Emits a fixed literal label in paletteColor1 with an explicit text style. invoke reaches
     * this body for selector 27, and it is shaped like cases 25 and 26.
     */
    private final Object renderThinkAgainButton(Object scopeArg, Object composerArg, Object flagsArg) {
        FilterTransform filterTransform = (FilterTransform) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // Dereferences the scope only so that a null first argument fails at once with a
        // NullPointerException. The scope is not otherwise used here.
        filterTransform.getClass();
        // The second argument is true unless bit 16 is set while bit 1 is clear. For example,
        // flags 16 give 16 & 17 = 16, so it is false; flags 17 or 0 give true. When shouldExecute
        // returns false, the body is skipped via skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The style is built fresh on each run, with font size packInt(16), line height
            // packInt(24), the default weight and the default font family. The trailing integer
            // arguments are passed through unchanged and match those used by cases 25 to 28.
            TextComposables.text("再想想", null, ColorPalette.paletteColor1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(0L, ViewTransition.packInt(16), FontWeightValue.defaultWeight, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, ViewTransition.packInt(24), null, null, 16646105), composer, 390, 0, 65530);
        } else {
            // Runs when shouldExecute returns false, so no text is emitted on this call.
            composer.skipToGroupEnd();
        }
        // Return value is always Unit.INSTANCE, matching the Function3 contract used by invoke.
        return Unit.INSTANCE;
    }

    /**
     * Same shape as renderThinkAgainButton, but it draws its own fixed literal in
     * ColorValue.accentColor instead of paletteColor1. invoke reaches it for selector 28.
     */
    private final Object renderUpgradeNowButton(Object scopeArg, Object composerArg, Object flagsArg) {
        FilterTransform filterTransform = (FilterTransform) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        filterTransform.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Uses the same fresh TextStyleSpec construction as cases 25 to 27. Only the literal
            // and the color argument differ.
            TextComposables.text("立即升级", null, ColorValue.accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(0L, ViewTransition.packInt(16), FontWeightValue.defaultWeight, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, ViewTransition.packInt(24), null, null, 16646105), composer, 390, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on switchingField. Each case casts the three untyped arguments itself, so calling
     * it with argument types that do not match the selected case throws ClassCastException before
     * anything is emitted.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Shared base modifier for the branches that start a modifier chain from nothing,
        // including the content box, node and spacer branches.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Cases never fall through; each ends in a return, either directly or via one of the two
        // private render methods.
        switch (this.switchingField) {
            case 0:
                FlowModule flowModule = (FlowModule) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Case 0 needs a FlowModule as its scope. It emits nothing even when shouldExecute
                // is true; only the skip path has an effect.
                flowModule.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 1 expects a ListItemScope. When it runs, it emits one ContentBox whose modifier
            // chain has horizontal weight 1, then a solid background resolved from a color
            // resource, then padAll(40).
            case 1:
                ListItemScope itemScope = (ListItemScope) scopeArg;
                UiComposer composer2 = (UiComposer) composerArg;
                int flags2 = ((Number) flagsArg).intValue();
                itemScope.getClass();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // Modifier order matters: weight is applied first, then background, then
                    // padding, each wrapping the previous result.
                    LayoutBoxes.ContentBox(composer2, SizeModifiers.padAll(ComposeUtils.withSolidBackground(SizeModifiers.weightHorizontal(emptyModifier, 1.0f), ColorResources.resolveColor(com.rennovel.vlogger.R.color.background_page, composer2), StreamHelper.instance), 40.0f));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                FilterTransform filterTransform = (FilterTransform) scopeArg;
                UiComposer composer3 = (UiComposer) composerArg;
                int flags3 = ((Number) flagsArg).intValue();
                filterTransform.getClass();
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // The album icon is built once and stored in the static AlbumIconCache.icon;
                    // later runs reuse it until that field is reset to null.
                    VectorIcon albumIcon = AlbumIconCache.icon;
                    if (albumIcon == null) {
                        // The builder uses a 24 by 24 size and viewport, with a single path
                        // painted by a solid brush in ColorValue.iconColor.
                        VectorIconBuilder albumBuilder = new VectorIconBuilder("IcPhotoAlbumCustom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        SolidBrush albumBrush = new SolidBrush(ColorValue.iconColor);
                        // The path string is parsed into nodes and added as the icon's only path.
                        // The numeric trailing arguments to addPath are passed as given.
                        PathData albumPath = new PathData((byte) 10);
                        albumPath.parse("M19.3037 7.80762C21.3677 7.81751 23.0361 9.49354 23.0361 11.5576V18.8428C23.0361 20.9206 21.3463 22.6023 19.2686 22.5928L9.98242 22.5498C7.91828 22.5401 6.25006 20.864 6.25 18.7998V11.5137C6.2502 9.43593 7.93981 7.75397 10.0176 7.76367L19.3037 7.80762ZM12.2354 13.7559C11.974 13.4509 11.5191 13.4063 11.2031 13.6543L7.75 16.3643V18.7998C7.75006 20.0382 8.75088 21.0439 9.98926 21.0498L19.2754 21.0928C20.522 21.0985 21.5361 20.0895 21.5361 18.8428V17.5332L20.0908 16.5195C19.8252 16.3333 19.4695 16.3387 19.21 16.5332L18.1006 17.3662C17.152 18.0777 15.8137 17.9305 15.042 17.0303L12.2354 13.7559ZM15.4287 2.67871C17.263 2.67881 18.75 4.1657 18.75 6C18.75 6.4142 18.4142 6.74997 18 6.75C17.5858 6.75 17.25 6.41421 17.25 6C17.25 4.99412 16.4346 4.17881 15.4287 4.17871H4.71387C3.47139 4.17891 2.46387 5.18619 2.46387 6.42871V14.1426C2.46387 14.9118 3.08817 15.5361 3.85742 15.5361H4C4.41419 15.5362 4.75 15.8719 4.75 16.2861C4.74978 16.7001 4.41405 17.0361 4 17.0361H3.85742C2.25974 17.0361 0.963867 15.7403 0.963867 14.1426V6.42871C0.963867 4.35776 2.64297 2.67891 4.71387 2.67871H15.4287ZM10.0107 9.26367C8.76413 9.25785 7.7502 10.2671 7.75 11.5137V14.458L10.2764 12.4736C11.2241 11.7297 12.5898 11.8646 13.374 12.7793L16.1807 16.0537C16.4379 16.3538 16.884 16.403 17.2002 16.166L18.3096 15.334C19.0881 14.7501 20.1542 14.7325 20.9512 15.291L21.5361 15.7012V11.5576C21.5361 10.3191 20.5344 9.3134 19.2959 9.30762L10.0107 9.26367ZM17.3018 9.84863C18.3733 9.84863 19.2422 10.7175 19.2422 11.7891C19.2419 12.8604 18.3731 13.7285 17.3018 13.7285C16.2305 13.7283 15.3626 12.8603 15.3623 11.7891C15.3623 10.7177 16.2304 9.84881 17.3018 9.84863ZM17.3018 11.248C17.0036 11.2482 16.7617 11.4909 16.7617 11.7891C16.762 12.0871 17.0037 12.3289 17.3018 12.3291C17.5999 12.3291 17.8415 12.0872 17.8418 11.7891C17.8418 11.4907 17.6001 11.248 17.3018 11.248Z");
                        VectorIconBuilder.addPath(albumBuilder, albumPath.toNodes(), 0, albumBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
                        albumIcon = albumBuilder.build();
                        // Writing to the cache after build means a second call finds it non-null
                        // and skips all of the parsing and building above.
                        AlbumIconCache.icon = albumIcon;
                    }
                    ThemeValues theme = ThemeHolder.INSTANCE;
                    long iconAlbumCard = ColorTokens.iconColor(ThemeHolder.colors(composer3));
                    // The icon is drawn with the theme's icon color and a padding of 10 on its
                    // third side, then followed by a resource string styled with the theme's
                    // labelStyle.
                    LabelTextKt.LabelText(albumIcon, null, Paddings.padEachDefaults(EmptyModifier.INSTANCE, 0.0f, 0.0f, 10.0f, 0.0f, 11), iconAlbumCard, composer3, 432, 0);
                    TextComposables.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.selling_avatar_public_digital_human_library, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeHolder.INSTANCE.labelStyle, composer3, 0, 0, 65534);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                FilterTransform filterTransform2 = (FilterTransform) scopeArg;
                UiComposer composer4 = (UiComposer) composerArg;
                int flags4 = ((Number) flagsArg).intValue();
                filterTransform2.getClass();
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    // Uses the same lazy pattern as case 2, but with its own static
                    // UploadIconCache.icon, so the two icons are cached independently.
                    VectorIcon uploadIcon = UploadIconCache.icon;
                    if (uploadIcon == null) {
                        VectorIconBuilder uploadBuilder = new VectorIconBuilder("IcUploadCustom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        long uploadIconColor;
                        // The color is captured in uploadIconColor so that the tray path and the
                        // arrow path are painted with the same ColorValue.iconColor value.
                        SolidBrush trayBrush = new SolidBrush(uploadIconColor = ColorValue.iconColor);
                        PathData trayPath = new PathData((byte) 10);
                        trayPath.parse("M18.75 14.4814C18.9627 14.4814 19.1407 14.5528 19.2842 14.6963C19.4278 14.8398 19.5 15.0186 19.5 15.2314V17.1924C19.5 17.6975 19.3246 18.1256 18.9746 18.4756C18.6247 18.8254 18.1974 19 17.6924 19H6.30762C5.80265 19 5.37531 18.8254 5.02539 18.4756C4.67539 18.1256 4.5 17.6975 4.5 17.1924V15.2314C4.5 15.0186 4.57215 14.8398 4.71582 14.6963C4.85926 14.5528 5.03733 14.4814 5.25 14.4814C5.46267 14.4814 5.64074 14.5528 5.78418 14.6963C5.92785 14.8398 6 15.0186 6 15.2314V17.1924C6 17.2694 6.03251 17.3403 6.09668 17.4043C6.16057 17.4682 6.23079 17.5 6.30762 17.5H17.6924C17.7692 17.5 17.8394 17.4682 17.9033 17.4043C17.9675 17.3403 18 17.2694 18 17.1924V15.2314C18 15.0186 18.0722 14.8398 18.2158 14.6963C18.3593 14.5528 18.5373 14.4814 18.75 14.4814Z");
                        VectorIconBuilder.addPath(uploadBuilder, trayPath.toNodes(), 0, trayBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
                        // A second brush is needed for the second path. Both paths are added to
                        // one builder and therefore end up in one icon.
                        SolidBrush arrowBrush = new SolidBrush(uploadIconColor);
                        PathData arrowPath = new PathData((byte) 10);
                        arrowPath.parse("M12 5C12.1205 5 12.2331 5.02009 12.3369 5.05859C12.4405 5.09694 12.5393 5.1624 12.6328 5.25586L15.7422 8.36523C15.8973 8.52039 15.972 8.69642 15.9668 8.89258C15.9616 9.08874 15.887 9.26476 15.7422 9.41992C15.5872 9.57471 15.4074 9.65318 15.2031 9.65527C14.9988 9.65711 14.8217 9.58324 14.6729 9.43457L12.75 7.51172V15.1621C12.7499 15.3748 12.6778 15.5528 12.5342 15.6963C12.3907 15.8399 12.2128 15.9121 12 15.9121C11.7872 15.9121 11.6093 15.8399 11.4658 15.6963C11.3222 15.5528 11.2501 15.3748 11.25 15.1621V7.51172L9.32715 9.43457C9.17198 9.58974 8.99333 9.66532 8.79199 9.66016C8.59101 9.65493 8.41287 9.57474 8.25781 9.41992C8.11298 9.26476 8.03911 9.08703 8.03711 8.8877C8.03532 8.68843 8.10919 8.51402 8.25781 8.36523L11.3672 5.25586C11.4607 5.1624 11.5595 5.09694 11.6631 5.05859C11.7669 5.02009 11.8795 5 12 5Z");
                        VectorIconBuilder.addPath(uploadBuilder, arrowPath.toNodes(), 0, arrowBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16374);
                        // Built once and cached statically, exactly like the album icon.
                        uploadIcon = uploadBuilder.build();
                        UploadIconCache.icon = uploadIcon;
                    }
                    ThemeValues theme2 = ThemeHolder.INSTANCE;
                    long iconAlbumCard3 = ColorTokens.iconColor(ThemeHolder.colors(composer4));
                    // Emits the same icon-and-label layout as case 2, with a different icon and
                    // string resource.
                    LabelTextKt.LabelText(uploadIcon, null, Paddings.padEachDefaults(EmptyModifier.INSTANCE, 0.0f, 0.0f, 10.0f, 0.0f, 11), iconAlbumCard3, composer4, 432, 0);
                    TextComposables.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_album_upload, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeHolder.INSTANCE.labelStyle, composer4, 0, 0, 65534);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                FilterTransform filterTransform3 = (FilterTransform) scopeArg;
                UiComposer composer5 = (UiComposer) composerArg;
                int flags5 = ((Number) flagsArg).intValue();
                filterTransform3.getClass();
                // Case 4 emits the general_cancel string with every style argument left at its
                // default. Case 20 emits the same string but passes ColorTokens.cancelColor.
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    TextComposables.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_cancel, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                UiModifier modifier = (UiModifier) scopeArg;
                UiComposer composer6 = (UiComposer) composerArg;
                int flags6 = ((Number) flagsArg).intValue();
                modifier.getClass();
                // Cases that read their scope as a value, namely 5, 12, 19 and the default, first
                // fill in bits 2 and 4 when neither is set. Bit 4 is set if the composer reports
                // the scope as changed, and bit 2 otherwise.
                if ((flags6 & 6) == 0) {
                    flags6 |= composer6.changed(modifier) ? 4 : 2;
                }
                // With mask 19, the body is skipped only for exactly 18, meaning bit 16 set, bit 2
                // (unchanged) set and bit 1 clear. For example, flags 16 with an unchanged scope
                // become 18 and are skipped, while a changed scope gives 20, and 20 & 19 = 16 runs
                // the body.
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 19) != 18)) {
                    // The incoming modifier from the scope is first size-limited with 0 and 330
                    // and then padded symmetrically with 12 and 8, so the padding sits outside the
                    // size range.
                    UiModifier paddedModifier = Paddings.padSymmetric(SizeModifiers.sizeRangeDefaults(0.0f, 330.0f, 1, modifier), 12.0f, 8.0f);
                    String stringResource = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.link_extractor_disclaimer, composer6);
                    long accentColor = ColorValue.accentColor;
                    ThemeValues theme3 = ThemeHolder.INSTANCE;
                    // Text uses accentColor together with the theme typography's smallText style,
                    // which is looked up through the composer on each run.
                    TextComposables.text(stringResource, paddedModifier, accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.smallText(ThemeHolder.typography(composer6)), composer6, 384, 0, 65528);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                FilterTransform filterTransform4 = (FilterTransform) scopeArg;
                UiComposer composer7 = (UiComposer) composerArg;
                int flags7 = ((Number) flagsArg).intValue();
                filterTransform4.getClass();
                if (composer7.shouldExecute(flags7 & 1, (flags7 & 17) != 16)) {
                    String stringResource2 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.camera_activity_record_control_live_mode_start_record, composer7);
                    long fontSize = ViewTransition.packInt(14);
                    long accentColor2 = ColorValue.accentColor;
                    // Only color and font size are set in the style (accent color, size
                    // packInt(14)); every other field is passed as null or zero.
                    TextComposables.text(stringResource2, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(accentColor2, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212), composer7, 0, 0, 65534);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                FilterTransform filterTransform5 = (FilterTransform) scopeArg;
                UiComposer composer8 = (UiComposer) composerArg;
                int flags8 = ((Number) flagsArg).intValue();
                filterTransform5.getClass();
                if (composer8.shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    // Case 7 emits a layout node by hand: it builds a measure policy with topEnd
                    // alignment, then creates the node or reuses it, sets properties on it, emits
                    // children and finishes it.
                    LayoutPolicy layoutPolicy = LayoutCallbacks.measurePolicyFun(Alignments.topEnd, false);
                    // The composite key hash is derived from the composer's compositionKey, and
                    // setCompositeKeyHash stores it on the node below.
                    int hashCode = Long.hashCode(composer8.compositionKey);
                    LocalValueMap currentCompositionLocalMap = composer8.currentCompositionLocalMap();
                    UiModifier materializedModifier = ModifierChain.materialize(composer8, emptyModifier);
                    NodeFactories.constructorLock.getClass();
                    NodeConstructor nodeConstructor = ComposableSlots.constructorFactory;
                    // startReusableNode must come first, so that the property setters and the
                    // child text and label that follow apply to the node created or reused here.
                    composer8.startReusableNode();
                    // On first insertion a new node is built from constructorFactory; on later
                    // runs the existing node is reused instead.
                    if (composer8.inserting) {
                        composer8.createNode(nodeConstructor);
                    } else {
                        composer8.useNode();
                    }
                    // Measure policy, local map and modifier go through setIfChanged, the key hash
                    // through setIfEnabled, and the update block through postUpdate, in that
                    // order.
                    ColorUtilsKt.setIfChanged(composer8, layoutPolicy, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer8, currentCompositionLocalMap, ComposableSlots.setCompositionLocalMap);
                    ColorUtilsKt.setIfEnabled(composer8, hashCode, ComposableSlots.setCompositeKeyHash);
                    ColorUtilsKt.postUpdate(composer8, ComposableSlots.setUpdateBlock);
                    ColorUtilsKt.setIfChanged(composer8, materializedModifier, ComposableSlots.setModifier);
                    String stringResource3 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.camera_activity_record_control_close_watermark, composer8);
                    long fontSize2 = ViewTransition.packInt(14);
                    long accentColor3 = ColorValue.accentColor;
                    // This text and the VIP label below are emitted between startReusableNode and
                    // finishNode, so they are children of this node.
                    TextComposables.text(stringResource3, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(accentColor3, fontSize2, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212), composer8, 0, 0, 65534);
                    AlignmentBias alignmentBias = Alignments.overlayAlignment;
                    // The VIP label is attached with overlayAlignment and offset by -4 on its
                    // second axis, on top of the measure policy's topEnd alignment.
                    UiModifier offsetModifier = AppPermissionUtil.offsetModifierWithDefaults(0.0f, -4.0f, 1, DefaultFlowModule.defaultAttacher.attachWith(emptyModifier, alignmentBias));
                    PainterImages.renderLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_vip_label, 6, composer8), null, offsetModifier, null, null, 0.0f, null, composer8, 56, 120);
                    // Closes the node opened by startReusableNode. Returning without this call
                    // would leave the node unbalanced for the composer.
                    composer8.finishNode(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                FilterTransform filterTransform6 = (FilterTransform) scopeArg;
                UiComposer composer9 = (UiComposer) composerArg;
                int flags9 = ((Number) flagsArg).intValue();
                filterTransform6.getClass();
                if (composer9.shouldExecute(flags9 & 1, (flags9 & 17) != 16)) {
                    // Cases 8 and 9 pass a fixed literal with font size packInt(16) and the same
                    // trailing integers; only the literal differs.
                    TextComposables.text("关闭", null, 0L, ViewTransition.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 3078, 0, 131062);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                FilterTransform filterTransform7 = (FilterTransform) scopeArg;
                UiComposer composer10 = (UiComposer) composerArg;
                int flags10 = ((Number) flagsArg).intValue();
                filterTransform7.getClass();
                if (composer10.shouldExecute(flags10 & 1, (flags10 & 17) != 16)) {
                    TextComposables.text("复制", null, 0L, ViewTransition.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 131062);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                FilterTransform filterTransform8 = (FilterTransform) scopeArg;
                UiComposer composer11 = (UiComposer) composerArg;
                int flags11 = ((Number) flagsArg).intValue();
                filterTransform8.getClass();
                if (composer11.shouldExecute(flags11 & 1, (flags11 & 17) != 16)) {
                    // Loads a remote image from a fixed address, using the 20 padding modifier and
                    // the defaultCombiner argument.
                    RemoteImages.displayContent("https://images.example/upload/red-packet.png?x-oss-process=image/auto-orient,1/quality,q_60/format,webp", SizeModifiers.paddingEqual(emptyModifier, 20.0f), CommonSerializers.defaultCombiner, composer11, 1573302, 1976);
                    // The two 4-unit ContentBoxes placed before and after the caption act as
                    // spacers around the pale yellow text.
                    LayoutBoxes.ContentBox(composer11, SizeModifiers.paddingTopStart(emptyModifier, 4.0f));
                    TextComposables.text("领百元红包", null, BrandColors.paleYellow, ViewTransition.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3078, 0, 131058);
                    LayoutBoxes.ContentBox(composer11, SizeModifiers.paddingTopStart(emptyModifier, 4.0f));
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                FilterTransform filterTransform9 = (FilterTransform) scopeArg;
                UiComposer composer12 = (UiComposer) composerArg;
                int flags12 = ((Number) flagsArg).intValue();
                filterTransform9.getClass();
                if (composer12.shouldExecute(flags12 & 1, (flags12 & 17) != 16)) {
                    // A fixed literal at size packInt(12) in goldAccent. It shares trailing
                    // integers with case 10's caption.
                    TextComposables.text("请于被推荐注册7日内填写", null, BrandColors.goldAccent, ViewTransition.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3078, 0, 131058);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                SpacingProvider spacingProvider = (SpacingProvider) scopeArg;
                UiComposer composer13 = (UiComposer) composerArg;
                int flags13 = ((Number) flagsArg).intValue();
                spacingProvider.getClass();
                // Same changed-flag fill-in as case 5, because the SpacingProvider value itself
                // feeds the padding below.
                if ((flags13 & 6) == 0) {
                    flags13 |= composer13.changed(spacingProvider) ? 4 : 2;
                }
                if (composer13.shouldExecute(flags13 & 1, (flags13 & 19) != 18)) {
                    // The scope's spacing is applied as padding to the empty modifier, and the
                    // result is passed to SharedViewModelHost.render. The remaining arguments are
                    // null, 0 and 6.
                    SharedViewModelHost.render(Paddings.withPadding(emptyModifier, spacingProvider), null, null, composer13, 0, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                FilterTransform filterTransform10 = (FilterTransform) scopeArg;
                UiComposer composer14 = (UiComposer) composerArg;
                int flags14 = ((Number) flagsArg).intValue();
                filterTransform10.getClass();
                if (composer14.shouldExecute(flags14 & 1, (flags14 & 17) != 16)) {
                    // Cases 13 and 22 are identical: an edit effect drawable drawn as a label,
                    // followed by the general_edit string with default styling.
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_edit_video_effect, 6, composer14), null, null, 0L, composer14, 56, 12);
                    TextComposables.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_edit, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                FilterTransform filterTransform11 = (FilterTransform) scopeArg;
                UiComposer composer15 = (UiComposer) composerArg;
                int flags15 = ((Number) flagsArg).intValue();
                filterTransform11.getClass();
                if (composer15.shouldExecute(flags15 & 1, (flags15 & 17) != 16)) {
                    String stringResource4 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.search_keywords_placeholder, composer15);
                    ThemeValues theme4 = ThemeHolder.INSTANCE;
                    // The placeholder text uses the theme's bodyLarge style, overridden in color
                    // by placeholderColor.
                    TextStyleSpec bodyLargeStyle = ThemeHolder.typography(composer15).bodyLarge;
                    TextComposables.text(stringResource4, null, ColorTokens.placeholderColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLargeStyle, composer15, 0, 0, 65530);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ListItemScope itemScope2 = (ListItemScope) scopeArg;
                UiComposer composer16 = (UiComposer) composerArg;
                int flags16 = ((Number) flagsArg).intValue();
                itemScope2.getClass();
                if (composer16.shouldExecute(flags16 & 1, (flags16 & 17) != 16)) {
                    // Cases 15 and 16 both call renderIcon. Case 15 passes 6, 0 and the empty
                    // modifier, while case 16 passes 0, 1 and a null modifier.
                    IconHelpers.renderIcon(6, 0, composer16, emptyModifier);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ListItemScope itemScope3 = (ListItemScope) scopeArg;
                UiComposer composer17 = (UiComposer) composerArg;
                int flags17 = ((Number) flagsArg).intValue();
                itemScope3.getClass();
                if (composer17.shouldExecute(flags17 & 1, (flags17 & 17) != 16)) {
                    IconHelpers.renderIcon(0, 1, composer17, null);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                FilterTransform filterTransform12 = (FilterTransform) scopeArg;
                UiComposer composer18 = (UiComposer) composerArg;
                int flags18 = ((Number) flagsArg).intValue();
                filterTransform12.getClass();
                if (composer18.shouldExecute(flags18 & 1, (flags18 & 17) != 16)) {
                    // Draws the new-feature drawable through renderLabel, with no modifier and
                    // default arguments.
                    PainterImages.renderLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_new_feature, 6, composer18), null, null, null, null, 0.0f, null, composer18, 56, 124);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                FlowModule flowModule2 = (FlowModule) scopeArg;
                UiComposer composer19 = (UiComposer) composerArg;
                int flags19 = ((Number) flagsArg).intValue();
                flowModule2.getClass();
                if (composer19.shouldExecute(flags19 & 1, (flags19 & 17) != 16)) {
                    // Emits a divider in ColorValue.surfaceColor, using ThemeUtils.firstSpec as
                    // its spec.
                    DividerHelper.Divider(null, ColorValue.surfaceColor, 0L, ThemeUtils.firstSpec, composer19, 3120);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ListItemScope itemScope4 = (ListItemScope) scopeArg;
                UiComposer composer20 = (UiComposer) composerArg;
                int flags20 = ((Number) flagsArg).intValue();
                itemScope4.getClass();
                if ((flags20 & 6) == 0) {
                    flags20 |= composer20.changed(itemScope4) ? 4 : 2;
                }
                // Case 19 applies the same mask-19 skip rule as case 5, after recording whether
                // the item scope changed.
                if (composer20.shouldExecute(flags20 & 1, (flags20 & 19) != 18)) {
                    String stringResource5 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.teleprompter_all_ai_projects_loaded, composer20);
                    long labelColor = ColorTokens.labelColor;
                    long fontSize3 = ViewTransition.packInt(12);
                    // The padding of 16 on one axis comes first, and the item placement element
                    // built from the scope's state is chained after it with then.
                    UiModifier paddedModifier2 = Paddings.padSymmetricDefaults(0.0f, 16.0f, 1, emptyModifier);
                    ItemState itemState = itemScope4.state;
                    // The label is gray (labelColor) at size packInt(12) with IntValueWrapper(3),
                    // and its modifier carries the item's state for placement.
                    TextComposables.text(stringResource5, paddedModifier2.then(new ItemPlacementElement(itemState)), labelColor, fontSize3, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer20, 3072, 0, 130544);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                FilterTransform filterTransform13 = (FilterTransform) scopeArg;
                UiComposer composer21 = (UiComposer) composerArg;
                int flags21 = ((Number) flagsArg).intValue();
                filterTransform13.getClass();
                if (composer21.shouldExecute(flags21 & 1, (flags21 & 17) != 16)) {
                    TextComposables.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_cancel, composer21), null, ColorTokens.cancelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131066);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                FilterTransform filterTransform14 = (FilterTransform) scopeArg;
                UiComposer composer22 = (UiComposer) composerArg;
                int flags22 = ((Number) flagsArg).intValue();
                filterTransform14.getClass();
                if (composer22.shouldExecute(flags22 & 1, (flags22 & 17) != 16)) {
                    TextComposables.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_confirm, composer22), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                FilterTransform filterTransform15 = (FilterTransform) scopeArg;
                UiComposer composer23 = (UiComposer) composerArg;
                int flags23 = ((Number) flagsArg).intValue();
                filterTransform15.getClass();
                if (composer23.shouldExecute(flags23 & 1, (flags23 & 17) != 16)) {
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_edit_video_effect, 6, composer23), null, null, 0L, composer23, 56, 12);
                    TextComposables.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_edit, composer23), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                FilterTransform filterTransform16 = (FilterTransform) scopeArg;
                UiComposer composer24 = (UiComposer) composerArg;
                int flags24 = ((Number) flagsArg).intValue();
                filterTransform16.getClass();
                if (composer24.shouldExecute(flags24 & 1, (flags24 & 17) != 16)) {
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_vip_record_count_limit_dialog, 6, composer24), null, null, 0L, composer24, 56, 12);
                    // resolveString receives 2.0f, the purchase string resource, the composer
                    // twice and the empty modifier. Its result is shown at size packInt(16) after
                    // the dialog drawable.
                    TextComposables.text(ExceptionFactory.resolveString(2.0f, com.rennovel.vlogger.R.string.dialog_action_go_to_purchase, composer24, composer24, emptyModifier), null, 0L, ViewTransition.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 3072, 0, 131062);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                FilterTransform filterTransform17 = (FilterTransform) scopeArg;
                UiComposer composer25 = (UiComposer) composerArg;
                int flags25 = ((Number) flagsArg).intValue();
                filterTransform17.getClass();
                if (composer25.shouldExecute(flags25 & 1, (flags25 & 17) != 16)) {
                    // The negative-button string is drawn in accentColor at size packInt(16).
                    TextComposables.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_record_count_limit_negative_button, composer25), null, ColorValue.accentColor, ViewTransition.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 3456, 0, 131058);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                FilterTransform filterTransform18 = (FilterTransform) scopeArg;
                UiComposer composer26 = (UiComposer) composerArg;
                int flags26 = ((Number) flagsArg).intValue();
                filterTransform18.getClass();
                if (composer26.shouldExecute(flags26 & 1, (flags26 & 17) != 16)) {
                    // Cases 25 to 28 share one pattern: a fixed literal with a freshly built
                    // TextStyleSpec (size 16, line height 24, default weight and family) and the
                    // trailing integers 390, 0 and 65530.
                    TextComposables.text("知道了", null, ColorValue.accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(0L, ViewTransition.packInt(16), FontWeightValue.defaultWeight, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, ViewTransition.packInt(24), null, null, 16646105), composer26, 390, 0, 65530);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                FilterTransform filterTransform19 = (FilterTransform) scopeArg;
                UiComposer composer27 = (UiComposer) composerArg;
                int flags27 = ((Number) flagsArg).intValue();
                filterTransform19.getClass();
                if (composer27.shouldExecute(flags27 & 1, (flags27 & 17) != 16)) {
                    TextComposables.text("查看会员权益详情", null, ColorPalette.paletteColor1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(0L, ViewTransition.packInt(16), FontWeightValue.defaultWeight, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, ViewTransition.packInt(24), null, null, 16646105), composer27, 390, 0, 65530);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                // Delegates to the private method, which runs the same scope cast, flag check and
                // skip logic as the inline cases.
                return renderThinkAgainButton(scopeArg, composerArg, flagsArg);
            case 28:
                // Delegates in the same way as case 27, with accentColor text instead of
                // paletteColor1.
                return renderUpgradeNowButton(scopeArg, composerArg, flagsArg);
            // Reached for any switchingField not in 0 to 28. It expects a ConstraintsScope, whose
            // maximum width drives the sizes below.
            default:
                ConstraintsScope constraintsScope = (ConstraintsScope) scopeArg;
                UiComposer composer28 = (UiComposer) composerArg;
                int flags28 = ((Number) flagsArg).intValue();
                constraintsScope.getClass();
                if ((flags28 & 6) == 0) {
                    flags28 |= composer28.changed(constraintsScope) ? 4 : 2;
                }
                // Uses the same mask-19 rule as cases 5, 12 and 19, because the result depends on
                // the scope's constraints.
                if (composer28.shouldExecute(flags28 & 1, (flags28 & 19) != 18)) {
                    float maxWidth = constraintsScope.getMaxWidth();
                    float doubleMedium = ComplianceScreens.spacingMedium * 2.0f;
                    float spacingLarge = ComplianceScreens.spacingLarge;
                    float totalSpacing = doubleMedium + spacingLarge;
                    // Split the available width between the notice icon and the face examples
                    float noticeWidth = RangesKt.coerceAtLeast((totalSpacing / 2.0f * 1.3522727f + (maxWidth - totalSpacing)) / 1.6761364f, 0.0f);
                    // Since 1.6761364 equals 1 + 1.3522727 / 2, the two widths satisfy noticeWidth
                    // + examplesWidth = maxWidth - spacingLarge whenever noticeWidth is not
                    // clamped. For example, with maxWidth 300, doubleMedium 16 and spacingLarge 24
                    // (so totalSpacing is 40), noticeWidth is about 171.25, examplesWidth is about
                    // 104.74, and their sum is 276. examplesWidth itself is not clamped, so it
                    // follows the same formula when noticeWidth is 0.
                    float examplesWidth = (noticeWidth - doubleMedium - spacingLarge) / 2.0f * 1.3522727f + doubleMedium;
                    // The row fills the remaining horizontal space with weight 1, and its children
                    // are separated by spacingSmall.
                    UiModifier modifierWeightHorizontal = SizeModifiers.weightHorizontal(emptyModifier, 1.0f);
                    float spacingSmall = ComplianceScreens.spacingSmall;
                    // The row measure policy is remembered through the composer, built from a
                    // spaced arrangement plus the default vertical alignment spec.
                    RowPolicy rowPolicy = RowPolicies.rememberSpec(new SpacedAligned(spacingSmall, true, new ArgsInvoker((byte) 25)), Alignments.defaultSpec, composer28, 6);
                    int hashCode2 = Long.hashCode(composer28.compositionKey);
                    LocalValueMap currentCompositionLocalMap2 = composer28.currentCompositionLocalMap();
                    UiModifier materializedModifier2 = ModifierChain.materialize(composer28, modifierWeightHorizontal);
                    NodeFactories.constructorLock.getClass();
                    NodeConstructor nodeConstructor2 = ComposableSlots.constructorFactory;
                    // Uses the same create-or-reuse, set-properties, emit-children, finish order
                    // as case 7, with the row policy and weighted modifier in place of the box
                    // policy.
                    composer28.startReusableNode();
                    if (composer28.inserting) {
                        composer28.createNode(nodeConstructor2);
                    } else {
                        composer28.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer28, rowPolicy, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer28, currentCompositionLocalMap2, ComposableSlots.setCompositionLocalMap);
                    ColorUtilsKt.setIfEnabled(composer28, hashCode2, ComposableSlots.setCompositeKeyHash);
                    ColorUtilsKt.postUpdate(composer28, ComposableSlots.setUpdateBlock);
                    ColorUtilsKt.setIfChanged(composer28, materializedModifier2, ComposableSlots.setModifier);
                    // Both children receive noticeWidth, and FaceExamples also gets examplesWidth.
                    // They are emitted inside the row node, in this order.
                    ComplianceScreens.NoticeIcon(noticeWidth, composer28, 0);
                    ComplianceScreens.FaceExamples(noticeWidth, examplesWidth, null, composer28, 0);
                    // Closes the row node opened above. Its children must already have been
                    // emitted at this point.
                    composer28.finishNode(true);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
