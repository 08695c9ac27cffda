/*
 * Loads popular script labels into templates, then sets the selected label.
 */
package unnamed

import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.android.util.Constant

class PopularScriptLoader(
    private val repository: ItemListViewModel,
    private val templates: MutableValue<List<String>>,
    private val label: MutableValue<String>,
) {

    /**
     * Templates must be assigned first, because the label fallback reads the freshly loaded list.
     */
    suspend operator fun invoke() {
        //热门文案标签
        templates.value = repository.loadItems()

        //选中标签：优先取已保存的值，否则取列表第一项
        val key = Constant.Key.POPULAR_SCRIPT_LABEL.toString()
        // With no saved key and an empty list, the label becomes "".
        val labelData =
            MMKV.defaultMMKV().let { mmkv -> if (!mmkv.containsKey(key)) null else mmkv.decodeString(key) as String }
                ?: templates.value.firstOrNull()
                ?: ""
        label.value = labelData
    }
}
