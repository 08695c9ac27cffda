/*
 * Two-argument callback whose mode byte picks which account-binding dialog content to draw with
 * the given composer. Modes 0 and 1 and the default case forward mng.e(1), the composer and the
 * four stored values to helpers in other classes, and never read the second argument. Mode 2 reads
 * the change flags and draws in place: a rounded card with the title and the account caption, then
 * a guide box with its title, message and a button that runs onConfirm, then a 48-high full-width
 * box carrying onDismiss with the dismiss label. The first constructor takes the mode as an
 * argument, the second sets 1 and the third sets 2.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WechatBindDialogLambda implements Function2 {

   public final byte mode;

   public final String title;

   public final String accountId;

   public final Function0 onDismiss;

   public final Function0 onConfirm;

   /**
    * The int argument is not stored, and mode comes straight from the last argument, so any byte
    * other than 0, 1 or 2 reaches the default case in invoke.
    */
   public WechatBindDialogLambda(String title, String accountId, Function0 onDismiss, Function0 onConfirm, int ignored, byte mode) {
      this.mode = mode;
      this.title = title;
      this.accountId = accountId;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
   }

   /**
    * Holds the same four values as the other constructors but always selects mode 1; the leading
    * int is not stored.
    */
   public WechatBindDialogLambda(int ignored, String title, String accountId, Function0 onDismiss, Function0 onConfirm) {
      this.mode = 1;
      this.title = title;
      this.onDismiss = onDismiss;
      this.accountId = accountId;
      this.onConfirm = onConfirm;
   }

   public WechatBindDialogLambda(String title, String accountId, Function0 onDismiss, Function0 onConfirm) {
      this.mode = 2;
      this.onDismiss = onDismiss;
      this.title = title;
      this.accountId = accountId;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      switch (this.mode) {
         case 0: {
            cv3 composer = (cv3) arg0;
            PackagingTutorialUi.ImagePreviewDialog(mng.e(1), composer, this.title, this.accountId, this.onDismiss, this.onConfirm);
            return Unit.INSTANCE;
         }
         case 1: {
            cv3 composer = (cv3) arg0;
            CaptionDialogs.dualActionFooter(mng.e(1), composer, this.title, this.accountId, this.onDismiss, this.onConfirm);
            return Unit.INSTANCE;
         }
         case 2: {
            cv3 composer = (cv3) arg0;
            int changed = (Integer) arg1;
            // Mask 3 keeps bits 0 and 1, and the second argument is false only when changed & 3 is
            // exactly 2, so changed 2 gives false while 0, 1 or 3 give true. A false result from S
            // leads to composer.V() below.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Card column with the title and the existing-account caption
               aq8 modifier = aq8.a;
               dq8 clippedCard = iag.b(jbc.d(modifier, 1.0F), gdb.b(16.0F));
               long cardColor = ColorValue.e;
               vo6 rectangleShape = plg.a;
               dq8 cardModifier = egg.h(0.0F, 12.0F, 1, x3g.a(alf.c(clippedCard, cardColor, rectangleShape), 1.0F, Palette.h, gdb.b(16.0F)));
               kh2 centerAlignment = lpb.o;
               nk1 topArrangement = sk1.c;
               jp3 columnPolicy = hp3.a(topArrangement, centerAlignment, composer, 48);
               // The key hash is read from composer.T before the node is started, then written
               // into it below with setKeyHash and followed by the keyHashCheck step.
               int keyHash = Long.hashCode(composer.T);
               a3a localMap = composer.l();
               dq8 materialized = xbg.e(composer, cardModifier);
               nw3 nodeConstructor = su3.b;
               // Each node in this branch follows the same order: f0, then k(nodeConstructor) when
               // composer.S is true or o0 when it is false, then the measure policy, local map,
               // key hash and modifier are written in that order.
               composer.f0();
               if (composer.S) {
                  composer.k(nodeConstructor);
               } else {
                  composer.o0();
               }

               ra1 setMeasurePolicy = su3.g;
               a5g.j(composer, columnPolicy, setMeasurePolicy);
               ra1 setLocalMap = su3.f;
               a5g.j(composer, localMap, setLocalMap);
               Integer boxedKeyHash = keyHash;
               ra1 setKeyHash = su3.j;
               a5g.f(composer, boxedKeyHash, setKeyHash);
               ru3 keyHashCheck = su3.k;
               a5g.i(composer, keyHashCheck);
               ra1 setModifier = su3.d;
               a5g.j(composer, materialized, setModifier);
               long titleSize = og.c(16);
               p46 titleWeight = p46.j;
               long titleColor = Palette.a;
               psd.b(this.title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
               String accountId = this.accountId;
               String loginIdText;
               // An empty accountId shows only the caption, through CameraHelpers.stringInGroup
               // under key -1875525943. Otherwise a group with key -1875408949 is opened and
               // closed around building the caption plus the ID, so accountId "1024" yields the
               // caption followed by " · ID 1024".
               if (accountId.length() == 0) {
                  loginIdText = CameraHelpers.stringInGroup(composer, -1875525943, R.string.login_bind_exists_account_caption, composer, false);
               } else {
                  composer.b0(-1875408949);
                  loginIdText = ikf.c(R.string.login_bind_exists_account_caption, composer) + " · ID " + accountId;
                  composer.p(false);
               }

               long captionSize = og.c(12);
               long captionColor = Palette.b;
               psd.b(loginIdText, null, captionColor, captionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
               // The same call, with 16.0F among its arguments, is made again after the guide box,
               // so the card, the guide box and the dismiss box are separated the same way.
               ViewUtils.applyLayoutFlag(composer, true, modifier, 16.0F, composer);

               // Guide box with title, message and action
               dq8 guideModifier = egg.f(alf.c(iag.b(jbc.d(modifier, 1.0F), gdb.b(16.0F)), Swatches.h, rectangleShape), 15.0F);
               jp3 guidePolicy = hp3.a(topArrangement, lpb.n, composer, 0);
               int guideKeyHash = Long.hashCode(composer.T);
               a3a guideLocalMap = composer.l();
               dq8 guideMaterialized = xbg.e(composer, guideModifier);
               composer.f0();
               if (composer.S) {
                  composer.k(nodeConstructor);
               } else {
                  composer.o0();
               }

               a5g.j(composer, guidePolicy, setMeasurePolicy);
               a5g.j(composer, guideLocalMap, setLocalMap);
               ComposeNodeHelpers.setKeyHash(guideKeyHash, composer, setKeyHash, composer, keyHashCheck);
               a5g.j(composer, guideMaterialized, setModifier);
               // An empty group with key -1098155701 is opened and closed at once before the guide
               // text is emitted.
               composer.b0(-1098155701);
               composer.p(false);
               TextPlaceholder: {
               }
               psd.b(
                  ikf.c(R.string.wechat_bind_guide_title, composer),
                  null,
                  titleColor,
                  og.c(14),
                  titleWeight,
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
                  composer,
                  200064,
                  0,
                  131026
               );
               psd.b(
                  ErrorUtils.spacedString(12.0F, R.string.wechat_bind_guide_message, composer, composer, modifier),
                  null,
                  captionColor,
                  og.c(12),
                  null,
                  null,
                  0L,
                  null,
                  null,
                  og.c(18),
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  3456,
                  6,
                  130034
               );
               // The guide action button runs onConfirm, and its label comes from
               // ErrorUtils.spacedString with 6.0F.
               ComposeUtilsKt.showTextButton(
                  ErrorUtils.spacedString(6.0F, R.string.wechat_bind_guide_action, composer, composer, modifier),
                  this.onConfirm,
                  composer,
                  0
               );
               ViewUtils.applyLayoutFlag(composer, true, modifier, 16.0F, composer);

               // Clickable dismiss box
               dq8 dismissModifier = dh3.b(jbc.f(jbc.d(modifier, 1.0F), 48.0F), false, null, this.onDismiss, 15);
               // The box policy comes from lm2.c with lpb.f and false, unlike the two column
               // policies that hp3.a builds with topArrangement.
               gc8 boxPolicy = lm2.c(lpb.f, false);
               int boxKeyHash = Long.hashCode(composer.T);
               a3a boxLocalMap = composer.l();
               dq8 boxMaterialized = xbg.e(composer, dismissModifier);
               composer.f0();
               if (composer.S) {
                  composer.k(nodeConstructor);
               } else {
                  composer.o0();
               }

               a5g.j(composer, boxPolicy, setMeasurePolicy);
               a5g.j(composer, boxLocalMap, setLocalMap);
               ComposeNodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashCheck);
               a5g.j(composer, boxMaterialized, setModifier);
               String dismissText = ikf.c(R.string.wechat_bind_guide_dismiss, composer);
               long dismissSize = og.c(16);
               psd.b(
                  dismissText,
                  null,
                  Palette.d,
                  dismissSize,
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
                  composer,
                  3456,
                  0,
                  131058
               );
               // p(true) is the last composer call in mode 2 and follows the dismiss label.
               composer.p(true);
            } else {
               // Runs when composer.S returns false, so none of the card, guide or dismiss content
               // is emitted in this call.
               composer.V();
            }
            return Unit.INSTANCE;
         }
         default: {
            cv3 composer = (cv3) arg0;
            ColorUtils.accountBindContent(mng.e(1), composer, this.title, this.accountId, this.onDismiss, this.onConfirm);
            return Unit.INSTANCE;
         }
      }
   }
}
