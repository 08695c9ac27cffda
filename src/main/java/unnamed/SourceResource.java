/*
 * Closeable resource exposing a buffered source along with its size selector, file system and
 * sink.
 */
package unnamed;

public interface SourceResource extends AutoCloseable {

  CameraSizeSelector getSizeSelector();

  BufferedSource source();

  CopyOptions getFileSystem();

  FileConstants getSinkHandle();
}
