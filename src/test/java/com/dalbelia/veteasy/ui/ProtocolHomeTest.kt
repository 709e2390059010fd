/*
 * Robolectric tests for the home screen: the protocol list, the floating action menu, search, and
 * the linked kilogram and pound weight fields. Each test calls launch itself and chooses the
 * billing state before the activity starts. addProtocol and rowNames drive the list through the
 * fab menu and a forced layout. Most tests wait on rowNames because inserts and filters land
 * asynchronously. The last test calls WeightHolder.convert directly to check its rounding and its
 * handling of bad input.
 */
package com.dalbelia.veteasy.ui

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.main.veterinary.ui.clinic.viewmodels.WeightHolder
import billing.PlayBilling
import com.dalbelia.vet.R
import com.dalbelia.veteasy.resetServices
import com.dalbelia.veteasy.seedProtocolWithDrug
import com.dalbelia.veteasy.ui.activity.MainActivity
import com.dalbelia.veteasy.ui.adddrug.activity.AddDrugActivity
import com.dalbelia.veteasy.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProtocolHomeTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = resetServices()

    /** Starts the app, paid unless told otherwise (the test's own billing call). */
    private fun launch(paid: Boolean = true) {
        // Set before the activity is built, so the screen starts in this billing state.
        PlayBilling.setSubscribed(paid)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }
    private fun visibility(id: Int) = activity.findViewById<View>(id).visibility
    private val list get() = activity.findViewById<RecyclerView>(R.id.id_vet_protocol_recycler_view)

    private fun addProtocol(name: String) {
        // Opens the menu from its closed state each time, so repeated calls depend on the menu
        // closing after a save.
        click(R.id.fab)
        click(R.id.protocol_fab)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.protocol_name_et).setText(name)
        dialog.findViewById<View>(R.id.protocol_save_btn).performClick()
        // Waits until the new name is among the laid-out rows, not merely until the list is
        // non-empty.
        waitUntil { list.adapter!!.itemCount > 0 && rowNames().contains(name) }
    }

    private fun rowNames(): List<String> {
        // measure(0, 0) passes unspecified specs; then a fixed layout creates the row views so
        // their names can be read, and only rows that fit in 2000 px are returned.
        list.measure(0, 0)
        list.layout(0, 0, 320, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.protocol_item_name).text.toString() }
    }

    @Test
    fun newProtocolIsSavedAndListedAndOpensItsDrugs() {
        launch()
        addProtocol("Sedation")
        addProtocol("Anaesthesia")
        // Rows are expected in alphabetical order whatever the insert order: Anaesthesia before
        // Sedation.
        assertEquals(listOf("Anaesthesia", "Sedation"), rowNames())
        // When subscribed, the premium marker on a row is hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.protocol_item_premium_icon).visibility)
        list.getChildAt(1).performClick()
        idle()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.protocolDrugsFragment, navController.currentDestination!!.id)
        // The tapped row's name is passed on as the protocolName argument.
        assertEquals("Sedation", navController.currentBackStackEntry!!.arguments!!.getString("protocolName"))
    }

    @Test
    fun swipedProtocolCanBeRenamed() {
        launch()
        addProtocol("Sedation")
        // The swipe is triggered by calling the adapter's onItemSwiped rather than by a touch
        // gesture.
        val holder = list.findViewHolderForAdapterPosition(0)!!
        (list.adapter as app.main.veterinary.ui.clinic.adapters.ProtocolAdapter).onItemSwiped(holder.adapterPosition)
        // A swipe opens the edit dialog filled with the current name; saving renames the row
        // instead of adding another.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("Sedation", dialog.findViewById<EditText>(R.id.protocol_name_et).text.toString())
        dialog.findViewById<EditText>(R.id.protocol_name_et).setText("Deep sedation")
        dialog.findViewById<View>(R.id.protocol_save_btn).performClick()
        waitUntil { rowNames() == listOf("Deep sedation") }
    }

    @Test
    fun fabMenuOpensAndClosesByOverlayAndBack() {
        // Unpaid, so the new-drug entry shows its premium icon.
        launch(paid = false)
        assertEquals(View.GONE, visibility(R.id.fab_bg_Layout))
        assertEquals(View.VISIBLE, visibility(R.id.drug_premium_icon))
        click(R.id.fab)
        assertEquals(View.VISIBLE, visibility(R.id.fab_bg_Layout))
        assertEquals(View.VISIBLE, visibility(R.id.drug_fab_container))
        // Tapping the dim overlay closes the menu.
        click(R.id.fab_bg_Layout)
        assertEquals(View.GONE, visibility(R.id.fab_bg_Layout))
        assertEquals(View.GONE, visibility(R.id.drug_fab_container))
        click(R.id.fab)
        // With the menu open, the first back only closes it and keeps the activity running.
        activity.onBackPressed()
        idle()
        assertEquals(View.GONE, visibility(R.id.fab_bg_Layout))
        assertFalse(activity.isFinishing)
        // With the menu closed, back leaves the home screen.
        activity.onBackPressed()
        idle()
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun newDrugOpensTheAddDrugWizard() {
        launch()
        click(R.id.fab)
        click(R.id.drug_fab)
        // Adding a drug starts a separate activity rather than a navigation destination.
        assertEquals(AddDrugActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun weightTypedInOneUnitShowsInTheOtherAndIsKept() {
        launch()
        val kg = activity.findViewById<EditText>(R.id.clinic_fragment_kg_weight_input_et)
        val lbs = activity.findViewById<EditText>(R.id.clinic_fragment_lbs_weight_input_et)
        kg.setText("10")
        idle()
        // 10 kg shows as 22.05 lb, and the kilogram text is stored as typed.
        assertEquals("22.05", lbs.text.toString())
        val preferences = activity.getSharedPreferences("Vet_Plus_Pref_File_Name", Context.MODE_PRIVATE)
        assertEquals("10", preferences.getString("ANIMAL_WEIGHT", null))
        lbs.setText("11")
        idle()
        // 11 lb is about 4.9895 kg, which is shown as 4.99; typing in pounds stores the converted
        // kilogram value.
        assertEquals("4.99", kg.text.toString())
        assertEquals("4.99", preferences.getString("ANIMAL_WEIGHT", null))
        kg.setText("")
        idle()
        // Clearing one field clears the other.
        assertEquals("", lbs.text.toString())
    }

    @Test
    fun unpaidPremiumActionsOpenTheOffers() {
        // Seeded before launch so the list loads the protocol on start; this protocol is a paid
        // one.
        seedProtocolWithDrug()
        launch(paid = false)
        val navController = activity.findNavController(R.id.nav_host_fragment)
        waitUntil { rowNames() == listOf("Sedation") }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.protocol_item_premium_icon).visibility)
        // Three paid entry points, each expected to route to the offers screen: new drug, new
        // protocol, and opening the paid protocol.
        for (open in listOf({ click(R.id.fab); click(R.id.drug_fab) }, { click(R.id.fab); click(R.id.protocol_fab) }, { list.getChildAt(0).performClick() })) {
            open()
            idle()
            assertEquals(R.id.subscriptionOffersFragment, navController.currentDestination!!.id)
            navController.popBackStack()
            idle()
            // After popping back, the fab menu must also be closed before the next entry point is
            // tried.
            assertEquals(View.GONE, visibility(R.id.fab_bg_Layout))
        }
        // No entry point starts the add-drug activity while unpaid.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun searchKeepsTheProtocolsWhoseNameHoldsTheText() {
        launch()
        addProtocol("Sedation")
        addProtocol("Anaesthesia")
        val search = activity.findViewById<EditText>(R.id.protocol_search_et)
        search.setText("SED")
        // Upper-case SED still matches Sedation, so the match ignores case and looks for the text
        // inside the name.
        waitUntil { rowNames() == listOf("Sedation") }
        search.setText("")
        // An empty search brings back the full sorted list.
        waitUntil { rowNames() == listOf("Anaesthesia", "Sedation") }
    }

    @Test
    fun weightTypedOnTheDrugsScreenIsKeptOnBack() {
        seedProtocolWithDrug()
        launch()
        // Looked up on each call so it reads whichever view is current after navigating back.
        val kg = { activity.findViewById<EditText>(R.id.clinic_fragment_kg_weight_input_et) }
        kg().setText("10")
        waitUntil { rowNames() == listOf("Sedation") }
        list.getChildAt(0).performClick()
        idle()
        activity.findViewById<EditText>(R.id.id_pet_weight_kg).setText("20")
        activity.onBackPressed()
        idle()
        assertEquals("20", kg().text.toString())
        // 20 kg set on the drugs screen reaches both home fields on back, and 20 × about 2.2046
        // gives 44.09 lb.
        assertEquals("44.09", activity.findViewById<EditText>(R.id.clinic_fragment_lbs_weight_input_et).text.toString())
        val preferences = activity.getSharedPreferences("Vet_Plus_Pref_File_Name", Context.MODE_PRIVATE)
        assertEquals("20", preferences.getString("ANIMAL_WEIGHT", null))
    }

    @Test
    fun weightConversionRules() {
        assertEquals("22.05", WeightHolder.convert("10", WeightHolder.KG_TO_LBS))
        // 1 kg is expected as 2.2, so trailing zeros are dropped after rounding.
        assertEquals("2.2", WeightHolder.convert("1", WeightHolder.KG_TO_LBS))
        // Converting with the inverse factor turns 2.20462 lb back into 1.
        assertEquals("1", WeightHolder.convert("2.20462", 1 / WeightHolder.KG_TO_LBS))
        // Input that is not a number, or that is empty, gives an empty string instead of throwing.
        assertEquals("", WeightHolder.convert("abc", WeightHolder.KG_TO_LBS))
        assertEquals("", WeightHolder.convert("", WeightHolder.KG_TO_LBS))
    }
}
