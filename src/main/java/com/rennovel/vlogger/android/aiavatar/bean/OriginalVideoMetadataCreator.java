/*
 * Parcel creator for OriginalVideoMetadata, which reads two ints as width and then height to match
 * the constructor's argument order.
 */
package com.rennovel.vlogger.android.aiavatar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class OriginalVideoMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AiAvatarDetailDto.OriginalVideoMetadata(parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new AiAvatarDetailDto.OriginalVideoMetadata[size];
    }
}
