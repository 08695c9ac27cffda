/*
 * Link annotation holding a url and an optional style; equality and hash use both, while toString
 * shows only the url.
 */
package unnamed

class UrlLinkAnnotation(
    `val` : String,
    override val style : QuadTuple?
) : TextState()
{
	val url : String

	/**
	 * Equal url and style give equal hashes.
	 */
	override fun hashCode() : Int =
		(url.hashCode() * 31 + (style?.hashCode() ?: 0)) * 31

	override fun toString() : String =
		StringBuilder("LinkAnnotation.Url(url=").append(url).append(')').toString()

	init {
		this.url = `val`
	}

	override fun equals(other: Any?) : Boolean {
		if (this === other) return true
		else {
			if (other !is UrlLinkAnnotation)
				return false
			if (url != (other as UrlLinkAnnotation).url)
				return false
			if (style != other.style)
				return false
			return null == null
		}
	}
}
