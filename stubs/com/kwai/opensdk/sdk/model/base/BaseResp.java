// Stand-in for the Kwai open SDK (com.kwai.opensdk), which no registry serves.
// The answer Kwai sends back for a request.
package com.kwai.opensdk.sdk.model.base;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;
    public String transaction;
    public String platform;

    public abstract String getCommand();
}
