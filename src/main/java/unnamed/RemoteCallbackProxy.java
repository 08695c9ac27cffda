/*
 * Sends a result code and an optional Bundle to a remote Binder as a one-way transaction. The
 * parcel is laid out as interface token, int code, presence flag, then the Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 结果回调Binder代理，发送结果码和数据到远端。
 */
public final class RemoteCallbackProxy implements ResultReceiverInterface {
    
    /**
     * Must be set before send, or transact fails after the parcel is filled. asBinder returns this
     * same object.
     */
    public IBinder remote;
    
    // 返回Binder对象
    @Override
    public IBinder asBinder() {
        return remote;
    }
    
    /**
     * Because the call is one-way, no reply parcel is passed and the method does not wait for the
     * remote side. The parcel is recycled even when transact throws.
     */
    @Override
    public void send(int resultCode, Bundle resultData) throws RemoteException {
        // 从对象池获取Parcel对象
        Parcel data = Parcel.obtain();
        
        try {
            // 写入接口描述符以验证Binder通信
            data.writeInterfaceToken(ResultReceiverInterface.DESCRIPTOR);
            // 写入结果码
            data.writeInt(resultCode);
            if (resultData != null) {
                // 1表示数据存在
                data.writeInt(1);
                // 写入Bundle数据
                resultData.writeToParcel(data, 0);
            } else {
                // 0表示数据不存在
                data.writeInt(0);
            }

            // 发送事务，code=1
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // 最终回收Data
            data.recycle();
        }
    }
}
