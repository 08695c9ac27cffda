package unnamed

/**
 * The listener a screen record control holds ([com.rennovel.vlogger.android.view.customview.ScreenRecordControlView.listener]).
 * Nothing in the app calls a member of it, so it declares none.
 */
interface ScreenRecordListener
