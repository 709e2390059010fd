/*
 * Shows a protocol's drugs in a RecyclerView, one row per drug with its name, the dose text from
 * doseText and an active switch. submitList replaces the rows, and onBindViewHolder fills each row
 * from that list. The click and toggle callbacks are set by the screen and receive the row's
 * drugAnimalJoinId. showActions is read only while a row is bound, so a change shows once the rows
 * are bound again, for example after the next submitList.
 */
package app.vet.main.ui.clinic.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.vet.main.data.local.entities.ProtocolDrugItem
import com.dalbelia.vet.R

/** The drugs of a protocol with their dose; the active toggles show when [showActions] is set. */
class ProtocolDrugsAdapter(private val drugs: ArrayList<ProtocolDrugItem>) :
    RecyclerView.Adapter<ProtocolDrugsAdapter.ViewHolder>() {

    /**
     * The second argument tells the receiver whether the drug is one the user defined, taken from
     * the item's isUserDefined.
     */
    var onItemClick: ((drugAnimalJoinId: Int, isUserDefinedDrug: Boolean) -> Unit)? = null
    var onItemToggle: ((drugAnimalJoinId: Int, active: Boolean) -> Unit)? = null
    /**
     * Set from outside; nothing in this adapter reads it.
     */
    var protocolName = ""
    var showActions = false
    /** The list last submitted. */
    var pending: List<ProtocolDrugItem> = emptyList()
        private set

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.protocol_drug_name)
        val dose: TextView = view.findViewById(R.id.protocol_drug_dose)
        val active: CompoundButton = view.findViewById(R.id.protocol_drug_active)
    }

    /**
     * The list passed to the constructor is cleared and refilled in place, so a caller that holds
     * that same list sees it change. notifyDataSetChanged binds every row again.
     */
    fun submitList(list: List<ProtocolDrugItem>) {
        pending = list
        drugs.clear()
        drugs.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.protocol_drug_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = drugs[position]
        holder.name.text = item.drugName
        holder.dose.text = item.doseText()
        // A recycled row still has the listener of the drug it showed before. Clearing it first
        // keeps the isChecked change below from being reported as a toggle.
        holder.active.setOnCheckedChangeListener(null)
        holder.active.isChecked = item.isActive
        holder.active.visibility = if (showActions) View.VISIBLE else View.GONE
        holder.active.setOnCheckedChangeListener { _, checked -> onItemToggle?.invoke(item.drugAnimalJoinId, checked) }
        holder.itemView.setOnClickListener { onItemClick?.invoke(item.drugAnimalJoinId, item.isUserDefined) }
    }

    override fun getItemCount(): Int = drugs.size
}
