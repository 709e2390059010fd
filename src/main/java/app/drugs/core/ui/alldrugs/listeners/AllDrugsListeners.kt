package app.drugs.core.ui.alldrugs.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.drugs.core.data.DrugEntry
import app.drugs.core.data.DrugGroup
import com.dalbelia.vet.R
import com.dalbelia.veteasy.ui.alldrugs.fragments.AllDrugsFragment

private val AllDrugsFragment.viewModel get() = allDrugsExpandableListAdapter.viewModel

/** New drugs: the search is made again over them. */
class DrugListObserver(private val fragment: AllDrugsFragment) : Observer<List<DrugGroup>> {
    override fun onChanged(groups: List<DrugGroup>) = fragment.viewModel.searchAgain()
}

/** The drugs found go to the list, and the groups that were open open again. */
class SearchResultObserver(private val fragment: AllDrugsFragment) : Observer<List<DrugGroup>> {
    override fun onChanged(groups: List<DrugGroup>) {
        fragment.allDrugsExpandableListAdapter.setGroups(groups)
        ExpandedGroupsObserver(fragment).onChanged(fragment.viewModel.expandedGroups.value!!)
    }
}

/** Opens the groups that the view model holds open. */
class ExpandedGroupsObserver(private val fragment: AllDrugsFragment) : Observer<MutableList<Int>> {
    override fun onChanged(groups: MutableList<Int>) {
        val list = fragment.dataBinding.allDrugsExpandableListview
        groups.toList().filter { it < fragment.allDrugsExpandableListAdapter.groupCount }.forEach { list.expandGroup(it) }
    }
}

/** The loading indicator shows while the drugs are read. */
class LoadingStateObserver(private val fragment: AllDrugsFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        fragment.dataBinding.root.findViewById<View>(R.id.all_drugs_progress).visibility = if (loading) View.VISIBLE else View.GONE
    }
}

/** The typed text searches the drugs. */
class SearchTextWatcher(private val fragment: AllDrugsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable) = fragment.viewModel.search(s.toString())
}

/** A group tap hides the keyboard; the list opens or closes the group. */
class GroupClickListener(private val fragment: AllDrugsFragment) : ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(parent: ExpandableListView, view: View, groupPosition: Int, id: Long): Boolean {
        ContextCompat.getSystemService(fragment.requireContext(), InputMethodManager::class.java)!!
            .hideSoftInputFromWindow(view.windowToken, 0)
        return false
    }
}

/** An opened group is remembered. */
class GroupExpandListener(private val fragment: AllDrugsFragment) : ExpandableListView.OnGroupExpandListener {
    override fun onGroupExpand(groupPosition: Int) = fragment.viewModel.setGroupExpanded(groupPosition, true)
}

/** A closed group is forgotten. */
class GroupCollapseListener(private val fragment: AllDrugsFragment) : ExpandableListView.OnGroupCollapseListener {
    override fun onGroupCollapse(groupPosition: Int) = fragment.viewModel.setGroupExpanded(groupPosition, false)
}

/** A tapped drug opens its details. */
class ChildClickListener(private val fragment: AllDrugsFragment) {
    fun onChildClick(drug: DrugEntry) {
        fragment.navController.navigate(
            R.id.drugDetailsFragment,
            bundleOf("drugId" to drug.drugAnimalJoinId, "drugFlag" to drug.isUserDefined)
        )
    }
}
