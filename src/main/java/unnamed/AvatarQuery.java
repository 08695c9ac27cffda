/*
 * Runs one of two delete queries chosen by mode, binding the stored matcher to it and executing it
 * on the supplied database wrapper.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.AvatarSpeaker;
import com.rennovel.vlogger.android.orm.model.AvatarAsset;

public final class AvatarQuery implements AsyncLoader {
    public final byte mode;
    public final PropertyMatcher payload;

    public AvatarQuery(PropertyMatcher payload2, byte mode2) {
        this.mode = mode2;
        this.payload = payload2;
    }

    @Override
    public final Object load(SqliteDatabaseWrapper wrapper) {
        // Mode 0 builds a delete over AvatarAsset with no extra condition; every other mode
        // deletes AvatarSpeaker rows where COLUMN equals 1.
        switch (this.mode) {
            case 0: {
                DatabaseHandle database = ComposeUtilsKt2.getDatabase();
                SingleQuery query = new EntityDeleteQuery(database, AvatarAsset.class).build();
                // The matcher is bound before execute so the query runs with it in place.
                query.bind(this.payload);
                return query.execute(wrapper);
            }
        }

        DatabaseHandle database = ComposeUtilsKt2.getDatabase();
        SingleQuery query = new EntityDeleteQuery(database, AvatarSpeaker.class).where(AvatarSpeakerAdapter.COLUMN.equalTo(1));
        query.bind(this.payload);
        return query.execute(wrapper);
    }
}
