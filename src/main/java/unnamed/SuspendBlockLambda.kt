package unnamed

import android.util.Log

// Case 0 passes the block's result through; the other cases run the block and return Unit.
suspend fun runSuspendBlock(caseCode: Byte, block: suspend () -> Any?): Any? =
    when (caseCode.toInt()) {
        0 -> block()
        // Case 1 also writes a debug log on the packaging_template_flow tag before running the
        // block.
        1 -> {
            Log.d("packaging_template_flow", "首页包装模板区块请求加载")
            block()
            Unit
        }
        else -> {
            block()
            Unit
        }
    }
