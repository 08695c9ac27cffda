/*
 * Callback that receives a result event together with its export item.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultEvent event, ExportItem item);
}
