/*
 * Runs a protocol list screen with kg and lbs weight inputs, a search field and an expandable
 * floating action button menu. onViewCreated binds the views, restores weight and animal type from
 * the view model's shared preferences, and attaches the adapter with a swipe helper. It also
 * registers LiveData observers and click listeners, each built with a reference to this fragment.
 * findCachedView serves views by id to those collaborators, and onDestroyView empties its cache. A
 * back press first collapses an open menu and otherwise hands control back to the activity.
 */
package com.dalbelia.veteasy.ui.clinic.fragments

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.main.veterinary.data.model.protocol.ProtocolItem
import app.main.veterinary.ui.clinic.adapters.ProtocolAdapter
import app.main.veterinary.ui.clinic.listeners.DataObserver
import app.main.veterinary.ui.clinic.listeners.FabClickListener
import app.main.veterinary.ui.clinic.listeners.FabCollapseListener
import app.main.veterinary.ui.clinic.listeners.ItemChangeListener
import app.main.veterinary.ui.clinic.listeners.PremiumObserver
import app.main.veterinary.ui.clinic.listeners.ProtocolAdapterListener
import app.main.veterinary.ui.clinic.listeners.SearchFocusListener
import app.main.veterinary.ui.clinic.listeners.TypeIdsObserver
import app.main.veterinary.ui.clinic.swipe.SwipeCallback
import app.main.veterinary.ui.clinic.viewmodels.ProtocolViewModel
import com.dalbelia.vet.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import vet.app.core.util.BindingHelper

class ProtocolFragment : Fragment() {
    private val tag = ProtocolFragment::class.java.simpleName
    private lateinit var fab: FloatingActionButton
    private lateinit var newDrugFab: FloatingActionButton
    private lateinit var newProtocolFab: FloatingActionButton
    private lateinit var protocolPremiumIcon: ImageView
    private lateinit var drugPremiumIcon: ImageView
    private lateinit var protocolFabContainer: LinearLayout
    private lateinit var drugFabContainer: LinearLayout
    private lateinit var fabBGLayout: View
    private lateinit var layoutKg: RelativeLayout
    /**
     * Public, as are editTextLbs, protocolAdapter and navController, so objects given this
     * fragment can reach them.
     */
    lateinit var editTextKg: EditText
    private lateinit var layoutLbs: RelativeLayout
    lateinit var editTextLbs: EditText
    lateinit var protocolAdapter: ProtocolAdapter
    private val items: ArrayList<ProtocolItem> = ArrayList()
    lateinit var navController: NavController
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var isFabMenuOpen = false

    /**
     * The delegate is lazy and reads viewModelFactory on first access, so the view model must not
     * be touched before injection in onCreate.
     */
    private val viewModel by viewModels<ProtocolViewModel> {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, because that method reads viewModel and so triggers the
        // factory lookup.
        AndroidSupportInjection.inject(this)
        // Registered with the fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, // lifecycle owner
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    Log.d(tag, "Fragment back pressed invoked")
                    // The !! throws if the fragment has no view or the layout lacks this id. A
                    // visible background is how this callback detects an open menu, since
                    // collapseFabMenu sets it to GONE.
                    val fabBgLayout = findCachedView(R.id.fab_bg_Layout)!!
                    if (fabBgLayout.visibility == View.VISIBLE) {
                        collapseFabMenu()
                    } else {
                        // The callback disables itself before re-dispatching, so onBackPressed
                        // skips it and reaches the next handler instead of looping back here.
                        if (isEnabled) {
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BindingHelper.inflate(
            requireContext(),
            viewLifecycleOwner,
            R.layout.protocol_fragment,
            viewModel
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views from the destroyed hierarchy, so a recreated view is looked up afresh rather
        // than served from stale entries.
        fabViewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        fab = view.findViewById(R.id.fab)
        newDrugFab = view.findViewById(R.id.drug_fab)
        newProtocolFab = view.findViewById(R.id.protocol_fab)
        drugPremiumIcon = view.findViewById(R.id.drug_premium_icon)
        protocolPremiumIcon = view.findViewById(R.id.protocol_premium_icon)
        protocolFabContainer = view.findViewById(R.id.protocol_fab_container)
        drugFabContainer = view.findViewById(R.id.drug_fab_container)
        fabBGLayout = view.findViewById(R.id.fab_bg_Layout)
        protocolAdapter = ProtocolAdapter(items, viewModel, childFragmentManager)
        val mRecycle: RecyclerView = view.findViewById(R.id.id_vet_protocol_recycler_view)
        mRecycle.adapter = protocolAdapter
        layoutKg = view.findViewById(R.id.left_btn_layout)
        editTextKg = view.findViewById(R.id.clinic_fragment_kg_weight_input_et)
        layoutLbs = view.findViewById(R.id.right_btn_layout)
        editTextLbs = view.findViewById(R.id.clinic_fragment_lbs_weight_input_et)
        // The density name is only logged. For example, 420 maps to "xxhdpi", while a value
        // matching no listed constant falls through to the "Unknown code" text.
        val densityDpi = resources.displayMetrics.densityDpi
        val densityName = when (densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_280,
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_360,
            DisplayMetrics.DENSITY_400,
            DisplayMetrics.DENSITY_420,
            DisplayMetrics.DENSITY_440,
            DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_560,
            DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            else -> "Unknown code $densityDpi"
        }

        Log.d("Utility", "Actual " + resources.displayMetrics.densityDpi)
        Log.d("Utility", densityName)

        /**
         * Retrieve weight from shared preference and set it
         * to the weight property in [ProtocolViewModel] after
         * view creation.
         */
        val weightKey = "ANIMAL_WEIGHT"
        val sp = viewModel.sharedPreferences
        // An absent key yields the "" default, which is still passed to setWeight.
        val weight = sp.getString(weightKey, "")
        viewModel.weightHolder.setWeight(weight!!)
        val animalTypeKey = "ANIMAL_TYPE"
        // 2000 is used when the key is missing. The toggle becomes true only when the stored value
        // equals 1000.
        val animalType = viewModel.sharedPreferences.getInt(animalTypeKey, 2000)
        viewModel.animalTypeToggle.set(animalType == 1000)
        protocolAdapter = ProtocolAdapter(items, viewModel, childFragmentManager)

        /**
         * Swipe gesture handling for the protocol list.
         */
        val itemTouchHelper = ItemTouchHelper(
            SwipeCallback(
                protocolAdapter,
                view.context
            )
        )
        itemTouchHelper.attachToRecyclerView(view.findViewById(R.id.id_vet_protocol_recycler_view))
        (findCachedView(R.id.id_vet_protocol_recycler_view) as RecyclerView).apply {
            adapter = protocolAdapter
        }
        // Each observer is tied to viewLifecycleOwner, so LiveData removes it when the view is
        // destroyed and a recreated view registers a fresh one.
        viewModel.weightLiveData.observe(
            viewLifecycleOwner,
            DataObserver(this)
        )
        (viewModel.typeIdsLiveData as LiveData<MutableList<Int>>).observe(
            viewLifecycleOwner,
            TypeIdsObserver(this)
        )
        viewModel.isPremium.observe(
            viewLifecycleOwner,
            PremiumObserver(this)
        )
        // One FabClickListener class serves all six click sources. The integer 0 to 5 tells them
        // apart: drug fab 0, protocol fab 1, main fab 2, background 3, kg layout 4 and lbs layout
        // 5.
        newDrugFab.setOnClickListener(
            FabClickListener(
                0,
                this
            )
        )
        newProtocolFab.setOnClickListener(
            FabClickListener(
                1,
                this
            )
        )
        protocolAdapter.onItemClickListener =
            ProtocolAdapterListener(this)
        protocolAdapter.onItemChangeListener =
            ItemChangeListener(this)
        (findCachedView(R.id.protocol_search_et) as EditText).onFocusChangeListener =
            SearchFocusListener(
                this
            )
        fab.setOnClickListener(
            FabClickListener(
                2,
                this
            )
        )
        fabBGLayout.setOnClickListener(
            FabClickListener(
                3,
                this
            )
        )
        layoutKg.setOnClickListener(
            FabClickListener(
                4,
                this
            )
        )
        layoutLbs.setOnClickListener(
            FabClickListener(
                5,
                this
            )
        )
    }

    /**
     * Created lazily by findCachedView and emptied in onDestroyView. Entries map a view id to a
     * view of the current hierarchy.
     */
    private var fabViewCache: HashMap<Int, View?>? = null

    fun findCachedView(id: Int): View? {
        if (fabViewCache == null) fabViewCache = HashMap()
        // Returns the cached view, or else searches the current view and caches the hit. A null
        // view or an unknown id returns null and caches nothing, so a later call searches again.
        return fabViewCache!![id] ?: view?.findViewById<View>(id)?.apply {
            fabViewCache!![id] = this
        }
    }

    fun collapseFabMenu() {
        // Hiding the background makes the next back press go to the activity instead of collapsing
        // again.
        fabBGLayout.visibility = View.GONE
        fab.animate().rotation(0F)
        drugFabContainer.animate().translationY(0F)
        protocolFabContainer.animate().translationY(0F)
        // animate() returns the same animator for this view, so the listener is attached to the
        // translation already started above and receives its events.
        protocolFabContainer.animate().translationY(0F).setListener(
            FabCollapseListener(
                this
            )
        )
    }

    /**
     * Hides the soft keyboard attached to the given view's window.
     */
    fun hideKeyboard(view: View) {
        // The !! throws if the system returns no InputMethodManager. Flags of 0 hide the keyboard
        // without restrictions.
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
