package unnamed

import java.util.regex.Pattern

/**
 * Adds backticks around a given word
 * e.g. User -> `User`
 * table.name -> `table`.`name`
 */
object BacktickQuoting {

    /**
     * The clause and body are appended only when body is non-null and non-empty; the body is
     * padded with a space on each side.
     */
    fun appendClause(stringBuilder: StringBuilder, clause: String, body: String?) {
        if (body.isNonEmpty()) {
            stringBuilder.append(clause).append(" $body ")
        }
    }

    fun String?.isNonEmpty() = !this.isNullOrEmpty()
    fun String?.isNullOrEmpty() =
        this == null || this == "" || this.isEmpty()

    // Matches a value that already contains a backtick-quoted part
    val quotePattern: Pattern = Pattern.compile("`" + ".*" + "`")

    fun String?.quoteIdentifier(): String? {
        // Any value already holding a backtick pair is returned as is; otherwise each dot splits a
        // part, so a.b.c becomes `a`.`b`.`c`.
        if (this != null && !quotePattern.matcher(this).find()) {
            return "`" + this.replace(".", "`.`") + "`"
        } else {
            return this
        }
    }

    fun String?.unquoteIdentifier(): String? {
        if (this != null && quotePattern.matcher(this).find()) {
            // Strips every backtick, so `table`.`name` becomes table.name.
            return this.replace("`", "")
        } else {
            return this
        }
    }
}
