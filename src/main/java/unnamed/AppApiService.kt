/*
 * Declares the app's server API as a Retrofit interface, one suspend method per HTTP call, with
 * the verb, relative path, static headers, path and query values and JSON or multipart body all
 * taken from annotations. Most methods return ApiResult<T>, while some return the decoded body
 * type directly or nothing at all. Most requests carry a static X-Authentication-Required or
 * X-Authentication-Optional header, and a few carry neither. Server-side jobs share one shape: a
 * POST creates a task, and sibling paths keyed by the task id read its status, retry, cancel or
 * delete it, or query many at once. The interface keeps no state.
 */
package unnamed

import com.rennovel.foundation.network.response.AppUpdateResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every path is relative with no leading slash, so Retrofit resolves it against the configured
 * base URL and keeps any path prefix the base URL ends in; a leading slash would resolve from the
 * host root and drop that prefix. The v1 or v2 segment is chosen per resource, so the version is
 * part of each method's contract and not a global setting.
 */
interface AppApiService {

    // --- Auth ---

    @POST("v2/auth/flows")
    @Headers("X-Authentication-Optional: true")
    suspend fun createAuthFlow(
        @Body body: CreateAuthFlowRequest
    ): ApiResult<AuthFlowResponse>

    /**
     * Uses the same path as createAuthFlow above but with PUT, and carries no path id, so the
     * X-Auth-Flow-Token header and the body are the only inputs that tell the server which flow is
     * meant. Retrofit sends the header string exactly as passed.
     */
    @PUT("v2/auth/flows")
    @Headers("X-Authentication-Optional: true")
    suspend fun updateAuthFlow(
        @Header("X-Auth-Flow-Token") flowToken: String,
        @Body body: UpdateAuthFlowRequest
    ): ApiResult<AuthFlowResponse>

    /**
     * Carries neither authentication marker header, unlike the meta-info call below.
     */
    @POST("v1/auth/sms/send")
    suspend fun sendSmsCode(
        @Body body: RequestTextCodeRequest
    ): ApiResult<TextCodeResponse>

    @GET("v1/auth/user/meta_info")
    @Headers("X-Authentication-Required: true")
    suspend fun getUserMetaInfo(): ApiResult<UserMetaInfoResponse>

    /**
     * Issues a DELETE on the session resource with no authentication marker header and expects no
     * payload, so a success yields ApiResult<Unit>.
     */
    @DELETE("v1/auth/session")
    suspend fun getAuthSession(): ApiResult<Unit>

    /**
     * Shares the session path with the DELETE above but uses PATCH, and takes the Authorization
     * header as a parameter: Retrofit sends the string unchanged, so any scheme prefix the server
     * expects must already be in the value. No authentication marker header is set here.
     */
    @PATCH("v1/auth/session")
    suspend fun refreshAuthSession(
        @Header("Authorization") refreshToken: String
    ): ApiResult<LoginResponse>

    @PUT("v1/auth/sms/bind")
    @Headers("X-Authentication-Required: true")
    suspend fun bindSmsPhone(@Body body: WeChatRegisterRequest): ApiResult<Unit>

    @DELETE("v1/auth/users")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteAuthUser(): ApiResult<Unit>

    @POST("v2/auth/mobile/verifications")
    suspend fun createMobileVerification(
        @Body body: MobileVerificationRequest
    ): ApiResult<MobileVerificationResponse>

    // --- Projects ---

    @GET("v1/projects")
    @Headers("X-Authentication-Required: true")
    suspend fun getProjects(
        @Query("order_by") sortDescriptor: String
    ): List<ProjectModelResponse>

    @GET("v1/projects/{pid}")
    @Headers("X-Authentication-Required: true")
    suspend fun getProject(@Path("pid") pid: String): ProjectModelResponse

    /**
     * Returns ProjectCreateResponse directly; updateProject below reuses the same ProjectRequest
     * body type.
     */
    @POST("v1/projects")
    @Headers("X-Authentication-Required: true")
    suspend fun createProject(@Body body: ProjectRequest): ProjectCreateResponse

    /**
     * Declares no return type, so the call yields Unit and the response body is discarded.
     */
    @PUT("v1/projects/{pid}")
    @Headers("X-Authentication-Required: true")
    suspend fun updateProject(@Path("pid") pid: String, @Body body: ProjectRequest)

    /**
     * Deletes one project by path id and also returns Unit; deleteProjects below removes several
     * in one request.
     */
    @DELETE("v1/projects/{pid}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteProject(@Path("pid") pid: String)

    @HTTP(method = "DELETE", path = "v1/projects", hasBody = true)
    @Headers("X-Authentication-Required: true")
    suspend fun deleteProjects(@Body body: DeleteProjectsRequest): ApiResult<Unit>

    /**
     * Pin and unpin are separate POSTs with no body, each keyed only by the pid in the path.
     */
    @POST("v1/projects/{pid}/pin")
    @Headers("X-Authentication-Required: true")
    suspend fun pinProject(@Path("pid") pid: String): ApiResult<Unit>

    @POST("v1/projects/{pid}/unpin")
    @Headers("X-Authentication-Required: true")
    suspend fun unpinProject(@Path("pid") pid: String): ApiResult<Unit>

    @Multipart
    @POST("v1/projects/{pid}/thumbnail")
    @Headers("X-Authentication-Required: true")
    suspend fun uploadProjectThumbnail(
        @Path("pid") pid: String,
        @Part file: DataPair
    ): ApiResult<Unit>

    /**
     * Same multipart shape as the thumbnail upload but with no return type, so it returns Unit;
     * getProjectConfigs below reads the configs back from the same path with GET, decoded as a
     * String.
     */
    @Multipart
    @POST("v1/projects/{pid}/configs")
    @Headers("X-Authentication-Required: true")
    suspend fun uploadProjectConfig(
        @Path("pid") pid: String,
        @Part file: DataPair
    )

    @GET("v1/projects/{pid}/configs")
    @Headers("X-Authentication-Required: true")
    suspend fun getProjectConfigs(@Path("pid") pid: String): ApiResult<String>

    // --- Project Templates ---

    @GET("v1/project_templates")
    @Headers("X-Authentication-Required: true")
    suspend fun getProjectTemplates(
        @Query("curr_page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): List<ProjectModelResponse>

    /**
     * The fixed query is written into the relative path, which Retrofit allows for constant
     * parameters; the request is always v1/project_templates?project_type=ar with no paging
     * values, unlike the paged template list above.
     */
    @GET("v1/project_templates?project_type=ar")
    @Headers("X-Authentication-Required: true")
    suspend fun getArProjectTemplates(): List<ProjectModelResponse>

    /**
     * Returns the config as ApiResult<String>; the AR variant below hits the same path with
     * project_type=ar added and returns a bare String.
     */
    @GET("v1/project_templates/{pid}/configs")
    @Headers("X-Authentication-Required: true")
    suspend fun getProjectTemplateConfig(@Path("pid") pid: String): ApiResult<String>

    /**
     * Combines a {pid} placeholder with a fixed query string; Retrofit permits replacement blocks
     * only before the '?', so the pid can't be moved into the query part. For pid "p1" the URL is
     * v1/project_templates/p1/configs?project_type=ar.
     */
    @GET("v1/project_templates/{pid}/configs?project_type=ar")
    @Headers("X-Authentication-Required: true")
    suspend fun getArProjectTemplateConfig(@Path("pid") pid: String): String

    // --- Project Labels ---

    @GET("v1/project_labels")
    @Headers("X-Authentication-Required: true")
    suspend fun getProjectLabels(): ApiResult<List<ProjectLabel>>

    @POST("v1/project_labels")
    @Headers("X-Authentication-Required: true")
    suspend fun createProjectLabel(
        @Body request: ProjectLabelCreationRequest
    ): ApiResult<Unit>

    /**
     * Update sends a StringWrapper body, not the creation request type, and picks the label by
     * labelID in the path; the Kotlin parameter is named id, but the annotation's name is what
     * fills the placeholder.
     */
    @PUT("v1/project_labels/{labelID}")
    @Headers("X-Authentication-Required: true")
    suspend fun updateProjectLabel(
        @Path("labelID") id: String,
        @Body request: StringWrapper
    ): ApiResult<Unit>

    @DELETE("v1/project_labels/{labelID}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteProjectLabel(
        @Path("labelID") id: String
    ): ApiResult<Unit>

    /**
     * Takes no body: the POST alone asks for an exchange code, and the reply decodes as
     * ExchangeCodePayload.
     */
    @POST("v1/group-join/exchange-codes")
    @Headers("X-Authentication-Required: true")
    suspend fun createExchangeCode(): ApiResult<ExchangeCodePayload>


    /**
     * Filters coupons with a fixed discount_type=percentage query in the path, so other discount
     * types are never requested through this method.
     */
    @GET("v1/user_benefits/coupon?discount_type=percentage")
    @Headers("X-Authentication-Required: true")
    suspend fun getUserCoupons(): ApiResult<List<CouponResponse>>

    /**
     * POSTs with no body to the same coupon path as the GET above; the reply decodes as
     * ConfirmVipExpiredPromotionsResponse.
     */
    @POST("v1/user_benefits/coupon")
    @Headers("X-Authentication-Required: true")
    suspend fun claimUserCoupon(): ApiResult<ConfirmVipExpiredPromotionsResponse>

    // --- Video Editing (AI) ---

    @POST("v1/video_auto_removal_tasks")
    @Headers("X-Authentication-Required: true")
    suspend fun createVideoAutoRemovalTask(@Body request: AutoRemovalTask): ApiResult<RemovalOutcome>

    /**
     * The public template calls mark authentication as optional, sharing the
     * X-Authentication-Optional header with the auth flow calls rather than the required one.
     */
    @GET("v1/ai_cover/public_templates")
    @Headers("X-Authentication-Optional: true")
    suspend fun getPublicTemplates(@Query("tag_id") tagId: String): ApiResult<List<AiCoverPublicTemplateResponse>>

    @GET("v1/ai_cover/public_template_tags")
    @Headers("X-Authentication-Optional: true")
    suspend fun getPublicTemplateTags(): ApiResult<List<AiCoverPublicTemplateTagResponse>>

    /**
     * orientation is a non-null plain string that Retrofit URL-encodes and always appends as the
     * orientation query parameter.
     */
    @GET("v1/ai_cover/public_template_recommendations")
    @Headers("X-Authentication-Optional: true")
    suspend fun getPublicTemplateRecommendations(
        @Query("orientation") orientation: String
    ): ApiResult<List<AiCoverPublicTemplateResponse>>

    /**
     * Starts an AI cover image task; the AiCoverTaskCreateResponse it returns is also what
     * regenerate returns, while status, cancel and retry below address the task by task_id in the
     * path.
     */
    @POST("v1/ai_cover_image_tasks")
    @Headers("X-Authentication-Required: true")
    suspend fun createAiCoverImageTask(@Body request: CreateAiCoverImageTaskRequest): ApiResult<AiCoverTaskCreateResponse>

    @GET("v1/ai_cover_image_tasks/{task_id}")
    @Headers("X-Authentication-Required: true")
    suspend fun getAiCoverImageTask(@Path("task_id") taskId: String): ApiResult<AiCoverImageTaskStatusResponse>

    /**
     * Regenerate POSTs a new request body to an existing task_id and returns a create-style
     * response, whereas retry below sends no body and returns Unit.
     */
    @POST("v1/ai_cover_image_tasks/{task_id}/regenerate")
    @Headers("X-Authentication-Required: true")
    suspend fun regenerateAiCoverImageTask(
        @Path("task_id") taskId: String,
        @Body request: RegenerateAiCoverImageTaskRequest
    ): ApiResult<AiCoverTaskCreateResponse>

    @POST("v1/ai_cover_image_tasks/{task_id}/cancel")
    @Headers("X-Authentication-Required: true")
    suspend fun cancelAiCoverImageTask(@Path("task_id") taskId: String): ApiResult<Unit>

    @POST("v1/ai_cover_image_tasks/{task_id}/retry")
    @Headers("X-Authentication-Required: true")
    suspend fun retryAiCoverImageTask(@Path("task_id") taskId: String): ApiResult<Unit>

    /**
     * User templates form a resource set on one collection: GET, PUT and DELETE on
     * v1/ai_cover/user_templates/{template_id}, plus GET and POST on the collection itself, where
     * the list is filtered by tag_id.
     */
    @GET("v1/ai_cover/user_templates/{template_id}")
    @Headers("X-Authentication-Required: true")
    suspend fun getAiCoverUserTemplate(@Path("template_id") templateId: String): ApiResult<AiCoverUserTemplateResponse>

    @PUT("v1/ai_cover/user_templates/{template_id}")
    @Headers("X-Authentication-Required: true")
    suspend fun updateAiCoverUserTemplate(
        @Path("template_id") templateId: String,
        @Body request: UpdateAiCoverUserTemplateRequest
    ): ApiResult<Unit>

    @DELETE("v1/ai_cover/user_templates/{template_id}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteAiCoverUserTemplate(@Path("template_id") templateId: String): ApiResult<Unit>

    @GET("v1/ai_cover/user_templates")
    @Headers("X-Authentication-Required: true")
    suspend fun getAiCoverUserTemplates(@Query("tag_id") tagId: String): ApiResult<List<AiCoverUserTemplateResponse>>

    /**
     * Creation returns its own AiCoverUserTemplateCreateResponse, distinct from the
     * AiCoverUserTemplateResponse that the reads return.
     */
    @POST("v1/ai_cover/user_templates")
    @Headers("X-Authentication-Required: true")
    suspend fun createAiCoverUserTemplate(@Body request: CreateAiCoverUserTemplateRequest): ApiResult<AiCoverUserTemplateCreateResponse>

    // --- Ad Attribution ---

    @POST("v1/devices/app_activations")
    suspend fun createAppActivation(
        @Header("Authorization") authorization: String,
        @Body request: ActivationEventRequest
    ): ApiResult<AttributionResult>

    /**
     * Declares no return type, so it yields Unit, and unlike createAppActivation above it takes no
     * explicit Authorization header and no authentication marker header.
     */
    @POST("v1/devices/app_key_behaviors")
    suspend fun reportAppKeyBehaviors(@Body request: AdsKeyEventRequest)

    // --- Media Processing ---

    @POST("v1/media_processing/ocr")
    @Headers("X-Authentication-Required: true")
    suspend fun recognizeOcr(
        @Body request: QueryOcrResultRequest
    ): ApiResult<QueryOCRResultResponse>

    @POST("v1/extract_medias")
    @Headers("X-Authentication-Required: true")
    suspend fun extractMedias(@Body request: ParseRequest): ApiResult<ItemListWrapper2>

    /**
     * Denoise calls return bare response types rather than ApiResult, unlike the speech-to-text
     * pair below; the task is created here and its status is read by id from the status path.
     */
    @POST("v1/media_processing/audio_denoise")
    @Headers("X-Authentication-Required: true")
    suspend fun createAudioDenoiseTask(@Body request: CloudAudioDenoiseRequest): CloudAudioDenoiseResponse

    /**
     * The placeholder is taskId while the parameter is named key; Retrofit matches by annotation
     * name, so renaming the Kotlin parameter is harmless, but changing only the annotation value
     * makes Retrofit fail when it parses this method because no placeholder in the path matches.
     */
    @GET("v1/media_processing/audio_denoise/{taskId}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getAudioDenoiseStatus(@Path("taskId") key: String): CloudAudioDenoiseStatusResponse

    @POST("v1/media_processing/speech_to_text")
    @Headers("X-Authentication-Required: true")
    suspend fun createSpeechToTextTask(@Body request: CloudSpeechToTextRequest): ApiResult<CloudSpeechToTextCreateResponse>

    @GET("v1/media_processing/speech_to_text/{taskId}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getSpeechToTextStatus(@Path("taskId") key: String): ApiResult<CloudSpeechToTextResult>

    /**
     * Sits under v1/forwards and carries no authentication marker header, as does
     * getAppIconConfigs further down.
     */
    @GET("v1/forwards/speech_to_text_supports")
    suspend fun getSpeechToTextSupports(): ApiResult<CloudSpeechToTextSupportResponse>

    /**
     * ASR transcription follows the denoise pattern: bare response types for both create and
     * status, with the status read by taskId.
     */
    @POST("v1/media_processing/asr_transcribe")
    @Headers("X-Authentication-Required: true")
    suspend fun createAsrTranscribeTask(@Body request: CloudAsrTranscribeRequest): CloudAsrTranscribeCreateResponse

    @GET("v1/media_processing/asr_transcribe/{taskId}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getAsrTranscribeStatus(@Path("taskId") key: String): CloudAsrTranscribeStatusResponse

    @GET("v1/tts/token")
    @Headers("X-Authentication-Required: true")
    suspend fun getTtsToken(): ApiResult<TtsTokenResponse>

    // --- AR Editing ---

    @POST("v2/video_watermark_removal_tasks")
    @Headers("X-Authentication-Required: true")
    suspend fun createVideoWatermarkRemovalTask(@Body request: CloudAudioDenoiseStatusRequest): ApiResult<RemovalOutcome>

    /**
     * ItemListWrapper is the request body for this batch and for the text-removal and auto-removal
     * batches below; each of the three returns a map of BatchRemovalOutcome keyed by string.
     */
    @POST("v2/video_watermark_removal_tasks/batch")
    @Headers("X-Authentication-Required: true")
    suspend fun createVideoWatermarkRemovalBatch(@Body request: ItemListWrapper): ApiResult<Map<String, BatchRemovalOutcome>>

    /**
     * Retry and delete for watermark removal live under v2, while the background replacement set
     * below stays on v1, so the version prefix has to be kept per resource.
     */
    @POST("v2/video_watermark_removal_tasks/{taskId}/retry")
    @Headers("X-Authentication-Required: true")
    suspend fun retryVideoWatermarkRemovalTask(@Path("taskId") taskId: String): ApiResult<Unit>

    @DELETE("v2/video_watermark_removal_tasks/{taskId}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteVideoWatermarkRemovalTask(@Path("taskId") taskId: String): ApiResult<Unit>

    @POST("v1/video_background_replacement_tasks")
    @Headers("X-Authentication-Required: true")
    suspend fun createVideoBackgroundReplacementTask(@Body request: VideoBackgroundReplacementTaskCreateRequest): ApiResult<BackgroundReplacementTaskCreateResponse>

    @POST("v1/video_background_replacement_tasks/{taskId}/retry")
    @Headers("X-Authentication-Required: true")
    suspend fun retryVideoBackgroundReplacementTask(@Path("taskId") taskId: String): ApiResult<Unit>

    @DELETE("v1/video_background_replacement_tasks/{taskId}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteVideoBackgroundReplacementTask(@Path("taskId") taskId: String): ApiResult<Unit>

    /**
     * The background replacement batch uses its own request type and returns a
     * BackgroundReplacementTaskResponse per key, unlike the removal batches that share
     * ItemListWrapper.
     */
    @POST("v1/video_background_replacement_tasks/batch")
    @Headers("X-Authentication-Required: true")
    suspend fun createVideoBackgroundReplacementBatch(@Body request: BatchVideoBackgroundTasksRequest): ApiResult<Map<String, BackgroundReplacementTaskResponse>>

    /**
     * Text removal returns RemovalOutcome on create, the same type as the watermark and
     * auto-removal creates.
     */
    @POST("v2/video_text_removal_tasks")
    @Headers("X-Authentication-Required: true")
    suspend fun createVideoTextRemovalTask(@Body request: TextRemovalTaskRequest): ApiResult<RemovalOutcome>

    @POST("v2/video_text_removal_tasks/{taskId}/retry")
    @Headers("X-Authentication-Required: true")
    suspend fun retryVideoTextRemovalTask(@Path("taskId") taskId: String): ApiResult<Unit>

    @DELETE("v2/video_text_removal_tasks/{taskId}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteVideoTextRemovalTask(@Path("taskId") taskId: String): ApiResult<Unit>

    @POST("v2/video_text_removal_tasks/batch")
    @Headers("X-Authentication-Required: true")
    suspend fun createVideoTextRemovalBatch(@Body request: ItemListWrapper): ApiResult<Map<String, BatchRemovalOutcome>>

    /**
     * Auto-removal is the one removal family whose create, batch, retry and delete paths are all
     * on v1.
     */
    @POST("v1/video_auto_removal_tasks/batch")
    @Headers("X-Authentication-Required: true")
    suspend fun createVideoAutoRemovalBatch(@Body request: ItemListWrapper): ApiResult<Map<String, BatchRemovalOutcome>>

    @POST("v1/video_auto_removal_tasks/{taskId}/retry")
    @Headers("X-Authentication-Required: true")
    suspend fun retryVideoAutoRemovalTask(@Path("taskId") taskId: String): ApiResult<Unit>

    @DELETE("v1/video_auto_removal_tasks/{taskId}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteVideoAutoRemovalTask(@Path("taskId") taskId: String): ApiResult<Unit>

    @POST("v1/batch_tasks")
    @Headers("X-Authentication-Required: true")
    suspend fun createBatchTasks(@Body body: BatchTaskRequest): ApiResult<BatchTaskResponse>

    // --- Prohibited Words ---

    @POST("v1/prohibited_word_detections")
    @Headers("X-Authentication-Required: true")
    suspend fun createProhibitedWordDetection(@Body request: ProhibitedWordDetectionRequest): ApiResult<PwTaskResponse>

    /**
     * Detection and rewrite each create a task with a POST that returns PwTaskResponse, then
     * expose a GET on {task_id}/status; the two status calls decode different response types.
     */
    @GET("v1/prohibited_word_detections/{task_id}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getProhibitedWordDetectionStatus(@Path("task_id") taskId: String): ApiResult<PwDetectionStatusResponse>

    @POST("v1/prohibited_word_rewrites")
    @Headers("X-Authentication-Required: true")
    suspend fun createProhibitedWordRewrite(@Body request: ProhibitedWordRewriteRequest): ApiResult<PwTaskResponse>

    @GET("v1/prohibited_word_rewrites/{task_id}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getProhibitedWordRewriteStatus(@Path("task_id") taskId: String): ApiResult<PwRewriteStatusResponse>

    /**
     * The illegal words list is fetched without any authentication marker header.
     */
    @GET("v1/illegal_words")
    suspend fun getIllegalWords(): ApiResult<List<ProhibitedWordsResponse>>

    // --- Text Conversion ---

    @POST("v1/text_translations")
    @Headers("X-Authentication-Required: true")
    suspend fun createTextTranslation(@Body request: TextTranslationTaskCreateRequest): ApiResult<TextTranslationTaskCreateResponse>

    /**
     * Batch translation returns a map of TextTranslationResponse keyed by string, while the single
     * create returns a create response.
     */
    @POST("v1/batch_text_translations")
    @Headers("X-Authentication-Required: true")
    suspend fun createBatchTextTranslations(@Body request: TextTranslationBatchRequest): ApiResult<Map<String, TextTranslationResponse>>

    /**
     * Highlight creation returns a plain string-to-string map, and the status is then read through
     * getTextHighlightStatus by taskId.
     */
    @POST("v1/text_highlights")
    @Headers("X-Authentication-Required: true")
    suspend fun createTextHighlights(@Body request: TempConvertConfig): ApiResult<Map<String, String>>

    @GET("v1/text_highlights/{taskId}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getTextHighlightStatus(@Path("taskId") taskId: String): ApiResult<TextHighlightStatusResponse>

    // --- Virtual Asset ---

    @GET("v1/assets/sys_fonts")
    @Headers("X-Authentication-Required: true", "x-etag: true")
    suspend fun getSysFonts(): ApiResult<List<FontResponse>>

    @GET("v1/assets/backgrounds")
    @Headers("X-Authentication-Required: true", "x-etag: true")
    suspend fun getBackgrounds(@Query("tag") tag: String, @Query("type") type: String): ApiResult<List<VirtualBackgroundItem>>

    @GET("v1/assets/sys_canvases")
    @Headers("X-Authentication-Required: true", "x-etag: true")
    suspend fun getSysCanvases(): ApiResult<List<VirtualBackgroundItem>>

    /**
     * Takes the same tag and type query pair as getBackgrounds, but each item decodes as
     * PresetAssetResponse.
     */
    @GET("v1/assets/sys_bg_replace_backgrounds")
    @Headers("X-Authentication-Required: true", "x-etag: true")
    suspend fun getSysBgReplaceBackgrounds(@Query("tag") tag: String, @Query("type") type: String): ApiResult<List<PresetAssetResponse>>

    @GET("v1/avatar_speaker_configs")
    @Headers("X-Authentication-Required: true", "x-etag: true")
    suspend fun getAvatarSpeakerConfigs(): ApiResult<List<AvatarSpeakerConfig>>

    /**
     * version is a non-null Int, so rendering_engine_supported_version is always sent; for 3 the
     * request is v1/avatars?rendering_engine_supported_version=3.
     */
    @GET("v1/avatars")
    @Headers("X-Authentication-Required: true", "x-etag: true")
    suspend fun getAvatars(
        @Query("rendering_engine_supported_version") version: Int
    ): ApiResult<List<AvatarModelResponse>>

    // --- Packaging ---

    @GET("v1/packaging_template_categories")
    @RuntimeMarker5
    @Headers("X-Authentication-Optional: true")
    suspend fun getPackagingTemplateCategories(): ApiResult<PackagingTemplateCategoryListResponse>

    @GET("v1/packaging_templates")
    @RuntimeMarker5
    @Headers("X-Authentication-Optional: true")
    suspend fun getPackagingTemplates(
        @Query("category") category: String?,
        @Query("ids") ids: String?
    ): ApiResult<PackagingTemplateListResponse>

    /**
     * Task creation is on v2 while reading and generation stay on v1 paths; the two calls below
     * address a task only by task_id in their paths.
     */
    @POST("v2/packaging_template_tasks")
    @Headers("X-Authentication-Required: true")
    suspend fun createPackagingTemplateTask(@Body cloudPackagingTemplateTaskRequest: CreateClosePackagingTemplateTaskRequest2): ApiResult<PackagingTemplateTaskCreatedResponse>

    @GET("v1/packaging_template_tasks/{task_id}")
    @Headers("X-Authentication-Required: true")
    suspend fun getPackagingTemplateTask(@Path("task_id") taskId: String): ApiResult<PackagingTemplateTaskResponse>

    /**
     * Generation POSTs a body to an existing task and returns the full
     * PackagingTemplateTaskResponse, the same type the GET above returns.
     */
    @POST("v1/packaging_template_tasks/{task_id}/generation")
    @Headers("X-Authentication-Required: true")
    suspend fun generatePackagingTemplateTask(
        @Path("task_id") taskId: String,
        @Body request: SubmitPackagingTemplateGenerationRequest2
    ): ApiResult<PackagingTemplateTaskResponse>

    // --- AI Anchor ---

    @GET("v1/preset_sale_anchor_tags")
    @Headers("X-Authentication-Required: true")
    suspend fun getPresetSaleAnchorTags(): ApiResult<List<ResponseSummary>>

    @GET("v1/preset_sale_anchors")
    @Headers("X-Authentication-Required: true")
    suspend fun getPresetSaleAnchors(@Query("tag_id") tagId: String): ApiResult<List<PresetSaleAnchorResponse>>

    @POST("v1/sale_anchors")
    @Headers("X-Authentication-Required: true")
    suspend fun createSaleAnchor(@Body request: SaleAnchorTaskCreateRequest): ApiResult<SaleAnchorTaskCreateResponse>

    /**
     * Batch deletion is a POST to a batch_delete path with a request body, so it needs no
     * DELETE-with-body declaration like deleteProjects.
     */
    @POST("v1/sale_anchors/batch_delete")
    @Headers("X-Authentication-Required: true")
    suspend fun batchDeleteSaleAnchors(@Body request: SaleAnchorBatchDeleteRequest): ApiResult<Unit>

    // --- AI Reading ---

    @GET("v1/hot_scripts")
    suspend fun getHotScripts(
        @Query("label") label: String?,
        @Query("order_by") orderBy: String?,
        @Query("cursor") cursor: String?,
        @Query("keyword") keyword: String?,
        @Query("page_size") pageSize: Int?
    ): ApiResult<TemplatePage>

    /**
     * Neither this label list nor the hot script list above sends an authentication marker header,
     * while the single-script read below marks it optional.
     */
    @GET("v1/hot_scripts_labels")
    suspend fun getHotScriptLabels(): ApiResult<List<String>>

    @GET("v1/hot_scripts/{id}")
    @Headers("X-Authentication-Optional: true")
    suspend fun getHotScript(@Path("id") scriptId: String): ApiResult<PopularScript2>

    @POST("v1/script_shares")
    @Headers("X-Authentication-Required: true")
    suspend fun createScriptShare(@Body request: ShareScriptRequest): ApiResult<ShareScriptResponse>

    @GET("v1/preset_ai_avatar_tags")
    @Headers("X-Authentication-Optional: true")
    suspend fun getPresetAiAvatarTags(): ApiResult<List<AiAvatarTagResponse>>

    /**
     * The by-tag and by-ids lookups share one path and differ only in which query parameter they
     * set, so each request carries exactly one of tag_id or avatar_ids.
     */
    @GET("v1/preset_ai_avatars")
    @Headers("X-Authentication-Optional: true")
    suspend fun getPresetAiAvatarsByTag(@Query("tag_id") tagId: String): ApiResult<List<AiAvatarResponse>>

    /**
     * avatarIds is a single String, so several ids have to be joined by the caller into one value,
     * which Retrofit URL-encodes as one avatar_ids parameter.
     */
    @GET("v1/preset_ai_avatars")
    @Headers("X-Authentication-Optional: true")
    suspend fun getPresetAiAvatarsByIds(@Query("avatar_ids") avatarIds: String): ApiResult<List<AiAvatarResponse>>

    @POST("v1/ai_avatar_videos")
    @Headers("X-Authentication-Required: true")
    suspend fun createAiAvatarVideo(@Body request: AvatarGenerateRequest): ApiResult<AiAvatarVideoTaskCreateResponse>

    /**
     * Batch lookup for avatar videos: the body is TaskIdsRequest and the reply maps each key to an
     * AiAvatarVideoBatchItemResponse.
     */
    @POST("v1/batch_ai_avatar_videos")
    @Headers("X-Authentication-Required: true")
    suspend fun createBatchAiAvatarVideos(@Body body: TaskIdsRequest): ApiResult<Map<String, AiAvatarVideoBatchItemResponse>>

    @GET("v1/ai_avatars")
    @Headers("X-Authentication-Required: true")
    suspend fun getAiAvatars(): ApiResult<List<AiAvatarResponse>>

    @GET("v1/ai_avatars/{avatarId}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getAiAvatarStatus(@Path("avatarId") avatarId: String): ApiResult<AiAvatarStatusResponse>

    /**
     * Foreground images can be requested from an avatar id or from a video task id; both POST with
     * no body and decode AvatarForegroundImageResponse.
     */
    @POST("v1/ai_avatars/{avatarId}/foreground")
    @Headers("X-Authentication-Required: true")
    suspend fun createAiAvatarForeground(@Path("avatarId") avatarId: String): ApiResult<AvatarForegroundImageResponse>

    @POST("v1/ai_avatar_videos/{taskId}/foreground")
    @Headers("X-Authentication-Required: true")
    suspend fun createAiAvatarVideoForeground(@Path("taskId") taskId: String): ApiResult<AvatarForegroundImageResponse>

    /**
     * The TTS preview status GET is declared before the create POST below but addresses the same
     * resource by taskId.
     */
    @GET("v1/avatar_tts_preview/{taskId}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getAvatarTtsPreviewStatus(@Path("taskId") taskId: String): ApiResult<AvatarTtsPreviewStatusResponse>

    @POST("v1/avatar_tts_preview")
    @Headers("X-Authentication-Required: true")
    suspend fun createAvatarTtsPreview(@Body request: AiAvatarTTSPreviewRequest): ApiResult<AiAvatarTtsPreviewResponse>

    @PUT("v1/ai_avatars/{avatarId}")
    @Headers("X-Authentication-Required: true")
    suspend fun updateAiAvatar(
        @Path("avatarId") avatarId: String,
        @Body request: AiAvatarUpdateAvatarMetadataRequest
    ): ApiResult<Unit>

    @DELETE("v1/ai_avatars/{avatarId}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteAiAvatar(@Path("avatarId") avatarId: String): ApiResult<Unit>

    @POST("v1/ai_avatar_videos/{taskId}/retry")
    @Headers("X-Authentication-Required: true")
    suspend fun retryAiAvatarVideo(@Path("taskId") taskId: String): ApiResult<Unit>

    /**
     * Every avatar call except creation is keyed by avatarId in the path, including retry below
     * and the update and delete above.
     */
    @POST("v1/ai_avatars")
    @Headers("X-Authentication-Required: true")
    suspend fun createAiAvatar(@Body request: AiAvatarCreateRequest): ApiResult<AiAvatarCreateResponse>

    @POST("v1/ai_avatars/{avatarId}/retry")
    @Headers("X-Authentication-Required: true")
    suspend fun retryAiAvatar(@Path("avatarId") avatarId: String): ApiResult<Unit>

    @GET("v1/voice_labs")
    @Headers("X-Authentication-Required: true")
    suspend fun getVoiceLabs(): ApiResult<List<VoiceLabResponse>>

    // --- Talking Photos ---

    @POST("v2/talking_photos/preview_audios")
    @Headers("X-Authentication-Required: true")
    suspend fun createTalkingPhotoPreviewAudio(@Body request: TalkingPhotoPreviewAudioRequest): ApiResult<TalkingPhotoPreviewAudioResponse>

    /**
     * Preview audio is created by the POST above and read back here by taskId; both sit on v2
     * paths.
     */
    @GET("v2/talking_photos/preview_audios/{taskId}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getTalkingPhotoPreviewAudioStatus(@Path("taskId") taskId: String): ApiResult<TalkingPhotoPreviewAudioStatusResponse>

    @POST("v2/talking_photos/tasks")
    @Headers("X-Authentication-Required: true")
    suspend fun createTalkingPhotoTask(@Body request: TalkingPhotoTaskCreateRequest): ApiResult<TalkingPhotoTaskCreateResponse>

    @POST("v2/talking_photos/tasks/{taskId}/retry")
    @Headers("X-Authentication-Required: true")
    suspend fun retryTalkingPhotoTask(@Path("taskId") taskId: String): ApiResult<Unit>

    /**
     * Batch status for talking photos returns a TalkingPhotoTaskStatusResponse per key.
     */
    @POST("v2/talking_photos/batch_tasks")
    @Headers("X-Authentication-Required: true")
    suspend fun createTalkingPhotoBatchTasks(@Body body: TalkingPhotoBatchTasksRequest): ApiResult<Map<String, TalkingPhotoTaskStatusResponse>>

    // --- Sale Anchor Videos ---

    @POST("v1/sale_anchor_videos")
    @Headers("X-Authentication-Required: true")
    suspend fun createSaleAnchorVideo(@Body request: SalesVideoTaskCreateRequest): ApiResult<SalesVideoTaskCreateResponse>

    /**
     * The v1 and v2 batch calls take the same SalesVideoGetTasksStateRequest body and return the
     * same map type, so switching version changes only the path.
     */
    @POST("v1/batch_sale_anchor_videos")
    @Headers("X-Authentication-Required: true")
    suspend fun createBatchSaleAnchorVideos(@Body body: SalesVideoGetTasksStateRequest): ApiResult<Map<String, SalesVideoTaskStatusResponse>>

    /**
     * The v2 create differs from v1 only in its request type; both decode
     * SalesVideoTaskCreateResponse.
     */
    @POST("v2/sale_anchor_videos")
    @Headers("X-Authentication-Required: true")
    suspend fun createSaleAnchorVideoV2(@Body request: SaleAnchorVideoV2Request): ApiResult<SalesVideoTaskCreateResponse>

    @POST("v2/batch_sale_anchor_videos")
    @Headers("X-Authentication-Required: true")
    suspend fun createBatchSaleAnchorVideosV2(@Body body: SalesVideoGetTasksStateRequest): ApiResult<Map<String, SalesVideoTaskStatusResponse>>

    /**
     * Retry and delete each come as a v1 and a v2 method with identical signatures, so nothing in
     * the types stops a caller from pairing a task id with the other version's path.
     */
    @POST("v1/sale_anchor_videos/{task_id}/retry")
    @Headers("X-Authentication-Required: true")
    suspend fun retrySaleAnchorVideo(@Path("task_id") taskId: String): ApiResult<Unit>

    @POST("v2/sale_anchor_videos/{task_id}/retry")
    @Headers("X-Authentication-Required: true")
    suspend fun retrySaleAnchorVideoV2(@Path("task_id") taskId: String): ApiResult<Unit>

    @DELETE("v1/sale_anchor_videos/{task_id}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteSaleAnchorVideo(@Path("task_id") taskId: String): ApiResult<Unit>

    @DELETE("v2/sale_anchor_videos/{task_id}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteSaleAnchorVideoV2(@Path("task_id") taskId: String): ApiResult<Unit>

    /**
     * The placeholder is sale_anchor_id though the parameter is named taskId; the annotation name
     * is what Retrofit matches.
     */
    @GET("v1/sale_anchors/{sale_anchor_id}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getSaleAnchorStatus(@Path("sale_anchor_id") taskId: String): ApiResult<SaleAnchorTaskStatusResponse>

    @POST("v1/anchor_copywritings")
    @Headers("X-Authentication-Required: true")
    suspend fun createAnchorCopywriting(@Body request: SubmitAnchorCopywritingTaskRequest): ApiResult<SubmitAnchorCopywritingTaskResponse>

    @GET("v1/anchor_copywritings/{taskId}/status")
    @Headers("X-Authentication-Required: true")
    suspend fun getAnchorCopywritingStatus(@Path("taskId") taskId: String): ApiResult<AnchorCopywritingTaskStatusResponse>

    /**
     * The fixed platform=android query is part of the path, so this request never varies.
     */
    @GET("v1/device_performance_list?platform=android")
    @Headers("X-Authentication-Required: true")
    suspend fun getDevicePerformanceList(): ApiResult<DevicePerformanceList>

    // --- Cloud Space ---

    @GET("v1/cloud_spaces")
    @Headers("X-Authentication-Required: true")
    suspend fun getCloudSpaces(): ApiResult<UserCloudSpaceResponse>

    @POST("v1/cloud_spaces/video_objects")
    @Headers("X-Authentication-Required: true")
    suspend fun createCloudSpaceVideoObject(@Body requestCloudSpace: CreateCloudSpaceVideoRequest): ApiResult<VideoObjectResponse>

    /**
     * Paging here uses camelCase currentPage and pageSize query names, unlike the curr_page and
     * page_size of the template list; null values are left out of the URL.
     */
    @GET("v1/cloud_spaces/video_objects")
    @Headers("X-Authentication-Required: true")
    suspend fun getCloudSpaceVideoObjects(
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?
    ): ApiResult<List<VideoObjectResponse>>

    /**
     * The PUT returns the updated VideoObjectResponse, while local filenames are added through a
     * separate POST below.
     */
    @PUT("v1/cloud_spaces/video_objects/{videoId}")
    @Headers("X-Authentication-Required: true")
    suspend fun updateCloudSpaceVideoObject(
        @Path("videoId") videoId: String,
        @Body requestCloudSpace: UpdateCloudSpaceVideoInfoRequest
    ): ApiResult<VideoObjectResponse>

    @DELETE("v1/cloud_spaces/video_objects/{videoId}")
    @Headers("X-Authentication-Required: true")
    suspend fun deleteCloudSpaceVideoObject(@Path("videoId") videoId: String): ApiResult<Unit>

    @POST("v1/cloud_spaces/video_objects/{videoId}/local_filenames")
    @Headers("X-Authentication-Required: true")
    suspend fun addVideoObjectLocalFilenames(
        @Path("videoId") videoId: String,
        @Body requestCloudSpace: LocalFilenamesRequest
    ): ApiResult<Unit>

    /**
     * Returns AudioBuffer wrapped in ApiResult, while getOssToken further down decodes the same
     * type bare from v1/oss/token.
     */
    @GET("v1/cloud_spaces/object_store_token")
    @Headers("X-Authentication-Required: true")
    suspend fun getObjectStoreToken(): ApiResult<AudioBuffer>

    // --- Misc ---

    @GET
    suspend fun getUrl(@Url url: String): RawUrlResponse

    /**
     * The display call is a POST with a body even though it reads configuration; interact POSTs to
     * a configId path with no body.
     */
    @POST("v2/in_app_configs/display")
    @Headers("X-Authentication-Required: true")
    suspend fun getInAppConfigDisplay(@Body request: InAppConfigDisplayRequest): ApiResult<InAppConfigDisplayResponse>

    @POST("v2/in_app_configs/{configId}/interact")
    @Headers("X-Authentication-Required: true")
    suspend fun interactInAppConfig(@Path("configId") configId: String): ApiResult<InAppConfigInteractResponse>

    /**
     * key is URL-encoded into the path, so a key containing '/' stays one segment: "a/b" becomes
     * v1/secrets/a%2Fb.
     */
    @GET("v1/secrets/{key}")
    @Headers("X-Authentication-Required: true")
    suspend fun getSecret(@Path("key") key: String): ApiResult<String>

    @GET("v1/oss/token")
    @Headers("X-Authentication-Required: true")
    suspend fun getOssToken(): AudioBuffer

    /**
     * Fetches APK info with no authentication marker header; package_name and channel are both
     * non-null and always sent.
     */
    @GET("v1/apk_infos")
    suspend fun getApkInfo(
        @Query("package_name") packageName: String,
        @Query("channel") channel: String
    ): ApiResult<AppUpdateResponse>

    /**
     * Returns CustomerQrCodeResponse directly and requires authentication, while the icon config
     * call below sends no marker header and also returns its type directly.
     */
    @GET("v1/forwards/wechat_customer_service")
    @Headers("X-Authentication-Required: true")
    suspend fun getWechatCustomerService(): CustomerQrCodeResponse

    @GET("v1/forwards/app_icon_configs")
    suspend fun getAppIconConfigs(): AppIconConfig

    @POST("v1/invitation_codes")
    @Headers("X-Authentication-Required: true")
    suspend fun createInvitationCode(@Body body: ReferralCodeRequest): ApiResult<Unit>

    @GET("v1/promotion_gifts")
    @Headers("X-Authentication-Required: true")
    suspend fun getPromotionGifts(): ApiResult<PromotionResponse>

    // --- Funnel & VIP ---

    @GET("v1/user_benefits/membership")
    @Headers("X-Authentication-Required: true")
    suspend fun getMembership(): ApiResult<Membership3>

    @GET("v1/user_benefits/point")
    @Headers("X-Authentication-Required: true")
    suspend fun getUserPoints(): ApiResult<VloggerPointsResponse>

    /**
     * The quota read and its settlement share the v2 editor_feature_quotas prefix; settlement
     * POSTs a request body to the settlements sub-path.
     */
    @GET("v2/editor_feature_quotas")
    @Headers("X-Authentication-Required: true")
    suspend fun getEditorFeatureQuotas(): ApiResult<EditorFeatureQuotaResponse>

    @POST("v2/editor_feature_quotas/settlements")
    @Headers("X-Authentication-Required: true")
    suspend fun settleEditorFeatureQuota(
        @Body request: EditorFeatureQuotaSettlementRequest
    ): ApiResult<EditorFeatureQuotaSettlementResponse>

    /**
     * Strategies are read as a list, and the PUT below updates them on the same path with a
     * UserUsageAllowanceRequest body.
     */
    @GET("v1/user_grayscale_mechanism_strategies")
    @Headers("X-Authentication-Required: true")
    suspend fun getUserGrayscaleStrategies(): ApiResult<List<UserGrayscaleMechanismStrategy>>

    @PUT("v1/user_grayscale_mechanism_strategies")
    @Headers("X-Authentication-Required: true")
    suspend fun updateUserGrayscaleStrategy(@Body request: UserUsageAllowanceRequest): ApiResult<Unit>

    @GET("v1/user_experiments")
    @Headers("X-Authentication-Required: true")
    suspend fun getUserExperiments(): ApiResult<UserConfigResponse>

    @POST("v1/experiments/pools")
    @Headers("X-Authentication-Required: true")
    suspend fun createExperimentPool(
        @Body request: ExperimentPoolsRequest
    ): ApiResult<ExperimentPoolsResponse>

    // --- Payment ---

    @POST("v2/transactions")
    @Headers("X-Authentication-Required: true")
    suspend fun createTransaction(@Body body: PrepayTransactionV2Request): PrepayResponseV2

    /**
     * Order status is decoded bare, with no ApiResult wrapper to inspect; createTransaction above
     * also returns its response directly.
     */
    @GET("v2/orders/{order_id}")
    @Headers("X-Authentication-Required: true")
    suspend fun getOrder(@Path("order_id") orderId: String): OrderStatusResponse

    /**
     * The close reply is decoded straight into a Boolean.
     */
    @POST("v2/orders/{order_id}/close")
    @Headers("X-Authentication-Required: true")
    suspend fun closeOrder(@Path("order_id") orderId: String): Boolean

    /**
     * types is nullable and dropped when null. userTags is a List, which Retrofit expands into one
     * repeated parameter per element, so ["a","b"] gives user_tags=a&user_tags=b and an empty list
     * adds no user_tags at all. The response is kept as a raw String.
     */
    @GET("v2/in_app_configs")
    @Headers("X-Authentication-Required: true")
    suspend fun getInAppConfigs(
        @Query("types") types: String?,
        @Query("user_tags") userTags: List<String>
    ): ApiResult<String>

    /**
     * The path names the user as me and takes no id parameter.
     */
    @GET("v2/users/me/wechat_binding")
    @Headers("X-Authentication-Required: true")
    suspend fun getWechatBinding(): ApiResult<BindingData>
}
