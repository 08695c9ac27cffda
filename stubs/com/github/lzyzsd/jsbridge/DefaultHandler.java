// Stand-in for com.github.lzyzsd:jsbridge (DefaultHandler), which no registry serves.
// Answers page calls that name no handler.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
