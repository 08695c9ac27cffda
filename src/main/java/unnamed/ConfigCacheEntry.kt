/*
 * Wraps a RoundRectSpec as a cache entry whose equality and hash depend only on that spec,
 * prebuilding a path from it when UserCenterComposables.isUniform rejects the spec.
 */
package unnamed

class ConfigCacheEntry(public val config: RoundRectSpec) : CacheEntry() {
    public val subscription: AndroidPathAdapter?

    init {
        var path: AndroidPathAdapter? = null
        if (!UserCenterComposables.isUniform(config)) {
            val newPath = PathFactory.createPath()
            PathDrawable.addRoundRectTo(newPath, this.config)
            path = newPath
        }

        // Stays null whenever isUniform returns true, so readers of subscription must handle the
        // missing path.
        this.subscription = path
    }

    public override fun toRequest(): CameraEvent {
        return CameraEvent(this.config.left, this.config.top, this.config.right, this.config.bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            return if (other !is ConfigCacheEntry) false else this.config == other.config
        }
    }

    override fun hashCode(): Int {
        return this.config.hashCode()
    }
}
