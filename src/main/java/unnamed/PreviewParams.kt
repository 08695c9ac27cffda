package unnamed

/**
 * What a finished video item needs to open its preview (MyVideoItem.detailArgs): Script, SalesVideo,
 * TalkingPhoto, AiAvatar, AiAvatarBgReplacement, AiRemoval. AiTaskViewModel.openPreviewResult picks the
 * screen by the concrete type.
 */
interface PreviewParams
