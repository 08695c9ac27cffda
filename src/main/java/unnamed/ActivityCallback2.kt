package unnamed

/** Callback bound to the activity that started the work; results are shown on [host]. */
class ActivityCallback2(@JvmField val host: Any)
