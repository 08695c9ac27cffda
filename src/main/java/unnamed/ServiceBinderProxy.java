/*
 * Client-side Binder proxy with two calls that share one request layout: the callback binder via
 * nnf.c, then the name string, the int id, and the client callback, sent through f with the
 * method's code. Each reply's strong binder is converted into an ay6 by l79.g before the reply
 * parcel is recycled. The remote side must read the fields in this same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceBinderProxy extends ogf {
	public ServiceBinderProxy(IBinder remote, String descriptor, byte variant) {
		super(remote, descriptor, variant);
	}

	// Transact code 2. Returns ay6 interface.
	public final ay6 openChannel(l79 callback, String channelName, int channelId, l79 clientCallback) throws RemoteException {
		Parcel _data = g();
		nnf.c(_data, callback);
		_data.writeString(channelName);
		_data.writeInt(channelId);
		nnf.c(_data, clientCallback);
		Parcel _reply = f(_data, 2);
		ay6 result = l79.g(_reply.readStrongBinder());
		_reply.recycle();
		return result;
	}

	// Transact code 3. Returns ay6 interface.
	public final ay6 openSession(l79 callback, String sessionName, int sessionId, l79 clientCallback) throws RemoteException {
		Parcel _data = g();
		nnf.c(_data, callback);
		_data.writeString(sessionName);
		_data.writeInt(sessionId);
		nnf.c(_data, clientCallback);
		Parcel _reply = f(_data, 3);
		ay6 result = l79.g(_reply.readStrongBinder());
		_reply.recycle();
		return result;
	}
}
