/*
 * Function0 whose invoke does one of three things for a BaseCopyFragment, depending on type. Type
 * 0 gets or creates the fragment's SpeechViewModel. Type 1 cancels speech-to-text on the view
 * model held by the fragment. Any other value reads the clipboard's first item and strips it with
 * STRIP_REGEX. If text remains, it shows a bottom sheet previewing the text with dismiss and paste
 * buttons; otherwise it shows an "empty result" toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class SpeechFragmentAction implements Function0 {
    public final byte type;
    public final BaseCopyFragment fragment;

    public SpeechFragmentAction(BaseCopyFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                String[] strArr = BaseCopyFragment.SUPPORTED_VIDEO_MIME_TYPES;
                ViewModelStore viewModelStore = this.fragment.getViewModelStore();
                ViewModelFactory2 defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = this.fragment.getDefaultViewModelCreationExtras();
                viewModelStore.getClass();
                defaultViewModelProviderFactory.getClass();
                defaultViewModelCreationExtras.getClass();
                // The view model is looked up in the fragment's own store, so it lives as long as
                // that store and is shared with other lookups on it.
                FlowWrapper self = new FlowWrapper(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                KClass modelClass = JvmClassMappingKt.getKotlinClass(SpeechViewModel.class);
                modelClass.getClass();
                String canonicalName = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, which is why a null name is
                // treated as an illegal state.
                if (canonicalName != null) {
                    // The key is the default-key prefix plus the class name, so repeated calls on
                    // the same store return the same instance.
                    return (SpeechViewModel) self.getOrCreateViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass);
                }
                ErrorReporter2.illegalState("Local and anonymous classes can not be ViewModels");
                return null;
            case 1:
                // Type 1 logs and then cancels through the fragment's viewModelHolder, without
                // building a new provider.
                Logger5.debug(BaseCopyFragment.APP_SOURCE, "cancel speech to text");
                ((SpeechViewModel) this.fragment.viewModelHolder.getValue()).cancelSpeechToText();
                return Unit.INSTANCE;
            default:
                String[] strArr3 = BaseCopyFragment.SUPPORTED_VIDEO_MIME_TYPES;
                Context context = this.fragment.requireContext();
                context.getClass();
                Object systemService = context.getSystemService("clipboard");
                systemService.getClass();
                ClipData primaryClip = ((ClipboardManager) systemService).getPrimaryClip();
                CharSequence text;
                String clipText;
                // A null clip, a clip with no items, or a first item with no text all produce the
                // empty string, which leads to the toast branch.
                if (primaryClip != null && primaryClip.getItemCount() > 0
                        && (text = primaryClip.getItemAt(0).getText()) != null) {
                    clipText = text.toString();
                } else {
                    clipText = "";
                }
                clipText.getClass();
                // The check uses what is left after stripping, so a clip made only of matched
                // characters counts as empty.
                String strValue = ScriptDisplayUtils.STRIP_REGEX.replace(clipText, "");
                if (strValue.length() > 0) {
                    AvatarMarkDialog bottomSheetDialog = new AvatarMarkDialog(this.fragment.requireContext());
                    View viewInflate = bottomSheetDialog.getLayoutInflater().inflate(R.layout.bottom_dialog_paste_script, null, false);
                    // i tracks the id being looked up, so a failure message can name the missing
                    // view's resource.
                    int i = R.id.button_dismiss_dialog;
                    // Each required view is checked in turn, and the first one missing throws with
                    // its resource name.
                    MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(R.id.button_dismiss_dialog, viewInflate);
                    if (materialButton == null) {
                        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                        return null;
                    }
                    i = R.id.button_paste;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(R.id.button_paste, viewInflate);
                    if (materialButton2 == null) {
                        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                        return null;
                    }
                    i = R.id.dialog_title;
                    // The title view is only checked for presence; it is not otherwise used.
                    if (((TextView) ViewFinder.findChildViewById(R.id.dialog_title, viewInflate)) == null) {
                        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                        return null;
                    }
                    i = R.id.textView_paste_content;
                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.textView_paste_content, viewInflate);
                    if (textView == null) {
                        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                        return null;
                    }
                    LinearLayout root = (LinearLayout) viewInflate;
                    // The dismiss button gets a DismissClickListener bound to the bottom sheet.
                    materialButton.setOnClickListener(new DismissClickListener(bottomSheetDialog, (byte) 3));
                    // The paste action receives the dialog, the fragment and the stripped text,
                    // the same text shown in the preview.
                    materialButton2.setOnClickListener(new ClickDelegate(new ActionLambda4(bottomSheetDialog, this.fragment, strValue, (byte) 15)));
                    textView.setText(strValue);
                    bottomSheetDialog.setContentView(root);
                    bottomSheetDialog.show();
                } else {
                    ToastHelper.showToastResource(this.fragment.getContext(), R.string.speech_to_text_activity_stt_result_is_empty);
                }
                return Unit.INSTANCE;
        }
    }
}
