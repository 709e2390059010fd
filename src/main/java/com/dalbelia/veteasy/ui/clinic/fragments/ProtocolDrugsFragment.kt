/*
 * Shows the drugs of one protocol for the chosen animal, and lets the user open a drug's details,
 * toggle whether a drug is active, type the pet's weight in kg or lbs, and switch between dog and
 * cat. The protocol id and name come from the navigation args, and the animal type is read from
 * shared preferences; both go to the view model through setAnimalType. The view model's drugs,
 * header name and showActions LiveData feed the adapter, and the adapter's callbacks lead either
 * to navigation or to updateDrug. Injection in onCreate must run before the view model is first
 * read, because its factory is injected.
 */
package com.dalbelia.veteasy.ui.clinic.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.vet.main.data.local.entities.ProtocolDrugItem
import app.vet.main.ui.clinic.adapters.ProtocolDrugsAdapter
import app.vet.main.ui.clinic.args.ProtocolDrugsArgs
import app.vet.main.ui.clinic.viewmodels.ProtocolDrugsViewModel
import com.dalbelia.vet.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import vet.app.core.util.BindingHelper

class ProtocolDrugsFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through viewModelFactory, so any read before inject() in
     * onCreate would fail on the uninitialized factory.
     */
    private val viewModel: ProtocolDrugsViewModel by viewModels { viewModelFactory }
    private val args: ProtocolDrugsArgs by navArgs()
    /**
     * Empty list handed to the adapter when it is built; the rows themselves arrive later through
     * submitList.
     */
    private val drugs = ArrayList<ProtocolDrugItem>()
    /**
     * Stays true until the first list is observed, so that one leading empty list does not show
     * the no-drugs text.
     */
    private var skipEmptyCheck = true
    private val TAG : String = "ProtocolDrugsFragment"

lateinit var protocolDrugsAdapter : ProtocolDrugsAdapter
lateinit var navController : NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing viewModel here is its first access, which builds it through the injected
        // factory.
        return BindingHelper.inflate(requireContext(), viewLifecycleOwner, R.layout.protocol_drugs_fragment, viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

   /**
    * These four views are assigned in onViewCreated; reading them earlier throws
    * UninitializedPropertyAccessException.
    */
   lateinit var editTextLbs : EditText
    lateinit var editTextKg : EditText
   lateinit var layoutKg : RelativeLayout
   lateinit var layoutLbs : RelativeLayout
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutKg = view.findViewById<RelativeLayout>(R.id.edit_left_btn_layout)
        editTextKg = view.findViewById<EditText>(R.id.id_pet_weight_kg)
        layoutLbs = view.findViewById<RelativeLayout>(R.id.edit_right_btn_layout)
        editTextLbs = view.findViewById<EditText>(R.id.id_pet_weight_lbs)

        navController = view.findNavController()
        view.findViewById<TextView>(R.id.protocol_name).text = args.protocolName

        // A missing ANIMAL_TYPE reads as 2000 and selects dog, and a stored 1000 selects cat. Any
        // other stored value matches neither branch, so no image or animal type is set. Dog maps
        // to setAnimalType(protocolId, 2) and cat maps to 1.
        val shared_preferences : SharedPreferences? = activity?.getSharedPreferences("Vet_Plus_Pref_File_Name", Context.MODE_PRIVATE)
        shared_preferences?.let { shared_prefs ->
            if (shared_prefs.getInt("ANIMAL_TYPE", 2000) == 2000) {
                Log.d(TAG, "onViewCreated: dog type ")
                view.findViewById<ImageView>(R.id.id_pet_image).background = context?.getDrawable(R.drawable.ic_dog_selector)
                viewModel.setAnimalType(args.protocolId, 2)
            }
            else if (shared_prefs.getInt("ANIMAL_TYPE", 1000) == 1000) {
                Log.d(TAG, "onViewCreated: cat type")
                view.findViewById<ImageView>(R.id.id_pet_image).background = context?.getDrawable(R.drawable.ic_cat)
                viewModel.setAnimalType(args.protocolId, 1)
            }
        }
        protocolDrugsAdapter = ProtocolDrugsAdapter(drugs).apply {
            onItemClick = { drugAnimalJoinId: Int, isUserDefinedDrug: Boolean ->
                // Safety check that we are on the Protocol Drug Fragment
                navController.currentDestination?.let { destination ->
                    if (destination.id == R.id.protocolDrugsFragment) {
                        // Hides the keyboard, using the window token of the protocol name view,
                        // before leaving for the details screen.
                        val input_manager = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!
                        input_manager.hideSoftInputFromWindow(view.findViewById<TextView>(R.id.protocol_name).windowToken,0)
                        navController.navigate(
                            ProtocolDrugsFragmentDirections.actionProtocolDrugsFragmentToDrugDetailsFragment(
                                drugAnimalJoinId,
                                isUserDefinedDrug
                            )
                        )
                    }
                }
            }
            // The update runs in viewModelScope, so its lifetime follows the view model rather
            // than this fragment's view.
            onItemToggle = { drugAnimalJoinId: Int, newActiveState: Boolean ->
                viewModel.viewModelScope.launch {
                    viewModel.updateDrug(drugAnimalJoinId, newActiveState)
                }
            }
        }
        view.findViewById<RecyclerView>(R.id.id_vet_protocol_drugs_recycler_view).apply {
            adapter = protocolDrugsAdapter

        }
        // Example: if the emissions are [], then [a, b], then [], the first is skipped, the second
        // shows the list, and the third hides the list and shows the no-drugs text.
        viewModel.drugs.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.id_no_drugs_text).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.id_vet_protocol_drugs_recycler_view).visibility = View.VISIBLE
                protocolDrugsAdapter.submitList(list)
                skipEmptyCheck = false
            } else if (!skipEmptyCheck) {
                requireView().findViewById<RecyclerView>(R.id.id_vet_protocol_drugs_recycler_view).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.id_no_drugs_text).visibility = View.VISIBLE
            } else {
                // Only an empty list that comes before any other list is skipped. Every later empty
                // list shows the empty state.
                skipEmptyCheck = false
            }
        }
        // notifyDataSetChanged rebinds every row, so rows that are already shown also pick up the
        // new protocol name.
        viewModel.header.name.observe(viewLifecycleOwner) { protocolName ->
            protocolDrugsAdapter.protocolName = protocolName
            protocolDrugsAdapter.notifyDataSetChanged()
        }

        // Sets the flag on the adapter and then resubmits whatever the adapter holds as pending,
        // so the rows are redrawn with the new showActions value.
        viewModel.showActions.observe(viewLifecycleOwner) {
            protocolDrugsAdapter.showActions = it
            protocolDrugsAdapter.submitList(protocolDrugsAdapter.pending)
        }

        // Makes the kg field focusable, focuses it, and puts the cursor after the last character
        // before opening the keyboard; for the text "12.5" the cursor lands at 4.
        layoutKg.setOnClickListener {
            editTextKg.apply {
                isFocusableInTouchMode = true
                requestFocus()
                setSelection(getText().length)
            }
            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!.showSoftInput(editTextKg, 0)

        }

        // Does the same for the lbs field as the kg handler does for kg.
        layoutLbs.setOnClickListener() {
            editTextLbs.apply {
                isFocusableInTouchMode = true
                requestFocus()
                setSelection(getText().length)
            }
            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!.showSoftInput(editTextLbs, 0)
        }
        // Tapping the pet image toggles the animal: dog (or a missing key) becomes cat, and cat
        // becomes dog. Each toggle stores the new value and reloads the drugs through
        // setAnimalType.
        view.findViewById<ImageView>(R.id.id_pet_image).setOnClickListener()
        {

            val shared_preferences : SharedPreferences? = activity?.getSharedPreferences("Vet_Plus_Pref_File_Name", Context.MODE_PRIVATE)

            shared_preferences?.let { shared_prefs ->
                if (shared_prefs.getInt("ANIMAL_TYPE", 2000) == 2000) {
                    view.findViewById<ImageView>(R.id.id_pet_image).background = context?.getDrawable(R.drawable.ic_cat)
                    // apply() updates the in-memory preferences at once, so the next tap reads the
                    // new value even if the disk write has not finished.
                    shared_prefs.edit().putInt("ANIMAL_TYPE", 1000).apply()
                    viewModel.setAnimalType(args.protocolId, 1)
                } else if (shared_prefs.getInt("ANIMAL_TYPE", 1000) == 1000) {
                    view.findViewById<ImageView>(R.id.id_pet_image).background = context?.getDrawable(R.drawable.ic_dog_selector)
                    shared_prefs.edit().putInt("ANIMAL_TYPE", 2000).apply()
                    viewModel.setAnimalType(args.protocolId, 2)
                }
            }
        }
    }
}
