/*
 * Holds a package name, a notification id and a Notification, and sends them across a binder as
 * one transaction. send writes the fields into a pooled Parcel in a fixed order and recycles it in
 * finally, so the Parcel is returned even when transact throws.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {
    public final String mType;
    public final Notification mNotify;
    public final int mId;

    public NotifyTask(String s, int i, Notification notification) {
        this.mType = s;
        this.mId = i;
        this.mNotify = notification;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finishWith(new StringBuilder("NotifyTask[packageName:").append(this.mType).append(", id:"), ", tag:null]", this.mId);
    }

    public final void send(NotificationSideChannel iNotificationSideChannel) throws RemoteException {
        NotificationSideChannelProxy notificationSideChannelProxy = (NotificationSideChannelProxy) iNotificationSideChannel;
        notificationSideChannelProxy.getClass();
        Parcel obtain = Parcel.obtain();
        try {
            // The write order forms the transaction's wire format: token, package name, id, a null
            // tag, then the notification.
            obtain.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            obtain.writeString(this.mType);
            obtain.writeInt(this.mId);
            obtain.writeString((String) null);
            // A 1 marks that a non-null parcelable follows, per the usual AIDL convention.
            obtain.writeInt(1);
            this.mNotify.writeToParcel(obtain, 0);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait for the receiver.
            notificationSideChannelProxy.remote.transact(1, obtain, (Parcel) null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
