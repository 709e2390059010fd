package vet.app.core.ui.clinic.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** The drug for an animal (its drug_animal_join id) and whether it has the user's own dosage. */
data class EditDrugDetailsFragmentArgs(val drugId: Int, val drugFlag: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDrugDetailsFragmentArgs =
            EditDrugDetailsFragmentArgs(bundle.getInt("drugId"), bundle.getBoolean("drugFlag"))
    }
}
