package com.rennovel.vlogger.wxapi

/**
 * Base of the WeChat entry activity (`<package>.wxapi.WXEntryActivity`, not in this tree): the
 * requests and responses WeChat sends to the app arrive through [WXBaseActivity].
 */
open class WXEntryActivityBase : WXBaseActivity()
