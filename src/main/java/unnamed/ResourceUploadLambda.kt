package unnamed

// mode selects which list is written: 0 goes to the store, the others to a JSON file in the project folder
class ResourceUploadLambda(private val owner: ProjectVideoEditor, private val items: List<Any>, private val mode: Byte) {
   suspend fun run() {
      val store: InternalJsonStore = owner.store;
      val projectId: Long = owner.projectId;
      val projectKey: String = owner.projectKey();
      // Mode values above 3 fall through to titles.json. Each file is encoded with the list
      // serializer for its item type, so the items must match that type.
      when (mode.toInt()) {
         0 -> store.writeItems(projectId, projectKey, ProjectVideoEditor.toEntries(items));
         1 -> FileCodecUtils.writeJson(store.folderPath(projectId, projectKey) + "/audios.json", items, kp2.a(AudioItem.serializer()));
         2 -> FileCodecUtils.writeJson(store.folderPath(projectId, projectKey) + "/keywords.json", items, kp2.a(Keyword2.serializer()));
         3 -> FileCodecUtils.writeJson(store.folderPath(projectId, projectKey) + "/overlays.json", items, kp2.a(Overlay3.serializer()));
         else -> FileCodecUtils.writeJson(store.folderPath(projectId, projectKey) + "/titles.json", items, kp2.a(TextBlock.serializer()));
      }
   }
}
