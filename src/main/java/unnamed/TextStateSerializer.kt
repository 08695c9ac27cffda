/*
 * Serializes and deserializes CompletionTask as seven optional elements with snake_case names.
 * serialize writes an element only when it differs from its default or when the encoder asks for
 * defaults. The default is null for most elements and an empty list for sensitive_words.
 * deserialize accepts the elements in any order and sets one bit per element it sees, then passes
 * that mask and the values to the CompletionTask constructor. Element 5 takes its serializer from
 * CompletionTask.lazyChildSerializers; the rest use nullable String or Boolean serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

/**
 * Implementing GeneratedSerializer exposes childSerializers, which a format can use to learn
 * element types without encoding a value.
 */
@OptIn(InternalSerializationApi::class)
object TextStateSerializer : GeneratedSerializer<CompletionTask> {
            /**
             * The serial name and the element names fix the wire format. Indices 0 to 6 must match
             * the order used in serialize, deserialize and childSerializers.
             */
            override val descriptor: SerialDescriptor =
                    PluginGeneratedSerialDescriptor(
                                    "com.rennovel.vlogger.aicopy.net.LegacyAiCopyGateway.TextState",
                                    this,
                                    7
                    ).apply {
                        // The true flag marks each element optional, so input may omit it.
                        addElement("ai_text_completion_id", true)
                        addElement("ai_text_completion_status", true)
                        addElement("ai_text_completions", true)
                        addElement("has_sensitive_words", true)
                        addElement("sensitive_word", true)
                        addElement("sensitive_words", true)
                        addElement("message", true)
                    }

            /**
             * CompletionTask has no type parameters, so the array is empty.
             */
            override fun typeParametersSerializers(): Array<KSerializer<*>> {
                return arrayOf()
            }

            /**
             * The order follows the descriptor indices; index 5 comes from the shared array, and
             * the others are nullable built-ins.
             */
            override fun childSerializers(): Array<KSerializer<*>> {
                // Entries of this array are read through .value, as the encode and decode paths
                // also do for index 5.
                val localKSerializerArray = CompletionTask.lazyChildSerializers
                return arrayOf(
                                String.serializer().nullable,
                                String.serializer().nullable,
                                String.serializer().nullable,
                                Boolean.serializer().nullable,
                                String.serializer().nullable,
                                localKSerializerArray[5].value as KSerializer<*>,
                                String.serializer().nullable
                )
            }

            override fun serialize(
                    paramEncoder: Encoder,
                    paramValue: CompletionTask
            ) {
                val localTextState = paramValue
                val localBeginStructureResult =
                        paramEncoder.beginStructure(descriptor)
                val localKSerializerArray = CompletionTask.lazyChildSerializers
                // All fields are read up front, and the writes below follow element index order,
                // not this order.
                val sensitiveWord = localTextState.sensitiveWord
                val hasSensitiveWords = localTextState.hasSensitiveWords
                val completions = localTextState.aiTextCompletions
                val completionStatus = localTextState.aiTextCompletionStatus
                val completionId = localTextState.aiTextCompletionId
                val localList = localTextState.sensitiveWords
                val message = localTextState.message
                // shouldEncodeElementDefault is true when the format is set to encode defaults,
                // such as encodeDefaults in Json; otherwise a null id is left out of the output.
                if (localBeginStructureResult.shouldEncodeElementDefault(
                                        descriptor, 0) || completionId != null) {
                    // When forced by the check above, the nullable call writes an explicit null.
                    localBeginStructureResult.encodeNullableSerializableElement(
                                    descriptor, 0, String.serializer(), completionId)
                }
                if (localBeginStructureResult.shouldEncodeElementDefault(
                                        descriptor, 1) || completionStatus != null) {
                    localBeginStructureResult.encodeNullableSerializableElement(
                                    descriptor, 1, String.serializer(), completionStatus)
                }
                if (localBeginStructureResult.shouldEncodeElementDefault(
                                        descriptor, 2) || completions != null) {
                    localBeginStructureResult.encodeNullableSerializableElement(
                                    descriptor, 2, String.serializer(), completions)
                }
                if (localBeginStructureResult.shouldEncodeElementDefault(
                                        descriptor, 3) || hasSensitiveWords != null) {
                    // Null and false are distinct here, so false is still written while null is
                    // skipped.
                    localBeginStructureResult.encodeNullableSerializableElement(
                                    descriptor, 3, Boolean.serializer(), hasSensitiveWords)
                }
                if (localBeginStructureResult.shouldEncodeElementDefault(
                                        descriptor, 4) || sensitiveWord != null) {
                    localBeginStructureResult.encodeNullableSerializableElement(
                                    descriptor, 4, String.serializer(), sensitiveWord)
                }
                // The default for this list is empty, compared by equality: a list holding "a" is
                // written, and an empty list is skipped unless defaults are encoded.
                if (localBeginStructureResult.shouldEncodeElementDefault(
                                        descriptor, 5) || localList != emptyList<Any?>()) {
                    // Uses the non-nullable encode call with the list serializer from the shared
                    // array.
                    localBeginStructureResult.encodeSerializableElement(
                                    descriptor,
                                    5,
                                    localKSerializerArray[5].value as KSerializer<List<String>>,
                                    localList
                            )
                }
                if (localBeginStructureResult.shouldEncodeElementDefault(
                                        descriptor, 6) || message != null) {
                    localBeginStructureResult.encodeNullableSerializableElement(
                                    descriptor, 6, String.serializer(), message)
                }
                // Closes the object opened by beginStructure.
                localBeginStructureResult.endStructure(descriptor)
            }

            /**
             * Any index outside -1 to 6 throws UnknownFieldException, so an unexpected element
             * fails the whole decode.
             */
            override fun deserialize(paramDecoder: Decoder): CompletionTask {
                val localDecoder = paramDecoder.beginStructure(descriptor)
                val localKSerializerArray = CompletionTask.lazyChildSerializers
                // i is the presence mask, with bit n set when element n is decoded; input with
                // only ai_text_completion_id and message gives 1 or 64, which is 65.
                var reading = true
                var i = 0
                var completionId: String? = null
                var completionStatus: String? = null
                var completions: String? = null
                var hasSensitiveWords: Boolean? = null
                var sensitiveWord: String? = null
                var sensitiveWords: List<String>? = null
                var message: String? = null

                while (reading) {
                    // decodeElementIndex returns indices in input order, and -1 is
                    // CompositeDecoder.DECODE_DONE, which ends the loop.
                    val index = localDecoder.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> reading = false
                        0 -> {
                            // The current value is passed as previousValue; for these scalar
                            // elements a repeated key overwrites it.
                            completionId = localDecoder.decodeNullableSerializableElement(
                                            descriptor,
                                            0,
                                            String.serializer(),
                                            completionId)
                            // Marks element 0 as present even when the decoded value is null.
                            i = i or 1
                        }
                        1 -> {
                            completionStatus = localDecoder.decodeNullableSerializableElement(
                                            descriptor,
                                            1,
                                            String.serializer(),
                                            completionStatus)
                            i = i or 2
                        }
                        2 -> {
                            completions = localDecoder.decodeNullableSerializableElement(
                                            descriptor,
                                            2,
                                            String.serializer(),
                                            completions)
                            i = i or 4
                        }
                        3 -> {
                            hasSensitiveWords = localDecoder.decodeNullableSerializableElement(
                                            descriptor,
                                            3,
                                            Boolean.serializer(),
                                            hasSensitiveWords)
                            i = i or 8
                        }
                        4 -> {
                            sensitiveWord = localDecoder.decodeNullableSerializableElement(
                                            descriptor,
                                            4,
                                            String.serializer(),
                                            sensitiveWord)
                            i = i or 16
                        }
                        5 -> {
                            // For the list, previousValue lets the format combine a repeated key;
                            // what happens depends on the serializer.
                            sensitiveWords = localDecoder.decodeSerializableElement(
                                            descriptor,
                                            5,
                                            localKSerializerArray[5].value as KSerializer<List<String>>,
                                            sensitiveWords)
                            i = i or 32
                        }
                        6 -> {
                            message = localDecoder.decodeNullableSerializableElement(
                                            descriptor,
                                            6,
                                            String.serializer(),
                                            message)
                            i = i or 64
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
                // Must follow the loop so the decoder can finish the object before the result is
                // built.
                localDecoder.endStructure(descriptor)
                // The mask goes first, followed by every value. Elements never seen stay null
                // here, including sensitive_words.
                return CompletionTask(
                                i,
                                completionId,
                                completionStatus,
                                completions,
                                hasSensitiveWords,
                                sensitiveWord,
                                sensitiveWords,
                                message
                )
            }
        }
