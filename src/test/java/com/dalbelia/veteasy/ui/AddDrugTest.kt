/*
 * Drives the add-drug wizard through its pager steps: the name at 0, the dosages at 1 and the
 * protocols at 2. The helpers type into a field or press next, then give the main looper half a
 * second so bindings and view model logic run before step is read. Tests cover the toast for a
 * missing name, going back by button and by back press, surviving a recreate, and the dosage
 * step's rules. The save is checked by reading the app's database file through a separate Room
 * handle.
 */
package com.dalbelia.veteasy.ui

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import com.dalbelia.vet.R
import com.dalbelia.veteasy.data.local.database.VetDataBase
import com.dalbelia.veteasy.resetServices
import com.dalbelia.veteasy.ui.adddrug.activity.AddDrugActivity
import com.dalbelia.veteasy.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import androidx.room.Room
import com.dalbelia.veteasy.di.AppModule
import kotlin.concurrent.thread
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddDrugTest {
    /**
     * Set only by launch(), so each test calls launch before touching activity.
     */
    private lateinit var controller: ActivityController<AddDrugActivity>
    /**
     * A getter rather than a stored value, so after recreate it returns the new activity instance.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() = resetServices()

    private fun launch() {
        controller = Robolectric.buildActivity(AddDrugActivity::class.java).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    /**
     * The pager's current item index is the wizard step.
     */
    private val step get() = activity.binding.addDrugPager.currentItem
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text).also { idle() }
    private fun next() = activity.binding.nextButton.performClick().also { idle() }

    @Test
    fun wizardMovesThroughItsStepsAndSavesTheDrug() {
        // A protocol to join, made as the home screen makes one, in the app's database.
        val appDataBase = AppModule().provideDataBase(RuntimeEnvironment.getApplication())
        // Room refuses queries on the main thread by default, so the insert runs on another
        // thread, and join makes the row exist before the activity starts.
        thread { appDataBase.getProtocolDao().insertProtocol("Sedation") }.join()
        appDataBase.close()
        launch()
        next()
        // Next with an empty name stays on step 0 and shows the missing-name toast.
        assertEquals(0, step)
        assertEquals(activity.getString(R.string.add_drug_name_missing), ShadowToast.getTextOfLatestToast())
        type(R.id.add_drug_name_et, "Ketamine")
        next()
        assertEquals(1, step)
        activity.binding.backButton.performClick()
        idle()
        assertEquals(0, step)
        next()
        type(R.id.dog_min_dose_et, "5")
        type(R.id.dog_max_dose_et, "10")
        type(R.id.dog_concentration_et, "100")
        next()
        assertEquals(2, step)
        val protocols = activity.findViewById<LinearLayout>(R.id.add_drug_protocols_container)
        // Protocol checkboxes are added once the background read finishes; one child is the single
        // protocol inserted above.
        waitUntil { protocols.childCount == 1 }
        (protocols.getChildAt(0) as CheckBox).isChecked = true
        next()
        // Saving finishes the activity, and waitUntil keeps the looper running until it does.
        waitUntil { activity.isFinishing }

        val db = Room.databaseBuilder(activity, VetDataBase::class.java, "vet_database").allowMainThreadQueries().build()
        // The joins give one row for each drug, animal, dosage and protocol combination, so a
        // count of 1 means only the dog dosage and one protocol link were stored.
        db.openHelper.readableDatabase.query(
            "SELECT d.drugName, j.animal_id, g.default_min_dosage, g.default_max_dosage, g.default_concentration_dosage, p.protocol_id " +
                "FROM Drug d JOIN drug_animal_join j ON j.drug_id = d.drug_id " +
                "JOIN default_diagnosis g ON g.drug_animal_join_id = j.drug_animal_join_id " +
                "JOIN protocol_drug_join p ON p.drug_id = d.drug_id"
        ).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Ketamine", it.getString(0))
            assertEquals(2, it.getInt(1))
            assertEquals(listOf(5.0, 10.0, 100.0), listOf(it.getDouble(2), it.getDouble(3), it.getDouble(4)))
            // The protocol inserted above is the first row of an empty table, so its id is 1.
            assertEquals(1, it.getInt(5))
        }
    }

    @Test
    fun wizardKeepsItsStepAndWorksAfterARecreate() {
        launch()
        type(R.id.add_drug_name_et, "Ketamine")
        next()
        // Recreate destroys and rebuilds the activity; the step and the typed name must both come
        // back afterwards.
        controller.recreate()
        idle()
        assertEquals(1, step)
        activity.binding.backButton.performClick()
        idle()
        assertEquals(0, step)
        assertEquals("Ketamine", activity.findViewById<EditText>(R.id.add_drug_name_et).text.toString())
        next()
        // Only the cat fields are filled here, and the step still accepts them.
        type(R.id.cat_min_dose_et, "1")
        type(R.id.cat_max_dose_et, "2")
        type(R.id.cat_concentration_et, "50")
        next()
        assertEquals(2, step)
        // Next with no protocol checked still saves and finishes.
        next()
        waitUntil { activity.isFinishing }
    }

    @Test
    fun backPressGoesOneStepBackAndLeavesFromTheFirst() {
        launch()
        type(R.id.add_drug_name_et, "Ketamine")
        next()
        // On step 1, back goes one step back; on step 0 it finishes the activity.
        activity.onBackPressed()
        idle()
        assertEquals(0, step)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dosageStepNeedsACompleteDosageWithMinUpToMax() {
        launch()
        val viewModel = activity.binding.viewModel!!
        // stepError returns a string resource id, or null when the step may move on; empty dosage
        // fields fail.
        assertEquals(R.string.add_drug_dosage_invalid, viewModel.stepError(1))
        viewModel.catMin.value = "2"
        assertEquals(R.string.add_drug_dosage_invalid, viewModel.stepError(1))
        // Min 2 with max 1 fails even once the concentration is there; max 2 equal to min passes.
        viewModel.catMax.value = "1"
        viewModel.catConcentration.value = "50"
        assertEquals(R.string.add_drug_dosage_invalid, viewModel.stepError(1))
        viewModel.catMax.value = "2"
        assertNull(viewModel.stepError(1))
        // A non-numeric value in the dog's field fails the step, even though the cat's dosage is
        // complete.
        viewModel.dogConcentration.value = "x"
        assertEquals(R.string.add_drug_dosage_invalid, viewModel.stepError(1))
        // Step 2 has no rule.
        assertNull(viewModel.stepError(2))
    }
}
