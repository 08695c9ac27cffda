/*
 * Callback interface whose one method is given an EditBuffer when a file event occurs.
 */
package unnamed;

public interface FileEventListener
{
    void onFileEvent(EditBuffer edit);
}
