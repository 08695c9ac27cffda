package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Each list holds exactly one dialog id, except emptyDialogIds, which reuses b57.a.
 */
public abstract class DialogIds {
    /**
     * Built with listOf, so the list is read-only.
     */
    public static final List aiAvatarDialogIds = CollectionsKt.listOf("ai_avatar_dialog");
    public static final List emptyDialogIds = b57.a;
    public static final List expiredVipExcitationIds = CollectionsKt.listOf("expired_vip_excitation");
    public static final List grayscaleAllowanceDialogIds = CollectionsKt.listOf("grayscale_allowance_dialog");
    public static final List homeDialogIds = CollectionsKt.listOf("home_dialog");
    public static final List referralDialogIds = CollectionsKt.listOf("referral_dialog");
    public static final List upgradeVipTipsIds = CollectionsKt.listOf("upgrade_vip_tips");
    public static final List vipBenefitIds = CollectionsKt.listOf("vip_benefit");
}
