/*
 * Shows drug groups in an ExpandableListView. Each group row shows the group's name and each child
 * row shows a drug's name. setGroups swaps in a whole new list and redraws it. Expanding a group
 * and tapping a drug are passed to listeners that the owner sets, and nothing happens while a
 * listener is null. A row reuses the recycled view when one is given and inflates a platform
 * layout otherwise.
 */
package app.drugs.core.ui.alldrugs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.drugs.core.data.DrugEntry
import app.drugs.core.data.DrugGroup
import app.drugs.core.ui.alldrugs.listeners.ChildClickListener
import app.drugs.core.ui.alldrugs.listeners.GroupExpandListener
import app.drugs.core.ui.alldrugs.viewmodel.AllDrugsViewModel

/** The animals as groups and their drugs as children. */
class AllDrugsExpandableListAdapter(val fragmentManager: FragmentManager) : BaseExpandableListAdapter() {
    lateinit var viewModel: AllDrugsViewModel
    var groupExpandListener: GroupExpandListener? = null
    var childClickListener: ChildClickListener? = null
    private var groups: List<DrugGroup> = emptyList()

    /**
     * The list is replaced wholesale, so any position held from before may now point at a
     * different group.
     */
    fun setGroups(list: List<DrugGroup>) {
        groups = list
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = groups.size
    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].drugs.size
    override fun getGroup(groupPosition: Int): DrugGroup = groups[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int): DrugEntry = groups[groupPosition].drugs[childPosition]
    /**
     * Group ids are positions and change whenever the list is filtered, which is why hasStableIds
     * returns false.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()
    /**
     * Child ids are the drug-animal join ids.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = getChild(groupPosition, childPosition).drugAnimalJoinId.toLong()
    override fun hasStableIds(): Boolean = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * The superclass call runs first, and then the expansion is reported to the listener, if one
     * is set.
     */
    override fun onGroupExpanded(groupPosition: Int) {
        super.onGroupExpanded(groupPosition)
        groupExpandListener?.onGroupExpand(groupPosition)
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View =
        text(convertView, parent, android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition).name)

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val drug = getChild(groupPosition, childPosition)
        return text(convertView, parent, android.R.layout.simple_list_item_1, drug.drugName).apply {
            // The click handler is set on the row at each bind and reads childClickListener at tap
            // time, so a listener assigned after binding still gets the tap.
            setOnClickListener { childClickListener?.onChildClick(drug) }
        }
    }

    /**
     * A recycled view must come from the same layout, because android.R.id.text1 is looked up in
     * it.
     */
    private fun text(convertView: View?, parent: ViewGroup, layout: Int, value: String): View =
        (convertView ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)).apply {
            findViewById<TextView>(android.R.id.text1).text = value
        }
}
