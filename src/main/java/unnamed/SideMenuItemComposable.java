/*
 * Compose content for one side-menu entry, selected by variant. Each variant draws a
 * CaptionUtils2.menuItem with a fixed Chinese label, icons from AiEffectComposables, and a click
 * callback built from the VipManager. The callback is stored in the composition and rebuilt only
 * when changedInstance reports the VipManager changed or nothing is stored yet. Variants 0–3 build
 * ActionDispatchFunction with codes 19–22. Variants 4 and 5 and the default build ActionCallback3
 * with codes 7, 9 and 10.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SideMenuItemComposable implements Function2 {
    public final byte variant;
    public final VipManager owner;

    public SideMenuItemComposable(VipManager vipManager, byte variant) {
        this.variant = variant;
        this.owner = vipManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        // The stored slot is compared against this sentinel to detect that no callback has been
        // remembered yet.
        AiCopyTracker aiCopyTracker = BufferPools.bytePool;
        VipManager vipManager = this.owner;
        switch (variant) {
            case 0:
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = ((Integer) obj2).intValue();
                // The item is composed unless both arguments are false; for example, with changed
                // = 2 bit 0 is clear and the low two bits equal 2, so the group is skipped.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    boolean ownerChanged = composer.changedInstance(vipManager);
                    Object onClick = composer.rememberedValue();
                    // Rebuilding only on a changed owner or an empty slot lets later
                    // recompositions reuse the same callback object.
                    if (ownerChanged || onClick == aiCopyTracker) {
                        onClick = new ActionDispatchFunction((byte) 19, vipManager);
                        composer.updateRememberedValue(onClick);
                    }
                    // The label reads "Referral rewards". This entry passes both a main and an
                    // extra icon with flags 27654 and 36, unlike the single-icon entries, which
                    // pass null and 3078 and 52.
                    CaptionUtils2.menuItem("推荐有礼", (Function0) onClick, null, AiEffectComposables.referralIcon, AiEffectComposables.referralExtraIcon, false, composer, 27654, 36);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerHandle composer2 = (ComposerHandle) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldCompose(changed2 & 1, (changed2 & 3) != 2)) {
                    boolean ownerChanged2 = composer2.changedInstance(vipManager);
                    Object onClick2 = composer2.rememberedValue();
                    if (ownerChanged2 || onClick2 == aiCopyTracker) {
                        onClick2 = new ActionDispatchFunction((byte) 20, vipManager);
                        composer2.updateRememberedValue(onClick2);
                    }
                    // The label reads "Referral code". Like variant 0, it has two icons and uses
                    // the 27654/36 flag pair.
                    CaptionUtils2.menuItem("推荐码", (Function0) onClick2, null, AiEffectComposables.referralCodeIcon, AiEffectComposables.referralCodeExtraIcon, false, composer2, 27654, 36);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposerHandle composer3 = (ComposerHandle) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.shouldCompose(changed3 & 1, (changed3 & 3) != 2)) {
                    boolean ownerChanged3 = composer3.changedInstance(vipManager);
                    Object onClick3 = composer3.rememberedValue();
                    if (ownerChanged3 || onClick3 == aiCopyTracker) {
                        onClick3 = new ActionDispatchFunction((byte) 21, vipManager);
                        composer3.updateRememberedValue(onClick3);
                    }
                    // The label reads "My coupons". There is no extra icon, so null and the
                    // 3078/52 flag pair are passed.
                    CaptionUtils2.menuItem("我的优惠券", (Function0) onClick3, null, AiEffectComposables.couponIcon, null, false, composer3, 3078, 52);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ComposerHandle composer4 = (ComposerHandle) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composer4.shouldCompose(changed4 & 1, (changed4 & 3) != 2)) {
                    boolean ownerChanged4 = composer4.changedInstance(vipManager);
                    Object onClick4 = composer4.rememberedValue();
                    if (ownerChanged4 || onClick4 == aiCopyTracker) {
                        onClick4 = new ActionDispatchFunction((byte) 22, vipManager);
                        composer4.updateRememberedValue(onClick4);
                    }
                    // The label reads "Complaints and feedback". It has a single icon and the
                    // 3078/52 flags, like variant 2.
                    CaptionUtils2.menuItem("投诉反馈", (Function0) onClick4, null, AiEffectComposables.feedbackIcon, null, false, composer4, 3078, 52);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ComposerHandle composer5 = (ComposerHandle) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (composer5.shouldCompose(changed5 & 1, (changed5 & 3) != 2)) {
                    boolean ownerChanged5 = composer5.changedInstance(vipManager);
                    Object onClick5 = composer5.rememberedValue();
                    if (ownerChanged5 || onClick5 == aiCopyTracker) {
                        // From variant 4 on, the callback is an ActionCallback3 instead of an
                        // ActionDispatchFunction.
                        onClick5 = new ActionCallback3((byte) 7, vipManager);
                        composer5.updateRememberedValue(onClick5);
                    }
                    Function0 clickAction5 = (Function0) onClick5;
                    // The label reads "VIP exclusive customer service".
                    CaptionUtils2.menuItem("VIP专属客服", clickAction5, null, AiEffectComposables.vipServiceIcon, null, false, composer5, 3078, 52);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ComposerHandle composer6 = (ComposerHandle) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (composer6.shouldCompose(changed6 & 1, (changed6 & 3) != 2)) {
                    boolean ownerChanged6 = composer6.changedInstance(vipManager);
                    Object onClick6 = composer6.rememberedValue();
                    if (ownerChanged6 || onClick6 == aiCopyTracker) {
                        onClick6 = new ActionCallback3((byte) 9, vipManager);
                        composer6.updateRememberedValue(onClick6);
                    }
                    Function0 clickAction6 = (Function0) onClick6;
                    // The label reads "Voice-over training camp".
                    CaptionUtils2.menuItem("口播训练营", clickAction6, null, AiEffectComposables.trainingCampIcon, null, false, composer6, 3078, 52);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every variant above 5, and every negative byte, lands here and draws the "Settings"
            // entry with ActionCallback3 code 10.
            default:
                ComposerHandle composer7 = (ComposerHandle) obj;
                int changed7 = ((Integer) obj2).intValue();
                if (composer7.shouldCompose(changed7 & 1, (changed7 & 3) != 2)) {
                    boolean ownerChanged7 = composer7.changedInstance(vipManager);
                    Object onClick7 = composer7.rememberedValue();
                    if (ownerChanged7 || onClick7 == aiCopyTracker) {
                        onClick7 = new ActionCallback3((byte) 10, vipManager);
                        composer7.updateRememberedValue(onClick7);
                    }
                    Function0 clickAction7 = (Function0) onClick7;
                    CaptionUtils2.menuItem("设置", clickAction7, null, AiEffectComposables.settingsIcon, null, false, composer7, 3078, 52);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
