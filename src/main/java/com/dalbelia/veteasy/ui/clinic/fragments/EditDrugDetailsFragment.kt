/*
 * Lets the user edit a drug's details, dosage values and associated protocols, then save or
 * restore them behind confirmation dialogs. onCreate injects dependencies and takes over the back
 * button. onViewCreated passes the navigation arguments to the EditDrugDetailsViewModel, starts
 * loading, observes its LiveData and adds the dosage and protocol sub-layouts to their containers.
 * Observers rebuild the protocol chips, show toasts and open a short-lived result dialog after a
 * save or restore. The companion's dialog helpers receive the fragment and pass it on to the
 * listener classes.
 */
package com.dalbelia.veteasy.ui.clinic.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalbelia.vet.R
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.launch
import javax.inject.Inject
import vet.app.core.ui.clinic.fragments.CancelSaveListener
import vet.app.core.ui.clinic.fragments.CloseDialogListener
import vet.app.core.ui.clinic.fragments.ConfirmSaveListener
import vet.app.core.ui.clinic.fragments.DismissRunnable
import vet.app.core.ui.clinic.fragments.EditDrugDetailsFragmentArgs
import vet.app.core.ui.clinic.fragments.RemoveProtocolListener
import vet.app.core.ui.clinic.viewmodel.EditDrugDetailsViewModel
import vet.app.core.util.BindingHelper
import vet.app.core.util.ResultStatus

class EditDrugDetailsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated, so the back callback's navigateUp depends on the view having been
     * created first.
     */
    private lateinit var navController: NavController

    /**
     * Resolved lazily on first use, which comes after the injection in onCreate.
     */
    private val viewModel: EditDrugDetailsViewModel by viewModels { viewModelFactory }

    private val navArgs: EditDrugDetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // Registered with the fragment as lifecycle owner and enabled from the start, so back
        // presses come here while the fragment is started. With unsaved changes a confirmation
        // opens instead of leaving; otherwise the callback navigates up itself.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            true
        ) {
            when (viewModel.hasChanges()) {
                true -> {
                    // Only the back-button path sets this flag; the save button opens the same
                    // confirmation without touching it.
                    saveConfirmPending = true
                    showSaveConfirmation(
                        this@EditDrugDetailsFragment,
                        R.string.edit_drug_save_confirmation_msg,
                        false
                    )
                }
                else -> {
                    navController.navigateUp()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return BindingHelper.inflate(requireContext(), viewLifecycleOwner, R.layout.editt_drug_details_fragment, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        // The id and flag are set before loading starts, because loadDrugDetails is handed the
        // view model itself. The coroutine runs in viewModelScope and is launched again each time
        // onViewCreated runs.
        with(viewModel) {
            drugId = navArgs.drugId
            drugFlag = navArgs.drugFlag
            viewModelScope.launch {
                loadDrugDetails(this@with)
            }
        }

        // Keeps the latest map and rebuilds the chip group from scratch. A chip is added only for
        // entries whose Pair second value is true, with the key as its text. For example, {"A" to
        // (1, true), "B" to (2, false)} produces the single chip "A".
        viewModel.protocols.observe(viewLifecycleOwner, {
            associatedProtocols = it
            requireView().findViewById<ChipGroup>(R.id.associated_protocol_chip_group)
                .removeAllViews()
            associatedProtocols.entries.forEach { entry ->
                if (entry.value.second) {
                    requireView().findViewById<ChipGroup>(R.id.associated_protocol_chip_group)
                        .addView(
                            (LayoutInflater.from(context).inflate(
                                R.layout.chip_view,
                                requireView().findViewById<ChipGroup>(R.id.associated_protocol_chip_group),
                                false
                            ) as Chip).apply {
                                this.text = entry.key
                                // The close icon's listener gets the fragment and this chip's key.
                                setOnCloseIconClickListener(
                                    RemoveProtocolListener(this@EditDrugDetailsFragment, entry.key)
                                )
                            })
                }
            }
        })

        viewModel.toastMessage.observe(viewLifecycleOwner, {
            // Empty messages are ignored, so no blank toast appears.
            if(it.isNotEmpty()) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.saveResult.observe(viewLifecycleOwner, {
            // Only SUCCESS and ERROR open a dialog; any other status is left without action.
            when (it) {
                ResultStatus.SUCCESS -> {
                    showSaveResultDialog(this, R.string.drug_saved_successfully)
                }
                ResultStatus.ERROR -> {
                    showSaveResultDialog(this, R.string.drug_save_failure)
                }
            }
        })

        viewModel.restoreResult.observe(viewLifecycleOwner, {
            when (it) {
                ResultStatus.SUCCESS -> {
                    showSaveResultDialog(this, R.string.drug_restore_successfully)
                }
                ResultStatus.ERROR -> {
                    showSaveResultDialog(this, R.string.drug_restore_failure)
                }
            }
        })

        // Both sub-layouts are bound to the same view model as the main layout, so they all read
        // and write one shared state.
        val dosageInfoView = BindingHelper.inflate(
            requireContext(),
            viewLifecycleOwner,
            R.layout.edit_dosage_values_layout,
            viewModel
        )
        view.findViewById<LinearLayout>(R.id.drug_details_dosage_info_container_ll).addView(
            dosageInfoView
        )
        val protocolInfoView = BindingHelper.inflate(
            requireContext(),
            viewLifecycleOwner,
            R.layout.associated_protocol_layout,
            viewModel
        )
        view.findViewById<LinearLayout>(R.id.drug_details_dosage_info_protocol_container_ll)
            .addView(
                protocolInfoView
            )

        // The confirmation opens only when hasChanges and canSave are both true; with no changes,
        // a toast says nothing changed. reset false marks this as the save path.
        view.findViewById<MaterialCardView>(R.id.drug_details_save_btn_container).setOnClickListener {
            when (viewModel.hasChanges()) {
                true -> {
                    when (viewModel.canSave()) {
                        true -> {
                            showSaveConfirmation(
                                this,
                                R.string.edit_drug_save_confirmation_msg,
                                false
                            )
                        }
                        false -> {

                        }
                    }
                }
                else -> {
                    Toast.makeText(requireContext(), R.string.nothing_changed, Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }

        // Restore always asks first, whether or not anything changed, and passes reset true.
        view.findViewById<MaterialCardView>(R.id.drug_details_restore_btn_container).setOnClickListener {
            showSaveConfirmation(
                this,
                R.string.edit_drug_restore_drug_msg,
                true
            )
        }

        // Opens a protocol-selection dialog bound to the same view model; its close icon's
        // listener is given the dialog itself.
        view.findViewById<TextView>(R.id.associated_protocol_add_tv).setOnClickListener {
            with(
                BindingHelper.createLayoutDialog(
                    requireContext(),
                    viewLifecycleOwner,
                    R.layout.edit_drug_select_protocol_dialog,
                    viewModel
                )
            ) {
                findViewById<ImageView>(R.id.close_dialog_iv).setOnClickListener(
                    CloseDialogListener(this)
                )
                show()
            }
        }
    }

     /**
      * Latest protocol map from the observer, keyed by protocol name; it starts empty until the
      * first emission.
      */
     var associatedProtocols: Map<String, Pair<Int, Boolean>> = mutableMapOf()
     /**
      * Set to true only when a confirmation is opened from the back button.
      */
     var saveConfirmPending = false

    companion object {
        /**
         * Passed to MaterialAlertDialogBuilder as the theme override.
         */
        const val defaultValue = ResourcesCompat.ID_NULL
        /**
         * Shows msg in a result dialog, then posts DismissRunnable with the fragment and dialog to
         * run 2000 ms later. The no-argument Handler uses the calling thread's looper, which is
         * the main thread because LiveData observers call this.
         */
        private fun showSaveResultDialog(fragment: EditDrugDetailsFragment, msg: Int) {
            with(BindingHelper.createDialog(fragment.requireContext())) {
                setContentView(R.layout.save_drug_confirmation_dialog)
                findViewById<TextView>(R.id.dialog_result_msg_tv).apply {
                    text = fragment.resources.getString(msg)
                }
                show()
                Handler().postDelayed(
                    DismissRunnable(
                        fragment,
                        this
                    ), 2000
                )
            }
        }
        /**
         * The title is the same for both uses and only the message varies. reset is passed
         * unchanged to ConfirmSaveListener: false from the save button and the back button, true
         * from the restore button.
         */
        private fun showSaveConfirmation(fragment: EditDrugDetailsFragment, confirmMSg: Int, reset: Boolean) {
            MaterialAlertDialogBuilder(
                fragment.requireContext(),
                defaultValue
            )
                .apply {
                    setTitle(fragment.resources.getString(R.string.add_drug_confirm))
                    setMessage(fragment.resources.getString(confirmMSg))
                    setNegativeButton(
                        fragment.resources.getString(R.string.no),
                        CancelSaveListener(
                            fragment
                        )
                    )
                    setPositiveButton(
                        fragment.resources.getString(R.string.yes),
                        ConfirmSaveListener(
                            fragment,
                            reset
                        )
                    )
                }
                .show()
        }
    }
}
