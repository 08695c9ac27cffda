/*
 * Runs one of eleven static handlers, chosen by a byte task id, against a single untyped input.
 * The handlers share no state with each other: they persist an avatar collection list to a file,
 * test controller, service or emit states, turn on error suppression from a response attribute,
 * push an auth failure into a channel, reset a float action, or load a remote config into
 * VipLimits.sharedState. The caller sets input, which may be replaced later because it is a var,
 * and then calls run.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarMapper

/**
 * Each branch casts input to the type its handler expects, so input of the wrong type makes run
 * throw ClassCastException before the handler starts.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask(
    val taskId: Byte,
    var input: Any?
) {

    /**
     * Ids 0 to 9 each pick a named handler; any other id, such as 10 or -1, falls through to
     * fetchIfNeeded. Handlers with a Unit result return Unit, and id 3 always returns null.
     */
    fun run(): Any? = when (taskId.toInt()) {
        0 -> persistCaptionsCollectionList(
            dtoList = input as List<AiAvatarDetailDto>
        )

        1 -> isNotSubmitting(
            state = input as ControllerState
        )

        2 -> isNotSubmittingForEffect(
            state = input as ControllerState
        )

        3 -> checkSuppressErrorAttribute(
            response = input as HttpResponseBase
        )

        4 -> isPresent(
            value = input
        )

        5 -> sendAuthFailure(
            adapter = input as ChannelCoroutineAdapter
        )

        6 -> passThrough(
            list = input as List<*>
        )

        7 -> isShutDown(
            state = input
        )

        8 -> resetToZero(
            action = input as TaggedFloatAction
        )

        9 -> isNotStarted(
            state = input
        )

        else -> fetchIfNeeded(
            scope = input as c44
        )
    }

    companion object {
        /**
         * An empty list deletes the file instead of writing an empty array. Otherwise the file is
         * truncated and rewritten as a whole once encoding succeeds.
         */
        fun persistCaptionsCollectionList(dtoList: List<AiAvatarDetailDto>) {
            val collectionFile = AiAvatarFiles.collectionInfoFile
            if (dtoList.isEmpty()) {
                collectionFile.delete()
            } else {
                // Mapping runs outside the try, so an exception from AiAvatarMapper escapes this
                // method.
                val payloads = dtoList.map { AiAvatarMapper.toPayload(it) }
                // Only JsonCodecException and IllegalArgumentException are caught and logged.
                // Either one leaves json null, so the existing file stays as it was.
                val json = try {
                    JsonUtils.json.encodeToString(JsonListSerializer(AiAvatarPayload.serializer(), 0), payloads)
                } catch (e: JsonCodecException) {
                    Logger5.error(LogCategory.Util, "Failed to serialize ${List::class.java} object to JSON: $e")
                    null
                } catch (e: IllegalArgumentException) {
                    Logger5.error(LogCategory.Util, "Failed to serialize ${List::class.java} object to JSON: $e")
                    null
                }
                if (json != null) {
                    // use closes the writer even when write throws.
                    collectionFile.bufferedWriter().use { writer -> writer.write(json) }
                }
            }
        }

        /**
         * This check and isNotSubmittingForEffect are identical. Both return true for any state
         * except SUBMITTING.
         */
        fun isNotSubmitting(state: ControllerState): Boolean {
            return state.state != RefineResult.SUBMITTING
        }

        fun isNotSubmittingForEffect(state: ControllerState): Boolean {
            return state.state != RefineResult.SUBMITTING
        }

        /**
         * The only side effect is enabling suppression when the attribute is set. A missing
         * attribute leaves ErrorSuppression unchanged rather than disabling it.
         */
        fun checkSuppressErrorAttribute(response: HttpResponseBase): Unit? {
            if (response.request.connection.attributes.get(HttpServer.SuppressErrorExtension) != null) {
                ErrorSuppression.enable()
            }
            return null
        }

        fun isPresent(value: Any?): Boolean {
            return value != null
        }

        /**
         * The error has no message, and the value returned by trySendValue is not used.
         */
        fun sendAuthFailure(adapter: ChannelCoroutineAdapter) {
            val error = AuthError(
                errorType = AuthErrorType.AuthFailure,
                message = null
            )
            adapter.channel.trySendValue(ApiError(error = error))
        }

        fun passThrough(list: List<*>): List<*> {
            return list
        }

        /**
         * An equality check, so null or any other value gives false.
         */
        fun isShutDown(state: Any?): Boolean {
            return state == ServiceState.ShutDown
        }

        fun resetToZero(action: TaggedFloatAction) {
            action.apply(0.0f)
        }

        /**
         * Also returns true for null.
         */
        fun isNotStarted(state: Any?): Boolean {
            return state != EmitState.START
        }

        /**
         * runCatching wraps the whole body, so a failed require or a store error is logged by
         * onFailure instead of reaching the caller.
         */
        fun fetchIfNeeded(scope: c44) {
            scope.runCatching {
                val store = RemoteConfigStore.instance
                if (DeviceSettings2.initialized) {
                    val configClass = TalkingPhotoCommercialRemoteConfig::class.java
                    val className = configClass.name

                    // The require runs only when DeviceSettings2.initialized is set. It passes for
                    // primitives, String, names accepted by d0 with "java." or "kotlin.", or
                    // classes annotated with Serializable2. Otherwise it fails with a message
                    // saying the class lacks @Serializable.
                    require(
                        configClass.isPrimitive || configClass == String::class.java ||
                            className.d0("java.") || className.d0("kotlin.") ||
                            configClass.isAnnotationPresent(Serializable2::class.java)
                    ) {
                        "数据类 ${configClass.simpleName} 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！"
                    }
                }
                // A missing key gives a null config, so VipLimits.sharedState keeps its previous
                // value.
                val json = store.getValue("talking_photo_commercial_config")
                val config = if (json != null) {
                    try {
                        // Decode errors are caught here and logged with the raw JSON, so they
                        // become null and never reach onFailure.
                        JsonUtils.json.decodeFromString(
                            wrapSerializer(TalkingPhotoCommercialRemoteConfig.serializer()),
                            json
                        )
                    } catch (e: JsonCodecException) {
                        Logger5.error(
                            LogCategory.Util,
                            "Failed to deserialize ${TalkingPhotoCommercialRemoteConfig::class.java} object from JSON >> $json <<: $e"
                        )
                        null
                    } catch (e: IllegalArgumentException) {
                        Logger5.error(
                            LogCategory.Util,
                            "Failed to deserialize ${TalkingPhotoCommercialRemoteConfig::class.java} object from JSON >> $json <<: $e"
                        )
                        null
                    }
                } else {
                    null
                }
                // Only a non-null domain result replaces the shared limits.
                config?.toDomain()?.let {
                    Logger5.debug(LogCategory.App, "Talking Photo Rights Config: $it")
                    VipLimits.sharedState = it
                }
            }.onFailure { exception ->
                Logger5.error(LogCategory.App, "fetch config(talking_photo_commercial_config) failed: $exception")
                exception.printStackTrace()
            }
        }
    }
}
