/*
 * Builds the Compose UI for a project list: a tag filter row, a sort and select row, a create
 * button, project cards and a footer, plus the bottom-sheet menus for project options and sort
 * order. ProjectListScreen collects projects, tags and selection mode from ProjectViewModel. It
 * keeps the chosen tag, a refresh flag and a local set of selected projects in remembered state,
 * and derives the visible list and an all-selected flag from them. User actions leave through
 * callback parameters; the screen only updates its own selection set before reporting each toggle.
 * Each menu item dismisses its DialogInterface and runs its action, in an order that differs
 * between the two menus.
 */
package unnamed

import android.content.DialogInterface
import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Create
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rennovel.vlogger.R

/**
 * The composables are members of one object, so callers reach them as
 * ProjectListComposables.CreateProjectButton and so on; only sharedCache holds state.
 */
object ProjectListComposables {

    /**
     * 创建项目按钮
     */
    @Composable
    fun CreateProjectButton(
        onClick: () -> Unit,
    ) {
        // The clip and the stroke drawn in drawBehind both use 12dp corners, so the outline
        // follows the clipped edge; change both together.
        val shape = RoundedCornerShape(12.dp)
        // 边框颜色
        val borderColor = Color(0xFFDEECFF)

        // Modifier order matters here: the first padding comes before clip, so the 16dp and 4dp
        // margin lies outside the rounded background and the click area. The last 12dp padding
        // lies inside, which enlarges the tappable area. The stroke is centred on the bounds edge,
        // so the clip cuts away its outer half.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .clip(shape)
                .background(Color(0xFFEAEFFF))
                .drawBehind {
                    // 圆角描边
                    drawRoundRect(
                        color = borderColor,
                        style = Stroke(width = 1.dp.toPx()),
                        cornerRadius = CornerRadius(12.dp.toPx()),
                    )
                }
                .clickable { onClick() }
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_create_script),
                contentDescription = null,
                modifier = Modifier.size(32.dp), // 图标大小32dp
                tint = BaseColors.iconTint,
            )
            Text(
                text = stringResource(R.string.main_activity_project_list_create_project_button),
                modifier = Modifier.padding(start = 4.dp),
                color = Color(0xFF1D1C22),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }


    /**
     * OptIn is needed for the material pullRefresh APIs. The view model owns isSelectionMode,
     * while the set of selected projects lives only in this composable. Every change to that set
     * is reported through onToggleProjectSelection, so the caller can keep its own copy in step.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ProjectListScreen(
        viewModel: ProjectViewModel,
        onCreateProject: () -> Unit,
        onProjectClick: (ScriptEntry) -> Unit,
        onProjectLongClick: (ScriptEntry) -> Unit,
        onToggleProjectSelection: (ScriptEntry) -> Unit,
        onEditProjectTag: (ScriptEntry, String?) -> Unit,
        onShowProjectOptions: (ScriptEntry) -> Unit,
        onSortClick: () -> Unit,
        onBatchDeleteClick: () -> Unit,
        onTagLongClick: (ProjectLabel) -> Unit,
    ) {
        val context = LocalContext.current
        val projects = viewModel.projects.collectAsState()
        val projectTags = viewModel.projectTags.collectAsState()
        // isSelectionMode is collected with an explicit initial value, so the screen renders as
        // not in selection mode until the flow first emits.
        val isSelectionMode = viewModel.isSelectionMode.collectAsState(initial = false)

        // 当前选中的标签
        val selectedTag = remember { mutableStateOf<ProjectLabel?>(null) }
        // A tag whose name is empty counts as no filter, matching the check inside
        // displayedProjects. This value is recomputed on every recomposition rather than derived.
        val hasTagFilter = selectedTag.value != null && selectedTag.value?.name != ""
        // Stays true from the start of a pull until the projects list next changes.
        val isRefreshing = remember { mutableStateOf(false) }
        // Membership uses ScriptEntry equality. The set survives recomposition but not leaving the
        // composition.
        val selectedProjects = remember { mutableStateOf(emptySet<ScriptEntry>()) }

        // When a different viewModel is passed, or the screen leaves composition, onDispose
        // empties the local selection so stale entries do not carry over; no toggle callback is
        // sent for this clearing.
        DisposableEffect(viewModel) {
            onDispose { selectedProjects.value = emptySet() }
        }

        // 按标签筛选后的项目
        val displayedProjects = remember {
            // remember has no keys, but derivedStateOf reads both selectedTag and projects, so it
            // recomputes when either changes. For example, with tag Travel selected and projects A
            // (labelled Travel) and B (unlabelled), the result is [A].
            derivedStateOf {
                val tag = selectedTag.value
                if (tag == null || tag.name == "") {
                    projects.value
                } else {
                    // Only entries for which hasLabel(tag) returns true are kept; the order of
                    // projects.value is preserved.
                    projects.value.filter { it.hasLabel(tag) }
                }
            }
        }

        // The isNotEmpty guard stops an empty list from counting as fully selected, since
        // containsAll on an empty list is always true. The selection may also hold projects hidden
        // by the filter: displayed [A, B] with selected {A, B, C} gives true.
        val allDisplayedSelected = remember {
            derivedStateOf {
                displayedProjects.value.isNotEmpty() &&
                    selectedProjects.value.containsAll(displayedProjects.value)
            }
        }

        // onRefresh raises the flag before asking the view model to reload. The indicator keeps
        // spinning until the LaunchedEffect below lowers the flag.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = isRefreshing.value,
            onRefresh = {
                isRefreshing.value = true
                viewModel.refreshProjects()
            },
        )

        // 项目列表更新后结束下拉刷新
        LaunchedEffect(projects.value) {
            // The key is compared by equality, so this runs on first composition and then only
            // when the emitted list differs from the previous one.
            isRefreshing.value = false
        }

        // 选中的标签已不存在时取消筛选
        LaunchedEffect(projectTags.value) {
            // Tags are matched by name, so a tag list that is replaced but still contains the same
            // name keeps the filter. If the name is gone, the filter falls back to showing every
            // project.
            val tag = selectedTag.value
            if (tag != null && projectTags.value.none { it.name == tag.name }) {
                selectedTag.value = null
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
        ) {
            // The 56dp bottom padding leaves space after the footer so the last content can scroll
            // clear of the bottom edge.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 56.dp),
            ) {
                // Header items use fixed string keys. The project items further down get no key,
                // so Compose tracks them by position.
                item(key = "tag_list") {
                    // onSelectTag keeps a tag only if it is in the current tag list. The synthetic
                    // All tag built inside TagSelectionList is never in that list, so choosing it
                    // clears the filter to null.
                    TagSelectionList(
                        tags = projectTags.value,
                        selectedTagName = selectedTag.value?.name,
                        onSelectTag = { tag ->
                            selectedTag.value = if (tag in projectTags.value) tag else null
                        },
                        onLongClickTag = onTagLongClick,
                    )
                }
                item(key = "sort_row") { // 排序、全选、批量删除行
                    // In selection mode the right-hand button acts as select-all. If every shown
                    // project is already selected, it clears the whole selection, including
                    // projects hidden by the filter. Otherwise it replaces the selection with
                    // exactly the displayed projects, which drops any hidden ones.
                    SortAndSelectRow(
                        onSort = onSortClick,
                        onBatchDelete = {
                            if (displayedProjects.value.isEmpty()) {
                                // Batch delete is refused with a toast when the filtered list is
                                // empty, so onBatchDeleteClick only runs while at least one
                                // project is visible.
                                Toast.makeText(
                                    context,
                                    R.string.main_activity_project_list_is_empty,
                                    Toast.LENGTH_SHORT,
                                ).show()
                            } else {
                                onBatchDeleteClick()
                            }
                        },
                        onSelectAll = {
                            val oldSelection = selectedProjects.value
                            val newSelection: Set<ScriptEntry> = if (allDisplayedSelected.value) {
                                // Clearing also removes selected projects that the current filter
                                // hides, and each of them gets a toggle callback.
                                emptySet()
                            } else {
                                // Example: the old selection is {A, C} and the display shows [A,
                                // B], not all selected. The new selection becomes {A, B}, and the
                                // flipped set is {C} plus {B}, so onToggleProjectSelection runs
                                // for C and for B.
                                displayedProjects.value.toSet()
                            }
                            selectedProjects.value = newSelection
                            // Each project whose selection flipped is reported once.
                            ((oldSelection - newSelection) + (newSelection - oldSelection))
                                .forEach { onToggleProjectSelection(it) }
                        },
                        sortByCreatedTime = viewModel.sortByCreatedTime,
                        isSelectionMode = isSelectionMode.value,
                        allSelected = allDisplayedSelected.value,
                    )
                }
                // The create button is the third fixed item, so it scrolls away with the tag and
                // sort rows.
                item(key = "create_project") {
                    CreateProjectButton(onClick = onCreateProject)
                }
                // 项目列表
                items(displayedProjects.value) { project ->
                    ProjectCard(
                        project = project,
                        isSelectionMode = isSelectionMode.value,
                        isSelected = project in selectedProjects.value,
                        onClick = {
                            if (isSelectionMode.value) {
                                // The local set is updated before the callback runs, so the card's
                                // isSelected reflects the change on the next recomposition.
                                // Outside selection mode, a click opens the project instead.
                                selectedProjects.value = if (project in selectedProjects.value) {
                                    selectedProjects.value - project
                                } else {
                                    selectedProjects.value + project
                                }
                                onToggleProjectSelection(project)
                            } else {
                                onProjectClick(project)
                            }
                        },
                        onLongClick = { onProjectLongClick(project) },
                        onTagClick = { tagName -> onEditProjectTag(project, tagName) },
                        onMoreClick = { onShowProjectOptions(project) },
                    )
                }
                // 底部提示
                item(key = "footer") {
                    // The footer item is always present: with no visible projects it shows the
                    // empty-state image and message, otherwise a short footer line.
                    EmptyStateMessage(
                        modifier = Modifier,
                        isEmpty = displayedProjects.value.isEmpty(),
                        hasTagFilter = hasTagFilter,
                    )
                }
            }

            // The indicator is declared after the LazyColumn, so it draws above the list at the
            // top centre of the Box.
            PullRefreshIndicator(
                refreshing = isRefreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }

    /**
     * 排序、全选、批量删除按钮行
     */
    @Composable
    fun SortAndSelectRow(
        onSort: () -> Unit,
        onBatchDelete: () -> Unit,
        onSelectAll: () -> Unit,
        sortByCreatedTime: Boolean,
        isSelectionMode: Boolean,
        allSelected: Boolean,
    ) {
        // The icons and texts on both sides share this colour, except the select and delete icon,
        // which uses BaseColors.iconTint.
        val labelColor = ListColors.secondaryText

        // SpaceBetween puts sort on the left and the select or delete button on the right. The
        // right button's click calls onSelectAll in selection mode and onBatchDelete otherwise.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 排序
            Row(
                modifier = Modifier
                    .clickable { onSort() }
                    .padding(start = 2.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_sort_16dp),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = labelColor,
                )
                // The label shows which sort order is active now, not which one a tap would
                // choose.
                Text(
                    text = stringResource(if (sortByCreatedTime) R.string.main_activity_sort_label_created_time else R.string.main_activity_sort_label_changed_time),
                    color = labelColor,
                    fontSize = 12.sp,
                )
            }
            // 选择模式下全选，否则进入批量删除
            Row(
                modifier = Modifier
                    .clickable { if (isSelectionMode) onSelectAll() else onBatchDelete() }
                    .padding(start = 2.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // In selection mode the icon is a checkbox that mirrors allSelected; otherwise it
                // is the batch-select icon.
                Icon(
                    painter = painterResource(
                        when {
                            isSelectionMode -> if (allSelected) {
                                R.drawable.ic_checkbox_checked
                            } else {
                                R.drawable.ic_checkbox_unchecked
                            }

                            else -> R.drawable.ic_batch_select
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = BaseColors.iconTint,
                )
                Text(
                    text = if (isSelectionMode) {
                        // The text switches together with the icon and the click action, so all
                        // three follow isSelectionMode.
                        stringResource(R.string.main_activity_select_all)
                    } else {
                        stringResource(R.string.main_activity_batch_delete)
                    },
                    color = labelColor,
                    fontSize = 12.sp,
                )
            }
        }
    }

    /**
     * 可高亮的标签 Composable
     * @param displayText 标签文字
     * @param isActived 是否激活
     * @param onClick 单击回调
     * @param onLongClick 长按回调
     */
    @Composable
    fun HighlightableLabel(
        displayText: String,
        isActived: Boolean,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)? = null,
    ) {
        // The highlight colour is used for both the text and the border of the active label.
        val shape = RoundedCornerShape(8.dp)
        val activeColor = Color(0xFF618AFD)
        val contentColor = if (isActived) {
            activeColor
        } else {
            ListColors.secondaryText
        }
        // A border draws inside the bounds without changing layout size, so toggling it does not
        // shift neighbouring labels.
        val borderModifier =
            if (isActived) { // 激活的时候设置边框
                Modifier.border(1.dp, activeColor, shape)
            } else { // 非激活的时候不设置边框
                Modifier
            }

        // clip comes before the click modifier, so press feedback stays inside the rounded shape.
        // onLongClick defaults to null, and the All label passes none.
        Text(
            text = displayText,
            modifier = Modifier
                .clip(shape)
                .background(ListColors.lightBackground, shape)
                .then(borderModifier)
                .combinableClickable(
                    onClick = onClick,
                    onLongClick = onLongClick,
                )
                .padding(horizontal = 12.dp, vertical = 2.dp),
            color = contentColor,
            fontSize = 12.sp,
        )
    }

    /**
     *  标签选择
     */
    @Composable
    fun TagSelectionList(
        tags: List<ProjectLabel>,
        selectedTagName: String?,
        onSelectTag: (ProjectLabel) -> Unit,
        onLongClickTag: (ProjectLabel) -> Unit,
    ) {
        val context = LocalContext.current
        // allTag is built once from a string resource and is not part of tags. ProjectListScreen's
        // membership check therefore maps it to no filter.
        val allTag = remember { ProjectLabel(context.getString(R.string.main_activity_all_tags)) }

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        ) {
            item {
                HighlightableLabel(
                    displayText = allTag.name,
                    isActived = selectedTagName.isNullOrEmpty(),
                    onClick = { onSelectTag(allTag) },
                )
            }
            // Tags are highlighted by name, so any tags sharing the selected name are all shown as
            // active.
            items(tags) { tag ->
                HighlightableLabel(
                    displayText = tag.name,
                    isActived = tag.name == selectedTagName,
                    onClick = { onSelectTag(tag) },
                    onLongClick = { onLongClickTag(tag) },
                )
            }
        }
    }


    /**
     * 脚本选项菜单
     */
    @Composable
    fun ScriptOptionsMenu(
        viewModel: ProjectViewModel,
        project: ScriptEntry,
        tagName: String?,
        dialog: DialogInterface,
        onDelete: () -> Unit,
        onShare: () -> Unit,
        onTogglePin: () -> Unit,
        onEditTag: (ScriptEntry, String?) -> Unit,
    ) {
        // Each option dismisses the dialog first and then runs its action. The tag option says
        // create when tagName is null and modify otherwise, and it passes tagName unchanged to
        // onEditTag.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    BaseColors.sheetBackground,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                )
                .padding(top = 24.dp, bottom = 8.dp),
        ) {
            // 选项列表
            MenuOptionItem(
                text = stringResource(if (tagName == null) R.string.main_activity_create_tag else R.string.main_activity_modify_tag),
                icon = { Icon(Icons.Outlined.Edit, contentDescription = null) },
                onClick = {
                    dialog.dismiss()
                    onEditTag(project, tagName)
                },
            )
            MenuOptionItem(
                text = stringResource(R.string.share_script),
                icon = { Icon(Icons.Outlined.Share, contentDescription = null) },
                onClick = {
                    dialog.dismiss()
                    onShare()
                },
            )
            // The label is chosen by whether pinTime is null, and the same test decides whether
            // the pin icon is drawn upside down.
            MenuOptionItem(
                text = stringResource(if (project.pinTime == null) R.string.pin_project else R.string.unpin_project),
                icon = {
                    // 图钉，已置顶时倒置表示取消置顶
                    Canvas(modifier = Modifier.size(24.dp)) {
                        // The pin is drawn in a 24 by 24 unit space that is scaled to the real
                        // canvas size. For example, a 24dp canvas at density 2 is 48px wide, which
                        // gives a scale of 2.
                        val scaleX = size.width / 24f
                        val scaleY = size.height / 24f
                        scale(scaleX, scaleY, pivot = Offset.Zero) {
                            // Rotation happens inside the scale, so its pivot (12, 12) is in the
                            // 24-unit space. At 180 degrees the head centre moves from (12, 8) to
                            // (12, 16) and the tip moves from (12, 22) to (12, 2).
                            rotate(if (project.pinTime == null) 0f else 180f, pivot = Offset(12f, 12f)) {
                                // 圆头部
                                drawCircle(
                                    color = Color.Black,
                                    radius = 4f,
                                    center = Offset(12f, 8f),
                                )

                                // 针身
                                val bodyPath = Path().apply {
                                    // The triangle's base runs from 10 to 14 at y 12, touching the
                                    // bottom of the head circle (centre y 8, radius 4), and it
                                    // narrows to a tip at (12, 22).
                                    moveTo(10f, 12f)
                                    lineTo(14f, 12f)
                                    lineTo(12f, 22f)
                                    close()
                                }
                                drawPath(bodyPath, Color.Black)
                            }
                        }
                    }
                },
                onClick = {
                    dialog.dismiss()
                    onTogglePin()
                },
            )
            // Copying goes straight to the view model instead of through a callback parameter.
            MenuOptionItem(
                text = stringResource(R.string.main_activity_copy_script_text_button),
                icon = { Icon(Icons.Outlined.Create, contentDescription = null) },
                onClick = {
                    dialog.dismiss()
                    viewModel.copyScriptText(project)
                },
            )

            // 分隔线
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(ListColors.lightBackground),
            )

            // Delete is set apart below the 8dp divider strip.
            MenuOptionItem(
                text = stringResource(R.string.general_delete),
                icon = { Icon(Icons.Outlined.Delete, contentDescription = null) },
                onClick = {
                    dialog.dismiss()
                    onDelete()
                },
            )
        }
    }

    /**
     * 排序选项菜单
     */
    @Composable
    fun SortOptionsMenu(
        viewModel: ProjectViewModel,
        dialog: DialogInterface,
    ) {
        // Both items read this one value, so exactly one of them shows the check mark.
        val sortByTime = viewModel.sortByCreatedTime

        // Unlike ScriptOptionsMenu, each item here calls toggleSort before dismissing. Passing
        // false selects the changed-time order and true the created-time order, matching the
        // labels.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    BaseColors.sheetBackground,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                )
                .padding(top = 24.dp, bottom = 8.dp),
        ) {
            // 选项列表
            SortMenuItem(
                displayText = stringResource(R.string.main_activity_sort_by_changed_time),
                isSelected = !sortByTime,
                onSelect = {
                    viewModel.toggleSort(false)
                    dialog.dismiss()
                },
            )

            SortMenuItem(
                displayText = stringResource(R.string.main_activity_sort_by_created_time),
                isSelected = sortByTime,
                onSelect = {
                    viewModel.toggleSort(true)
                    dialog.dismiss()
                },
            )
        }
    }

    /**
     * 排序菜单项
     */
    @Composable
    fun SortMenuItem(
        displayText: String,
        isSelected: Boolean,
        onSelect: () -> Unit,
    ) {
        // The whole full-width row is clickable, not just the text.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable { onSelect() }
                .padding(horizontal = 24.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,

        ) {
            Text(
                text = displayText,
                color = Color(0xFF1D1C22),
                fontSize = 16.sp,
            )

            if (isSelected) {
                Icon(
                    painter = painterResource(R.drawable.ic_check_mark),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = BaseColors.iconTint,
                )
            } else {
                // An empty 24dp spacer stands in for the check icon, so selected and unselected
                // rows keep the same height and text position.
                Spacer(modifier = Modifier.size(24.dp))
            }
        }
    }

    /**
     * 空状态消息 / 列表底部提示 Composable
     * @param modifier Modifier
     * @param isEmpty 列表是否为空
     * @param hasTagFilter 是否按标签筛选（显示该标签下没有脚本的消息）
     */
    @Composable
    fun EmptyStateMessage(modifier: Modifier, isEmpty: Boolean, hasTagFilter: Boolean) {
        // The caller's modifier is extended rather than replaced, and the 16dp top padding
        // separates this from the last card.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // hasTagFilter only changes the message when the list is empty; otherwise the footer
            // text is shown regardless of the filter.
            if (isEmpty) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.img_empty_projects),
                        contentDescription = null,
                    )

                    Text(
                        text = if (hasTagFilter) {
                            // With a tag filter the message says the label has no scripts; without
                            // one it reuses the empty-list string that the batch-delete toast also
                            // shows.
                            stringResource(R.string.dashboard_no_script_under_this_label)
                        } else {
                            stringResource(R.string.main_activity_project_list_is_empty)
                        },
                        modifier = Modifier
                            .padding(top = 16.dp),
                        color = ListColors.hintText,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            } else { // 项目列表的footer
                Text(
                    text = stringResource(R.string.main_activity_project_list_footer),
                    color = ListColors.secondaryText,
                    fontSize = 14.sp,
                )
            }
        }
    }


    var sharedCache: OverlayStyle? = null
}
