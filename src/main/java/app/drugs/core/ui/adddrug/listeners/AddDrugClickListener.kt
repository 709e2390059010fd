package app.drugs.core.ui.adddrug.listeners

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dalbelia.veteasy.ui.adddrug.activity.AddDrugActivity
import kotlinx.coroutines.launch

/**
 * The wizard's buttons: 0 back goes one step back (and leaves from the first), 1 next moves on
 * once the step is complete and, on the last step, saves the drug and leaves.
 */
class AddDrugClickListener(private val action: Int, private val activity: AddDrugActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val pager = activity.binding.addDrugPager
        val viewModel = activity.binding.viewModel!!
        if (action == 0) {
            activity.onBackPressed()
            return
        }
        val error = viewModel.stepError(pager.currentItem)
        when {
            error != null -> Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
            pager.currentItem < activity.pages.size - 1 -> pager.setCurrentItem(pager.currentItem + 1, true)
            else -> activity.lifecycleScope.launch {
                viewModel.saveDrug()
                activity.finish()
            }
        }
    }
}
