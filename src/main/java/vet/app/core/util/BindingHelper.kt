package vet.app.core.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.dalbelia.vet.BR

object BindingHelper {
    /** Inflates a bound layout, gives it the lifecycle owner and the view model, and returns its root. */
    @JvmStatic
    fun inflate(context: Context, owner: LifecycleOwner, layoutId: Int, viewModel: ViewModel): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
        binding.lifecycleOwner = owner
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    /** A dialog showing a bound layout. */
    @JvmStatic
    fun createLayoutDialog(context: Context, owner: LifecycleOwner, layoutId: Int, viewModel: ViewModel): Dialog =
        createDialog(context).apply { setContentView(inflate(context, owner, layoutId, viewModel)) }

    /** A dialog without a title, for the caller's content. */
    @JvmStatic
    fun createDialog(context: Context): Dialog =
        Dialog(context).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
}
