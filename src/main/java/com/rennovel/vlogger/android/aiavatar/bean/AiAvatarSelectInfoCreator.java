/*
 * Recreates an AiAvatarSelectInfo from a Parcel by reading an embedded detail DTO and then a
 * nullable aspect ratio. The read order must match how the object was written.
 */
package com.rennovel.vlogger.android.aiavatar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class AiAvatarSelectInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The detail DTO is read inline with no presence flag, then the aspect ratio is read with
        // this class's loader.
        return new AiAvatarSelectInfo(AiAvatarDetailDto.CREATOR.createFromParcel(parcel), (AiAvatarDetailDto.PreviewAspectRatio) parcel.readParcelable(AiAvatarSelectInfo.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new AiAvatarSelectInfo[size];
    }
}
