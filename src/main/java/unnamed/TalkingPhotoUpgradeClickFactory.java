/*
 * Builds a TalkingPhotoUpgradeClick event whose popup type combines the VIP type with the reason
 * that was hit, and whose generate mode comes from AvatarPresets.presetKey.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoUpgradeClick;

public final class TalkingPhotoUpgradeClickFactory {

    /**
     * The popup type is the VIP raw value, "_", then "quota" or "time", with quota taking
     * precedence. A raw value "pro" with both flags set gives "pro_quota", and a null vipType with
     * neither flag gives "_".
     */
    public static TalkingPhotoUpgradeClick createUpgradeClick(TalkingPhotoSource source, MediaType2 mediaType, VipType vipType, boolean isQuotaFull, boolean isTimeFull) {
        String vipName;
        if (vipType == null || (vipName = vipType.getRawValue()) == null) {
            vipName = "";
        }
        StringBuilder popupText = new StringBuilder(vipName);
        popupText.append("_");
        if (isQuotaFull) {
            popupText.append("quota");
        } else if (isTimeFull) {
            popupText.append("time");
        } else {
            popupText.append("");
        }

        String popupType = popupText.toString();
        // Media type and source are turned into the generate-mode key by AvatarPresets.presetKey.
        String generateMode = AvatarPresets.presetKey(mediaType, source);
        return new TalkingPhotoUpgradeClick(popupType, generateMode);
    }

    /**
     * Returns the shared TalkingPhotoUpgradeClickSerializer.INSTANCE on every call.
     */
    public final Serializer serializer() {
        return TalkingPhotoUpgradeClickSerializer.INSTANCE;
    }
}
