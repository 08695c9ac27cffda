/*
 * Implements one two-argument callback for a ProjectListFragment owner, with its behaviour chosen
 * by the byte kind. Kind 0 adds a project to the project list view model's pinned list or removes
 * it, and kind 2 opens a dialog for a project and a string. Kind 1 wraps composeContainer around a
 * new instance of this class with kind 3. Kind 3, like any other unmatched kind, renders the
 * selected tab. The tab branch hands a kind 0 instance to the project list as its pin callback, so
 * instances of this class create one another.
 */
package unnamed

/** Composable content and callbacks of [ProjectListFragment], selected by [kind]. */
class CaptionEditorLambda(
    val owner: ProjectListFragment,
    val kind: Byte,
) : Function2<Any?, Any?, Any> {

    /**
     * The argument types depend on kind: kind 0 takes a ProjectModel and a Boolean, kind 2 a
     * ProjectModel and a String, and every other kind a cv3 and an Int. Arguments of the wrong
     * type fail their casts with ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        val kind = this.kind
        val owner = this.owner
        when (kind.toInt()) {
            0 -> {
                // Adds the project to or removes it from the pinned list.
                val script = p1 as ProjectModel
                val shouldPin = p2 as Boolean
                val pinned = owner.projectListViewModel.pinnedProjects
                val list = pinned.value as List<ProjectModel>?
                if (shouldPin) {
                    // Pinning when the list is null yields a one-element list. The project is
                    // appended without checking for an existing entry, so pinning it twice lists
                    // it twice. A fresh list is assigned each time, and the old one is left
                    // unchanged.
                    pinned.value = ((list ?: emptyList()) + script).toMutableList()
                } else {
                    // Unpinning while the list is null leaves it null. List minus an element
                    // removes only the first matching entry.
                    if (list != null) {
                        pinned.value = (list - script).toMutableList()
                    }
                }
            }
            1 -> {
                val composer = p1 as cv3
                val flags = p2 as Int
                // Worked values: flags 2 passes 0 and false, and flags 3 passes 1 and true. When S
                // returns false, the else branch calls composer.V() in place of the content.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // The content lambda is a kind 3 instance, so it reaches the tab branch of
                    // this same method.
                    ComposeContainerKt.composeContainer(false, sbg.g(-1212641915, CaptionEditorLambda(owner, 3.toByte()), composer), composer, 48, 1)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val script = p1 as ProjectModel
                val text = p2 as String
                val handler = DialogButtonClickHandler(owner, script, text, 2.toByte())
                // The handler carries the owner, the project and the text with kind 2. The dialog
                // is shown through the owner's child fragment manager with a null tag.
                FeedbackComposeUi.createDialog(rs3(-813401538, handler, true)).showDialog(owner.getChildFragmentManager(), null)
            }
            else -> {
                // Shows the content of the selected tab.
                val selectedTabIndex = owner.selectedTabIndex as oec<Int>
                val composer = p1 as cv3
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val ordinal = owner.getSelectedTab().ordinal
                    // Ordinal 0 renders the project list, and ordinal 1 renders my videos. Ordinal
                    // 2 opens and closes a group with nothing in between. Any other ordinal throws
                    // the error built by branchError.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ErrorUtils.branchError(-1412740540, composer, false)
                            }
                            composer.b0(-843524869)
                            composer.p(false)
                        } else {
                            composer.b0(-844232010)
                            val index = selectedTabIndex.value
                            // Example: index 1 picks DashboardTab.tabs[1] if it exists. Index 9
                            // with fewer tabs falls back to ALL, and so does index -1.
                            val tab = if (index >= 0) {
                                DashboardTab.tabs.getOrNull(index) ?: DashboardTab.ALL
                            } else {
                                DashboardTab.ALL
                            }
                            // Resetting to -1 consumes the requested index. Later runs show ALL
                            // until something sets the index again.
                            selectedTabIndex.value = -1
                            val myVideos = owner.myVideosViewModel
                            MyVideosScreenKt.myVideosContent(myVideos, tab, composer, 48)
                            composer.p(false)
                        }
                    } else {
                        composer.b0(-1412739210)
                        val projectList = owner.projectListViewModel
                        val listActionChanged = composer.h(owner)
                        var listActionCached = composer.P()
                        // Each of the nine callbacks follows this pattern. A new object is built
                        // and passed to l0 only when h(owner) is true or P() returns vu3.a.
                        // Otherwise the object from P() is reused.
                        if (listActionChanged || listActionCached === vu3.a) {
                            listActionCached = ProjectListAction(owner, 3.toByte())
                            composer.l0(listActionCached)
                        }
                        val onListAction = listActionCached as Function0<Unit>
                        val projectClickChanged = composer.h(owner)
                        var projectClickCached = composer.P()
                        if (projectClickChanged || projectClickCached === vu3.a) {
                            projectClickCached = ProjectListActionHandler(owner, 0.toByte())
                            composer.l0(projectClickCached)
                        }
                        val onProjectClick = projectClickCached as Function1<Any?, Unit>
                        val projectLongClickChanged = composer.h(owner)
                        var projectLongClickCached = composer.P()
                        if (projectLongClickChanged || projectLongClickCached === vu3.a) {
                            projectLongClickCached = ProjectListActionHandler(owner, 1.toByte())
                            composer.l0(projectLongClickCached)
                        }
                        val onProjectLongClick = projectLongClickCached as Function1<Any?, Unit>
                        val projectDeleteChanged = composer.h(owner)
                        var projectDeleteCached = composer.P()
                        if (projectDeleteChanged || projectDeleteCached === vu3.a) {
                            projectDeleteCached = ProjectListActionHandler(owner, 2.toByte())
                            composer.l0(projectDeleteCached)
                        }
                        val onProjectDelete = projectDeleteCached as Function1<Any?, Unit>
                        val pinChangeChanged = composer.h(owner)
                        var pinChangeCached = composer.P()
                        if (pinChangeChanged || pinChangeCached === vu3.a) {
                            pinChangeCached = CaptionEditorLambda(owner, 0.toByte())
                            composer.l0(pinChangeCached)
                        }
                        val onPinChange = pinChangeCached as Function2<Any?, Any?, Unit>
                        val projectRenameChanged = composer.h(owner)
                        var projectRenameCached = composer.P()
                        if (projectRenameChanged || projectRenameCached === vu3.a) {
                            projectRenameCached = ProjectListActionHandler(owner, 3.toByte())
                            composer.l0(projectRenameCached)
                        }
                        val onProjectRename = projectRenameCached as Function1<Any?, Unit>
                        val refreshChanged = composer.h(owner)
                        var refreshCached = composer.P()
                        if (refreshChanged || refreshCached === vu3.a) {
                            refreshCached = ProjectListAction(owner, 0.toByte())
                            composer.l0(refreshCached)
                        }
                        val onRefresh = refreshCached as Function0<Unit>
                        val loadMoreChanged = composer.h(owner)
                        var loadMoreCached = composer.P()
                        if (loadMoreChanged || loadMoreCached === vu3.a) {
                            loadMoreCached = ProjectListAction(owner, 1.toByte())
                            composer.l0(loadMoreCached)
                        }
                        val onLoadMore = loadMoreCached as Function0<Unit>
                        val projectShareChanged = composer.h(owner)
                        var projectShareCached = composer.P()
                        if (projectShareChanged || projectShareCached === vu3.a) {
                            projectShareCached = ProjectListActionHandler(owner, 4.toByte())
                            composer.l0(projectShareCached)
                        }
                        // The callbacks are passed in this order: list action, click, long click,
                        // delete, pin change, rename, refresh, load more and share.
                        ProjectListScreenKt.projectListContent(projectList, onListAction, onProjectClick, onProjectLongClick, onProjectDelete, onPinChange, onProjectRename, onRefresh, onLoadMore, projectShareCached as Function1<Any?, Unit>, composer, 0)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
        }
        // Every branch ends here, so the method returns Unit for every kind.
        return Unit
    }
}
