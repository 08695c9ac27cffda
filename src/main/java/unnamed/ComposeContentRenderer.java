/*
 * Renders one of 30 fixed pieces of UI, chosen by the byte kind given at construction, as a
 * two-argument function taking a cv3 and a boxed Integer of flags. Every branch casts both
 * arguments and calls S on the cv3 with the low flag bit and whether the low two bits differ from
 * 2. Most branches then either call V or emit their content: texts from string resources, icons
 * from drawables, bars, panels and screens. These are built only from constants, the shared
 * EmptyModifier and the cv3. Kind is the only state, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentRenderer implements Function2 {

   /**
    * Selects the branch in invoke; values 0 to 28 have their own case, and any other value,
    * including negative bytes, reaches the default loading-gradient case.
    */
   public final byte kind;

   public ComposeContentRenderer(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // Shared base modifier that the size, weight and padding builders start from; cases 3 and 11
      // use EmptyModifier.INSTANCE directly instead.
      EmptyModifier modifier = EmptyModifier.INSTANCE;

      switch (kind) {

         case 0: {
            cv3 c0 = (cv3)composerArg;
            byte mask = 1;
            // The second argument must be a boxed Integer, otherwise the cast throws
            // ClassCastException, and a null throws NullPointerException when unboxed.
            int flags = (Integer)changedArg;
            // The guard passes flags & 1 and whether the low two bits are not 2: flags 2 gives (0,
            // false), flags 3 gives (1, true) and flags 0 gives (0, true). Content is emitted only
            // when S returns true; on false, V is called and nothing is drawn. Every other branch
            // repeats this same guard expression.
            if (!c0.S(flags & mask, (flags & 3) != 2)) {
               c0.V();
            } else {
               // Talking-photo video title through psd.b: bold, size packInt(18), color to3.e and
               // an IntValueWrapper(3). Its modifier applies horizontal weight 1 first and then
               // passes that to egg.j together with 68.0F.
               psd.b(
                  NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_video_of_talking_photo, c0),
                  egg.j(SizeModifiers.weightHorizontal(modifier, 1.0F), 0.0F, 0.0F, 68.0F, 0.0F, 11),
                  to3.e,
                  ViewTransition.packInt(18),
                  FontWeight2.Bold,
                  null,
                  0L,
                  null,
                  new IntValueWrapper(3),
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  c0,
                  199728,
                  0,
                  130512
               );
            }

            return Unit.INSTANCE;
         }

         case 1: {
            cv3 c1 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c1.S(flags & mask, (flags & 3) != 2)) {
               c1.V();
            } else {
               // Passes no state of its own: null, 0L and false fill the leading slots, and 0 and
               // 7 fill the trailing ints.
               ComposeEditorHelpers.BackPressHandler(null, 0L, false, c1, 0, 7);
            }

            return Unit.INSTANCE;
         }

         case 2: {
            cv3 c2 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c2.S(flags & mask, (flags & 3) != 2)) {
               c2.V();
            } else {
               // Bar with ComposableContents.barTitle and barNavigation in its slots, padTop
               // applied to the shared modifier, and ColorValue.container; case 8 makes the same
               // call with ComposeHelpers6 lambdas instead.
               ComposeRenderUtils.renderBar(
                  ComposableContents.barTitle,
                  FontItemComposables.padTop(modifier),
                  ComposableContents.barNavigation,
                  null,
                  ColorValue.container,
                  0L,
                  0.0F,
                  c2,
                  1597830,
                  40
               );
            }

            return Unit.INSTANCE;
         }

         case 3: {
            cv3 c3 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c3.S(flags & mask, (flags & 3) != 2)) {
               c3.V();
            } else {
               // Panel built from ComposableContents.panelHeader and panelContent with
               // ColorValue.content; every other slot is null, zero or false.
               PanelComposables.Panel(
                  EmptyModifier.INSTANCE,
                  null,
                  ComposableContents.panelHeader,
                  null,
                  null,
                  null,
                  0,
                  false,
                  null,
                  0.0F,
                  0L,
                  0L,
                  0L,
                  ColorValue.content,
                  0L,
                  ComposableContents.panelContent,
                  c3,
                  390,
                  12779520,
                  98298
               );
            }

            return Unit.INSTANCE;
         }

         case 4: {
            cv3 c4 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c4.S(flags & mask, (flags & 3) != 2)) {
               c4.V();
            } else {
               // Preview host, given only 0 and the cv3.
               TalkingPhotoComposables4.showPreviewHost(0, c4);
            }

            return Unit.INSTANCE;
         }

         case 5: {
            cv3 c5 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c5.S(flags & mask, (flags & 3) != 2)) {
               c5.V();
            } else {
               // Tips dialog title text in ColorValue.content.
               CaptionDialogs.subtitleText(
                  NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_tips_title, c5),
                  ColorValue.content,
                  0L,
                  c5,
                  48,
                  4
               );
            }

            return Unit.INSTANCE;
         }

         // Unlike the other branches, a true result from S runs the empty statement, and V is
         // called only when S returns false, so this kind never draws anything.
         case 6: {
            cv3 c6 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (c6.S(flags & mask, (flags & 3) != 2)) {
               ;
            } else {
               c6.V();
            }

            return Unit.INSTANCE;
         }

         case 7: {
            cv3 c7 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c7.S(flags & mask, (flags & 3) != 2)) {
               c7.V();
            } else {
               // Placeholder receives 0, 1, the cv3 and a null last argument.
               PlaceholderComposables.Placeholder(0, 1, c7, null);
            }

            return Unit.INSTANCE;
         }

         case 8: {
            cv3 c8 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c8.S(flags & mask, (flags & 3) != 2)) {
               c8.V();
            } else {
               // Same bar as case 2, with ComposeHelpers6.composableLambda5 and composableLambda6
               // in the slots that hold barTitle and barNavigation there.
               ComposeRenderUtils.renderBar(
                  ComposeHelpers6.composableLambda5,
                  FontItemComposables.padTop(modifier),
                  ComposeHelpers6.composableLambda6,
                  null,
                  ColorValue.container,
                  0L,
                  0.0F,
                  c8,
                  1597830,
                  40
               );
            }

            return Unit.INSTANCE;
         }

         case 9: {
            cv3 c9 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c9.S(flags & mask, (flags & 3) != 2)) {
               c9.V();
            } else {
               // ToggleWrapper receives false and ToggleContents.content, followed by 48 and 1.
               AppHelpers.ToggleWrapper(false, ToggleContents.content, c9, 48, 1);
            }

            return Unit.INSTANCE;
         }

         case 10: {
            cv3 c10 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c10.S(flags & mask, (flags & 3) != 2)) {
               c10.V();
            } else {
               // Back-handled search screen with a null first argument and 0 as the last.
               SearchScreens.BackHandledScreen(null, c10, 0);
            }

            return Unit.INSTANCE;
         }

         case 11: {
            cv3 c11 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c11.S(flags & mask, (flags & 3) != 2)) {
               c11.V();
            } else {
               // Search result title styled like case 0, but egg.j is applied to
               // EmptyModifier.INSTANCE first and the horizontal weight is wrapped around it, so
               // the two modifiers are chained in the opposite order.
               psd.b(
                  NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.search_result, c11),
                  SizeModifiers.weightHorizontal(egg.j(EmptyModifier.INSTANCE, 0.0F, 0.0F, 68.0F, 0.0F, 11), 1.0F),
                  to3.e,
                  ViewTransition.packInt(18),
                  FontWeight2.Bold,
                  null,
                  0L,
                  null,
                  new IntValueWrapper(3),
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  c11,
                  199728,
                  0,
                  130512
               );
            }

            return Unit.INSTANCE;
         }

         case 12: {
            cv3 c12 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c12.S(flags & mask, (flags & 3) != 2)) {
               c12.V();
            } else {
               // Back arrow painter passed with to3.f as the fourth argument; cases 13, 14, 17, 18
               // and 27 pass 0L there, and case 19 passes ColorValue.content.
               LabelTextKt.drawLabel(
                  ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_arrow_back, 6, c12),
                  null,
                  null,
                  to3.f,
                  c12,
                  56,
                  4
               );
            }

            return Unit.INSTANCE;
         }

         case 13: {
            cv3 c13 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c13.S(flags & mask, (flags & 3) != 2)) {
               c13.V();
            } else {
               // Share-script icon; cases 13 and 14 make identical calls apart from the drawable
               // id.
               LabelTextKt.drawLabel(
                  ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_share_script, 6, c13),
                  "",
                  null,
                  0L,
                  c13,
                  56,
                  12
               );
            }

            return Unit.INSTANCE;
         }

         case 14: {
            cv3 c14 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c14.S(flags & mask, (flags & 3) != 2)) {
               c14.V();
            } else {
               LabelTextKt.drawLabel(
                  ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_delete_cloud_space_video, 6, c14),
                  "",
                  null,
                  0L,
                  c14,
                  56,
                  12
               );
            }

            return Unit.INSTANCE;
         }

         case 15: {
            cv3 c15 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c15.S(flags & mask, (flags & 3) != 2)) {
               c15.V();
            } else {
               // Teleprompter AI free-trial dialog title. Unlike cases 0 and 11, size packInt(20),
               // color to3.e and Bold weight are bundled into a new iud passed near the end, and
               // every earlier optional slot stays null, 0 or false.
               String title = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_title_teleprompter_ai_mode_free_trial, c15);
               long size = ViewTransition.packInt(20);
               long tint = to3.e;
               psd.b(
                  title,
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  new iud(tint, size, FontWeight2.Bold, null, null, 0L, null, null, 3, 0L, null, null, 16744440),
                  c15,
                  0,
                  0,
                  65534
               );
            }

            return Unit.INSTANCE;
         }

         case 16: {
            cv3 c16 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c16.S(flags & mask, (flags & 3) != 2)) {
               c16.V();
            } else {
               // Body text for the same dialog as case 15, with the iud built the same way but
               // using packInt(14), to3.f and FontWeight2.NormalAlias.
               String body = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_message_teleprompter_ai_mode_free_trial, c16);
               long size = ViewTransition.packInt(14);
               long tint = to3.f;
               psd.b(
                  body,
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  new iud(tint, size, FontWeight2.NormalAlias, null, null, 0L, null, null, 3, 0L, null, null, 16744440),
                  c16,
                  0,
                  0,
                  65534
               );
            }

            return Unit.INSTANCE;
         }

         case 17: {
            cv3 c17 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c17.S(flags & mask, (flags & 3) != 2)) {
               c17.V();
            } else {
               // Back button icon; case 27 repeats this exact call.
               LabelTextKt.drawLabel(
                  ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_back_button, 6, c17),
                  null,
                  null,
                  0L,
                  c17,
                  56,
                  12
               );
            }

            return Unit.INSTANCE;
         }

         case 18: {
            cv3 c18 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c18.S(flags & mask, (flags & 3) != 2)) {
               c18.V();
            } else {
               // Video flip icon, with the same arguments as case 17 apart from the drawable.
               LabelTextKt.drawLabel(
                  ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_video_flip, 6, c18),
                  null,
                  null,
                  0L,
                  c18,
                  56,
                  12
               );
            }

            return Unit.INSTANCE;
         }

         case 19: {
            cv3 c19 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c19.S(flags & mask, (flags & 3) != 2)) {
               c19.V();
            } else {
               // Settings menu icon; passes ColorValue.content where cases 17 and 18 pass 0L, and
               // 3128 instead of 56 as the first trailing int.
               LabelTextKt.drawLabel(
                  ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_settings_menu, 6, c19),
                  null,
                  null,
                  ColorValue.content,
                  c19,
                  3128,
                  4
               );
            }

            return Unit.INSTANCE;
         }

         case 20: {
            cv3 c20 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c20.S(flags & mask, (flags & 3) != 2)) {
               c20.V();
            } else {
               // The first argument is read from LazyHolder4.lazyInstance through getValue and
               // cast to OverlayStyle, which throws ClassCastException if it holds another type;
               // case 21 is the same call with LazyHolder5.
               LabelTextKt.LabelText(
                  (OverlayStyle)LazyHolder4.lazyInstance.getValue(),
                  null,
                  null,
                  to3.s,
                  c20,
                  48,
                  4
               );
            }

            return Unit.INSTANCE;
         }

         case 21: {
            cv3 c21 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c21.S(flags & mask, (flags & 3) != 2)) {
               c21.V();
            } else {
               LabelTextKt.LabelText(
                  (OverlayStyle)LazyHolder5.lazyInstance.getValue(),
                  null,
                  null,
                  to3.s,
                  c21,
                  48,
                  4
               );
            }

            return Unit.INSTANCE;
         }

         case 22: {
            cv3 c22 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c22.S(flags & mask, (flags & 3) != 2)) {
               c22.V();
            } else {
               // Dynamic style action graphic drawn through renderLabel with even padding of 40.0F
               // from paddingEqual; the default branch makes the same call with 24.0F and the
               // loading gradient.
               ComposeHelpers5.renderLabel(
                  ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.dynamic_style_action, 6, c22),
                  null,
                  SizeModifiers.paddingEqual(modifier, 40.0F),
                  null,
                  null,
                  0.0F,
                  null,
                  c22,
                  440,
                  120
               );
            }

            return Unit.INSTANCE;
         }

         case 23: {
            cv3 c23 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c23.S(flags & mask, (flags & 3) != 2)) {
               c23.V();
            } else {
               // Close icon from MaterialIcons in ColorValue.content.
               LabelTextKt.LabelText(
                  MaterialIcons.getCloseIcon(),
                  null,
                  null,
                  ColorValue.content,
                  c23,
                  3120,
                  4
               );
            }

            return Unit.INSTANCE;
         }

         // Only the guard runs here, calling V when S returns false and doing nothing otherwise,
         // so, like case 6, this kind draws nothing.
         case 24: {
            cv3 c24 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c24.S(flags & mask, (flags & 3) != 2)) {
               c24.V();
            }

            return Unit.INSTANCE;
         }

         case 25: {
            cv3 c25 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c25.S(flags & mask, (flags & 3) != 2)) {
               c25.V();
            } else {
               // Export success title with horizontal weight 1, ColorValue.content and
               // IntValueWrapper(3), and b2f.a.d in the slot that cases 15 and 16 fill with an
               // iud.
               psd.b(
                  NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.export_success_title, c25),
                  SizeModifiers.weightHorizontal(modifier, 1.0F),
                  ColorValue.content,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  new IntValueWrapper(3),
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  b2f.a.d,
                  c25,
                  432,
                  0,
                  65016
               );
            }

            return Unit.INSTANCE;
         }

         case 26: {
            cv3 c26 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c26.S(flags & mask, (flags & 3) != 2)) {
               c26.V();
            } else {
               // Back arrow again, but loaded with IconFactory2.loadVector and 54 instead of
               // loadDrawablePainter and 6 as in case 12, and drawn through LabelText rather than
               // drawLabel.
               LabelTextKt.LabelText(
                  IconFactory2.loadVector(com.rennovel.vlogger.R.drawable.ic_arrow_back, 54, c26),
                  null,
                  null,
                  ColorValue.content,
                  c26,
                  3120,
                  4
               );
            }

            return Unit.INSTANCE;
         }

         case 27: {
            cv3 c27 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c27.S(flags & mask, (flags & 3) != 2)) {
               c27.V();
            } else {
               LabelTextKt.drawLabel(
                  ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_back_button, 6, c27),
                  null,
                  null,
                  0L,
                  c27,
                  56,
                  12
               );
            }

            return Unit.INSTANCE;
         }

         case 28: {
            cv3 c28 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c28.S(flags & mask, (flags & 3) != 2)) {
               c28.V();
            } else {
               // Push notification settings label with every optional argument left at null, 0 or
               // false.
               psd.b(
                  NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.settings_push_notification, c28),
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  c28,
                  0,
                  0,
                  131070
               );
            }

            return Unit.INSTANCE;
         }

         default: {
            cv3 c29 = (cv3)composerArg;
            byte mask = 1;
            int flags = (Integer)changedArg;
            if (!c29.S(flags & mask, (flags & 3) != 2)) {
               c29.V();
            } else {
               // Reached for every kind not matched above: the loading gradient graphic through
               // renderLabel with even padding of 24.0F.
               ComposeHelpers5.renderLabel(
                  ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_loading_gradient, 6, c29),
                  null,
                  SizeModifiers.paddingEqual(modifier, 24.0F),
                  null,
                  null,
                  0.0F,
                  null,
                  c29,
                  440,
                  120
               );
            }

            return Unit.INSTANCE;
         }
      }
   }
}
