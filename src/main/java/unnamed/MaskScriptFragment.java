/*
 * Drives a screen where script sentences are marked with avatars and the display mode for avatar
 * marks is chosen. onCreate gets two activity-scoped view models, hands a tagged LiveDataObserver
 * to five of their states, and caches colors, icons, a margin, an underline span and a rounded
 * shape. onCreateView inflates the layout and gathers its required children into a binding.
 * onViewCreated wires click and change listeners and applies the current mark flag and the
 * avatar-count rules to the buttons. The add-avatar and modify-avatar bottom dialogs are built on
 * their first show, and their lists are rebuilt on every show from the project's avatars and the
 * asset list. All methods share the binding and view-model fields, so onCreate and onCreateView
 * must have run before any other method is called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.orm.model.AvatarAsset;
import com.rennovel.vlogger.android.script.ScriptAvatarConfig;
import com.rennovel.vlogger.android.tedit.model.Avatar;
import com.rennovel.vlogger.android.view.ChipGroupExtend;
import com.rennovel.vlogger.android.view.UnderlineColorSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Keeps the binding, two view models, cached resources and lazily built dialogs in public fields,
 * so code outside this class can reach them as well as the methods here.
 */
public class MaskScriptFragment extends TrackedFragment {

    /**
     * Set only when onCreateView finds every required child, and null until then; onViewCreated
     * and every helper below dereference it without a check.
     */
    public FragmentMaskScriptBinding binding;


    /**
     * Activity-scoped editor state; the project with its avatars, the selected index and the mark
     * flag are all read from it here.
     */
    public ScriptEditor scriptViewModel;
    /**
     * Also activity-scoped, but created through the activity's default factory; it supplies the
     * avatar asset list and lookups of an asset by avatar id.
     */
    public ProjectViewModel2 markViewModel;

    /**
     * Both colors are resolved once in onCreate with a null theme, so the view code reuses the
     * ints instead of looking them up again.
     */
    public int avatarTextColor;
    public int hostTextColor;

    /**
     * Loaded once per onCreate and kept for reuse rather than reloaded each time a view needs
     * them.
     */
    public Drawable hideScriptIcon;
    public Drawable showScriptIcon;
    public Drawable avatarMarkIcon;
    public Drawable hostMarkIcon;

    /**
     * getDimensionPixelOffset truncates the scaled dimension toward zero instead of rounding it.
     */
    public int marginSmall;
    /**
     * One span instance is shared by all chips. clearUnderlineSpans can remove it only because
     * removeSpan matches this exact object, so replacing the field while spans are attached would
     * leave the old spans in place.
     */
    public UnderlineColorSpan underlineSpan;

    public ScriptMarkPopup markPopup;

    /**
     * Built on the first showAvatarMarkDialog call and reused afterwards; the binding and adapter
     * on the next two lines are filled in the same pass.
     */
    public AvatarMarkDialog avatarMarkDialog;
    public AppStateHolder avatarMarkDialogBinding;
    public MediaListAdapter avatarMarkAdapter;
    /**
     * Same lazy pattern for the modify dialog, created on the first showModifyAvatarMarkDialog
     * call.
     */
    public AvatarMarkDialog modifyAvatarMarkDialog;
    public MultiTypeHelper modifyAvatarMarkDialogBinding;
    public MediaListAdapter modifyAvatarMarkAdapter;

    /**
     * Rounded shape built in onCreate with every corner radius equal to half the avatar dialog
     * icon size.
     */
    public CornerShapeModel shapeAppearanceModel;
    /**
     * Created when the field is initialized, with this fragment and a byte tag, so it exists
     * before onCreate runs.
     */
    public final SwitchingLayoutChangeListener internalClickDispatcher = new SwitchingLayoutChangeListener((byte) 3, this);


    /**
     * Fixed name for this screen, independent of any state.
     */
    @Override
    public final String getScreenName() {
        return "MaskScriptView";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity's store rather than the fragment's, so the editor view model is tied
        // to the activity and not to this fragment's lifetime.
        androidx.fragment.app.q activity = requireActivity();
        Application application = requireActivity().getApplication();
        // The factory is a lazily created singleton kept in a static field: the first caller
        // creates it with the Application, and later calls reuse it.
        AppViewModelFactory factory = AppViewModelFactory.instance;
        if (factory == null) {
            factory = new AppViewModelFactory(application);
            AppViewModelFactory.instance = factory;
        }
        ModelStore viewModelStore = activity.getViewModelStore();
        ModelCreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        ModelProvider provider = new ModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
        KClass kotlinClass = JvmClassMappingKt.getKotlinClass(ScriptEditor.class);
        String qualifiedName = kotlinClass.getQualifiedName();
        // A null qualified name means the class is local or anonymous. The error is reported and
        // onCreate returns, leaving both view models and all cached resources unset.
        if (qualifiedName == null) {
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key is the fixed prefix followed by the qualified class name, so every lookup of
        // ScriptEditor in this store uses the same key.
        scriptViewModel = (ScriptEditor) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);

        androidx.fragment.app.q ownerActivity = requireActivity();
        ModelStore ownerViewModelStore = ownerActivity.getViewModelStore();
        ModelFactory defaultViewModelProviderFactory = ownerActivity.getDefaultViewModelProviderFactory();
        // This second provider uses the activity's own default factory and extras resolved for it,
        // not the shared AppViewModelFactory used above.
        ModelCreationExtras ownerExtras = ExtrasResolver.resolve(ownerActivity, ownerViewModelStore, defaultViewModelProviderFactory);
        ModelProvider ownerProvider = new ModelProvider(ownerViewModelStore, defaultViewModelProviderFactory, ownerExtras);
        KClass markKotlinClass = JvmClassMappingKt.getKotlinClass(ProjectViewModel2.class);
        String markQualifiedName = markKotlinClass.getQualifiedName();
        if (markQualifiedName == null) {
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
            // Same check for the second view model; failing here leaves scriptViewModel set but
            // markViewModel null.
            return;
        }
        markViewModel = (ProjectViewModel2) ownerProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(markQualifiedName), markKotlinClass);
        // Each state gets a new LiveDataObserver with this fragment and its own byte tag. Avatar
        // assets come from markViewModel; the next four lines cover the editor's title, selected
        // index, extra state and selected indexes.
        markViewModel.avatarAssetsState.e(this, new LiveDataObserver(this, (byte) 0));
        scriptViewModel.titleState.e(this, new LiveDataObserver(this, (byte) 4));
        scriptViewModel.selectedIndex.e(this, new LiveDataObserver(this, (byte) 5));
        scriptViewModel.extraState.e(this, new LiveDataObserver(this, (byte) 6));
        scriptViewModel.selectedIndexes.e(this, new LiveDataObserver(this, (byte) 7));
        // Colors, icons and dimensions are resolved only after both view models exist, so an early
        // return above skips them as well.
        avatarTextColor = getResources().getColor(R.color.script_edit_activity_avatar_script_text, null);
        hostTextColor = getResources().getColor(R.color.script_edit_activity_host_script_text, null);
        hideScriptIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_hide_script, null);
        showScriptIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_show_script, null);
        avatarMarkIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mark_avatar, null);
        hostMarkIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mark_host_script, null);
        marginSmall = getResources().getDimensionPixelOffset(R.dimen.margin_small);
        underlineSpan = new UnderlineColorSpan(getResources().getColor(R.color.color_primary, null));

        // Round shape with a radius of half the dialog icon size
        ScriptDataHelper edgeTop = new ScriptDataHelper((byte) 0);
        ScriptDataHelper edgeRight = new ScriptDataHelper((byte) 0);
        ScriptDataHelper edgeBottom = new ScriptDataHelper((byte) 0);
        ScriptDataHelper edgeLeft = new ScriptDataHelper((byte) 0);
        // An integer pixel size divided by 2.0F keeps a half pixel: a 45 px icon gives r = 22.5F,
        // and a 48 px icon gives 24.0F.
        float r = getResources().getDimensionPixelSize(R.dimen.script_edit_activity_avatar_dialog_icon_size) / 2.0F;
        // One corner object is shared by all four corners, while each corner gets its own size
        // provider carrying the same r.
        ShapeCornerFactory corner = HttpHeaderUtils.createSerializer(0);
        FixedFloatProvider topLeft = new FixedFloatProvider(r);
        FixedFloatProvider topRight = new FixedFloatProvider(r);
        FixedFloatProvider bottomRight = new FixedFloatProvider(r);
        FixedFloatProvider bottomLeft = new FixedFloatProvider(r);
        // All twelve corner, size and edge fields are assigned directly before the model is stored
        // in shapeAppearanceModel.
        CornerShapeModel shape = new CornerShapeModel(0);
        shape.topLeftCorner = corner;
        shape.topRightCorner = corner;
        shape.bottomRightCorner = corner;
        shape.bottomLeftCorner = corner;
        shape.topLeftCornerSize = topLeft;
        shape.topRightCornerSize = topRight;
        shape.bottomRightCornerSize = bottomRight;
        shape.bottomLeftCornerSize = bottomLeft;
        shape.topEdge = edgeTop;
        shape.rightEdge = edgeRight;
        shape.bottomEdge = edgeBottom;
        shape.leftEdge = edgeLeft;
        shapeAppearanceModel = shape;
    }

    /**
     * Inflates the layout, checks each required child in a fixed order and builds the binding from
     * them; returns the root on success.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to its
        // container.
        View view = inflater.inflate(R.layout.fragment_mask_script_text, container, false);
        // Starts with the first id to check; each later step overwrites it just before its lookup.
        int id = R.id.appBar_action_button_select_all;
        // Every required child is looked up in turn; the first missing one is reported below
        missing:
        {
            MaterialButton selectAllButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (selectAllButton == null) break missing;
            id = R.id.barrier_bottom_buttons;
            // Some children, such as this barrier, are only checked for presence and are not
            // passed to the binding.
            if ((Barrier) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.button_add_avatar_mark_button;
            MaterialButton addAvatarMarkButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (addAvatarMarkButton == null) break missing;
            id = R.id.buttonGroup_mark_script_mode;
            MaterialButtonToggleGroup markScriptModeGroup = (MaterialButtonToggleGroup) ViewFinder.findChildViewById(id, view);
            if (markScriptModeGroup == null) break missing;
            id = R.id.button_mark_avatar;
            MaterialButton markAvatarButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (markAvatarButton == null) break missing;
            id = R.id.button_mark_avatar_display;
            MaterialButton markAvatarDisplayButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (markAvatarDisplayButton == null) break missing;
            id = R.id.button_mark_avatar_script;
            if ((MaterialButton) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.button_mark_display_all;
            MaterialButton displayAllButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (displayAllButton == null) break missing;
            id = R.id.button_mark_display_custom;
            MaterialButton displayCustomButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (displayCustomButton == null) break missing;
            id = R.id.button_mark_display_none;
            MaterialButton displayNoneButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (displayNoneButton == null) break missing;
            id = R.id.button_mark_display_only_avatar;
            MaterialButton displayOnlyAvatarButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (displayOnlyAvatarButton == null) break missing;
            id = R.id.button_mark_display_start_to_end;
            MaterialButton displayStartToEndButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (displayStartToEndButton == null) break missing;
            id = R.id.button_mark_host_script;
            if ((MaterialButton) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.button_open_mark_description;
            MaterialButton openMarkDescriptionButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (openMarkDescriptionButton == null) break missing;
            id = R.id.button_open_replace_avatar_mark_button;
            MaterialButton openReplaceAvatarMarkButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (openReplaceAvatarMarkButton == null) break missing;
            id = R.id.checkbox_select_all_script;
            MaterialCheckBox selectAllScriptCheckbox = (MaterialCheckBox) ViewFinder.findChildViewById(id, view);
            if (selectAllScriptCheckbox == null) break missing;
            id = R.id.chip_group_script_sentence;
            ChipGroupExtend scriptSentenceChipGroup = (ChipGroupExtend) ViewFinder.findChildViewById(id, view);
            if (scriptSentenceChipGroup == null) break missing;
            id = R.id.imageView_mark_mode_indicator;
            ImageView markModeIndicator = (ImageView) ViewFinder.findChildViewById(id, view);
            if (markModeIndicator == null) break missing;
            id = R.id.imageView_mark_script_divide;
            // Dividers are looked up as plain View, so a view of any type with these ids passes
            // the check.
            View markScriptDivider = ViewFinder.findChildViewById(id, view);
            if (markScriptDivider == null) break missing;
            id = R.id.imageView_mark_script_divide2;
            View markScriptDivider2 = ViewFinder.findChildViewById(id, view);
            if (markScriptDivider2 == null) break missing;
            id = R.id.imageView_mark_script_icon;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.imageView_mark_script_indicator;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.layout_auto_mark_script_dialog;
            ConstraintLayout autoMarkScriptDialog = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (autoMarkScriptDialog == null) break missing;
            id = R.id.layout_auto_mark_script_dialog_content;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.layout_mark_script_buttons;
            if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.layout_mark_script_dialog;
            ConstraintLayout markScriptDialog = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (markScriptDialog == null) break missing;
            id = R.id.layout_mark_script_item;
            ConstraintLayout markScriptItem = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (markScriptItem == null) break missing;
            id = R.id.layout_script_dialog_icon;
            FrameLayout scriptDialogIcon = (FrameLayout) ViewFinder.findChildViewById(id, view);
            if (scriptDialogIcon == null) break missing;
            id = R.id.layout_script_dialog_sentence;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.materialButton_save_mark;
            MaterialButton saveMarkButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (saveMarkButton == null) break missing;
            id = R.id.recyclerView_script_mark_button;
            RecyclerView scriptMarkButtonList = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (scriptMarkButtonList == null) break missing;
            id = R.id.scrollView2;
            if ((ScrollView) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.textInputEditText_project_title;
            TextInputEditText projectTitleEditText = (TextInputEditText) ViewFinder.findChildViewById(id, view);
            if (projectTitleEditText == null) break missing;
            id = R.id.textInputLayout_project_title;
            if ((TextInputLayout) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.textView_auto_mark_script_title;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.textView_mark_button_title;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.textView_mark_script_content;
            TextView markScriptContent = (TextView) ViewFinder.findChildViewById(id, view);
            if (markScriptContent == null) break missing;
            id = R.id.textView_mark_script_tip;
            TextView markScriptTip = (TextView) ViewFinder.findChildViewById(id, view);
            if (markScriptTip == null) break missing;
            id = R.id.textView_mark_script_title;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missing;
            id = R.id.view_close_auto_mark_script_dialog;
            View closeAutoMarkScriptDialog = ViewFinder.findChildViewById(id, view);
            if (closeAutoMarkScriptDialog == null) break missing;
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) view;
            // The constructor arguments are positional, so their order must match the binding's
            // parameter list; the children checked only for presence are left out.
            binding = new FragmentMaskScriptBinding(root, selectAllButton, addAvatarMarkButton, markScriptModeGroup,
                    markAvatarButton, markAvatarDisplayButton, displayAllButton, displayCustomButton, displayNoneButton,
                    displayOnlyAvatarButton, displayStartToEndButton, openMarkDescriptionButton,
                    openReplaceAvatarMarkButton, selectAllScriptCheckbox, scriptSentenceChipGroup, markModeIndicator,
                    markScriptDivider, markScriptDivider2, autoMarkScriptDialog, markScriptDialog, markScriptItem,
                    scriptDialogIcon, saveMarkButton, scriptMarkButtonList, projectTitleEditText, markScriptContent,
                    markScriptTip, closeAutoMarkScriptDialog);
            return root;
        }
        // Reached only through a break; getResourceName turns the stored id into its resource name
        // for the message.
        InsetsApplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Null is returned after the failure is reported, and binding stays unset.
        return null;
    }

    /**
     * Wires listeners, sets the initial panel visibility and applies the current mark flag and
     * avatar-count rules; relies on binding and scriptViewModel from the earlier lifecycle steps.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextInputEditText) binding.projectTitleEditText).addTextChangedListener(new TextChangeListener((byte) 2, this));
        ((MaterialButton) binding.saveMarkButton).setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 0)));
        // Each click listener here is a ClickListenerWrapper around a ScriptMarkTask bound to this
        // fragment; only the byte tag differs from button to button.
        binding.markAvatarButton.setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 3)));
        binding.markAvatarDisplayButton.setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 4)));
        ((MaterialCheckBox) binding.selectAllScriptCheckbox).setOnCheckedChangeListener(new CheckedChangeDispatcher2((byte) 3, this));
        // Initial state: the mark dialog is shown, while the auto-mark dialog and the second
        // divider are GONE and take no layout space.
        binding.markScriptDialog.setVisibility(View.VISIBLE);
        binding.autoMarkScriptDialog.setVisibility(View.GONE);
        binding.markScriptDivider2.setVisibility(View.GONE);
        binding.markScriptDialog.setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 5)));
        ((MaterialButton) binding.displayCustomButton).setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 6)));
        binding.displayAllButton.setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 7)));
        ((MaterialButton) binding.displayNoneButton).setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 8)));
        ((MaterialButton) binding.displayStartToEndButton).setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 9)));
        ((MaterialButton) binding.displayOnlyAvatarButton).setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 10)));
        ((MaterialButton) binding.openMarkDescriptionButton).setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 1)));
        binding.closeAutoMarkScriptDialog.setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 2)));
        binding.selectAllButton.setOnClickListener(new ClickListenerWrapper(new ScriptMarkTask(this, (byte) 12)));
        // The flag can be null when no value is stored yet; DISPLAY_CUSTOM is used instead, which
        // also keeps null out of selectDisplayMode's switch.
        ScriptAvatarConfig.ScriptMarkFlag flag = (ScriptAvatarConfig.ScriptMarkFlag) scriptViewModel.markFlagState.d();
        selectDisplayMode(flag == null ? ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_CUSTOM : flag);
        // Adding is allowed only while the project has fewer than 3 avatars: 2 avatars enable the
        // button, 3 disable it.
        binding.addAvatarMarkButton.setEnabled(scriptViewModel.project.getAvatars().size() < 3);
        // Both avatar-dialog buttons use MarkDialogClickListener, with tags 0 and 1.
        binding.addAvatarMarkButton.setOnClickListener(new MarkDialogClickListener(this, (byte) 0));
        ((MaterialButton) binding.openReplaceAvatarMarkButton).setOnClickListener(new MarkDialogClickListener(this, (byte) 1));
        // Custom display stays enabled only with at most one avatar: 0 or 1 avatars give true, 2
        // or more give false. Unlike updateCustomButtonState, this does not change the button
        // text.
        boolean zero = false;
        if (scriptViewModel.project.getAvatars().size() <= 1) {
            zero = true;
        }
        ((MaterialButton) binding.displayCustomButton).setEnabled(zero);
    }

    
    /**
     * Unchecks every chip in the sentence group and, when the editor's selected index is 102,
     * removes the shared underline span from each chip's text.
     */
    public final void clearUnderlineSpans() {
        ((ChipGroupExtend) binding.scriptSentenceChipGroup).checkableGroup.clearCheck();
        // Spans are removed only at this one index; at any other index the chips keep their spans
        // and only the checked state is cleared.
        if (scriptViewModel.getSelectedIndex() == 102) {
            // The casts need each child to be a Chip whose text is Spannable; a chip holding plain
            // String text would throw ClassCastException.
            for (int i = 0; i < ((ChipGroupExtend) binding.scriptSentenceChipGroup).getChildCount(); i++) {
                ((Spannable) ((Chip) ((ChipGroupExtend) binding.scriptSentenceChipGroup).getChildAt(i)).getText()).removeSpan(underlineSpan);
            }
        }
    }

    
    /**
     * Shows the add-avatar dialog with one entry per known avatar asset, marking which assets are
     * already in the project and which one matches the given asset; avatarAsset may be null.
     */
    public final void showAvatarMarkDialog(AvatarAsset avatarAsset) {
        // The dialog, its binding and its adapter are built only once; later calls go straight to
        // refreshing the list.
        if (avatarMarkDialog == null) {
            Context requireContext = requireContext();
            avatarMarkDialog = new AvatarMarkDialog(requireContext);
            View root2 = getLayoutInflater().inflate(R.layout.bottom_dialog_add_avatar_mark_button, null, false);
            int avatarListDivideId = R.id.imageView_avatar_list_divide;
            View avatarListDivide = ViewFinder.findChildViewById(avatarListDivideId, root2);
            // Each required child is checked in turn; at the first missing one the failure is
            // reported and the method returns without showing anything.
            if (avatarListDivide == null) {
                InsetsApplier.fail(new StringBuilder("Missing required view with ID: ").append(root2.getResources().getResourceName(avatarListDivideId)).toString());
                return;
            }
            int avatarMarkListId = R.id.recyclerView_avatar_mark;
            RecyclerView avatarMarkList = (RecyclerView) ViewFinder.findChildViewById(avatarMarkListId, root2);
            if (avatarMarkList == null) {
                InsetsApplier.fail(new StringBuilder("Missing required view with ID: ").append(root2.getResources().getResourceName(avatarMarkListId)).toString());
                return;
            }
            int customizedTitleId = R.id.textView_avatar_customized_title;
            TextView customizedTitle = (TextView) ViewFinder.findChildViewById(customizedTitleId, root2);
            if (customizedTitle == null) {
                InsetsApplier.fail(new StringBuilder("Missing required view with ID: ").append(root2.getResources().getResourceName(customizedTitleId)).toString());
                return;
            }
            int avatarListTitleId = R.id.textView_avatar_list_title;
            if ((TextView) ViewFinder.findChildViewById(avatarListTitleId, root2) == null) {
                InsetsApplier.fail(new StringBuilder("Missing required view with ID: ").append(root2.getResources().getResourceName(avatarListTitleId)).toString());
                return;
            }
            ConstraintLayout layout = (ConstraintLayout) root2;
            // Wraps the root and the three children that were kept; tertiary is used below as the
            // avatar list and quaternary as the customized title.
            avatarMarkDialogBinding = new AppStateHolder(layout, avatarListDivide, avatarMarkList, customizedTitle, (byte) 7);
            avatarMarkDialog.setContentView(layout);
            RecyclerView recyclerView = (RecyclerView) avatarMarkDialogBinding.tertiary;
            // Five columns per row, so 12 assets fill two full rows and two cells of a third.
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
            MediaListAdapter avatarMarkAdapter2 = new MediaListAdapter((byte) 0);
            // Starts with an empty list so the adapter has items before the first refresh below.
            avatarMarkAdapter2.items = new ArrayList<>();
            avatarMarkAdapter = avatarMarkAdapter2;
            ((RecyclerView) avatarMarkDialogBinding.tertiary).setAdapter(avatarMarkAdapter2);
            // Without an enabled app user the title is INVISIBLE rather than GONE, so it still
            // takes its space; its click listener is attached only when it is visible.
            if (AuthManager.isAppUserEnabled()) {
                ((TextView) avatarMarkDialogBinding.quaternary).setVisibility(View.VISIBLE);
                ((TextView) avatarMarkDialogBinding.quaternary).setOnClickListener(new MarkDialogClickListener(this, (byte) 2));
            } else {
                ((TextView) avatarMarkDialogBinding.quaternary).setVisibility(View.INVISIBLE);
            }
        }
        // The listener is replaced on every call so it carries this call's avatarAsset rather than
        // the one from the first call.
        avatarMarkAdapter.listener = new TaggedHolder(this, avatarAsset);
        ArrayList list = new ArrayList<>();
        // Builds one entry per asset in markViewModel's list, in that list's order.
        for (AvatarAsset next : (List<AvatarAsset>) markViewModel.avatarAssets) {
            IndexedParceler indexedParceler = new IndexedParceler(next);
            boolean booleanValue = false;
            // Checks every project avatar without stopping at the first match; added becomes true
            // if any avatar id equals the asset's wrap.
            Iterator it = scriptViewModel.project.getAvatars().iterator();
            while (it.hasNext()) {
                if (((Avatar) it.next()).id.equals(next.wrap)) {
                    booleanValue = true;
                }
            }
            indexedParceler.added = booleanValue;
            // Example: if the project's avatar ids are A and B, the assets' wrap values are A and
            // C, and avatarAsset's wrap is C, then A comes out added but not selected, and C not
            // added but selected; a null avatarAsset selects none.
            indexedParceler.selected = avatarAsset != null && next.wrap.equals(avatarAsset.wrap);
            list.add(indexedParceler);
        }
        // The whole list is replaced, hence notifyDataSetChanged rather than item-level updates.
        avatarMarkAdapter.items = list;
        avatarMarkAdapter.notifyDataSetChanged();
        // Shown on every call, after the list has been rebuilt.
        avatarMarkDialog.show();
    }

    
    /**
     * Shows the modify dialog, listing the asset for each avatar already in the project.
     */
    public final void showModifyAvatarMarkDialog() {
        if (modifyAvatarMarkDialog == null) {
            Context requireContext = requireContext();
            // Built once with a single required child; if the list is missing, the failure is
            // reported and the method returns.
            modifyAvatarMarkDialog = new AvatarMarkDialog(requireContext);
            View root = getLayoutInflater().inflate(R.layout.bottom_dialog_modify_avatar_mark_button, null, false);
            int avatarModifyList = R.id.recyclerView_avatar_modify_list;
            RecyclerView avatarModifyListView = (RecyclerView) ViewFinder.findChildViewById(avatarModifyList, root);
            if (avatarModifyListView == null) {
                InsetsApplier.fail(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(avatarModifyList)).toString());
                return;
            }
            ConstraintLayout layout = (ConstraintLayout) root;
            // secondary holds the avatar list view, used right below.
            modifyAvatarMarkDialogBinding = new MultiTypeHelper(layout, avatarModifyListView, (byte) 9);
            modifyAvatarMarkDialog.setContentView(layout);
            RecyclerView recyclerView = (RecyclerView) modifyAvatarMarkDialogBinding.secondary;
            // A linear layout manager shows the entries as a single vertical list, unlike the
            // five-column grid of the add dialog.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            MediaListAdapter avatarAddAdapter2 = new MediaListAdapter((byte) 2);
            avatarAddAdapter2.items = new ArrayList<>();
            modifyAvatarMarkAdapter = avatarAddAdapter2;
            ((RecyclerView) modifyAvatarMarkDialogBinding.secondary).setAdapter(avatarAddAdapter2);
        }
        // The listener is recreated on each show, bound to this fragment with tag 20.
        modifyAvatarMarkAdapter.listener = new MediaInfo((byte) 20, this);
        ArrayList list = new ArrayList<>();
        // Follows the project's avatar order and skips any avatar whose id has no asset, so three
        // avatars with one unknown id yield two entries.
        for (Avatar next : (List<Avatar>) scriptViewModel.project.getAvatars()) {
            AvatarAsset avatarAsset = markViewModel.findAvatarAsset(next.id);
            if (avatarAsset != null) {
                list.add(avatarAsset);
            }
        }
        modifyAvatarMarkAdapter.items = list;
        modifyAvatarMarkAdapter.notifyDataSetChanged();
        modifyAvatarMarkDialog.show();
    }

    
    /**
     * Uses the same threshold as the avatar-count rule in onViewCreated: i above 1 disables custom
     * display and shows the disable text, while 0 or 1 restores the normal text and enables the
     * button.
     */
    public final void updateCustomButtonState(int i) {
        if (i > 1) {
            SpannableString stringBuilder = new SpannableString(getString(R.string.script_text_mark_display_custom_disable));
            int dimensionPixelSize = requireContext().getResources().getDimensionPixelSize(R.dimen.text_size_tiny);
            // Characters 5 through 15 get the tiny text size, since the end index 16 is exclusive;
            // flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The string needs at least 16
            // characters, or setSpan throws.
            stringBuilder.setSpan(new AbsoluteSizeSpan(dimensionPixelSize), 5, 16, 33);
            ((MaterialButton) binding.displayCustomButton).setText(stringBuilder);
            ((MaterialButton) binding.displayCustomButton).setEnabled(false);
            // Returns early so the enabling lines below do not undo the disabled state.
            return;
        }
        ((MaterialButton) binding.displayCustomButton).setText(R.string.script_text_mark_display_custom);
        ((MaterialButton) binding.displayCustomButton).setEnabled(true);
    }

    
    /**
     * Moves the mode indicator, sets the description text and hands the matching button's id to
     * the toggle group for the given flag.
     */
    public final void selectDisplayMode(ScriptAvatarConfig.ScriptMarkFlag scriptMarkFlag) {
        // The indicator's offset is this height times the mode's position, from 0 for DISPLAY_ALL
        // to 4 for DISPLAY_CUSTOM; with a 40 px height, DISPLAY_CUSTOM puts it at 160 px.
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.script_edit_activity_mark_flag_button_height);
        // Switching on a null enum throws NullPointerException; onViewCreated replaces a null flag
        // with DISPLAY_CUSTOM before calling.
        switch (scriptMarkFlag) {
            case DISPLAY_ALL:
                ((ImageView) binding.markModeIndicator).setTranslationY(0.0F);
                binding.markScriptContent.setText(R.string.script_text_mark_display_all);
                ((MaterialButtonToggleGroup) binding.markScriptModeGroup).c(binding.displayAllButton.getId(), true);
                return;
            case DISPLAY_NONE:
                ((ImageView) binding.markModeIndicator).setTranslationY(dimensionPixelOffset);
                binding.markScriptContent.setText(R.string.script_text_mark_display_none);
                ((MaterialButtonToggleGroup) binding.markScriptModeGroup).c(((MaterialButton) binding.displayNoneButton).getId(), true);
                return;
            case DISPLAY_ONLY_AVATAR:
                ((ImageView) binding.markModeIndicator).setTranslationY((dimensionPixelOffset * 2));
                binding.markScriptContent.setText(R.string.script_text_mark_display_only_avatar);
                ((MaterialButtonToggleGroup) binding.markScriptModeGroup).c(((MaterialButton) binding.displayOnlyAvatarButton).getId(), true);
                return;
            case DISPLAY_START_TO_END:
                ((ImageView) binding.markModeIndicator).setTranslationY((dimensionPixelOffset * 3));
                binding.markScriptContent.setText(R.string.script_text_mark_display_avatar_start_to_end);
                ((MaterialButtonToggleGroup) binding.markScriptModeGroup).c(((MaterialButton) binding.displayStartToEndButton).getId(), true);
                return;
            case DISPLAY_CUSTOM:
                ((ImageView) binding.markModeIndicator).setTranslationY((dimensionPixelOffset * 4));
                binding.markScriptContent.setText(R.string.script_text_mark_display_custom);
                ((MaterialButtonToggleGroup) binding.markScriptModeGroup).c(((MaterialButton) binding.displayCustomButton).getId(), true);
                return;
            // Any other flag leaves the indicator, the text and the toggle group unchanged.
            default:
        }
    }

    
    /**
     * Shows the auto-mark dialog and hides the save button when z is true, and does the reverse
     * when false, so after the call exactly one of the two is visible.
     */
    public final void toggleEditorPanel(boolean z) {
        binding.autoMarkScriptDialog.setVisibility(z ? View.VISIBLE : View.GONE);
        ((MaterialButton) binding.saveMarkButton).setVisibility(z ? View.GONE : View.VISIBLE);
    }


}
