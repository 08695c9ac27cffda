/*
 * Rebuilds an AiAvatarDetailDto from a Parcel by reading its fields one by one in a fixed order,
 * so the writer must emit them in exactly this sequence. Nullable values are preceded by an int
 * presence flag, and a 0 flag yields null.
 */
package com.rennovel.vlogger.android.aiavatar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AiAvatarDetailDtoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String avatarId = parcel.readString();
        // Booleans travel as ints, and any nonzero value reads as true.
        boolean selected = parcel.readInt() != 0;
        String avatarName = parcel.readString();
        String thumbnailUrl = parcel.readString();
        String previewThumbnailUrl = parcel.readString();
        String previewVideoUrl = parcel.readString();
        String voiceId = parcel.readString();
        // A 0 flag means no metadata follows; otherwise the nested creator consumes the width and
        // height ints.
        AiAvatarDetailDto.OriginalVideoMetadata originalVideoMetadata = parcel.readInt() == 0 ? null : (AiAvatarDetailDto.OriginalVideoMetadata) AiAvatarDetailDto.OriginalVideoMetadata.CREATOR.createFromParcel(parcel);
        // The box count precedes the boxes, and each box is read by the PreviewBoxes creator.
        int count = parcel.readInt();
        ArrayList previewBoxes = new ArrayList(count);
        for (int i = 0; i != count; i++) {
            previewBoxes.add(AiAvatarDetailDto.PreviewBoxes.CREATOR.createFromParcel(parcel));
        }
        // Java evaluates arguments left to right, so the inline reads follow the constructor
        // order: the string list, a flagged nullable Boolean, a string, an int boolean, a string,
        // another flagged Boolean, then a final string.
        return new AiAvatarDetailDto(avatarId, selected, avatarName, thumbnailUrl, previewThumbnailUrl, previewVideoUrl, voiceId, originalVideoMetadata, previewBoxes, parcel.createStringArrayList(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new AiAvatarDetailDto[size];
    }
}
