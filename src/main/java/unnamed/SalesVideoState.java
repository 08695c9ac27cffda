/*
 * Keeps static, process-wide state shared across calls. The packaging template state lives in a
 * snapshot-backed holder read and written through the getter and setter; the remaining fields are
 * plain statics for callbacks, selection, error text and flags.
 */
package unnamed;

public abstract class SalesVideoState {

    /**
     * Starts as null; both accessors cast it to SnapshotMutableState.
     */
    public static final MutableValue modelState =
            androidx.compose.runtime.e.e(null);

    public static void setModelState(PackagingTemplateApplyingUiState packagingTemplateApplyingUiState) {
        ((SnapshotMutableState) modelState).setValue(packagingTemplateApplyingUiState);
    }

    public static PackagingTemplateApplyingUiState getModelState() {
        return (PackagingTemplateApplyingUiState) ((SnapshotMutableState) modelState).getValue();
    }

    public static LambdaDispatcher2 onDismiss;
    public static DispatchFunction3 uploadTask;
    public static String lastError;
    public static DispatchingLambda3 onSelectionChanged;
    public static boolean loading;
    public static String draftTitle;
    public static DeferredSwitchAction shareRequest;
    public static String selectedId;
    public static String selectedName;

    /** Stores the selected name and id and notifies the listener, if one is set. */
    public static void publishSelection(String str, String str2) {
        selectedName = str;
        selectedId = str2;
        // Both fields are written before the listener runs, so it sees the new values.
        DispatchingLambda3 dispatchingLambda3 = onSelectionChanged;
        if (dispatchingLambda3 != null) {
            dispatchingLambda3.invoke(str, str2);
        }
    }
}
