/*
 * Output stage, shared through INSTANCE with zero int and one object argument, that drops the
 * RestartScope in object slot 0 from the document's pending map.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoveEntryOperation extends OutputStage {
    public static final RemoveEntryOperation INSTANCE = new RemoveEntryOperation(0, 1, 1);

    public RemoveEntryOperation(int intCount, int objectCount, int mode) {
        super(intCount, objectCount, mode);
    }

    @Override
    public final void apply(Holder2 holder, MutableListEditor listEditor, GroupReader reader, ConfigBuilder2 document,
            LookupService lookup) {
        RestartScope scope = (RestartScope) holder.objectAt(0);
        ScopeMap scopes = (ScopeMap) document.pending;
        // Only a scope present in the map is removed. Before that, selection moves to the entry
        // ListUtils.peek(1, stack) returns, if the stack exists and that entry is not null.
        if (scopes != null && scopes.get(scope) != null) {
            ArrayList stack = (ArrayList) document.stack;
            if (stack != null) {
                StackEntry entry = (StackEntry) ListUtils.peek(1, stack);
                if (entry != null) {
                    document.selection = entry;
                }
            }
            scopes.remove(scope);
        }
    }
}
