// Stand-in for the BytePlus/ByteDance effects SDK (com.effectsar.labcv), which no registry serves.
// The licence check of the effects SDK. A stand-in cannot hold a valid licence: it refuses, and
// the effects stay off.
package com.effectsar.labcv.licenselibrary;

import java.util.HashMap;

public class EffectsSDKLicenseWrapper {
    private final HashMap<String, String> params;
    private final HttpRequestProvider requestProvider;

    public EffectsSDKLicenseWrapper(HashMap<String, String> params, HttpRequestProvider requestProvider) {
        this.params = params;
        this.requestProvider = requestProvider;
    }

    /** Replaces one licence setting (e.g. "licensePath") before the licence is checked. */
    public void setParam(String key, String value) {
        params.put(key, value);
    }
}
