/*
 * Maps AvatarSpeaker objects to and from the `AvatarSpeaker` SQL table. It supplies the table's
 * create, insert, replace, update and delete statements, and binds an object's fields to their
 * placeholders by position. Positions 1 to 15 follow the column order of the insert and update
 * statements, so adding or moving a column means changing the query strings, both bind methods and
 * loadFromCursor together. The local id is the primary key: an id of 0 lets the database assign
 * one, and setAutoIncrementId writes that id back onto the object. The sound-settings link is
 * stored as that object's localId and is resolved on load by a second query.
 */
package unnamed;

import com.cybenia.config.FlowManager;
import com.rennovel.vlogger.android.entity.AvatarSoundSettings;
import com.rennovel.vlogger.android.entity.AvatarSpeaker;

import java.io.IOException;

public final class AvatarSpeakerAdapter extends EntityAdapter {

   /**
    * Matcher for the primary-key column; serialize and existsInDatabase use it to build the
    * `localId` = value condition.
    */
   public static final PropertyMatcher localIdColumn;
   public static final PropertyMatcher idColumn;
   public static final PropertyMatcher predefinedColumn;

   static {
      localIdColumn = new PropertyMatcher(AvatarSpeaker.class, "localId");
      idColumn = new PropertyMatcher(AvatarSpeaker.class, "id");
      new PropertyMatcher(AvatarSpeaker.class, "name");
      new PropertyMatcher(AvatarSpeaker.class, "style");
      new PropertyMatcher(AvatarSpeaker.class, "tempo");
      new PropertyMatcher(AvatarSpeaker.class, "pitch");
      new PropertyMatcher(AvatarSpeaker.class, "volume");
      new PropertyMatcher(AvatarSpeaker.class, "soundSettings__id");
      predefinedColumn = new PropertyMatcher(AvatarSpeaker.class, "predefined");
      new PropertyMatcher(AvatarSpeaker.class, "emotion_style");
      new PropertyMatcher(AvatarSpeaker.class, "emotion_style_degree");
      new PropertyMatcher(AvatarSpeaker.class, "active_emotion_style");
      new PropertyMatcher(AvatarSpeaker.class, "active_emotion_style_degree");
      new PropertyMatcher(AvatarSpeaker.class, "emotion_style_options");
      new PropertyMatcher(AvatarSpeaker.class, "tts_provider");
   }

   public AvatarSpeakerAdapter(DatabaseHolder2 holder) {
      super(holder);
   }

   @Override
   public final void bindId(StatementBinder binder, Object model) {
      // Binds only the primary key, at position 1, which is the single placeholder in
      // getDeleteQuery.
      binder.bindLong(1, ((AvatarSpeaker)model).localId);
   }

   @Override
   public final void bindInsertValues(StatementBinder binder, Object model) {
      // The binding order must match the column list in getInsertQuery and
      // getInsertOrReplaceQuery. Position 1 feeds nullif(?, 0), so a localId of 0 is stored as
      // NULL and the AUTOINCREMENT key assigns a fresh id.
      AvatarSpeaker visSpeaker = (AvatarSpeaker)model;
      binder.bindLong(1, visSpeaker.localId);
      String speakerId = visSpeaker.speakerId;
      // Null text fields are stored as an empty string rather than SQL NULL, so a null speakerId
      // that is saved and reloaded comes back as "". The same rule holds for every text column
      // except 12 and 13.
      if (speakerId != null) {
         binder.bindString(2, speakerId);
      } else {
         binder.bindString(2, "");
      }

      String speakerName = visSpeaker.speakerName;
      if (speakerName != null) {
         binder.bindString(3, speakerName);
      } else {
         binder.bindString(3, "");
      }

      // displayName is written to the `style` column, and loadFromCursor reads it back from that
      // same column, so the pairing holds in both directions.
      String displayName = visSpeaker.displayName;
      if (displayName != null) {
         binder.bindString(4, displayName);
      } else {
         binder.bindString(4, "");
      }

      binder.bindLong(5, visSpeaker.speakerTempo);
      binder.bindLong(6, visSpeaker.speakerPitch);
      binder.bindLong(7, visSpeaker.speakerVolume);
      AvatarSoundSettings soundSettings = visSpeaker.soundSettings;
      // Only the linked settings' localId is stored. With no settings the column is NULL, which
      // loadFromCursor turns back into a null reference.
      if (soundSettings != null) {
         binder.bindLong(8, soundSettings.localId);
      } else {
         binder.bindNull(8);
      }

      binder.bindLong(9, visSpeaker.predefined);
      String emotionStyle = visSpeaker.emotionStyle;
      if (emotionStyle != null) {
         binder.bindString(10, emotionStyle);
      } else {
         binder.bindString(10, "");
      }

      String emotionStyleDegree = visSpeaker.emotionStyleDegree;
      if (emotionStyleDegree != null) {
         binder.bindString(11, emotionStyleDegree);
      } else {
         binder.bindString(11, "");
      }

      visSpeaker.getActiveEmotionStyle();
      // Columns 12 and 13 take their values from the getters rather than the fields, and this
      // method applies no empty-string fallback to them.
      binder.bindString(12, visSpeaker.getActiveEmotionStyle());
      visSpeaker.getActiveEmotionStyleDegree();
      binder.bindString(13, visSpeaker.getActiveEmotionStyleDegree());
      String styleOptionsJson = visSpeaker.emotionStyleOptionsJson;
      if (styleOptionsJson != null) {
         binder.bindString(14, styleOptionsJson);
      } else {
         binder.bindString(14, "");
      }

      String ttsProvider = visSpeaker.ttsProvider;
      if (ttsProvider != null) {
         binder.bindString(15, ttsProvider);
      } else {
         binder.bindString(15, "");
      }
   }

   @Override
   public final void bindUpdateValues(StatementBinder binder, Object model) {
      // Positions 1 to 15 are the SET list of getUpdateQuery, in the same order as the insert and
      // including `localId` itself. Position 16 is the WHERE key, so the row is matched and
      // rewritten by the same localId.
      AvatarSpeaker visSpeaker = (AvatarSpeaker)model;
      binder.bindLong(1, visSpeaker.localId);
      String speakerId = visSpeaker.speakerId;
      if (speakerId != null) {
         binder.bindString(2, speakerId);
      } else {
         binder.bindString(2, "");
      }

      String speakerName = visSpeaker.speakerName;
      if (speakerName != null) {
         binder.bindString(3, speakerName);
      } else {
         binder.bindString(3, "");
      }

      String displayName = visSpeaker.displayName;
      if (displayName != null) {
         binder.bindString(4, displayName);
      } else {
         binder.bindString(4, "");
      }

      binder.bindLong(5, visSpeaker.speakerTempo);
      binder.bindLong(6, visSpeaker.speakerPitch);
      binder.bindLong(7, visSpeaker.speakerVolume);
      AvatarSoundSettings soundSettings = visSpeaker.soundSettings;
      if (soundSettings != null) {
         binder.bindLong(8, soundSettings.localId);
      } else {
         binder.bindNull(8);
      }

      binder.bindLong(9, visSpeaker.predefined);
      String emotionStyle = visSpeaker.emotionStyle;
      if (emotionStyle != null) {
         binder.bindString(10, emotionStyle);
      } else {
         binder.bindString(10, "");
      }

      String emotionStyleDegree = visSpeaker.emotionStyleDegree;
      if (emotionStyleDegree != null) {
         binder.bindString(11, emotionStyleDegree);
      } else {
         binder.bindString(11, "");
      }

      visSpeaker.getActiveEmotionStyle();
      binder.bindString(12, visSpeaker.getActiveEmotionStyle());
      visSpeaker.getActiveEmotionStyleDegree();
      binder.bindString(13, visSpeaker.getActiveEmotionStyleDegree());
      String styleOptionsJson = visSpeaker.emotionStyleOptionsJson;
      if (styleOptionsJson != null) {
         binder.bindString(14, styleOptionsJson);
      } else {
         binder.bindString(14, "");
      }

      String ttsProvider = visSpeaker.ttsProvider;
      if (ttsProvider != null) {
         binder.bindString(15, ttsProvider);
      } else {
         binder.bindString(15, "");
      }

      // Sixteenth placeholder: the WHERE `localId`=? of getUpdateQuery.
      binder.bindLong(16, visSpeaker.localId);
   }

   @Override
   public final boolean existsInDatabase(DatabaseModel model, Database database) throws IOException {
      AvatarSpeaker visSpeaker = (AvatarSpeaker)model;
      boolean exists = false;
      // A localId of 0 or below means the object has no row yet, so the method returns false
      // without querying.
      if (visSpeaker.localId > 0L) {
         ColumnSelection selection = ComposeUtilsKt2.selectAllColumns();
         EntityDeleteQuery query = new EntityDeleteQuery(selection, AvatarSpeaker.class);
         ClauseGroup conditions = new ClauseGroup();
         PropertyMatcher column = localIdColumn;
         ExceptionFactory.addPrimaryKeyCondition(visSpeaker.localId, column, conditions);
         // The query covers every column of AvatarSpeaker, filtered on localId equal to the
         // object's id, and its boolean result is returned unchanged.
         exists = query.where(conditions).execute(database);
      }

      return exists;
   }

   @Override
   public final String getCreationQuery() {
      StringBuilder query = new StringBuilder("CREATE TABLE IF NOT EXISTS `AvatarSpeaker`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT, `style` TEXT, `tempo` INTEGER, `pitch` INTEGER, `volume` INTEGER, `soundSettings__id` INTEGER, `predefined` INTEGER, `emotion_style` TEXT, `emotion_style_degree` TEXT, `active_emotion_style` TEXT, `active_emotion_style_degree` TEXT, `emotion_style_options` TEXT, `tts_provider` TEXT, FOREIGN KEY(`soundSettings__id`) REFERENCES ");
      // The referenced table name is looked up at run time from AvatarSoundSettings rather than
      // written into the string. The foreign key targets that table's `_id` column with NO ACTION
      // on update and delete, so no cascading change reaches speakers.
      String tableName = FlowManager.getTableName(AvatarSoundSettings.class);
      query.append(tableName);
      query.append("(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
      return query.toString();
   }

   @Override
   public final String getDeleteQuery() {
      return "DELETE FROM `AvatarSpeaker` WHERE `localId`=?";
   }

   @Override
   public final String getInsertQuery() {
      // nullif(?, 0) turns a bound localId of 0 into NULL. For example, a new speaker with localId
      // 0 gets the next AUTOINCREMENT value instead of a row keyed 0.
      return "INSERT INTO `AvatarSpeaker`(`localId`,`id`,`name`,`style`,`tempo`,`pitch`,`volume`,`soundSettings__id`,`predefined`,`emotion_style`,`emotion_style_degree`,`active_emotion_style`,`active_emotion_style_degree`,`emotion_style_options`,`tts_provider`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final ClauseGroup serialize(DatabaseModel model) {
      AvatarSpeaker visSpeaker = (AvatarSpeaker)model;
      ClauseGroup conditions = new ClauseGroup();
      PropertyMatcher column = localIdColumn;
      // Produces the primary-key condition (`localId` = the object's id) that identifies this row.
      ExceptionFactory.addPrimaryKeyCondition(visSpeaker.localId, column, conditions);
      return conditions;
   }

   @Override
   public final String getInsertOrReplaceQuery() {
      // Same columns and nullif rule as the insert, but a row with an existing localId is replaced
      // whole instead of raising a constraint error.
      return "INSERT OR REPLACE INTO `AvatarSpeaker`(`localId`,`id`,`name`,`style`,`tempo`,`pitch`,`volume`,`soundSettings__id`,`predefined`,`emotion_style`,`emotion_style_degree`,`active_emotion_style`,`active_emotion_style_degree`,`emotion_style_options`,`tts_provider`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final Class getModelClass() {
      return AvatarSpeaker.class;
   }

   @Override
   public final String getTableName() {
      return "`AvatarSpeaker`";
   }

   @Override
   public final String getUpdateQuery() {
      return "UPDATE `AvatarSpeaker` SET `localId`=?,`id`=?,`name`=?,`style`=?,`tempo`=?,`pitch`=?,`volume`=?,`soundSettings__id`=?,`predefined`=?,`emotion_style`=?,`emotion_style_degree`=?,`active_emotion_style`=?,`active_emotion_style_degree`=?,`emotion_style_options`=?,`tts_provider`=? WHERE `localId`=?";
   }

   @Override
   public final Object loadFromCursor(CursorReader cursor, Database database) {
      AvatarSpeaker speaker = new AvatarSpeaker();
      speaker.localId = cursor.readLong("localId");
      speaker.speakerId = cursor.readString("id");
      speaker.speakerName = cursor.readString("name");
      speaker.displayName = cursor.readString("style");
      speaker.speakerTempo = cursor.readInt("tempo");
      speaker.speakerPitch = cursor.readInt("pitch");
      speaker.speakerVolume = cursor.readInt("volume");
      // getColumnIndex returns -1 when the cursor lacks the column. Either a projection without
      // that column or a NULL value leaves soundSettings null.
      int columnIndex = cursor.getColumnIndex("soundSettings__id");
      if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
         ColumnSelection selection = ComposeUtilsKt2.selectColumns();
         // Runs a single-row query on AvatarSoundSettings that matches its idColumn to the stored
         // id, loading through the same database. Each speaker with a link therefore costs one
         // extra query.
         SingleQuery query = new EntityDeleteQuery(selection, AvatarSoundSettings.class).single();
         ColumnExpression expression = AvatarSoundSettingsAdapter.idColumn.toExpression(cursor.getLong(columnIndex));
         query.conditions.and(expression);
         speaker.soundSettings = (AvatarSoundSettings)query.load(database);
      } else {
         speaker.soundSettings = null;
      }

      speaker.predefined = cursor.readInt("predefined");
      speaker.emotionStyle = cursor.readString("emotion_style");
      speaker.emotionStyleDegree = cursor.readString("emotion_style_degree");
      speaker.activeEmotionStyle = cursor.readString("active_emotion_style");
      speaker.activeEmotionStyleDegree = cursor.readString("active_emotion_style_degree");
      // The options string goes through the setter rather than direct assignment, so the setter's
      // handling of the JSON runs on every load.
      speaker.setEmotionStyleOptionsJson(cursor.readString("emotion_style_options"));
      speaker.ttsProvider = cursor.readString("tts_provider");
      return speaker;
   }

   @Override
   public final void bindForeignKeys(Object model, Database database) {
      // Saves the linked sound settings through their own save; nothing happens when the reference
      // is null.
      DatabaseModel soundSettings = ((AvatarSpeaker)model).soundSettings;
      if (soundSettings != null) {
         soundSettings.save(database);
      }
   }

   /**
    * Receives the key the database generated and stores it as localId, so later update, delete and
    * existence checks target the new row.
    */
   @Override
   public final void setAutoIncrementId(Object model, Number id) {
      ((AvatarSpeaker)model).localId = id.longValue();
   }
}
