/*
 * Tests the all-drugs tab of MainActivity against a database seeded with one protocol holding
 * Ketamine for the dog. Setup selects the tab and waits until the expandable list's adapter
 * reports one group. Tests then read the adapter and its view model for the group name, search
 * filtering and the open groups kept across a pause and resume. They also check that clicking a
 * child row reaches the drug details destination.
 */
package com.dalbelia.veteasy.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.navigation.findNavController
import app.drugs.core.data.DrugEntry
import app.drugs.core.data.DrugGroup
import app.drugs.core.ui.alldrugs.adapter.AllDrugsExpandableListAdapter
import com.dalbelia.vet.R
import com.dalbelia.veteasy.resetServices
import com.dalbelia.veteasy.seedProtocolWithDrug
import com.dalbelia.veteasy.ui.activity.MainActivity
import com.dalbelia.veteasy.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AllDrugsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Both getters look the list and adapter up again on each access, so they follow any view
     * rebuilt by a resume.
     */
    private val list get() = activity.findViewById<ExpandableListView>(R.id.all_drugs_expandable_listview)
    private val adapter get() = list.expandableListAdapter as AllDrugsExpandableListAdapter

    @Before
    fun setUp() {
        resetServices()
        // Seeding happens before the activity exists, so its first load already includes Ketamine.
        seedProtocolWithDrug()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.allDrugsFragment
        // The list loads in the background; until its adapter is set, groupCount is null and the
        // wait keeps polling.
        waitUntil { list.expandableListAdapter?.groupCount == 1 }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun listsTheDrugsByAnimalAndOpensADrug() {
        assertEquals(View.GONE, activity.findViewById<View>(R.id.all_drugs_progress).visibility)
        assertEquals("Dog", adapter.getGroup(0).name)
        list.expandGroup(0)
        idle()
        // A manual layout gives the list a size so it creates row views; row 0 is the Dog header
        // and row 1 is its first child.
        list.layout(0, 0, 320, 2000)
        val child = list.getChildAt(1)
        assertEquals("Ketamine", child.findViewById<TextView>(android.R.id.text1).text.toString())
        child.performClick()
        idle()
        assertEquals(R.id.drugDetailsFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun searchFiltersAndClearingRestores() {
        val search = activity.findViewById<EditText>(R.id.search_drug)
        search.setText("xyz")
        idle()
        // xyz matches no drug, so the group stays with no children; keta matches part of the name.
        assertEquals(0, adapter.getChildrenCount(0))
        search.setText("keta")
        idle()
        assertEquals(1, adapter.getChildrenCount(0))
        search.setText("")
        idle()
        assertEquals(1, adapter.getChildrenCount(0))
    }

    @Test
    fun openGroupsStayOpenAfterARefresh() {
        list.expandGroup(0)
        idle()
        // Pausing and resuming triggers a reload, and isLoading turning false marks the point
        // where the refreshed list is in place.
        controller.pause().resume()
        waitUntil { adapter.viewModel.isLoading.value == false }
        assertTrue(list.isGroupExpanded(0))
        list.collapseGroup(0)
        controller.pause().resume()
        waitUntil { adapter.viewModel.isLoading.value == false }
        // A collapse is remembered the same way as an expand.
        assertEquals(false, list.isGroupExpanded(0))
    }

    @Test
    fun searchRules() {
        val viewModel = adapter.viewModel
        // An upper-case query still matches Ketamine.
        viewModel.search("KET")
        assertEquals(listOf(DrugGroup("Dog", listOf(DrugEntry(1, "Ketamine", false)))), viewModel.searchResult.value)
        // A blank query applies no filter and brings the full list back.
        viewModel.search("  ")
        assertEquals(1, viewModel.searchResult.value!![0].drugs.size)
        viewModel.setGroupExpanded(0, true)
        // Expanding the same group twice keeps a single entry for it.
        viewModel.setGroupExpanded(0, true)
        assertEquals(listOf(0), viewModel.expandedGroups.value)
    }
}
