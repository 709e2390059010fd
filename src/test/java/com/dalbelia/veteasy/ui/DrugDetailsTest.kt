/*
 * Robolectric tests for the drug details screen, which is reached by navigating straight to it
 * with the join id returned by seedProtocolWithDrug. setUp resets services, seeds one protocol
 * holding one drug and marks billing as subscribed. It then starts MainActivity and waits until
 * the minimum dose field shows 5, so every test starts from the seeded 5, 10, 100 values. The
 * click and answer helpers run the main looper for 300 ms after each tap, so queued work and
 * dialogs settle before the next check. The tests cover save and restore, the validation toasts,
 * the unsaved-changes prompt on back, and the protocol chips.
 */
package com.dalbelia.veteasy.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import billing.PlayBilling
import com.dalbelia.vet.R
import com.dalbelia.veteasy.resetServices
import com.dalbelia.veteasy.seedProtocolWithDrug
import com.dalbelia.veteasy.ui.activity.MainActivity
import com.dalbelia.veteasy.waitUntil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrugDetailsTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        resetServices()
        // Tests below that navigate with a literal drugId of 1 expect these same 5, 10, 100
        // values, so they rely on this seed producing that id.
        val joinId = seedProtocolWithDrug()
        // Its protocol is not free: opening it, or making one, is a paid path.
        PlayBilling.setSubscribed(true)
        // setup() takes the activity through create, start and resume, so the nav host exists
        // before the navigate call.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.drugDetailsFragment, bundleOf("drugId" to joinId, "drugFlag" to false))
        // The drug loads asynchronously; waiting on the field's text rather than for a fixed time
        // makes sure the values are bound before any test edits them.
        waitUntil { field(R.id.edit_min_dose_et).text.toString() == "5" }
    }

    /**
     * Advances the paused main looper's clock by 300 ms, running posted and delayed tasks that
     * fall due in that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    private fun field(id: Int) = activity.findViewById<EditText>(id)
    /**
     * The order is min, max, concentration, which matches the lists asserted in the tests.
     */
    private fun values() = listOf(R.id.edit_min_dose_et, R.id.edit_max_dose_et, R.id.edit_concentration_et).map { field(it).text.toString() }
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }
    private fun answer(which: Int) {
        // The cast fails if the latest dialog is not an AlertDialog, so call this only after a
        // confirm prompt has opened.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(which).performClick()
        idle()
    }
    /**
     * Throws if the nav controller has no current destination.
     */
    private val destination get() = activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    @Test
    fun loadsEditsSavesAndRestoresTheDosage() {
        assertEquals("Ketamine", activity.findViewById<TextView>(R.id.drug_details_name).text.toString())
        assertEquals(listOf("5", "10", "100"), values())
        // Saving with the loaded values unchanged gives only a toast and no confirm dialog.
        click(R.id.drug_details_save_btn_container)
        assertEquals(activity.getString(R.string.nothing_changed), ShadowToast.getTextOfLatestToast())

        field(R.id.edit_min_dose_et).setText("6")
        click(R.id.drug_details_save_btn_container)
        // Confirming the prompt starts the write; the result dialog appears later, hence the wait
        // on its message.
        answer(DialogInterface.BUTTON_POSITIVE)
        waitUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_result_msg_tv)?.text == activity.getString(R.string.drug_saved_successfully) }
        val result: Dialog = ShadowDialog.getLatestDialog()
        // Two seconds of looper time let the result dialog close itself; the edited value must
        // still show afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(result.isShowing)
        assertEquals(listOf("6", "10", "100"), values())

        // Once confirmed, restore brings back the seeded 5, 10, 100, even after 6 was saved.
        click(R.id.drug_details_restore_btn_container)
        answer(DialogInterface.BUTTON_POSITIVE)
        waitUntil { values() == listOf("5", "10", "100") }
    }

    @Test
    fun valuesThatCantBeSavedSayWhy() {
        // 20 is above the max of 10, so the min-above-max check fires.
        field(R.id.edit_min_dose_et).setText("20")
        click(R.id.drug_details_save_btn_container)
        assertEquals(activity.getString(R.string.edit_drug_min_above_max), ShadowToast.getTextOfLatestToast())
        // An empty field is reported as missing, which is a different message from the range
        // check.
        field(R.id.edit_min_dose_et).setText("")
        click(R.id.drug_details_save_btn_container)
        assertEquals(activity.getString(R.string.edit_drug_values_missing), ShadowToast.getTextOfLatestToast())
        // Min goes back to 5 so that only the zero concentration is wrong.
        field(R.id.edit_min_dose_et).setText("5")
        field(R.id.edit_concentration_et).setText("0")
        click(R.id.drug_details_save_btn_container)
        assertEquals(activity.getString(R.string.edit_drug_concentration_invalid), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backWithChangesAsksAndNoLeavesWithoutSaving() {
        // Any edit makes back ask first; the screen stays put until the prompt is answered.
        field(R.id.edit_max_dose_et).setText("12")
        activity.onBackPressed()
        idle()
        assertEquals(R.id.drugDetailsFragment, destination)
        // The negative answer leaves without saving and lands on the protocol list.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.id.protocolFragment, destination)
        // Nothing changed: back leaves at once.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.drugDetailsFragment, bundleOf("drugId" to 1, "drugFlag" to false))
        // Seeing 5, 10, 100 again shows that the discarded max of 12 was never written.
        waitUntil { values() == listOf("5", "10", "100") }
        activity.onBackPressed()
        idle()
        assertEquals(R.id.protocolFragment, destination)
    }

    @Test
    fun protocolsShowAsChipsAddedByTheDialogAndRemovedByTheCloseIcon() {
        val chips = activity.findViewById<ChipGroup>(R.id.associated_protocol_chip_group)
        // The seeded drug starts in exactly one protocol, Sedation.
        waitUntil { chips.childCount == 1 }
        assertEquals("Sedation", (chips.getChildAt(0) as Chip).text.toString())
        // A second protocol to add the drug to.
        activity.findNavController(R.id.nav_host_fragment).popBackStack()
        idle()
        // fab opens the menu and protocol_fab then opens the new-protocol dialog, where Pain is
        // typed.
        activity.findViewById<View>(R.id.fab).performClick()
        activity.findViewById<View>(R.id.protocol_fab).performClick()
        idle()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.protocol_name_et).setText("Pain")
            findViewById<View>(R.id.protocol_save_btn).performClick()
        }
        idle()
        // Reopening the details rebuilds the chips and the choices with the new Pain protocol.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.drugDetailsFragment, bundleOf("drugId" to 1, "drugFlag" to false))
        val shownChips = { activity.findViewById<ChipGroup>(R.id.associated_protocol_chip_group) }
        waitUntil { shownChips().childCount == 1 }
        click(R.id.associated_protocol_add_tv)
        val dialog = ShadowDialog.getLatestDialog()
        val choices = dialog.findViewById<LinearLayout>(R.id.select_protocol_container)
        // Only protocols that don't yet hold the drug are offered, so Pain is the single choice.
        waitUntil { choices.childCount == 1 }
        assertEquals("Pain", (choices.getChildAt(0) as TextView).text.toString())
        choices.getChildAt(0).performClick()
        // Picking a choice both adds a chip and removes that entry from the choices.
        waitUntil { shownChips().childCount == 2 && choices.childCount == 0 }
        dialog.findViewById<View>(R.id.close_dialog_iv).performClick()
        assertFalse(dialog.isShowing)
        // Chip order is not asserted, so Pain is found by its text among the two chips.
        val pain = (0 until 2).map { shownChips().getChildAt(it) as Chip }.first { it.text == "Pain" }
        // The close icon takes the drug out of that protocol, which leaves only Sedation.
        pain.performCloseIconClick()
        waitUntil { shownChips().childCount == 1 }
        assertTrue((shownChips().getChildAt(0) as Chip).text == "Sedation")
    }
}
