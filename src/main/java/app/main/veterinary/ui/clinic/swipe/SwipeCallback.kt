/*
 * Allows left and right swipes and no drags, since the drag flags are 0 and onMove returns false.
 * The swiped row's adapter position goes to ProtocolAdapter.onItemSwiped, which redraws the row.
 */
package app.main.veterinary.ui.clinic.swipe

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.main.veterinary.ui.clinic.adapters.ProtocolAdapter

/** A sideways swipe on a protocol row opens the change of that protocol. */
class SwipeCallback(private val adapter: ProtocolAdapter, val context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Returning false refuses every move.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * The position is read when the swipe completes.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemSwiped(viewHolder.adapterPosition)
    }
}
