/*
 * Reacts to a tap according to the action code fixed at construction; an unlisted code does
 * nothing. The menu's state lives in the fragment. expandFabMenu sets isFabMenuOpen and slides the
 * two small buttons up, while closing goes through the fragment's collapseFabMenu. The premium
 * check reads the protocol adapter's isPremium flag.
 */
package app.main.veterinary.ui.clinic.listeners

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.dalbelia.vet.R
import com.dalbelia.veteasy.ui.adddrug.activity.AddDrugActivity
import com.dalbelia.veteasy.ui.clinic.fragments.ProtocolFragment

/**
 * The protocol screen's buttons: 0 new drug, 1 new protocol, 2 the menu button, 3 the overlay,
 * 4 the kg field's box, 5 the lbs field's box.
 */
class FabClickListener(private val action: Int, private val fragment: ProtocolFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // The menu is closed before navigating or opening the dialog.
            0, 1 -> {
                fragment.collapseFabMenu()
                when {
                    // Both are premium actions: while unpaid they open the subscription offers.
                    !fragment.protocolAdapter.isPremium -> fragment.navController.navigate(R.id.subscriptionOffersFragment)
                    action == 0 -> fragment.startActivity(Intent(fragment.requireContext(), AddDrugActivity::class.java))
                    else -> showProtocolNameDialog(fragment, R.layout.dialog_add_dialog, "") {
                        fragment.protocolAdapter.viewModel.addProtocol(it)
                    }
                }
            }
            // This toggle depends on isFabMenuOpen; expandFabMenu sets it to true and the collapse
            // animation's listener sets it back to false.
            2 -> if (fragment.isFabMenuOpen) fragment.collapseFabMenu() else expandFabMenu()
            3 -> fragment.collapseFabMenu()
            4 -> focus(fragment.editTextKg)
            5 -> focus(fragment.editTextLbs)
        }
    }

    private fun expandFabMenu() {
        fragment.isFabMenuOpen = true
        // The drug button rises one step and the protocol button two, so they stack above the main
        // button; for example, a 56dp step puts them 56dp and 112dp up.
        val step = fragment.resources.getDimension(R.dimen.fab_menu_step)
        // The overlay is shown first, and FabCollapseListener checks its visibility to tell that
        // the menu was reopened.
        fragment.findCachedView(R.id.fab_bg_Layout)!!.visibility = View.VISIBLE
        fragment.findCachedView(R.id.fab)!!.animate().rotation(135F)
        fragment.findCachedView(R.id.drug_fab_container)!!.apply { visibility = View.VISIBLE }.animate().translationY(-step)
        fragment.findCachedView(R.id.protocol_fab_container)!!.apply { visibility = View.VISIBLE }.animate().translationY(-2 * step)
    }

    private fun focus(editText: EditText) {
        // The field is made focusable in touch mode first, because otherwise requestFocus fails in
        // touch mode; the cursor is then placed after the last character.
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.setSelection(editText.text.length)
        ContextCompat.getSystemService(fragment.requireContext(), InputMethodManager::class.java)!!.showSoftInput(editText, 0)
    }
}
