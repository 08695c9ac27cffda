/*
 * Holds a resource location as path, name, extension and separator. getFullPath joins them after
 * stripping a leading "ali/" or "azure/" from the path. With path "ali/img/", name "a" and
 * extension ".png", the result is "img/a.png".
 */
package unnamed;

import java.util.Objects;
import kotlin.text.StringsKt;

public final class ResourcePath {
    public String path;
    public String name;
    public String extension;
    public String separator;

    // Default-argument bridge: mask bits 2 and 4 replace name and extension with ""
    public ResourcePath(String path, String name, String extension, int mask) {
        // mask 6 blanks both name and extension; mask 2 blanks only name.
        this(path, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : extension);
    }

    public ResourcePath(String path, String name, String extension) {
        Objects.requireNonNull(path); Objects.requireNonNull(name); Objects.requireNonNull(extension);
        this.path = path;
        this.name = name;
        this.extension = extension;
        // Both argument constructors leave the separator empty, so the name and extension join
        // directly.
        this.separator = "";  // Initialize separator
    }

    public String getFullPath() {
        return getPathWithoutProvider() + name + separator + extension;
    }

    public String getPathWithoutProvider() {
        String currentPath = path;
        if (StringsKt.startsWith(currentPath, "ali/", false)) {
            // 4 and 6 are the prefix lengths; the false argument makes the match case-sensitive.
            return currentPath.substring(4);
        }
        if (StringsKt.startsWith(currentPath, "azure/", false)) {
            return currentPath.substring(6);
        }
        return currentPath;
    }

    /**
     * Leaves all four fields null.
     */
    public ResourcePath() {}
}
