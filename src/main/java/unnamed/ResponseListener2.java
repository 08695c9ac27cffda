/*
 * Callback contract for one request: onSuccess receives a task id with its TaskMeta, and onFailure
 * receives an error code and message.
 */
package unnamed;

public interface ResponseListener2 {
    void onSuccess(String taskId, TaskMeta meta);
    void onFailure(int errorCode, String errorMsg);
}
