/*
 * A remote media source identified by styleMode, url and ossBucket that reports itself unsupported
 * and returns styleMode as its request. equals and hashCode depend only on these three fields, so
 * equal instances hash alike.
 */
package unnamed

class RemoteSource(
    val styleMode: MediaType2,
    val url: String,
    val ossBucket: String
) : RandomIdEntity() {
    override val isSupported: Boolean get() = false
    override fun buildRequest(): MediaType2 {
        return styleMode
    }

    override fun equals(other: Any?): Boolean {
        val isSame = this === other || other is RemoteSource && this.styleMode == other.styleMode &&
                "" == "" &&
                this.url == other.url && this.ossBucket == other.ossBucket
        return isSame
    }

    override fun hashCode(): Int {
        val h1 = styleMode.hashCode() * 961
        val h2 = ObfuscationHelpers.hashBoolean(h1, 31, false)
        return ObfuscationHelpers.hashString(h2, 31, url) + ossBucket.hashCode()
    }

    override fun toString(): String {
        return "Remote(styleMode=$styleMode, name=, allowDelete=false, url=$url, ossBucket=$ossBucket)"
    }
}
