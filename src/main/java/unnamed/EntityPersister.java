/*
 * Performs one write of a DatabaseModel when load is called. Mode 0 inserts the entity, and if it
 * had no id it takes the insert result as its id. Any other mode calls save and returns what save
 * returns.
 */
package unnamed;

public final class EntityPersister implements AsyncLoader {
    public final byte type;
    public final DatabaseModel entity;

    public EntityPersister(DatabaseModel entityModel, byte persistMode) {
        this.type = persistMode;
        this.entity = entityModel;
    }

    @Override
    public final Object load(SqliteDatabaseWrapper database) {
        byte mode = this.type;
        DatabaseModel entityModel = this.entity;
        Object result;
        switch (mode) {
            case 0:
                // The id is read before the insert, and only an empty id is replaced, so a preset
                // id survives. For example, an empty id with an insert result of 42 leaves the
                // entity with id "42".
                String id = ((Identifiable)entityModel).getId();
                String idStr = String.valueOf(entityModel.insert(database));
                if (id.length() == 0) {
                    ((Identifiable)entityModel).setId(idStr);
                }
                LogHelper.log(BaseRepository.TAG, "Create new [%s]: %s", new Object[]{entityModel.getClass().getSimpleName(), ((Identifiable)entityModel).getId()});
                result = entityModel;
                break;
            default:
                result = entityModel.save(database);
                break;
        }
        return result;
    }
}
