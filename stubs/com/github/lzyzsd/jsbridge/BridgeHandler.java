// Stand-in for com.github.lzyzsd:jsbridge (BridgeHandler), which no registry serves.
// A native handler that the page calls by name; it answers through the given function.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
