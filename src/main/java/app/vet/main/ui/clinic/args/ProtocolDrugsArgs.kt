/*
 * Builds the arguments from the navigation Bundle. A missing protocolId reads as 0 and a missing
 * protocolName as an empty string.
 */
package app.vet.main.ui.clinic.args

import android.os.Bundle
import androidx.navigation.NavArgs

/** The protocol whose drugs are shown. */
data class ProtocolDrugsArgs(val protocolId: Int, val protocolName: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProtocolDrugsArgs =
            ProtocolDrugsArgs(bundle.getInt("protocolId"), bundle.getString("protocolName") ?: "")
    }
}
