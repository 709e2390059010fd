/*
 * Shows the drug list as an expandable list with a search field, driven by a view model. The
 * adapter is built once per fragment instance in onCreate. Each new view binds the view model,
 * attaches that adapter if the list has none, and wires listeners and LiveData observers that all
 * receive the fragment itself. onResume refreshes the view model. If both remembered positions are
 * set, it then reselects a child row.
 */
package com.dalbelia.veteasy.ui.alldrugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.drugs.core.databinding.FragmentAllDrugsBinding
import app.drugs.core.ui.alldrugs.adapter.AllDrugsExpandableListAdapter
import app.drugs.core.ui.alldrugs.listeners.ChildClickListener
import app.drugs.core.ui.alldrugs.listeners.DrugListObserver
import app.drugs.core.ui.alldrugs.listeners.ExpandedGroupsObserver
import app.drugs.core.ui.alldrugs.listeners.GroupClickListener
import app.drugs.core.ui.alldrugs.listeners.GroupCollapseListener
import app.drugs.core.ui.alldrugs.listeners.GroupExpandListener
import app.drugs.core.ui.alldrugs.listeners.LoadingStateObserver
import app.drugs.core.ui.alldrugs.listeners.SearchResultObserver
import app.drugs.core.ui.alldrugs.listeners.SearchTextWatcher
import app.drugs.core.ui.alldrugs.viewmodel.AllDrugsViewModel
import com.dalbelia.vet.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AllDrugsFragment : Fragment() {

    companion object {
        const val INITIAL_GROUP_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read lazily, so the view model must not be touched before injection in
     * onCreate; its first use here is in onCreateView.
     */
    private val viewModel by viewModels<AllDrugsViewModel> { viewModelFactory }
    lateinit var dataBinding: FragmentAllDrugsBinding
    lateinit var navController: NavController
    lateinit var allDrugsExpandableListAdapter: AllDrugsExpandableListAdapter
    private val collapsedRotation = -180f
    private val animationDuration = 300L
    /**
     * -1 marks "no remembered position", and onResume acts only when both fields differ from it.
     */
    private var lastGroupPosition: Int = -1
    private var lastChildPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Built with childFragmentManager here instead of in onCreateView, so one adapter outlives
        // view recreation while the fragment stays on the back stack.
        allDrugsExpandableListAdapter = AllDrugsExpandableListAdapter(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager inserts the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.all_drugs_fragment, container, false)
        dataBinding.viewModel = viewModel
        // The view lifecycle stops binding updates once the view is destroyed, even while the
        // fragment itself lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting both to -1 turns off the reselection in onResume() until new positions are recorded.
        lastGroupPosition = -1
        lastChildPosition = -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refresh runs on every resume, before any reselection, so data that changed on another
        // screen is reloaded.
        viewModel.refresh()
        // Re-select the last opened child, one row above it
        if (lastChildPosition != -1 && lastGroupPosition != -1) {
            // The adapter is attached in onViewCreated; this guard skips reselection if the list
            // has none.
            if (dataBinding.allDrugsExpandableListview.expandableListAdapter != null) {
                var tempChildPosition = lastChildPosition
                // The shift is not written back, so every resume selects the same row, e.g. 5
                // gives 4. Positions 0 and 1 stay as they are.
                if (tempChildPosition > 1) tempChildPosition -= 1
                // Passing true makes the list expand the group if it is collapsed before selecting
                // the child.
                dataBinding.allDrugsExpandableListview.setSelectedChild(
                    lastGroupPosition,
                    tempChildPosition,
                    true
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        // The adapter is built once per fragment in onCreate(). It is attached only when the freshly
        // inflated list has none.
        if (dataBinding.allDrugsExpandableListview.expandableListAdapter == null) {
            dataBinding.allDrugsExpandableListview.setAdapter(allDrugsExpandableListAdapter)
        }

        // These fields are reassigned on every view creation, so the adapter's listeners point at
        // this fragment and its view model.
        allDrugsExpandableListAdapter.apply {
            viewModel = this@AllDrugsFragment.viewModel
            groupExpandListener = GroupExpandListener(this@AllDrugsFragment)
            childClickListener = ChildClickListener(this@AllDrugsFragment)
        }

        // A fresh watcher goes onto the newly inflated search field. An older view's field is
        // discarded along with its watcher.
        dataBinding.searchDrug.addTextChangedListener(SearchTextWatcher(this))
        dataBinding.allDrugsExpandableListview.setOnGroupClickListener(GroupClickListener(this))
        dataBinding.allDrugsExpandableListview.setOnGroupCollapseListener(
            GroupCollapseListener(
                this
            )
        )

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // registering them again in each onViewCreated does not stack duplicates.
        viewModel.drugList.observe(viewLifecycleOwner, DrugListObserver(this))
        viewModel.searchResult.observe(viewLifecycleOwner, SearchResultObserver(this))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.expandedGroups.observe(viewLifecycleOwner, ExpandedGroupsObserver(this))
    }
}
