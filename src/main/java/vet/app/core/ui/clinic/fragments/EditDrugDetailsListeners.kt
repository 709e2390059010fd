package vet.app.core.ui.clinic.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dalbelia.veteasy.ui.clinic.fragments.EditDrugDetailsFragment
import vet.app.core.ui.clinic.viewmodel.EditDrugDetailsViewModel

private val EditDrugDetailsFragment.viewModel: EditDrugDetailsViewModel
    get() = ViewModelProvider(this, viewModelFactory).get(EditDrugDetailsViewModel::class.java)

/** Leaves the screen when the question came from back; otherwise the screen stays. */
private fun EditDrugDetailsFragment.leaveIfBackAsked() {
    if (saveConfirmPending) {
        saveConfirmPending = false
        NavHostFragment.findNavController(this).navigateUp()
    }
}

/** "No": nothing is stored; asked on back, the screen is left without saving. */
class CancelSaveListener(private val fragment: EditDrugDetailsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.leaveIfBackAsked()
    }
}

/** "Yes": restores the defaults when [reset], else saves the values (if they can be saved). */
class ConfirmSaveListener(private val fragment: EditDrugDetailsFragment, private val reset: Boolean) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        when {
            reset -> fragment.viewModel.restore()
            fragment.viewModel.canSave() -> fragment.viewModel.save()
            else -> fragment.saveConfirmPending = false
        }
    }
}

/** Closes a dialog. */
class CloseDialogListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}

/** A chip's close icon: the drug leaves that protocol. */
class RemoveProtocolListener(private val fragment: EditDrugDetailsFragment, private val protocolName: String) :
    View.OnClickListener {
    override fun onClick(view: View) = fragment.viewModel.removeProtocol(protocolName)
}

/** Closes the result dialog; after a save asked for on back, the screen is left too. */
class DismissRunnable(private val fragment: EditDrugDetailsFragment, private val dialog: Dialog) : Runnable {
    override fun run() {
        dialog.dismiss()
        if (fragment.isAdded) fragment.leaveIfBackAsked()
    }
}
