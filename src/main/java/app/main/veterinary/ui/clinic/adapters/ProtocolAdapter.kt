/*
 * Binds protocol rows in a RecyclerView from the list passed to the constructor, which setItems
 * refills in place. Each row shows the protocol's name, and isLocked decides whether the premium
 * icon appears. Both isPremium and freeProtocolIds are set from outside, and a change only shows
 * after notifyDataSetChanged. Row taps go to onItemClickListener and swipes go to
 * onItemChangeListener; either can be null.
 */
package app.main.veterinary.ui.clinic.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.main.veterinary.data.model.protocol.ProtocolItem
import app.main.veterinary.ui.clinic.viewmodels.ProtocolViewModel
import com.dalbelia.vet.R

/**
 * The protocol list. While there is no subscription, protocols that are not free show the
 * premium icon.
 */
class ProtocolAdapter(
    private val items: ArrayList<ProtocolItem>,
    val viewModel: ProtocolViewModel,
    val fragmentManager: FragmentManager
) : RecyclerView.Adapter<ProtocolAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: ProtocolItem)
    }

    interface OnItemChangeListener {
        fun onItemChange(item: ProtocolItem, position: Int)
    }

    var onItemClickListener: OnItemClickListener? = null
    var onItemChangeListener: OnItemChangeListener? = null
    /**
     * Starts false, so every protocol whose id is missing from freeProtocolIds shows as locked
     * until this is set.
     */
    var isPremium = false
    var freeProtocolIds: List<Int> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.protocol_item_name)
        val premiumIcon: ImageView = view.findViewById(R.id.protocol_item_premium_icon)
    }

    /** A protocol that is not free, while there is no subscription. */
    fun isLocked(item: ProtocolItem) = !isPremium && item.id !in freeProtocolIds

    /**
     * Clears and refills the list object given to the constructor, so the caller's reference sees
     * the change too.
     */
    fun setItems(protocols: List<ProtocolItem>) {
        items.clear()
        items.addAll(protocols)
        notifyDataSetChanged()
    }

    /** A swiped row goes back into place and its protocol is handed on for a change. */
    fun onItemSwiped(position: Int) {
        // Example: swiping row 3 redraws row 3 and then passes items[3] and 3 to the listener.
        notifyItemChanged(position)
        onItemChangeListener?.onItemChange(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.protocol_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.premiumIcon.visibility =
            if (isLocked(item)) View.VISIBLE else View.GONE
        // The listener is read at tap time, so one assigned after binding still works.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
