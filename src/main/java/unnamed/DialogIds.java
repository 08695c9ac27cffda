/*
 * Constant dialog-id lists created once at class load. listOf with one element gives a fixed
 * single-item list and emptyList gives the shared immutable empty list, so none of these lists can
 * be added to or changed by callers.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Each list holds exactly one dialog id, except emptyDialogIds, which is the shared empty list.
 */
public abstract class DialogIds {
    public static final List<String> aiAvatarDialogIds = CollectionsKt.listOf("ai_avatar_dialog");
    public static final List<String> emptyDialogIds = CollectionsKt.emptyList();
    public static final List<String> expiredVipExcitationIds = CollectionsKt.listOf("expired_vip_excitation");
    public static final List<String> grayscaleAllowanceDialogIds = CollectionsKt.listOf("grayscale_allowance_dialog");
    public static final List<String> homeDialogIds = CollectionsKt.listOf("home_dialog");
    public static final List<String> referralDialogIds = CollectionsKt.listOf("referral_dialog");
    public static final List<String> upgradeVipTipsIds = CollectionsKt.listOf("upgrade_vip_tips");
    public static final List<String> vipBenefitIds = CollectionsKt.listOf("vip_benefit");
}
