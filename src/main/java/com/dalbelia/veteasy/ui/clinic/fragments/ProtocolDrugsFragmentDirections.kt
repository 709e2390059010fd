/*
 * Builds the navigation action from the protocol drugs screen to drug details, with drugId and
 * drugFlag packed in the arguments.
 */
package com.dalbelia.veteasy.ui.clinic.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dalbelia.vet.R

class ProtocolDrugsFragmentDirections private constructor() {
    private data class ActionProtocolDrugsFragmentToDrugDetailsFragment(val drugId: Int, val drugFlag: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.action_protocolDrugsFragment_to_drugDetailsFragment

        /**
         * The bundle keys are the argument names; EditDrugDetailsFragmentArgs.fromBundle reads
         * these same two keys.
         */
        override fun getArguments(): Bundle = bundleOf("drugId" to drugId, "drugFlag" to drugFlag)
    }

    companion object {
        fun actionProtocolDrugsFragmentToDrugDetailsFragment(drugId: Int, drugFlag: Boolean): NavDirections =
            ActionProtocolDrugsFragmentToDrugDetailsFragment(drugId, drugFlag)
    }
}
