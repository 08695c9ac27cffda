/*
 * Exposes class loader resources as a read-only file system. Most reads turn the path into text
 * relative to "/" and try each (file system, base path) pair of the lazily built roots in order.
 * Metadata and openSource return the first root that answers, while the listing methods merge
 * children from every root. source instead asks the class loader for the resource URL and streams
 * it. Each of the four write operations throws an IOException saying it is read-only, rethrown
 * unchecked through sneakyThrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ClassLoaderFileSystem extends CopyOptions {
    public final ClassLoader classLoader;
    public final CopyOptions delegateFileSystem;
    /**
     * Built on first use by ActionInvoker3. Each element pairs a file system with a base path, and
     * list order decides which root wins when several hold the same path.
     */
    public final Lazy roots;
    public static final FileConstants rootPath;

    static {
        String separator = FileConstants.SEPARATOR;
        rootPath = NavigationPresenter.slideAlt2("/");
    }

    public ClassLoaderFileSystem(ClassLoader classLoader) {
        classLoader.getClass();
        SystemFileSystem system = CopyOptions.systemFileSystem;
        system.getClass();
        this.classLoader = classLoader;
        this.delegateFileSystem = system;
        this.roots = LazyKt.lazy(new ActionInvoker3((byte) 20, this));
    }

    /**
     * Resolves the path against "/" with the flag true and makes it relative to "/" again. It
     * returns the UTF-8 text, which each root then resolves under its own base.
     */
    public static String toPathString(FileConstants fileConstants) {
        FileConstants fileConstants2 = rootPath;
        fileConstants2.getClass();
        fileConstants.getClass();
        return PathUtils.resolve(fileConstants2, fileConstants, true).relativeTo(fileConstants2).bytes.utf8();
    }

    @Override
    public final FileMetadata metadataOrNull(FileConstants fileConstants) {
        fileConstants.getClass();
        if (!ResourcePaths.keepPath(fileConstants)) {
            return null;
        }
        String pathString = toPathString(fileConstants);
        // Paths rejected by keepPath give null at once; otherwise the first root reporting
        // metadata wins and later roots are not consulted.
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            FileMetadata metadataOrNull = ((CopyOptions) pair.component1()).metadataOrNull(((FileConstants) pair.component2()).resolve(pathString));
            if (metadataOrNull != null) {
                return metadataOrNull;
            }
        }
        return null;
    }

    @Override
    public final FileHandle openSource(FileConstants fileConstants) {
        if (ResourcePaths.keepPath(fileConstants)) {
            String pathString = toPathString(fileConstants);
            for (Pair pair : (List<Pair>) this.roots.getValue()) {
                CopyOptions copyOptions = (CopyOptions) pair.component1();
                FileConstants fileConstants2 = (FileConstants) pair.component2();
                try {
                    // The delegate may throw this without declaring it; this lets the catch compile.
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // A root lacking the file throws FileNotFoundException, which moves the search
                    // to the next root; any other exception propagates.
                    return copyOptions.openSource(fileConstants2.resolve(pathString));
                } catch (FileNotFoundException unused) {
                }
            }
            // Reached when no root could open the path.
            UnknownFieldHandler.failNotFound(fileConstants, "file not found: ");
            return null;
        }
        UnknownFieldHandler.failNotFound(fileConstants, "file not found: ");
        return null;
    }

    @Override
    public final DataSink appendingSink(FileConstants fileConstants, boolean z) {
        try {
            fileConstants.getClass();
            // Throwing inside try lets the catch rethrow the IOException unchecked; a null path
            // surfaces first as the NullPointerException from getClass.
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DataSource source(FileConstants fileConstants) {
        try {
            fileConstants.getClass();
            if (ResourcePaths.keepPath(fileConstants)) {
                FileConstants fileConstants2 = rootPath;
                fileConstants2.getClass();
                // Unlike toPathString, this resolves with the flag false and looks the name up
                // through the class loader itself, not the roots.
                String resourceName = PathUtils.resolve(fileConstants2, fileConstants, false).relativeTo(fileConstants2).bytes.utf8();
                URL resource = this.classLoader.getResource(resourceName);
                if (resource != null) {
                    URLConnection openConnection = resource.openConnection();
                    // Jar connections otherwise share a cached JarFile; turning caching off gives
                    // this stream its own, so closing it leaves the jar open for other users.
                    if (openConnection instanceof JarURLConnection) {
                        ((JarURLConnection) openConnection).setUseCaches(false);
                    }
                    InputStream inputStream = openConnection.getInputStream();
                    inputStream.getClass();
                    return ComposeHelpersKt.openStreamReader(inputStream);
                }
                UnknownFieldHandler.failNotFound(fileConstants, "file not found: ");
                return null;
            }
            UnknownFieldHandler.failNotFound(fileConstants, "file not found: ");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DataSink sink(FileConstants fileConstants) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void atomicMove(FileConstants fileConstants, FileConstants fileConstants2) {
        try {
            fileConstants.getClass();
            fileConstants2.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void createDirectory(FileConstants fileConstants, boolean z) {
        try {
            fileConstants.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List list(FileConstants fileConstants) {
        String pathString = toPathString(fileConstants);
        // Merges names from all roots, dropping duplicates and keeping first-seen order; e.g.
        // roots listing [a, b] and [b, c] give [a, b, c].
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        boolean z = false;
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            CopyOptions copyOptions = (CopyOptions) pair.component1();
            FileConstants fileConstants2 = (FileConstants) pair.component2();
            try {
                // The delegate may throw this without declaring it; this lets the catch compile.
                if (false) {
                    throw (IOException) null;
                }
                // Roots whose listing throws IOException are skipped. Children rejected by
                // keepPath are dropped, and the rest are made relative to the root's base via
                // removeBase.
                List list = copyOptions.list(fileConstants2.resolve(pathString));
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    FileConstants fileConstants3 = (FileConstants) obj;
                    if (ResourcePaths.keepPath(fileConstants3)) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.l(arrayList));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(ResourcePaths.removeBase((FileConstants) it.next(), fileConstants2));
                }
                CollectionsKt.d(linkedHashSet, arrayList2);
                z = true;
            } catch (IOException unused) {
            }
        }
        // If at least one root listed the directory, the result is a list, possibly empty;
        // otherwise the path is reported not found.
        if (z) {
            return CollectionsKt.toList(linkedHashSet);
        }
        UnknownFieldHandler.failNotFound(fileConstants, "file not found: ");
        return null;
    }

    @Override
    public final List listOrNull(FileConstants fileConstants) {
        fileConstants.getClass();
        String pathString = toPathString(fileConstants);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = ((List) this.roots.getValue()).iterator();
        boolean z = false;
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            CopyOptions copyOptions = (CopyOptions) pair.component1();
            FileConstants fileConstants2 = (FileConstants) pair.component2();
            // Same merge as list, except a root returning null is skipped, and the method returns
            // null instead of a not-found report when no root lists the path.
            List listOrNull = copyOptions.listOrNull(fileConstants2.resolve(pathString));
            ArrayList<FileConstants> arrayList = null;
            if (listOrNull != null) {
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : listOrNull) {
                    FileConstants fileConstants3 = (FileConstants) obj;
                    if (ResourcePaths.keepPath(fileConstants3)) {
                        arrayList2.add(obj);
                    }
                }
                arrayList = new ArrayList(CollectionsKt.l(arrayList2));
                for (FileConstants fileConstants4 : (ArrayList<FileConstants>) arrayList2) {
                    arrayList.add(ResourcePaths.removeBase(fileConstants4, fileConstants2));
                }
            }
            if (arrayList != null) {
                CollectionsKt.d(linkedHashSet, arrayList);
                z = true;
            }
        }
        if (z) {
            return CollectionsKt.toList(linkedHashSet);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
