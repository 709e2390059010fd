/*
 * Reports the menu pager's selected page to ConverterViewModel. When the viewModel variable is
 * set, a page-change callback is registered that writes each newly selected position into
 * positionLiveData. This is one-way: setting positionLiveData does not move the pager.
 */
package com.dalbelia.vet.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.dalbelia.vet.BR
import com.dalbelia.vet.R
import com.dalbelia.veteasy.ui.converter.viewmodel.ConverterViewModel

/** Binding of layout/converter_fragment: the menu pager's page is the view model's position. */
class ConverterFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        val viewModel = value as ConverterViewModel
        // Each setVariable call registers another callback and none is removed, so repeated calls
        // write the same position more than once.
        root.findViewById<ViewPager2>(R.id.converter_menu_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.positionLiveData.value = position
            }
        })
        return true
    }
}
