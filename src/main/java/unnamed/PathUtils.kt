/*
 * Joins and normalises file paths held as byte strings, accepting both '/' and '\' separators,
 * drive-letter roots and UNC roots. resolve returns a rooted child unchanged. Otherwise it joins
 * base and child with a separator taken from either path and passes the buffer to normalizeBuffer.
 * normalizeBuffer strips the root, splits segments, drops '.' and empty segments, and resolves
 * '..' against earlier segments.
 */
package unnamed

internal object PathUtils {
    val slash: ByteString2 = ScriptDataHelper.fromUtf8String("/")

    val backslash: ByteString2 = ScriptDataHelper.fromUtf8String("\\")

    val slashes: ByteString2 = ScriptDataHelper.fromUtf8String("/\\")

    val dot: ByteString2 = ScriptDataHelper.fromUtf8String(".")

    val dotDot: ByteString2 = ScriptDataHelper.fromUtf8String("..")

    fun resolve(base: FileConstants, child: FileConstants, normalize: Boolean): FileConstants {
        // -1 means rootLength finds no root in child. Any other value means child is already
        // absolute and replaces base.
        if (rootLength(child) == -1) {
            if (child.rootSegment() != null) {
                return child
            } else {
                // Prefers the separator style already in base, then the style in child, then the
                // default root.
                var separator: ByteString2? = findRootSlash(base)
                if (separator == null) {
                    separator = findRootSlash(child)
                    if (separator == null) {
                        separator = slashOfString(FileConstants.defaultRoot)
                    }
                }

                val buffer = Buffer2()
                buffer.write(base.bytes)
                // An empty base gets no separator, so the result never gains a leading root it did
                // not have.
                if (buffer.size > 0L) {
                    buffer.write(separator!!)
                }

                buffer.write(child.bytes)
                return normalizeBuffer(buffer, normalize)
            }
        } else {
            return child
        }
    }

    /**
     * Any '/' in the path wins over '\'; the result is null when the path has neither.
     */
    fun findRootSlash(path: FileConstants): ByteString2? {
        val bytes = path.bytes
        if (ByteString2.indexOfBytes(bytes, slash) != -1) {
            return slash
        } else {
            return if (ByteString2.indexOfBytes(path.bytes, backslash) != -1) backslash else null
        }
    }

    /**
     * Examples: "/a" gives 1, "\a" gives 1, "C:\x" gives 3, "\\srv\share" gives 5 (the backslash
     * after the server), and an empty or relative path gives -1.
     */
    fun rootLength(path: FileConstants): Int {
        val bytes = path.bytes
        if (bytes.size() == 0) {
            return -1
        } else if (bytes.getByte(0) == 47.toByte()) {
            return 1
        } else if (bytes.getByte(0) == 92.toByte()) {
            // Needs more than two bytes, so a bare "\\" falls through to a one-byte root.
            if (bytes.size() > 2 && bytes.getByte(1) == 92.toByte()) {
                // UNC path: the root ends at the next backslash
                val index = bytes.indexOf(2, backslash.internalArray())
                return if (index == -1) bytes.size() else index
            } else {
                return 1
            }
        } else if (bytes.size() > 2 && bytes.getByte(1) == 58.toByte() && bytes
                .getByte(2) == 92.toByte()
        ) {
            // Drive letter such as "C:\"
            val drive = bytes.getByte(0).toChar()
            if (drive in 'a'..'z' || drive in 'A'..'Z') {
                return 3
            }
        }
        return -1
    }

    fun normalizeBuffer(source: Buffer2, normalize: Boolean): FileConstants {
        val result = Buffer2()
        var separator: ByteString2? = null
        var leadingSlashes = 0
        // Consumes every leading separator, counting them and remembering the style of the first.
        while (true) {
            if (!source.startsWith(0L, slash)) {
                if (!source.startsWith(0L, backslash)) {
                    break
                }
            }

            val readByte = source.readByte()
            if (separator == null) {
                separator = slashOfByte(readByte)
            }
            leadingSlashes++
        }

        // Two or more leading separators whose first is a backslash mark a UNC root, which is kept
        // doubled. Any other leading run collapses to one separator.
        val isUncPath: Boolean = leadingSlashes >= 2 && separator == backslash
        val separators = slashes

        if (isUncPath) {
            val uncSeparator = separator!!
            result.write(uncSeparator)
            result.write(uncSeparator)
        } else if (leadingSlashes > 0) {
            result.write(separator!!)
        } else {
            val firstSeparator = source.indexOfAny(separators)
            if (separator == null) {
                if (firstSeparator == -1L) {
                    separator = slashOfString(FileConstants.defaultRoot)
                } else {
                    separator = slashOfByte(source.getByte(firstSeparator))
                }
            }

            // A relative backslash path may begin with a drive. "C:\x" writes "C:\" to the result
            // and "C:x" writes "C:". Either way the path then counts as rooted.
            if (separator == backslash) {
                if (source.size >= 2L && source.getByte(1L) == 58.toByte()) {
                    val drive = source.getByte(0L).toChar()
                    if (drive in 'a'..'z' || drive in 'A'..'Z') {
                        if (firstSeparator == 2L) {
                            result.writeFrom(source, 3L)
                        } else {
                            result.writeFrom(source, 2L)
                        }
                    }
                }
            }
        }

        val hasRoot = result.size > 0L
        val segments: MutableList<ByteString2> = ArrayList()
        val dotSegment = dot
        val dotDotSegment = dotDot

        while (!source.exhausted()) {
            val index = source.indexOfAny(separators)
            val segment: ByteString2
            if (index == -1L) {
                segment = source.readByteString(source.size)
            } else {
                segment = source.readByteString(index)
                source.readByte()
            }

            if (segment == dotDotSegment) {
                // '..' cannot climb above a root, so it is dropped there whatever normalize says.
                if (hasRoot && segments.isEmpty()) {
                    continue
                }

                // With normalize and no root, "a/../../b" first pops "a". The second '..' is kept
                // because nothing is left to pop, giving "../b".
                if (normalize && (hasRoot || segments.isNotEmpty() && segments.last() != dotDotSegment)) {
                    // In a UNC path the first segment is the server and is never popped, so
                    // \\srv\share\..\.. normalises to \\srv.
                    if (!isUncPath || segments.size != 1) {
                        segments.removeLastOrNull()
                    }

                    continue
                }

                segments.add(segment)
                continue
            }

            // Skipping empty segments collapses repeated separators, so "a//b" becomes "a/b".
            if (segment != dotSegment && segment != ByteString2.emptySegment) {
                segments.add(segment)
            }
        }

        val segmentCount = segments.size

        for (i in 0 until segmentCount) {
            if (i > 0) {
                result.write(separator!!)
            }

            result.write(segments[i])
        }

        // A path that reduces to nothing, such as "a/..", becomes ".".
        if (result.size == 0L) {
            result.write(dotSegment)
        }

        return FileConstants(result.readByteString(result.size))
    }

    /**
     * Maps a separator byte to its shared constant. Any other byte is reported through
     * Logger3.illegalArgument and gives null.
     */
    fun slashOfByte(value: Byte): ByteString2? {
        if (value == 47.toByte()) {
            return slash
        } else if (value == 92.toByte()) {
            return backslash
        } else {
            Logger3.illegalArgument(ObfuscationHelpers.concatIntString(value.toInt(), "not a directory separator: "))
            return null
        }
    }

    fun slashOfString(value: String): ByteString2? {
        return when (value) {
            "/" -> {
                slash
            }

            "\\" -> {
                backslash
            }

            else -> {
                Logger3.illegalArgument(HashUtils.concat("not a directory separator: ", value))
                null
            }
        }
    }
}
