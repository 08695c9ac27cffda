/*
 * Shows a Compose screen driven by a FakeDoorHandler, which is built from the shared view model's
 * current join state. If that state carries no pool, the activity finishes before any handler or
 * UI is created. The back callback is registered before setContent, so the handler receives system
 * back presses.
 */
package com.rennovel.vlogger.android.fakedoor

import android.os.Bundle
import androidx.activity.compose.setContent
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.AppHelper
import unnamed.BackPressCallback
import unnamed.FakeDoorContent
import unnamed.FakeDoorEntryState
import unnamed.FakeDoorHandler
import unnamed.LazyDefaults
import unnamed.SystemBarsHelper

/**
 * 假门落地页。
 */
class FakeDoorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        val viewModel = LazyDefaults.lazyProvider.value
        // The cast assumes the current state is a FakeDoorEntryState; any other state type throws
        // here.
        val pool = (viewModel.joinFlow.state.value as FakeDoorEntryState).pool ?: run {
            finish() // 没有可展示的内容时直接关闭
            // Without this return, onCreate would go on to build a handler and content for an
            // activity that is already finishing.
            return
        }
        val handler = FakeDoorHandler(
            container = pool, viewModel = viewModel,
            caller = AppHelper(this), config = LazyDefaults.defaultConfig
        )
        // 由页面自行处理系统返回
        onBackPressedDispatcher.addCallback(this, BackPressCallback(handler))
        setContent { FakeDoorContent(handler = handler) }
    }
}
