/*
 * Maps a field's Java type to one of four column storage classes by looking up its exact class
 * name in a fixed table. The table is built when the companion first loads and nothing changes it
 * afterwards.
 */
package unnamed

import com.cybenia.data.Blob

/**
 * Column storage class chosen from the Java type name of a field.
 */
enum class ColumnAffinity {
    /**
     * Used for every integral primitive and also for boolean.
     */
    INTEGER,
    REAL,
    TEXT,
    BLOB;

    /**
     * Boolean maps to INTEGER and Char to TEXT. Boxed types are not keys, so a nullable Int field,
     * whose type name is "java.lang.Integer", finds no entry. Array<Byte> is keyed by
     * "[Ljava.lang.Byte;".
     */
    companion object {
        /**
         * Keys are JVM type names, such as "int" for primitives and "[B" for ByteArray. Repeated
         * keys carry the same value, so the later entries change nothing. Types that are not
         * listed have no entry.
         */
        private val typeAffinities = hashMapOf<String, ColumnAffinity>(Byte::class.javaPrimitiveType!!.name to INTEGER,
                Short::class.javaPrimitiveType!!.name to INTEGER,
                Int::class.javaPrimitiveType!!.name to INTEGER,
                Long::class.javaPrimitiveType!!.name to INTEGER,
                Float::class.javaPrimitiveType!!.name to REAL,
                Double::class.javaPrimitiveType!!.name to REAL,
                Boolean::class.javaPrimitiveType!!.name to INTEGER,
                Char::class.javaPrimitiveType!!.name to TEXT,
                ByteArray::class.java.name to BLOB,
                Byte::class.javaPrimitiveType!!.name to INTEGER,
                Short::class.javaPrimitiveType!!.name to INTEGER,
                Int::class.javaPrimitiveType!!.name to INTEGER,
                Long::class.javaPrimitiveType!!.name to INTEGER,
                Float::class.javaPrimitiveType!!.name to REAL,
                Double::class.javaPrimitiveType!!.name to REAL,
                Boolean::class.javaPrimitiveType!!.name to INTEGER,
                Char::class.javaPrimitiveType!!.name to TEXT,
                CharSequence::class.java.name to TEXT,
                String::class.java.name to TEXT,
                Array<kotlin.Byte>::class.java.name to BLOB,
                Blob::class.java.name to BLOB
            )
    }
}
