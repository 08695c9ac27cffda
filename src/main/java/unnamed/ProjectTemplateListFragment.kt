/*
 * Shows project templates in a two-column grid with pull-to-refresh. onCreateView inflates the
 * layout and finds the recycler view and swipe layout; if either is absent, it throws with that
 * view's resource name. Otherwise it stores both in a ComponentHolder and resolves
 * TemplateSettings from the host activity's store. onViewCreated depends on those lateinit fields
 * being set first. It attaches the adapter, routes swipes to viewModel.refresh, and feeds each
 * emitted list to the adapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ProjectTemplateActivity

class ProjectTemplateListFragment : TrackedFragment(false) {

    /**
     * Assigned in onCreateView before onViewCreated reads it, so reading it earlier throws.
     */
    private lateinit var viewModel: TemplateSettings
    private lateinit var binding: ComponentHolder
    private lateinit var adapter: ProjectTemplateAdapter
    private lateinit var activity: ProjectTemplateActivity

    override val screenName = "ProjectTemplateListView"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_template_project_list, container, false
        )
        // The id of the first child view that is missing gets reported
        var missingId = R.id.recyclerView_project_template_list_all
        val recyclerView =
            ViewLookup.findChildViewById(R.id.recyclerView_project_template_list_all, view) as RecyclerView?
        if (recyclerView != null) {
            // Moved forward so that, when only the swipe layout is absent, the error names it
            // instead of the recycler view.
            missingId = R.id.swipeRefreshLayout_project_template_list_all
            val swipeRefreshLayout =
                ViewLookup.findChildViewById(R.id.swipeRefreshLayout_project_template_list_all, view) as SwipeRefreshLayout?
            if (swipeRefreshLayout != null) {
                // onViewCreated reads the recycler view back as first and the swipe layout as
                // third.
                binding = ComponentHolder(view as ConstraintLayout, recyclerView, swipeRefreshLayout, 6)
                // The store and factory come from the host activity, so the view model is scoped
                // to the activity rather than to this fragment's lifecycle.
                val hostActivity = requireActivity()
                val viewModelStore = hostActivity.viewModelStore
                val defaultViewModelProviderFactory = hostActivity.defaultViewModelProviderFactory
                val creationExtras = ViewModelDefaults.creationExtras(
                    hostActivity, viewModelStore, defaultViewModelProviderFactory
                )
                val resolver = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, creationExtras)
                val kotlinClass = TemplateSettings::class
                val qualifiedName = kotlinClass.qualifiedName
                // qualifiedName is null for local and anonymous classes, which falls through to
                // the exception below.
                if (qualifiedName != null) {
                    viewModel = resolver.resolve(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlinClass
                    )
                    return binding.root as ConstraintLayout
                }
                ExceptionHelpers.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                return null
            }
        }
        // Reached when either lookup returned null; missingId holds the id of the first view that
        // was absent.
        NullPointerHelpers.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside run, a plain adapter would mean RecyclerView.adapter, which is why the assignment
        // below qualifies this fragment's field.
        adapter = ProjectTemplateAdapter(this)
        (binding.first as RecyclerView).run {
            layoutManager = GridLayoutManager(
                 requireContext(), 2
            )
            adapter = this@ProjectTemplateListFragment.adapter
        }
        (binding.third as SwipeRefreshLayout).setOnRefreshListener {
            // The spinner stays on until the observer below receives the refreshed list.
            viewModel.refresh()
        }
        // Tied to viewLifecycleOwner so the observer is removed with the view and not added twice
        // when the view is re-created. Clearing isRefreshing on each emission ends any
        // swipe-started spinner.
        viewModel.liveData.observe(this.viewLifecycleOwner) { templates ->
            adapter.submitList(templates)
            (binding.third as SwipeRefreshLayout).isRefreshing = false
        }
    }
}
