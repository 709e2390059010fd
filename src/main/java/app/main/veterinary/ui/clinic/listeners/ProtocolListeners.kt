package app.main.veterinary.ui.clinic.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.main.veterinary.data.model.protocol.ProtocolItem
import app.main.veterinary.ui.clinic.adapters.ProtocolAdapter
import app.main.veterinary.ui.clinic.viewmodels.Weight
import com.dalbelia.vet.R
import com.dalbelia.veteasy.ui.clinic.fragments.ProtocolFragment
import vet.app.core.util.BindingHelper

/** Shows the weight in both fields; a field that already shows its value is left alone. */
class DataObserver(private val fragment: ProtocolFragment) : Observer<Weight> {
    override fun onChanged(weight: Weight) {
        if (fragment.editTextKg.text.toString() != weight.kg) fragment.editTextKg.setText(weight.kg)
        if (fragment.editTextLbs.text.toString() != weight.lbs) fragment.editTextLbs.setText(weight.lbs)
    }
}

/** Hands the free protocols to the list. */
class TypeIdsObserver(private val fragment: ProtocolFragment) : Observer<MutableList<Int>> {
    override fun onChanged(ids: MutableList<Int>) {
        fragment.protocolAdapter.freeProtocolIds = ids
        fragment.protocolAdapter.notifyDataSetChanged()
    }
}

/** The premium icons show while there is no subscription. */
class PremiumObserver(private val fragment: ProtocolFragment) : Observer<Boolean> {
    override fun onChanged(isPremium: Boolean) {
        val visibility = if (isPremium) View.GONE else View.VISIBLE
        fragment.findCachedView(R.id.drug_premium_icon)?.visibility = visibility
        fragment.findCachedView(R.id.protocol_premium_icon)?.visibility = visibility
        fragment.protocolAdapter.isPremium = isPremium
        fragment.protocolAdapter.notifyDataSetChanged()
    }
}

/** Once the menu has closed (its overlay hidden), the small buttons go away. */
class FabCollapseListener(private val fragment: ProtocolFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (fragment.findCachedView(R.id.fab_bg_Layout)?.visibility != View.VISIBLE) {
            fragment.findCachedView(R.id.drug_fab_container)?.visibility = View.GONE
            fragment.findCachedView(R.id.protocol_fab_container)?.visibility = View.GONE
            fragment.isFabMenuOpen = false
        }
    }
}

/** A tapped protocol opens its drugs, or the subscription offers while it is locked. */
class ProtocolAdapterListener(private val fragment: ProtocolFragment) : ProtocolAdapter.OnItemClickListener {
    override fun onItemClick(item: ProtocolItem) {
        if (fragment.protocolAdapter.isLocked(item)) fragment.navController.navigate(R.id.subscriptionOffersFragment)
        else fragment.navController.navigate(
            R.id.protocolDrugsFragment,
            bundleOf("protocolId" to item.id, "protocolName" to item.name)
        )
    }
}

/** A changed (swiped) protocol can be renamed. */
class ItemChangeListener(private val fragment: ProtocolFragment) : ProtocolAdapter.OnItemChangeListener {
    override fun onItemChange(item: ProtocolItem, position: Int) {
        showProtocolNameDialog(fragment, R.layout.dialog_edit_protocol_dialog, item.name) {
            fragment.protocolAdapter.viewModel.renameProtocol(item.id, it)
        }
    }
}

/** The search field hides the keyboard when it loses focus. */
class SearchFocusListener(private val fragment: ProtocolFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) fragment.hideKeyboard(view)
    }
}

/** A dialog asking for a protocol name; a name that is not blank is handed to onSave. */
fun showProtocolNameDialog(fragment: ProtocolFragment, layoutId: Int, name: String, onSave: (String) -> Unit) {
    with(BindingHelper.createLayoutDialog(fragment.requireContext(), fragment.viewLifecycleOwner, layoutId, fragment.protocolAdapter.viewModel)) {
        val nameField = findViewById<EditText>(R.id.protocol_name_et).apply { setText(name) }
        findViewById<View>(R.id.close_dialog_iv).setOnClickListener { dismiss() }
        findViewById<View>(R.id.protocol_save_btn).setOnClickListener {
            if (nameField.text.isNotBlank()) {
                onSave(nameField.text.toString().trim())
                dismiss()
            }
        }
        show()
    }
}
