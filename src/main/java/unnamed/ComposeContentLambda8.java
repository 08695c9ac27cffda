/*
 * Draws one of several UI content blocks, chosen by the variant byte set at construction, when
 * invoked with three arguments. Most cases cast the arguments to a receiver, a composer and an int
 * flag word, draw only when composer.S returns true, and otherwise call composer.V. Cases 14 and
 * 15 instead measure a child through IndexMapper and return a layout built by
 * ContentLoader.layoutOf. The default case returns an animation spec chosen from a field-focus
 * transition. Cases 0 to 13 and 16 return Unit.INSTANCE.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda8 implements Function3 {
    /**
     * Fixed at construction, so an instance always runs the same branch; 0 to 16 select a case,
     * and any other byte, including a negative one, runs the default branch.
     */
    public final byte variant;

    public ComposeContentLambda8(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                FilterTransform filterTransform = (FilterTransform) obj;
                cv3 composer = (cv3) obj2;
                int intValue = ((Number) obj3).intValue();
                // getClass() on a null receiver throws NullPointerException, so a null receiver
                // fails here before anything is drawn.
                filterTransform.getClass();
                // The second argument to S is false only when bit 4 (16) is set and bit 0 (1) is
                // clear: flags 16 give 16 & 17 = 16, so it is false, while flags 0 or 17 give
                // true. Cases 0, 5 and 6 differ only in the string resource shown.
                if (composer.S(intValue & 1, ((intValue & 17) != 16 ? 1 : 0) != 0)) {
                    psd.b(NatureIconHelper.getStringResource(R.string.selling_avatar_regenerate_image, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                FilterTransform filterTransform2 = (FilterTransform) obj;
                cv3 composer2 = (cv3) obj2;
                int intValue2 = ((Number) obj3).intValue();
                filterTransform2.getClass();
                if (composer2.S(intValue2 & 1, ((intValue2 & 17) != 16 ? 1 : 0) != 0)) {
                    // Cases 1 and 10 are identical: a thumbs-up drawable, then the satisfaction
                    // string spaced by 8.0f and styled by SalesVideoScreens.labelStyle.
                    wx9 painter = ProjectListComposables.loadDrawablePainter(R.drawable.ic_thumbs_up, 6, composer2);
                    // The same colour value tints both the icon and the text, so the two stay
                    // matched.
                    long j2 = ColorPalette2.contentColor;
                    LabelTextKt.drawLabel(painter, null, null, j2, composer2, 3128, 4);
                    String textStringWithArgs = ErrorUtils.spacedString(8.0f, R.string.user_rating_satisfaction, composer2, composer2, EmptyModifier.INSTANCE);
                    c2f colorScheme = b2f.a;
                    psd.b(textStringWithArgs, null, j2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.labelStyle(b2f.b(composer2)), composer2, 384, 0, 65530);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                FilterTransform filterTransform3 = (FilterTransform) obj;
                cv3 composer3 = (cv3) obj2;
                int intValue3 = ((Number) obj3).intValue();
                filterTransform3.getClass();
                if (composer3.S(intValue3 & 1, ((intValue3 & 17) != 16 ? 1 : 0) != 0)) {
                    wx9 painter2 = ProjectListComposables.loadDrawablePainter(R.drawable.ic_thumbs_up, 6, composer3);
                    long j3 = ColorPalette2.contentColor;
                    // Cases 2 and 11 reuse the thumbs-up drawable but pass scaleModifier(1.0f,
                    // -1.0f), a y factor of -1, instead of null, and pair it with the
                    // dissatisfaction string. The last drawLabel argument is 0 here and 4 where
                    // the modifier slot is null.
                    LabelTextKt.drawLabel(painter2, null, ItemRowKt.scaleModifier(1.0f, -1.0f), j3, composer3, 3128, 0);
                    String textStringWithArgs2 = ErrorUtils.spacedString(8.0f, R.string.user_rating_dissatisfaction, composer3, composer3, EmptyModifier.INSTANCE);
                    c2f colorScheme2 = b2f.a;
                    psd.b(textStringWithArgs2, null, j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.labelStyle(b2f.b(composer3)), composer3, 384, 0, 65530);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 3:
                FlowModule flowModule = (FlowModule) obj;
                cv3 composer4 = (cv3) obj2;
                int intValue4 = ((Number) obj3).intValue();
                flowModule.getClass();
                // Bits 1 and 2 (mask 6) are filled in only when the caller left both clear: 4 is
                // ORed in when composer4.f(flowModule) returns true, and 2 otherwise. A caller
                // that already set either bit keeps its value.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.f(flowModule) ? 4 : 2;
                }

                // Mask 19 against 18 brings bit 1 into the test. Incoming flags 16 with f false
                // become 18, so the test is false and V is called; with f true they become 20, and
                // the content is drawn.
                if (composer4.S(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // The content is a FillBox whose modifier is EmptyModifier aligned by
                    // flowModule to CompatHost.defaultAlignment.
                    FillBox.draw(0, 0, composer4, flowModule.align(EmptyModifier.INSTANCE, CompatHost.defaultAlignment));
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 4:
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                cv3 composer5 = (cv3) obj2;
                int intValue5 = ((Number) obj3).intValue();
                exoPlayer.getClass();
                // No S check here. The flag word is shifted up three places and masked with 0x70,
                // so only its bits 1 to 3 survive, now in bits 4 to 6: flags 6 give 48, and flags
                // 14 or 15 both give 112.
                PlayerOverlayUi.render(null, exoPlayer, false, null, false, composer5, (intValue5 << 3) & 0x70, 29);
                return Unit.INSTANCE;
            case 5:
                FilterTransform filterTransform4 = (FilterTransform) obj;
                cv3 composer6 = (cv3) obj2;
                int intValue6 = ((Number) obj3).intValue();
                filterTransform4.getClass();
                if (composer6.S(intValue6 & 1, ((intValue6 & 17) != 16 ? 1 : 0) != 0)) {
                    psd.b(NatureIconHelper.getStringResource(R.string.ai_removal_save_and_continue, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            case 6:
                FilterTransform filterTransform5 = (FilterTransform) obj;
                cv3 composer7 = (cv3) obj2;
                int intValue7 = ((Number) obj3).intValue();
                filterTransform5.getClass();
                if (composer7.S(intValue7 & 1, ((intValue7 & 17) != 16 ? 1 : 0) != 0)) {
                    psd.b(NatureIconHelper.getStringResource(R.string.general_save, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            case 7:
                ExoPlayer exoPlayer2 = (ExoPlayer) obj;
                cv3 composer8 = (cv3) obj2;
                ((Number) obj3).intValue();
                // Case 7 reads the flag and null-checks the player, but draws nothing.
                exoPlayer2.getClass();
                return Unit.INSTANCE;
            case 8:
                FilterTransform filterTransform6 = (FilterTransform) obj;
                cv3 composer9 = (cv3) obj2;
                int intValue8 = ((Number) obj3).intValue();
                filterTransform6.getClass();
                if (composer9.S(intValue8 & 1, ((intValue8 & 17) != 16 ? 1 : 0) != 0)) {
                    // Cases 8 and 9 also pass a colour and og.c(14) in the third and fourth slots,
                    // and end with 131058 instead of the 131070 used by the plain-text cases. Case
                    // 8 uses ColorScheme3.neutralColor for the cancel label.
                    psd.b(NatureIconHelper.getStringResource(R.string.general_cancel, composer9), null, ColorScheme3.neutralColor, og.c(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 3072, 0, 131058);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            case 9:
                FilterTransform filterTransform7 = (FilterTransform) obj;
                cv3 composer10 = (cv3) obj2;
                int intValue9 = ((Number) obj3).intValue();
                filterTransform7.getClass();
                if (composer10.S(intValue9 & 1, ((intValue9 & 17) != 16 ? 1 : 0) != 0)) {
                    // Differs from case 8 only in the delete string, ColorPalette2.contentColor
                    // and the flag value 3456.
                    psd.b(NatureIconHelper.getStringResource(R.string.general_delete, composer10), null, ColorPalette2.contentColor, og.c(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3456, 0, 131058);
                } else {
                    composer10.V();
                }
                return Unit.INSTANCE;
            case 10:
                FilterTransform filterTransform8 = (FilterTransform) obj;
                cv3 composer11 = (cv3) obj2;
                int intValue10 = ((Number) obj3).intValue();
                filterTransform8.getClass();
                if (composer11.S(intValue10 & 1, ((intValue10 & 17) != 16 ? 1 : 0) != 0)) {
                    wx9 painter3 = ProjectListComposables.loadDrawablePainter(R.drawable.ic_thumbs_up, 6, composer11);
                    long j4 = ColorPalette2.contentColor;
                    LabelTextKt.drawLabel(painter3, null, null, j4, composer11, 3128, 4);
                    String textStringWithArgs3 = ErrorUtils.spacedString(8.0f, R.string.user_rating_satisfaction, composer11, composer11, EmptyModifier.INSTANCE);
                    c2f colorScheme3 = b2f.a;
                    psd.b(textStringWithArgs3, null, j4, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.labelStyle(b2f.b(composer11)), composer11, 384, 0, 65530);
                } else {
                    composer11.V();
                }
                return Unit.INSTANCE;
            case 11:
                FilterTransform filterTransform9 = (FilterTransform) obj;
                cv3 composer12 = (cv3) obj2;
                int intValue11 = ((Number) obj3).intValue();
                filterTransform9.getClass();
                if (composer12.S(intValue11 & 1, ((intValue11 & 17) != 16 ? 1 : 0) != 0)) {
                    wx9 painter4 = ProjectListComposables.loadDrawablePainter(R.drawable.ic_thumbs_up, 6, composer12);
                    long j5 = ColorPalette2.contentColor;
                    LabelTextKt.drawLabel(painter4, null, ItemRowKt.scaleModifier(1.0f, -1.0f), j5, composer12, 3128, 0);
                    String textStringWithArgs4 = ErrorUtils.spacedString(8.0f, R.string.user_rating_dissatisfaction, composer12, composer12, EmptyModifier.INSTANCE);
                    c2f colorScheme4 = b2f.a;
                    psd.b(textStringWithArgs4, null, j5, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.labelStyle(b2f.b(composer12)), composer12, 384, 0, 65530);
                } else {
                    composer12.V();
                }
                return Unit.INSTANCE;
            case 12:
                FilterTransform filterTransform10 = (FilterTransform) obj;
                cv3 composer13 = (cv3) obj2;
                int intValue12 = ((Number) obj3).intValue();
                filterTransform10.getClass();
                if (composer13.S(intValue12 & 1, ((intValue12 & 17) != 16 ? 1 : 0) != 0)) {
                    // The secondary voice-sample text is drawn in contentColor, with its style
                    // taken from field f of b2f.a.
                    psd.b(NatureIconHelper.getStringResource(R.string.voice_sample_auth_popup_secondary, composer13), null, ColorPalette2.contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.a.f, composer13, 384, 0, 65530);
                } else {
                    composer13.V();
                }
                return Unit.INSTANCE;
            case 13:
                ClampModifiers clampModifiers = (ClampModifiers) obj;
                cv3 composer14 = (cv3) obj2;
                int intValue13 = ((Number) obj3).intValue();
                clampModifiers.getClass();
                // Fills in the flag bits as case 3 does, this time asking composer14.f about
                // clampModifiers.
                if ((intValue13 & 6) == 0) {
                    intValue13 |= composer14.f(clampModifiers) ? 4 : 2;
                }

                if (composer14.S(intValue13 & 1, ((intValue13 & 19) != 18 ? 1 : 0) != 0)) {
                    // Only bits 1 to 3 (mask 14) are forwarded. Incoming 0 becomes 4 when f is
                    // true, so 4 is passed; when f is false, 2 is passed.
                    AiCoverQuotaUi.content(clampModifiers, composer14, intValue13 & 14);
                } else {
                    composer14.V();
                }
                return Unit.INSTANCE;
            case 14:
                ContentLoader contentLoader = (ContentLoader) obj;
                IndexMapper indexMapper = (IndexMapper) obj2;
                fz3 constraints = (fz3) obj3;
                contentLoader.getClass();
                indexMapper.getClass();
                // Padding is twice the pixel value of 16.0f. With toPixels(16.0f) at 40, padding
                // is 80, and the child is measured with both size arguments set to fz3.h of the
                // incoming constraints plus 80.
                int padding = contentLoader.toPixels(16.0f) * 2;
                int size = fz3.h(constraints.a) + padding;
                MeasuredPlaceable placeable = indexMapper.measureWith(fz3.a(constraints.a, size, size, 0, 0, 12));
                // The layout takes its width from the incoming constraints, not from the wider
                // child, and its height from the child. DrawOffsetAction gets the full padding and
                // tag 0.
                return ContentLoader.layoutOf(contentLoader, fz3.h(constraints.a), placeable.height, new DrawOffsetAction(placeable, padding, (byte) 0));
            case 15:
                ContentLoader contentLoader2 = (ContentLoader) obj;
                IndexMapper indexMapper2 = (IndexMapper) obj2;
                fz3 constraints2 = (fz3) obj3;
                int inset = contentLoader2.toPixels(10.0f);
                // Unlike case 14, nothing is null-checked here. The child is measured through
                // ConstraintInsets.inset with 0 and twice the inset.
                MeasuredPlaceable placeable2 = indexMapper2.measureWith(ConstraintInsets.inset(0, inset * 2, constraints2.a));
                // The reported height removes twice the inset, so an inset of 25 and a child 300
                // high give a layout 250 high, at the child's own width. DrawOffsetAction gets the
                // single inset and tag 1.
                return ContentLoader.layoutOf(contentLoader2, placeable2.width, placeable2.height - (inset * 2), new DrawOffsetAction(placeable2, inset, (byte) 1));
            case 16:
                ClampModifiers clampModifiers2 = (ClampModifiers) obj;
                cv3 composer15 = (cv3) obj2;
                int intValue14 = ((Number) obj3).intValue();
                clampModifiers2.getClass();
                if (composer15.S(intValue14 & 1, ((intValue14 & 17) != 16 ? 1 : 0) != 0)) {
                    // Case 16 uses ClampModifiers as its receiver. It passes IntValueWrapper(3) in
                    // the ninth slot and the style from field g of b2f.a.
                    psd.b(NatureIconHelper.getStringResource(R.string.video_editor_text_element_delete_dialog_message, composer15), null, ColorScheme3.secondaryTextColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, b2f.a.g, composer15, 0, 0, 65018);
                } else {
                    composer15.V();
                }
                return Unit.INSTANCE;
            default:
                MenuTransitionSpec menuTransitionSpec = (MenuTransitionSpec) obj;
                cv3 composer16 = (cv3) obj2;
                ((Number) obj3).intValue();
                // This b0 call and the p(false) call below run on every path of this case,
                // enclosing the spec choice.
                composer16.b0(1849239065);
                FieldFocusState focused = FieldFocusState.Focused;
                FieldFocusState unfocusedEmpty = FieldFocusState.UnfocusedEmpty;
                // The first matching transition wins. Focused to UnfocusedEmpty gets timedSpec
                // with 67 and 0 and the shared MotionDefaults easing.
                if (menuTransitionSpec.isTransition(focused, unfocusedEmpty)) {
                    obj = MediaFileUtils.timedSpec(67, 0, MotionDefaults.easing, 2);
                } else if (menuTransitionSpec.isTransition(unfocusedEmpty, focused) || menuTransitionSpec.isTransition(FieldFocusState.UnfocusedNotEmpty, unfocusedEmpty)) {
                    // UnfocusedEmpty to Focused, or UnfocusedNotEmpty to UnfocusedEmpty, gets
                    // ImageSizeTransform(83, 67) with the same easing.
                    UnknownFieldHandler unknownFieldHandler = MotionDefaults.easing;
                    obj = new ImageSizeTransform(83, 67, unknownFieldHandler);
                } else {
                    // Any transition not matched above falls back to elasticSpec(0.0f, null, 7).
                    obj = MediaFileUtils.elasticSpec(0.0f, null, 7);
                }

                composer16.p(false);
                // Unlike the other cases, this one returns the chosen spec, held in the reused obj
                // parameter, instead of Unit.
                return obj;
        }
    }
}
