/*
 * Runs one of thirty small, unrelated actions on each call. The role byte picks a branch of the
 * when, and owner is cast to the type that branch needs, so a role paired with the wrong owner
 * fails with ClassCastException. Each branch either does a side effect and returns Unit, or
 * returns a value such as a view model, a count, a Boolean, a list or a dialog. No state is kept
 * between calls, and every invoke reruns the chosen branch against the same owner.
 */
package unnamed

import android.content.ClipboardManager
import androidx.fragment.app.FragmentActivity
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ReferralCodeActivity
import com.rennovel.vlogger.android.bi.InvitationCodePageAction
import com.rennovel.vlogger.android.orm.model.PlainScript
import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateAsrActivity
import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateDetailActivity
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.shoppinghost.video.editor.v3.SalesVideoV2VoiceLibraryActivity
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.InputCodeView
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import java.net.URI
import java.util.Collections

/**
 * Runs one of several small actions, chosen by [role], against [owner].
 */
class ActionInvoker3(
    val role: Byte,
    val owner: Any
) : () -> Any? {
    /**
     * role.toInt() keeps the sign of the byte, so any role outside 0..28, negative ones included,
     * falls through to the final else branch.
     */
    override fun invoke(): Any? = when (role.toInt()) {
        0 -> {
            val loadingState = (owner as AiTaskViewModel).loadingState
            loadingState.m(null, true)
            Unit
        }

        // Reading value creates the lazy disk cache of owner's a on first use and returns that
        // same instance on later reads.
        1 -> (owner as nxa).a.diskCacheLazy.value
        2 -> {
            val state = owner as ToggleState2
            // Acts only while isFinished holds false: it clears item and sets isError, so a
            // finished state keeps its item.
            if (!(state.isFinished.value as Boolean)) {
                state.item.value = null
                state.isError.value = true
            }
            Unit
        }

        3 -> {
            // The store and factory come from the hosting activity rather than from the dialog, so
            // the view model is scoped to the activity.
            val activity = (owner as NoiseReductionProgressDialog).requireActivity()
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            val creationExtras = r08.h(activity, viewModelStore, defaultViewModelProviderFactory)
            val provider = zxc(viewModelStore, defaultViewModelProviderFactory, creationExtras)
            val kotlinClass = VideoPlayerViewModel::class
            val qualifiedName = kotlinClass.qualifiedName
            if (qualifiedName != null) {
                // The key has the same form as ViewModelProvider's default key, DefaultKey:
                // followed by the fully qualified VideoPlayerViewModel name, so lookups that use
                // that key share one instance.
                provider.f("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", kotlinClass)
                        as VideoPlayerViewModel
            } else {
                // qualifiedName is null only for local or anonymous classes; this branch yields
                // null for them after calling hk5.i.
                hk5.i("Local and anonymous classes can not be ViewModels")
                null
            }
        }

        4 -> {
            val fragment = owner as NonArCameraFragment
            LayoutUtils2.showToastResource(
                fragment.requireContext(),
                R.string.toast_ai_avatar_record_duration_not_long_enough
            )
            Unit
        }

        5 -> {
            (owner as AliAzureTtsViewModel).close()
            Unit
        }

        6 -> {
            (owner as PackagingTemplateAsrActivity).finish()
            Unit
        }

        7 -> {
            (owner as PackagingTemplateDetailActivity).finish()
            Unit
        }

        // Returns the number of templates as an Int.
        8 -> (owner as PackagingTemplateDetailUiState).templates.size
        9 -> {
            (owner as TemplatePanelViewModel).onAction(DismissPanelAction)
            Unit
        }

        // Creates the lazy value on first use; later calls return the cached value.
        10 -> (owner as Lazy<*>).value
        11 -> {
            val script = owner as PlainScript
            // Wraps the host built from the script content in a one-element list.
            listOf(ScriptDialog.createHost(script.content))
        }

        12 -> {
            val serializer = owner as a9a
            // The descriptor is named kotlinx.serialization.Polymorphic and has no type
            // parameters; its setup is handed to ReceiverActionInvoker with role 12 and the same
            // serializer.
            val descriptor = org_2.e(
                "kotlinx.serialization.Polymorphic",
                z8a.c,
                emptyArray<q2c>(),
                ReceiverActionInvoker(12, serializer)
            )
            k14(descriptor, serializer.a)
        }

        13 -> {
            (owner as PopularScriptSearchViewModel).keywordHistory.j(emptyList<Any>())
            Unit
        }

        // Hides popular scripts both in the live state and in MMKV under POPULAR_SCRIPT_HIDDEN, so
        // the choice outlasts this view model.
        14 -> {
            (owner as ProjectViewModel2).showPopularScript.k(false)
            MmkvPrefs.putMmkvValue(Constant.Key.POPULAR_SCRIPT_HIDDEN, true)
            Unit
        }

        15 -> (owner as ScriptEditor).hasText()
        16 -> {
            val editor = owner as ProjectVideoEditor
            // Starts the save job only once, unless the editor was cancelled.
            val job = synchronized(editor.launchMutex) {
                // Checking cancelled and storing the new job in saveProjectJob while holding
                // launchMutex keeps the two steps together for any other code that takes that
                // lock. When cancelled, no job is started and null is returned.
                if (!editor.cancelled) {
                    fp2.c(editor.scope, null, SuspendActionInvoker(editor, null, 12), 3)
                        .also { editor.saveProjectJob = it }
                } else {
                    null
                }
            }
            // The CompletionActionInvoker is attached outside the lock, and only when a job was
            // started.
            job?.w(CompletionActionInvoker(editor, job, 12))
            Unit
        }

        17 -> {
            val fragment = owner as ProjectTemplateDetailView
            val iconColor = R.color.loading_dialog_content_icon_color
            val context = fragment.requireContext()
            // Builds and returns a dialog set up with the content colors and no message; nothing
            // here shows it.
            LoadingDialog(context, R.style.Theme_VLogger_LoadingDialog).apply {
                backgroundColorRes = R.color.loading_dialog_content_background_color
                indicatorColorRes = iconColor
                messageRes = null
                message = null
                messageColorRes = iconColor
            }
        }

        18 -> {
            (owner as FragmentActivity).runOnUiThread(MaintenanceRunnable(4))
            Unit
        }

        19 -> {
            val activity = owner as ReferralCodeActivity
            val clipboardManager = activity.getSystemService("clipboard") as ClipboardManager
            // A missing clip, a clip with no items or a non-text item all yield an empty string,
            // which the check below rejects.
            val clipboardText = clipboardManager.primaryClip
                ?.takeIf { clip -> clip.itemCount > 0 }
                ?.getItemAt(0)
                ?.text
                ?.toString()
                ?: ""
            // Fails early when the view model has not been set up yet.
            activity.viewModel
            // matches needs the whole text to fit, so only exactly six ASCII capitals pass. ABCDEF
            // passes, while abcdef, ABCDE and ABCDEF with a trailing space show the no-code toast.
            if (clipboardText.matches(Regex("[A-Z]{6}"))) {
                ToastBuilder().apply {
                    msgRes = R.string.referral_activity_paste_done
                    long = true
                }.show(activity)
                (activity.binding.codeInput as InputCodeView).setCode(clipboardText)
                // After a successful paste the last action is recorded as Manual.
                activity.lastAction = InvitationCodePageAction.Action.Manual
            } else {
                ToastBuilder().apply {
                    msgRes = R.string.referral_activity_error_no_code_found
                    long = true
                }.show(activity)
            }
            Unit
        }

        20 -> {
            val resourceFileSystem = owner as n9b
            val classLoader = resourceFileSystem.c
            val systemFileSystem = resourceFileSystem.d
            // Plain directories on the class path.
            val scannedDirectories = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") {
                    systemFileSystem to gzf.n(File(url.toURI()))
                } else {
                    null
                }
            }
            // Jar files on the class path, found through their manifests.
            val scannedJars = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val urlString = url.toString()
                if (!urlString.startsWith("jar:file:")) {
                    return@mapNotNull null
                }
                // For a URL such as jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, the last ! marks
                // the end of the archive part, and substring(4, bangIndex) drops jar: to leave
                // file:/libs/a.jar.
                val bangIndex = urlString.lastIndexOf("!")
                if (bangIndex == -1) {
                    return@mapNotNull null
                }
                // Each jar is paired with n9b.f, while each directory is paired with the system
                // file system.
                hcf.c(
                    gzf.n(File(URI.create(urlString.substring(4, bangIndex)))),
                    systemFileSystem,
                    ValueConverter(3)
                ) to n9b.f
            }
            // Directories come before jars in the returned list.
            scannedDirectories + scannedJars
        }

        21 -> {
            val activity = owner as SalesVideoV2VoiceLibraryActivity
            // Result code 0 is Activity.RESULT_CANCELED. The transition is set after finish, with
            // no enter animation, so the closing screen slides out to the bottom.
            activity.setResult(0)
            activity.finish()
            activity.overridePendingTransition(0, R.anim.slide_out_bottom)
            Unit
        }

        22 -> {
            (owner as SalesVideoAudioManager).refreshTimbres()
            Unit
        }

        23 -> {
            (owner as ScriptGenViewModel).setGenerateMode(VoiceMode.AiAuto)
            Unit
        }

        24 -> {
            val state = owner as SelectionState4
            val converter = state.converter
            val value = state.ref
            // The converter runs only when ref is set; otherwise hk5.i is called and the branch
            // yields null.
            if (value != null) {
                converter.convert(state, value)
            } else {
                hk5.i("Value should be initialized")
                null
            }
        }

        25 -> {
            val registry = (owner as cqb).c
            if (registry != null) {
                val map = emptyMap<String, Any?>()
                val pairs = if (map.isEmpty()) {
                    emptyArray()
                } else {
                    map.map { (key, value) -> key to value }.toTypedArray()
                }
                val bundle = j4g.b(*pairs)
                // The bundle is returned only if it holds entries after registry.b; an empty
                // bundle gives null, and so does a null registry.
                registry.b(bundle)
                if (!bundle.isEmpty) bundle else null
            } else {
                null
            }
        }

        26 -> bmg.d(owner as pve)
        27 -> {
            val lifecycleOwner = owner as rqb
            // Every invoke adds another observer, so two calls register two adapters.
            lifecycleOwner.lifecycle.a(LifecycleObserverAdapter(0, lifecycleOwner))
            Unit
        }

        // The label text is picked from the stored PACKAGING_TEMPLATE_USE_FAKE_API flag, which
        // reads false when unset. Each text names the interface in use and says that switching
        // takes effect after a restart.
        28 -> {
            (owner as LayoutBinding).tvLeft.text =
                if (MmkvPrefs.getMmkvValue(Constant.Key.PACKAGING_TEMPLATE_USE_FAKE_API, false)) {
                    "包装模板：假接口（点此切真接口，重启生效）"
                } else {
                    "包装模板：真接口（点此切假接口，重启生效）"
                }
            Unit
        }

        else -> {
            // Stores the setting that ybg.i derives from the local config and builds a
            // StretchOverscrollEffect2 view from it; a null setting clears both fields.
            val modifier = owner as CaptionLayoutModifier
            val setting: CaptionSetting2? = ybg.i(modifier, ConfigProvider.localConfig)
            modifier.currentSetting = setting
            modifier.view = if (setting != null) {
                StretchOverscrollEffect2(setting.context, setting.settings, setting.idValue, setting.descriptor)
            } else {
                null
            }
            Unit
        }
    }
}
