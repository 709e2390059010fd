/*
 * Hosts a three-step add-drug wizard in a pager with user swiping turned off, so the user cannot
 * swipe between steps. onCreate must inject first, because the view model delegate reads the
 * injected factory on first use. The page indicator is attached and registered as an observer
 * before the three step fragments are loaded, so the final data-set notification updates it. Back
 * presses step the pager backwards and close the activity only from the first step.
 */
package com.dalbelia.veteasy.ui.adddrug.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.drugs.core.databinding.ActivityAddDrugBinding
import app.drugs.core.ui.adddrug.adapter.AddDrugPagerAdapter
import app.drugs.core.ui.adddrug.fragments.AddDrugStepOneFragment
import app.drugs.core.ui.adddrug.fragments.AddDrugStepThreeFragment
import app.drugs.core.ui.adddrug.fragments.AddDrugStepTwoFragment
import app.drugs.core.ui.adddrug.listeners.AddDrugClickListener
import app.drugs.core.ui.adddrug.viewmodel.AddDrugViewModel
import com.dalbelia.vet.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class AddDrugActivity : AppCompatActivity(), HasAndroidInjector {
    private val tag = "AddDrugActivity"

    lateinit var addDrugPagerAdapter: AddDrugPagerAdapter

    lateinit var pages: ArrayList<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<AddDrugViewModel> { viewModelFactory }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var binding: ActivityAddDrugBinding

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Goes one step back with a smooth scroll, e.g. from step 3 to step 2; only on the first step
     * (item 0) does it close the activity.
     */
    override fun onBackPressed() {
        if (binding.addDrugPager.currentItem > 0) {
            binding.addDrugPager.setCurrentItem(binding.addDrugPager.currentItem - 1, true)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_drug)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        addDrugPagerAdapter = AddDrugPagerAdapter(this)
        binding.addDrugPager.apply {
            isUserInputEnabled = false

            adapter = addDrugPagerAdapter
        }

        window.statusBarColor = Color.BLACK

        // The indicator listens to the adapter, so the dot count follows the notifyDataSetChanged
        // call below.
        binding.indicator.setViewPager(binding.addDrugPager)
        addDrugPagerAdapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
        pages = ArrayList()
        pages.apply {
            add(AddDrugStepOneFragment())
            add(AddDrugStepTwoFragment())
            add(AddDrugStepThreeFragment())
        }
        // With a limit of 3 and three pages, every step stays within the offscreen limit of any
        // current page, so no step's view is torn down while the user moves between steps.
        binding.addDrugPager.offscreenPageLimit = pages.size
        // Clearing first makes the adapter hold exactly these three fragments, with no entries
        // added before this point.
        addDrugPagerAdapter.fragments.apply {
            clear()
            addAll(pages)
        }
        addDrugPagerAdapter.notifyDataSetChanged()

        binding.backButton.setOnClickListener(AddDrugClickListener(0, this))
        binding.nextButton.setOnClickListener(AddDrugClickListener(1, this))
    }
}
