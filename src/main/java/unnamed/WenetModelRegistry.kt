/*
 * Declares fixed model records, each pairing a model id, a file name and a project language, and
 * gathers them in allModels. selectModels finds the task's model id in that list and then uses the
 * ordinals of two enum arguments to choose which records to return. Ordinals it does not handle
 * produce null after a logged no-branch call.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

object WenetModelRegistry {
    val pinyinSModel = KestrelModelRecord(
        modelId = "wenet_pinyin_s",
        filename = "model-pinyin-s.onnx.enc",
        language = ProjectLanguage.Chinese
    )
    val pinyinSV3Model = KestrelModelRecord(
        modelId = "wenet_pinyin_s_v3",
        filename = "model-pinyin-s-v3.onnx.enc",
        language = ProjectLanguage.Chinese
    )
    val pinyinSReverbModel = KestrelModelRecord(
        modelId = "wenet_pinyin_s_reverb",
        filename = "model-pinyin-s-reverb.onnx.enc",
        language = ProjectLanguage.Chinese
    )
    val enUsSModel = KestrelModelRecord(
        modelId = "wenet_en_us_s",
        filename = "model-en-us-s.onnx.enc",
        language = ProjectLanguage.English
    )
    val yueSModel = KestrelModelRecord(
        modelId = "wenet_yue_s",
        filename = "model-yue-s-v2-9e2cb4597a0168eb.onnx.enc",
        language = ProjectLanguage.Chinese
    )
    /**
     * selectModels searches only this list, so a record left out here can never be selected.
     */
    val allModels = listOf<KestrelModelRecord>(
        pinyinSModel,
        pinyinSV3Model, pinyinSReverbModel,
        enUsSModel, yueSModel,
    )

    /**
     * 根据 [forTask] 的模型 ID 以及两个枚举参数的取值选出要使用的 Wenet 模型。
     * 在已知模型中找不到该模型 ID 时抛出 NoSuchElementException。
     * @return [withVideo] 序号为 0 时按 [aligner] 返回匹配模型（序号 0 时再加上 reverb 模型），
     * 序号为 1 时返回 yue 模型，序号为 2 时返回 en-us 模型。
     */
    fun selectModels(aligner: MatchSource, withVideo: AlignerLanguage, forTask: Language): List<KestrelModelRecord>? {
        val asrModelId = forTask.model.modelName
        // first throws when nothing matches, and it runs before any ordinal check, so an unknown
        // id fails even for the yue and en-us branches.
        val model = allModels.first { it.modelId == asrModelId }
        // The branch follows enum ordinals, so reordering the enum constants changes which models
        // are returned.
        return when (withVideo.ordinal) {
            0 -> {
                when (aligner.ordinal) {
                    0 -> {
                        // With both ordinals 0 and task id wenet_pinyin_s, the result is that
                        // record plus the reverb record; a task id of wenet_pinyin_s_reverb yields
                        // the same record twice.
                        listOf(
                            model, pinyinSReverbModel,
                        )
                    }

                    1, 2 -> {
                        listOf(
                            model
                        )
                    }

                    else -> {
                        Logger3.noBranchMatched()
                        null
                    }
                }
            }

            1 -> {
                // The model found from the task is unused here.
                listOf(
                    yueSModel
                )
            }

            2 -> {
                listOf(
                    enUsSModel
                )
            }

            else -> {
                Logger3.noBranchMatched()
                null
            }
        }
    }
}
