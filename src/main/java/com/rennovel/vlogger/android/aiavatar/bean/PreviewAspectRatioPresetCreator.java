/*
 * Parcel creator for the Preset aspect ratio, which reads a float and then a string in that fixed
 * order.
 */
package com.rennovel.vlogger.android.aiavatar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreviewAspectRatioPresetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AiAvatarDetailDto.PreviewAspectRatio.Preset(parcel.readFloat(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new AiAvatarDetailDto.PreviewAspectRatio.Preset[size];
    }
}
