/*
 * Acts as both failure listener and async loader. A failed module install request is logged under
 * the tag "OptionalModuleUtils" with its exception. load deletes every ScriptEntry row whose
 * ProjectModelAdapter property IS NOT NULL, and returns the result of running that delete on the
 * given database wrapper.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.internal.Reflection;

public final class OptionalModuleInstaller implements AsyncLoader, FailureListener
{
    public static OptionalModuleInstaller INSTANCE;
    
    @Override
    public void onInstallFailed(final Exception ex) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", ex);
    }
    
    @Override
    public Object load(final DatabaseWrapper databaseWrapper) {
        final EntityDeleteQuery deleteQuery = ComposeUtilsKt2.getDatabase().delete(Reflection.getOrCreateKotlinClass(ScriptEntry.class));
        final Condition condition = ProjectModelAdapter.property.condition();
        // The operation must be set before the condition goes to where(), because the query is
        // built and run in the next statement.
        condition.operation = " IS NOT NULL ";
        return deleteQuery.where(condition).execute(databaseWrapper);
    }
}
