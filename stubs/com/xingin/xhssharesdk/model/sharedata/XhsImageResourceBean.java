// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// Parcelable share data; its CREATOR lives in the tree (unnamed.TypedParcelCreator), which builds
// it from a Parcel. The stand-in carries no fields of its own.
package com.xingin.xhssharesdk.model.sharedata;

import android.os.Parcel;
import android.os.Parcelable;

public class XhsImageResourceBean implements Parcelable {
    public XhsImageResourceBean(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
