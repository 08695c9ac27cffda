/*
 * Wraps another CopyOptions and forwards each operation to it unchanged, with two differences.
 * Metadata that has a symlink target is rebuilt as a new object. Directory listings are copied
 * into a new list and sorted. Only sink is non-final, so it is the one forwarding method a
 * subclass can override.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public abstract class ForwardingDatabase extends CopyOptions {

   public final CopyOptions delegate;

   public ForwardingDatabase(CopyOptions delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final FileMetadata metadataOrNull(FileConstants path) {
      // A null result from the delegate is passed through as null.
      FileMetadata metadata = this.delegate.metadataOrNull(path);
      if (metadata == null) {
         return null;
      }
      FileConstants symlinkTarget = (FileConstants) metadata.symlinkTarget;
      if (symlinkTarget == null) {
         return metadata;
      }
      // Metadata carrying a symlink target is rebuilt as a new instance
      boolean isRegularFile = metadata.isRegularFile;
      boolean isDirectory = metadata.isDirectory;
      Long size = (Long) metadata.size;
      Long createdAtMillis = (Long) metadata.createdAtMillis;
      Long lastModifiedAtMillis = (Long) metadata.lastModifiedAtMillis;
      Long lastAccessedAtMillis = (Long) metadata.lastAccessedAtMillis;
      Map extras = (Map) metadata.extras;
      // Each field is passed to the constructor as read, so the new object carries the same values
      // as the delegate's metadata.
      return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAtMillis, lastModifiedAtMillis, lastAccessedAtMillis, extras);
   }

   @Override
   public final SharedFileHandle openHandle(FileConstants file) {
      return this.delegate.openHandle(file);
   }

   /**
    * The one forwarder left open for subclasses to override.
    */
   @Override
   public FileSink sink(FileConstants file, boolean mustCreate) {
      return this.delegate.sink(file, mustCreate);
   }

   @Override
   public final ByteSource2 source(FileConstants file) {
      return this.delegate.source(file);
   }

   @Override
   public final FileSink appendingSink(FileConstants file) {
      return this.delegate.appendingSink(file);
   }

   @Override
   public final void move(FileConstants source, FileConstants target) {
      this.delegate.move(source, target);
   }

   @Override
   public final void close() {
      this.delegate.close();
   }

   @Override
   public final void delete(FileConstants path) {
      this.delegate.delete(path);
   }

   @Override
   public final void createDirectory(FileConstants dir, boolean mustCreate) {
      this.delegate.createDirectory(dir, mustCreate);
   }

   @Override
   public final String toString() {
      // For example, a subclass named Wrap around delegate D prints Wrap(D).
      return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + "(" + this.delegate + ")";
   }

   @Override
   public final List list(FileConstants dir) {
      // Copying into a new list means sorting never changes the delegate's list. The sort uses
      // natural order, so the children must be Comparable.
      Iterable children = (Iterable) this.delegate.list(dir);
      ArrayList result = new ArrayList<>();
      for (FileConstants child : (Iterable<FileConstants>) children) {
         result.add(child);
      }
      CollectionsKt.sort(result);
      return result;
   }

   @Override
   public final List listOrNull(FileConstants dir) {
      // Null from the delegate stays null and is kept distinct from an empty listing, which is
      // returned as an empty sorted list.
      List children = this.delegate.listOrNull(dir);
      if (children == null) {
         return null;
      }
      Iterable iterable = (Iterable) children;
      ArrayList result = new ArrayList<>();
      for (FileConstants child : (Iterable<FileConstants>) iterable) {
         result.add(child);
      }
      CollectionsKt.sort(result);
      return result;
   }
}
