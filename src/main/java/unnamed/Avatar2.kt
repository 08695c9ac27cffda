package unnamed

import com.rennovel.vlogger.android.script.ScriptDialog

/**
 * An avatar dialog in ScriptLayout's ranges: it adds no host text; the teleprompter shows the
 * dialog when its turn comes.
 */
class Avatar2(@JvmField val dialog: ScriptDialog) : HostRangeSpec
