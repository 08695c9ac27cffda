/*
 * Callback for stream data that receives byte payloads with two strings and an int, in a
 * frame-data form and a frame-sync form.
 */
package unnamed;

public interface StreamCallback
{
    void onFrameData(String s, String s1, byte[] bytes, int i, boolean flag);
    void onFrameSync(String s, String s1, int i, byte[] bytes);
}
