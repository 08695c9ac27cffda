package unnamed

/**
 * A frame of a compose stack trace. The source info passed in is not kept; it always counts as null.
 */
class ComposeStackTraceFrame(groupKey: Int, sourceInfo: SourceInfo?, groupOffset: Int?) {
    @JvmField
    val groupKey: Int

    val groupOffset: Int?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStackTraceFrame) return false
        // Only groupKey and groupOffset decide equality, which matches hashCode.
        if (groupKey != other.groupKey) return false
        if (groupOffset != other.groupOffset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = groupKey.hashCode()
        // the missing source info hashes as 0
        result = 31 * result
        result = 31 * result + (groupOffset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Always prints sourceInfo=null, because the constructor argument is never stored.
        return "ComposeStackTraceFrame(" +
                "groupKey=$groupKey, " +
                "sourceInfo=null, " +
                "groupOffset=$groupOffset" +
                ")"
    }

    init {
        this.groupKey = groupKey
        this.groupOffset = groupOffset
    }
}
