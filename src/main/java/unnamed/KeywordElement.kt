package unnamed

/** 关键词：有 id */
data class KeywordElement(val id: String) : TextRoleProvider
