package com.rennovel.vlogger.wxapi

/**
 * Base of the WeChat entry activity, which WeChat opens as `<package>.wxapi.WXEntryActivity`: the
 * requests and responses WeChat sends to the app arrive through [WXBaseActivity].
 */
open class WXEntryActivityBase : WXBaseActivity()
