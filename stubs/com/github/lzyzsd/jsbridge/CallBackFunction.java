// Stand-in for com.github.lzyzsd:jsbridge (CallBackFunction), which no registry serves.
// The answer a bridge call sends back to the other side.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
