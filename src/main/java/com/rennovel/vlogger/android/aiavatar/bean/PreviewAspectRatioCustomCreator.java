/*
 * Parcel creator for the Custom preview aspect ratio, which restores it from a single float
 * holding the ratio value.
 */
package com.rennovel.vlogger.android.aiavatar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreviewAspectRatioCustomCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AiAvatarDetailDto.PreviewAspectRatio.Custom(parcel.readFloat());
    }

    @Override
    public final Object[] newArray(int size) {
        return new AiAvatarDetailDto.PreviewAspectRatio.Custom[size];
    }
}
