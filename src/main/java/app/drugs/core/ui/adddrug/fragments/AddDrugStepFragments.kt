package app.drugs.core.ui.adddrug.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.drugs.core.ui.adddrug.viewmodel.AddDrugViewModel
import com.dalbelia.vet.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import vet.app.core.util.BindingHelper

/** A step of the add-drug wizard: its bound layout on the activity's shared view model. */
abstract class AddDrugStepFragment(private val layoutId: Int) : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AddDrugViewModel by activityViewModels { viewModelFactory }

    /**
     * Injects here rather than in onCreate: a step restored after a re-creation is created in the
     * activity's super.onCreate, before the activity itself is injected; its view comes later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AndroidSupportInjection.inject(this)
        return BindingHelper.inflate(requireContext(), viewLifecycleOwner, layoutId, viewModel)
    }
}

/** The drug's name. */
class AddDrugStepOneFragment : AddDrugStepFragment(R.layout.fragment_add_drug_name)

/** Its dosage for dog and cat. */
class AddDrugStepTwoFragment : AddDrugStepFragment(R.layout.dosage_info_fragment)

/** The protocols it joins. */
class AddDrugStepThreeFragment : AddDrugStepFragment(R.layout.fragment_pet_protocol)
