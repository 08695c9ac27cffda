/*
 * Connects WeChat callbacks to an activity. onCreate creates the WeChat API object and hands it
 * the launching intent, and onNewIntent stores and hands over each later intent. This lets the API
 * call onReq or onResp, which are empty here and open to override.
 */
package com.rennovel.vlogger.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Base of the activities WeChat calls back into (`<package>.wxapi.*`): it hands the intent that
 * started or reached the activity to the WeChat API, which calls [onReq] or [onResp].
 */
open class WXBaseActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Assigned in onCreate; onNewIntent uses it, so it depends on onCreate having run first.
     */
    lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
    }
}
