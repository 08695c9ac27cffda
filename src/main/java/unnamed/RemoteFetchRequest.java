/*
 * Runs one database query against a SqliteDatabaseWrapper, chosen by the kind byte and keyed by
 * the stored string. Kind 0 fetches a ProjectRecord2 by numeric id. Kinds 1 and 2 query
 * RecordEntity and AiCoverProjectEntity by project id. Any other kind fetches a User by uid.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.User;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class RemoteFetchRequest implements AsyncLoader {
    public final byte kind;
    public String key;

    public RemoteFetchRequest(String key, byte kind) {
        this.kind = kind;
        this.key = key;
    }

    /**
     * The key stays null here, so a kind 0 load would fail in Long.parseLong with
     * NumberFormatException.
     */
    public RemoteFetchRequest(byte kind) {
        this.kind = kind;
    }

    /**
     * This constructor always builds kind 3, which load treats as the default user lookup.
     */
    public RemoteFetchRequest(String key, HashMap map) {
        this.kind = 3;
        this.key = key;
    }

    @Override
    public Object load(SqliteDatabaseWrapper db) {
        switch (kind) {
            case 0: {
                LogCategory p = LogCategory.DB;
                Object[] os = new Object[1];
                String key = this.key;
                os[0] = key;
                Logger5.e(p, "Get ai avatar bg replacement project for id: %s", os);
                // The key must be a decimal long: "42" becomes 42L, and a non-numeric key throws
                // NumberFormatException.
                return (ProjectRecord2) ComposeUtilsKt2.mergeProviders().a(Reflection.getOrCreateKotlinClass(ProjectRecord2.class)).h(TaskTableAdapter.ID.a(Long.parseLong(key))).j(db);
            }
            case 1:
                return ComposeUtilsKt2.b(RecordEntity.class).h(AiCoverImageAdapter.projectIdProperty.a(this.key)).c(db);
            case 2:
                return ComposeUtilsKt2.b(AiCoverProjectEntity.class).h(AiCoverProjectAdapter.projectIdColumn.a(this.key)).c(db);
            default: {
                return (User) ComposeUtilsKt2.mergeProviders().a(Reflection.getOrCreateKotlinClass(User.class)).h(UserEntityAdapter.uidKey.a(this.key)).j(db);
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 5 gets the Phase text built from the key; every other kind uses the default
        // Object text.
        switch (this.kind) {
            case 5:
                return HashUtils.m(new StringBuilder("Phase('"), this.key, "')");
            default:
                return super.toString();
        }
    }
}
