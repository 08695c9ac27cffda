/*
 * Holds a style template's identity, kind, block count, style, font and asset lists, optional
 * transform and optional video frame, with value equality over all eight properties. Two helpers
 * derive numbers from the transform and video. One returns the transform's rotation value or a
 * block-count fallback. The other scales a duration by the transform's horizontal scale and the
 * frame width.
 */
package unnamed

public data class StyleTemplate(
    public final val templateId: String,
    public final val type: StoreKind,
    public final val blockCount: Int,
    public final val style: Style,
    public final val fonts: List<*>,
    public final val libraryAssets: List<*>,
    public final val transform: StyleTemplateTransform?,
    public final val video: Frame?
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleTemplate) return false
        return this.templateId == other.templateId &&
               this.type == other.type &&
               this.blockCount == other.blockCount &&
               this.style == other.style &&
               this.fonts == other.fonts &&
               this.libraryAssets == other.libraryAssets &&
               this.transform == other.transform &&
               this.video == other.video
    }

    /**
     * Combines the hashes with a multiplier of 31 in declaration order. A null transform or video
     * contributes 0, which matches equals treating two nulls as equal.
     */
    public override fun hashCode(): Int {
        var result = this.templateId.hashCode()
        result = result * 31 + this.type.hashCode()
        result = result * 31 + this.blockCount
        result = result * 31 + this.style.hashCode()
        result = result * 31 + fonts.hashCode()
        result = result * 31 + libraryAssets.hashCode()
        result = result * 31 + (transform?.hashCode() ?: 0)
        result = result * 31 + (video?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "StyleTemplate(templateId=" + this.templateId + 
               ", type=" + this.type + 
               ", blockCount=" + this.blockCount + 
               ", style=" + this.style + 
               ", fonts=" + this.fonts + 
               ", libraryAssets=" + this.libraryAssets + 
               ", transform=" + this.transform + 
               ", video=" + this.video + ")"
    }

    /**
     * A missing transform gives 0.0 only for a single-block template; any other block count gives
     * null.
     */
    public final fun getTransformSpeed(): Double? {
        val transform = this.transform
        return if (transform != null) {
            transform.rotationDegrees
        } else if (this.blockCount == 1) {
            0.0
        } else {
            null
        }
    }

    public final fun getScaledDuration(frameRate: Int?, totalDuration: Int): Double? {
        val transform = this.transform
        var speed = transform?.scaleX ?: 1.0
        
        // Without a text template the scale alone is returned before totalDuration is checked, so
        // even a zero or negative duration yields a value here.
        if (this.style.textTemplate == null) {
            return speed
        }

        // Rejecting non-positive durations also ensures that neither the totalDuration fallback
        // nor syncFactor below can be a zero divisor.
        if (totalDuration <= 0) return null

        // A positive base-frame (video) width is used, with any fraction dropped by toInt. Otherwise only
        // a single-block template without a transform falls back, to frameRate if positive or else
        // to totalDuration; either fallback reduces the result to speed.
        val sourceFrameRate = this.video?.width?.takeIf { it > 0 }?.toInt() ?: run {
            if (this.blockCount == 1 && this.transform == null) {
                frameRate?.takeIf { it > 0 } ?: totalDuration
            } else {
                return null
            }
        }

        // With a positive frameRate, the final expression reduces to speed * frameRate /
        // sourceFrameRate. For example, scaleX 2.0, frameRate 30 and width 1080 give 2.0 * 30 /
        // 1080 ≈ 0.0556, whatever totalDuration is.
        val syncFactor = frameRate?.takeIf { it > 0 }?.let { audioRate ->
            totalDuration.toDouble() / audioRate
        } ?: 1.0

        return (totalDuration.toDouble() * speed / sourceFrameRate) / syncFactor
    }
}
