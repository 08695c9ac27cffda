package unnamed

/** Settings the app reads from the remote config once a screen has looked them up. */
object ConstantHolder {
    /** How much the beauty effects SDK logs for the signed-in user, or null for its default. */
    @JvmField
    var beautyLog: BeautyLog? = null
}
