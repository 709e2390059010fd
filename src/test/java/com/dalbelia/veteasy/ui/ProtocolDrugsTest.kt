/*
 * Robolectric tests for the screen listing one protocol's drugs, which setUp opens by tapping the
 * only row of the home protocol list. setUp seeds one protocol holding one drug, subscribes, and
 * keeps the ActivityController so that a test can recreate the activity. A RecyclerView has no
 * size under Robolectric by itself, so the list and row helpers lay it out at 320 by 2000 before
 * reading children. The tests check the weight and animal type in the shared preferences file, and
 * count favourite_drug rows through a separate database instance.
 */
package com.dalbelia.veteasy.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.vet.main.data.local.entities.ProtocolDrugItem
import billing.PlayBilling
import com.dalbelia.vet.R
import com.dalbelia.veteasy.di.AppModule
import com.dalbelia.veteasy.resetServices
import com.dalbelia.veteasy.seedProtocolWithDrug
import com.dalbelia.veteasy.ui.activity.MainActivity
import com.dalbelia.veteasy.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ProtocolDrugsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Set from the seed; the last test expects it as the drugId argument passed to the details
     * screen.
     */
    private var joinId = 0

    @Before
    fun setUp() {
        resetServices()
        joinId = seedProtocolWithDrug()
        // Its protocol is not free: opening it, or making one, is a paid path.
        PlayBilling.setSubscribed(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        val protocols = activity.findViewById<RecyclerView>(R.id.id_vet_protocol_recycler_view)
        // Waits for the asynchronous load, because a row can only be clicked once it is bound.
        waitUntil { protocols.adapter!!.itemCount == 1 }
        // Without an explicit layout the RecyclerView creates no child views to click.
        protocols.layout(0, 0, 320, 2000)
        protocols.getChildAt(0).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    private val list get() = activity.findViewById<RecyclerView>(R.id.id_vet_protocol_drugs_recycler_view)
    /**
     * Lays out on each call so that the returned child reflects the latest adapter data.
     */
    private fun row(): View {
        list.layout(0, 0, 320, 2000)
        return list.getChildAt(0)
    }

    @Test
    fun showsTheProtocolsDrugsWithTheirDoseForTheWeight() {
        assertEquals("Sedation", activity.findViewById<TextView>(R.id.protocol_name).text.toString())
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("Ketamine", row().findViewById<TextView>(R.id.protocol_drug_name).text.toString())
        // With no weight entered, the dose is shown per kilogram.
        assertEquals("5–10 mg/kg", row().findViewById<TextView>(R.id.protocol_drug_dose).text.toString())
        activity.findViewById<EditText>(R.id.id_pet_weight_kg).setText("10")
        idle()
        // At 10 kg, 5–10 mg/kg gives 50–100 mg, and at a concentration of 100 mg/ml that is 0.5–1
        // ml.
        assertEquals("50–100 mg (0.5–1 ml)", row().findViewById<TextView>(R.id.protocol_drug_dose).text.toString())
        // 10 kg is expected to show as 22.05 lb in the linked pound field.
        assertEquals("22.05", activity.findViewById<EditText>(R.id.id_pet_weight_lbs).text.toString())
        // The weight is stored in kilograms, exactly as typed.
        assertEquals("10", activity.getSharedPreferences("Vet_Plus_Pref_File_Name", Context.MODE_PRIVATE).getString("ANIMAL_WEIGHT", null))
    }

    @Test
    fun petImageSwitchesToTheCatWhoHasNoDrugsHere() {
        waitUntil { list.adapter!!.itemCount == 1 }
        // The tap switches the animal type; the seeded drug is not listed for the new type, so the
        // empty text replaces the list.
        activity.findViewById<View>(R.id.id_pet_image).performClick()
        waitUntil { activity.findViewById<View>(R.id.id_no_drugs_text).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)
        val preferences = activity.getSharedPreferences("Vet_Plus_Pref_File_Name", Context.MODE_PRIVATE)
        // The stored type is 1000 after the first tap and 2000 after the second.
        assertEquals(1000, preferences.getInt("ANIMAL_TYPE", 0))
        activity.findViewById<View>(R.id.id_pet_image).performClick()
        waitUntil { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 1 }
        assertEquals(2000, preferences.getInt("ANIMAL_TYPE", 0))
    }

    @Test
    fun recreatedScreenShowsTheEmptyTextWhenItsDrugsGo() {
        waitUntil { list.adapter!!.itemCount == 1 }
        // The re-created screen's first list is the drug it already had, not the starting empty one.
        activity = controller.recreate().get()
        // list looks up the view on each access, so it reads from the recreated activity.
        waitUntil { list.adapter!!.itemCount == 1 }
        // The list is emptied only after recreation, so this checks the empty-text swap on a
        // screen that was restored rather than freshly loaded.
        activity.findViewById<View>(R.id.id_pet_image).performClick()
        waitUntil { activity.findViewById<View>(R.id.id_no_drugs_text).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun activeToggleIsSavedAndTappingOpensTheDetails() {
        waitUntil { list.adapter!!.itemCount == 1 }
        // Setting isChecked fires the row's change listener, which is expected to add a
        // favourite_drug row.
        row().findViewById<CompoundButton>(R.id.protocol_drug_active).isChecked = true
        // Waits on both the toggle and the table, since the write lands asynchronously.
        waitUntil { row().findViewById<CompoundButton>(R.id.protocol_drug_active).isChecked && favourites() == 1 }
        row().findViewById<CompoundButton>(R.id.protocol_drug_active).isChecked = false
        waitUntil { favourites() == 0 }
        // Tapping the row body rather than the toggle opens the details with this join id.
        row().performClick()
        idle()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.drugDetailsFragment, navController.currentDestination!!.id)
        assertEquals(joinId, navController.currentBackStackEntry!!.arguments!!.getInt("drugId"))
    }

    private fun favourites(): Int {
        var count = 0
        // A second database instance from AppModule reads what the app wrote, and it is closed
        // after use.
        val dataBase = AppModule().provideDataBase(activity.application)
        // The query runs on a worker thread that is joined at once, so count is set before it is
        // returned.
        thread { dataBase.openHelper.readableDatabase.query("SELECT COUNT(*) FROM favourite_drug").use { it.moveToFirst(); count = it.getInt(0) } }.join()
        dataBase.close()
        return count
    }

    @Test
    fun doseRules() {
        val item = ProtocolDrugItem(1, "Ketamine", 5.0, 10.0, 100.0, false, false)
        assertEquals("5–10 mg/kg", item.doseText())
        // At 2.5 kg the dose is 12.5–25 mg; 12.5/100 = 0.125 ml shows as 0.13, so ml is rounded to
        // two places.
        assertEquals("12.5–25 mg (0.13–0.25 ml)", item.copy(weightKg = 2.5).doseText())
        // A weight of 0.0 still prints amounts, all zero, instead of the per-kg text.
        assertEquals("0–0 mg (0–0 ml)", item.copy(weightKg = 0.0).doseText())
    }
}
