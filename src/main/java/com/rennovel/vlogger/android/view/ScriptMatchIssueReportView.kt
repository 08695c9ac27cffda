/*
 * Its listener property always reads as null and discards any value assigned to it.
 */
@file:Suppress("NULL_FOR_NONNULL_TYPE")
package com.rennovel.vlogger.android.view

import android.widget.FrameLayout
import unnamed.ReportListener

class ScriptMatchIssueReportView protected constructor() : FrameLayout(null) {
    var listener: ReportListener?
        get() = null
        set(value) {}
}
