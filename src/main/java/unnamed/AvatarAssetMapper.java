/*
 * Converts a SettingsRecord into an AvatarAsset. It copies the identity and path fields and
 * requires url, description, author, category and language to be non-null. It builds thumbnail
 * paths from the host and asset path, maps each record item to an AvatarAnimation, and enables the
 * first IDLE animation and the first SPEAK animation. It then stores the Base64-decoded label as a
 * hex string in md5.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.AvatarAnimation;
import com.rennovel.vlogger.android.entity.AvatarSpeaker;
import com.rennovel.vlogger.android.orm.model.AvatarAsset;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarAssetMapper {
    public static AvatarAsset toAvatarAsset(SettingsRecord settingsRecord) {
        List mutableList;
        // The parameter is checked under the name "<this>", meaning it is the receiver of an
        // extension-style call; a null record throws at this point.
        Intrinsics.checkNotNullParameter(settingsRecord, "<this>");
        AvatarAsset avatarAsset = new AvatarAsset();
        avatarAsset.setId(settingsRecord.title);
        avatarAsset.index = settingsRecord.priority;
        String str = settingsRecord.url;
        // checkNotNull throws if the record's url is null, and the same applies to description,
        // author, category and language below.
        Intrinsics.checkNotNull(str);
        avatarAsset.name = str;
        String host = settingsRecord.description;
        Intrinsics.checkNotNull(host);
        avatarAsset.host = host;
        String assetPath = settingsRecord.author;
        Intrinsics.checkNotNull(assetPath);
        avatarAsset.assetPath = assetPath;
        String assetName = settingsRecord.category;
        Intrinsics.checkNotNull(assetName);
        avatarAsset.assetName = assetName;
        List list = settingsRecord.tags;
        // A null tags list gives an empty ArrayList; otherwise the asset gets its own mutable copy
        // of the tags.
        if (list == null || (mutableList = CollectionsKt.toMutableList((Collection) list)) == null) {
            mutableList = new ArrayList();
        }
        avatarAsset.assetList = mutableList;
        // The asset thumbnail is built from the same host and asset path parts, with "/"
        // separators, as the animation thumbnails below.
        avatarAsset.thumbnail = CameraHelpers.concatFiveStrings(host, "/", assetPath, "/", settingsRecord.thumbnail);
        int speakerStable = AvatarSpeaker.stable;
        avatarAsset.speaker = AvatarUtils.toSpeaker(settingsRecord.location);
        List items = settingsRecord.items;
        List animations;
        if (items != null) {
            ArrayList mapped = new ArrayList(CollectionsKt.l(items));
            for (AvatarAnimationRecord record : (Iterable<AvatarAnimationRecord>) items) {
                // Each animation thumbnail is basePath + "/" + record.thumbnail. For example, host
                // "h", assetPath "a2" and thumbnail "t.png" give "h/a2/t.png".
                String basePath = new StringBuilder(host).append("/").append(assetPath).toString();
                AvatarAnimation animation = new AvatarAnimation();
                animation.setId(record.id);
                animation.setIndex(record.index);
                animation.setAvatarAnimationName(record.name);
                animation.setAvatarAnimationThumbnail(new StringBuilder(basePath).append("/").append(record.thumbnail).toString());
                animation.setAvatarAnimationCategory(record.category);
                mapped.add(animation);
            }
            // The mapped animations are copied into a mutable list, and the IDLE and SPEAK
            // searches below read from that copy.
            animations = CollectionsKt.toMutableList(mapped);
        } else {
            animations = new ArrayList();
        }
        avatarAsset.animations = animations;
        // Enable the first idle animation and the first speaking animation.
        Iterator it = avatarAsset.animations.iterator();
        Object obj = null;
        while (it.hasNext()) {
            Object next = it.next();
            // The search compares integer category values and stops at the first match, so only
            // one IDLE animation is enabled even if several exist; the SPEAK search below works
            // the same way.
            if (((AvatarAnimation) next).getAvatarAnimationCategory() == AvatarAnimation.AvatarAnimationCategory.IDLE.getValue()) {
                obj = next;
                break;
            }
        }
        AvatarAnimation idleAnimation = (AvatarAnimation) obj;
        if (idleAnimation != null) {
            idleAnimation.setEnabled(true);
        }
        Iterator speakIterator = avatarAsset.animations.iterator();
        Object speakObj = null;
        while (speakIterator.hasNext()) {
            Object next = speakIterator.next();
            if (((AvatarAnimation) next).getAvatarAnimationCategory() == AvatarAnimation.AvatarAnimationCategory.SPEAK.getValue()) {
                speakObj = next;
                break;
            }
        }
        AvatarAnimation speakAnimation = (AvatarAnimation) speakObj;
        if (speakAnimation != null) {
            speakAnimation.setEnabled(true);
        }
        avatarAsset.enabled = 1;
        // java.util.Base64 decoding throws IllegalArgumentException when the label is not valid
        // Base64. The decoded bytes are stored as a hex string rather than as the raw label.
        byte[] decode = Base64.getDecoder().decode(settingsRecord.label);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        String bytesToString = IconFactory.toHex(decode);
        Intrinsics.checkNotNullExpressionValue(bytesToString, "toHex(...)");
        avatarAsset.md5 = bytesToString;
        String language = settingsRecord.language;
        Intrinsics.checkNotNull(language);
        avatarAsset.tier = language;
        // revision is 1 when the record is enabled and 0 otherwise.
        avatarAsset.revision = settingsRecord.enabled ? 1 : 0;
        return avatarAsset;
    }
}
