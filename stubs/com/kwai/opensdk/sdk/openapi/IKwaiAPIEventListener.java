// Stand-in for the Kwai open SDK (com.kwai.opensdk), which no registry serves.
// Told when Kwai answers a request.
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}
