/*
 * Builds the converter menu pager: one page per distinct page number among the ConverterType
 * values, in ascending order, each a MenuPageFragment with one button per type on that page. A
 * click hands its type to onTypePicked, and each page collects the shared subscriptionState flow
 * to relabel its buttons whenever it changes. The listener and flow do not go into the fragment
 * arguments, so the init block hands them to pages that the fragment manager restored.
 */
package com.dalbelia.veteasy.ui.converter.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalbelia.vet.R
import com.dalbelia.veteasy.ui.converter.type.ConverterType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The menu pages: each offers the converter types of its page as buttons. */
class ConverterMenuPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val onTypePicked: (ConverterType) -> Unit,
    private val subscriptionState: MutableStateFlow<Boolean>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Example: types on pages 0 and 1 give [0, 1]; pages 0 and 2 would give [0, 2], so position 1
     * shows page 2.
     */
    private val pages = ConverterType.values().map { it.page }.distinct().sorted()

    init {
        // Pages that the fragment manager restored after a re-creation get this host's listener
        // and subscription state; their page comes from their arguments.
        fragmentManager.fragments.filterIsInstance<MenuPageFragment>().forEach {
            it.onTypePicked = onTypePicked
            it.subscriptionState = subscriptionState
        }
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = MenuPageFragment(pages[position], onTypePicked, subscriptionState)

    /** One page of buttons; a type that needs a subscription is marked while there is none. */
    class MenuPageFragment() : Fragment() {
        // Both must be set before onCreateView, by the page constructor or, for a restored page,
        // by the adapter's init; lateinit throws otherwise.
        lateinit var onTypePicked: (ConverterType) -> Unit
        lateinit var subscriptionState: MutableStateFlow<Boolean>

        constructor(page: Int, onTypePicked: (ConverterType) -> Unit, subscriptionState: MutableStateFlow<Boolean>) : this() {
            // The page number goes in the arguments so it survives re-creation, which rebuilds the
            // page through the no-argument constructor.
            arguments = Bundle().apply { putInt(PAGE, page) }
            this.onTypePicked = onTypePicked
            this.subscriptionState = subscriptionState
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val page = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
            // Types keep their declaration order, which is also the left-to-right order of the
            // buttons.
            val types = ConverterType.values().filter { it.page == requireArguments().getInt(PAGE) }
            val buttons = types.map { type ->
                Button(requireContext()).apply {
                    setOnClickListener { onTypePicked(type) }
                    page.addView(this)
                }
            }
            // Collection ends when the view is destroyed, and a MutableStateFlow hands over its
            // current value first, so labels are set at once.
            viewLifecycleOwner.lifecycleScope.launch {
                subscriptionState.collect { subscribed ->
                    buttons.zip(types).forEach { (button, type) ->
                        val name = resources.getStringArray(R.array.converter_type_names)[type.ordinal]
                        // The name is looked up by ordinal, so converter_type_names must list
                        // names in enum order. Example: HYPOGLYCEMIA needs a subscription, so
                        // while subscribed is false its button shows the premium_marked text
                        // around its name.
                        button.text = if (type.requiresSubscription && !subscribed) getString(R.string.premium_marked, name) else name
                    }
                }
            }
            return page
        }
    }

    private companion object {
        const val PAGE = "page"
    }
}
