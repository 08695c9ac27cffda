package unnamed

import android.content.Context

class OneShotCallbackReceiver : PegasusNetworkCallback() {
  // Invoked once, on the first change that reports a connection; the receiver then unregisters itself.
  lateinit var callback: ConnectionCallback

  override fun onAvailabilityChanged(context: Context, isConnected: Boolean) {
    // Disconnections are ignored; the receiver stays registered until a connection is reported.
    if (isConnected) {
      callback.invoke(Unit)
      NetworkCallbackRegistry.instance.callbacks.remove(this)
    }
  }
}
