/*
 * Mutable holder for an upload's name, bytes, path and length, with no checks.
 */
package unnamed;

public final class FileUploadInfo {
    public String name;
    public byte[] bytes;
    public String path;
    public int length;
}
