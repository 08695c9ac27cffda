package unnamed

/**
 * The listener a customer service bubble holds ([com.rennovel.vlogger.android.view.customview.CustomerServiceBubble.listener]).
 * Nothing in the app calls a member of it, so it declares none.
 */
interface CustomerServiceListener
