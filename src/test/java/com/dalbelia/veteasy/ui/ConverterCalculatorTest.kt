/*
 * Tests MainActivity's converter and calculator tabs and the formulas behind them. The converter
 * shows one card at a time in a container, chosen by a ViewPager2 menu. Page 0 is the fluid rate
 * card, whose result is in ml/h, and page 1 is hypoglycemia, in ml. Hypoglycemia's menu button
 * shows a premium mark and leads to the subscription offers until PlayBilling reports a
 * subscription. The helpers switch tabs, read the result field's unit to tell which card is on
 * screen, and search the measured pager for a button by its text. The formula tests call the
 * calculator and converter types directly, without views.
 */
package com.dalbelia.veteasy.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import billing.PlayBilling
import com.dalbelia.vet.R
import com.dalbelia.veteasy.resetServices
import com.dalbelia.veteasy.ui.activity.MainActivity
import com.dalbelia.veteasy.ui.converter.UnitInputField
import com.dalbelia.veteasy.ui.converter.type.ConverterType
import com.dalbelia.veteasy.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vet.app.core.ui.calculator.viewmodel.CalculatorViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConverterCalculatorTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        resetServices()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    /**
     * Setting selectedItemId performs the tab change just as tapping the item would.
     */
    private fun open(item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = item
        idle()
    }
    private fun field(id: Int) = activity.findViewById<UnitInputField>(id)
    private fun card() = activity.findViewById<ViewGroup>(R.id.converter_card_container_rl)
    /**
     * The safe calls return null while no card is shown, so waitUntil can poll on this before the
     * card exists.
     */
    private fun resultUnit() = field(R.id.converter_result)?.findViewById<TextView>(R.id.unit_text_view)?.text?.toString()

    @Test
    fun converterShowsTheFluidRateCardThatComputesFromItsInputs() {
        open(R.id.converterFragment)
        // The ml/h unit marks the fluid rate card.
        waitUntil { resultUnit() == "ml/h" }
        field(R.id.converter_first_input).getEditText().setText("10")
        field(R.id.converter_second_input).getEditText().setText("60")
        idle()
        // This is the same pair for which the formula test gets 25.
        assertEquals("25", field(R.id.converter_result).getEditText().text.toString())
        // The result field is read-only, so its EditText is disabled.
        assertFalse(field(R.id.converter_result).getEditText().isEnabled)
        field(R.id.converter_second_input).getEditText().setText("")
        idle()
        // A blank input empties the result, matching the null result FLUID_RATE gives for a blank
        // value.
        assertEquals("", field(R.id.converter_result).getEditText().text.toString())
    }

    @Test
    fun secondPageShowsHypoglycemiaAndItsButtonNeedsASubscription() {
        open(R.id.converterFragment)
        // Waiting for the first card avoids switching pages before the menu is ready.
        waitUntil { card().childCount == 1 }
        activity.findViewById<ViewPager2>(R.id.converter_menu_pager).setCurrentItem(1, false)
        waitUntil { resultUnit() == "ml" }
        field(R.id.converter_first_input).getEditText().setText("4")
        field(R.id.converter_second_input).getEditText().setText("0.5")
        idle()
        assertEquals("4", field(R.id.converter_result).getEditText().text.toString())
        // Without a subscription, the button's text is the premium_marked string formatted with
        // the name.
        val button = findButton(activity.getString(R.string.premium_marked, "Hypoglycemia"))
        button.performClick()
        idle()
        // Unsubscribed, the click opens the subscription offers.
        assertEquals(R.id.subscriptionOffersFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun converterKeepsItsPageAndWorksAfterARecreate() {
        open(R.id.converterFragment)
        waitUntil { card().childCount == 1 }
        activity.findViewById<ViewPager2>(R.id.converter_menu_pager).setCurrentItem(1, false)
        waitUntil { resultUnit() == "ml" && findButtonOrNull(activity.getString(R.string.premium_marked, "Hypoglycemia")) != null }
        controller.recreate()
        // The restored card is replaced by the one that ConverterFragment's 100 ms timer shows.
        Thread.sleep(500)
        // After the sleep, the wait ends only once the replacement card again shows ml, so the
        // page survived the recreate.
        waitUntil { resultUnit() == "ml" }
        field(R.id.converter_first_input).getEditText().setText("4")
        field(R.id.converter_second_input).getEditText().setText("0.5")
        idle()
        assertEquals("4", field(R.id.converter_result).getEditText().text.toString())
        findButton(activity.getString(R.string.premium_marked, "Hypoglycemia")).performClick()
        idle()
        assertEquals(R.id.subscriptionOffersFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun subscriptionChangeRebuildsTheMenuWithoutTheMark() {
        open(R.id.converterFragment)
        waitUntil { card().childCount == 1 }
        activity.findViewById<ViewPager2>(R.id.converter_menu_pager).setCurrentItem(1, false)
        waitUntil { findButtonOrNull(activity.getString(R.string.premium_marked, "Hypoglycemia")) != null }
        PlayBilling.setSubscribed(true)
        // Pause and resume rebuild the menu with the new subscription state; the page is set again
        // on the rebuilt pager.
        controller.pause().resume()
        activity.findViewById<ViewPager2>(R.id.converter_menu_pager).setCurrentItem(1, false)
        // Once subscribed, the button carries the plain name without the mark.
        waitUntil { findButtonOrNull("Hypoglycemia") != null }
        findButton("Hypoglycemia").performClick()
        idle()
        // Subscribed, the click leaves the destination unchanged.
        assertEquals(R.id.converterFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    private fun findButtonOrNull(text: String): Button? {
        val root = activity.findViewById<ViewPager2>(R.id.converter_menu_pager)
        // ViewPager2 only creates page views once it has a size, so it is measured and laid out at
        // 320 by 64 before the walk.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 320, 64)
        // The walk is depth-first and returns the first button whose text matches exactly.
        fun walk(view: View): Button? = when {
            view is Button && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { walk(view.getChildAt(it)) }
            else -> null
        }
        return walk(root)
    }

    /**
     * !! throws when no such button exists, failing the test at the call.
     */
    private fun findButton(text: String) = findButtonOrNull(text)!!

    @Test
    fun calculatorGivesTheVolumeOnlyForCompleteInput() {
        open(R.id.calculatorFragment)
        activity.findViewById<EditText>(R.id.calculator_weight_et).setText("10")
        activity.findViewById<EditText>(R.id.calculator_dose_et).setText("5")
        idle()
        // With the concentration still empty, no result is shown.
        assertEquals("", activity.findViewById<TextView>(R.id.calculator_result_tv).text.toString())
        activity.findViewById<EditText>(R.id.calculator_concentration_et).setText("50")
        idle()
        // Weight 10, dose 5 and concentration 50 give 1.
        assertEquals("1", activity.findViewById<TextView>(R.id.calculator_result_tv).text.toString())
    }

    @Test
    fun formulaRules() {
        // A zero concentration or a non-numeric input gives an empty string; 1, 1 and 3 give 0.33,
        // rounded to two places.
        assertEquals("", CalculatorViewModel.volume("10", "5", "0"))
        assertEquals("", CalculatorViewModel.volume("x", "5", "10"))
        assertEquals("0.33", CalculatorViewModel.volume("1", "1", "3"))
        assertEquals(25.0, ConverterType.FLUID_RATE.result("10", "60")!!, 1e-9)
        assertEquals(16.0, ConverterType.HYPOGLYCEMIA.result("8", "1")!!, 1e-9)
        assertNull(ConverterType.FLUID_RATE.result("10", ""))
        // A negative input gives null.
        assertNull(ConverterType.HYPOGLYCEMIA.result("-1", "1"))
        // Of these two types, only hypoglycemia needs a subscription.
        assertTrue(ConverterType.HYPOGLYCEMIA.requiresSubscription && !ConverterType.FLUID_RATE.requiresSubscription)
    }

    @Test
    fun unitInputFieldTakesItsAttributesAndModes() {
        // The attribute set stands in for XML attributes, so the constructor reads them as it
        // would from a layout.
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.unitText, "kg").addAttribute(R.attr.valueText, "12").addAttribute(R.attr.readOnly, "true").build()
        val field = UnitInputField(activity, attributes)
        assertEquals("kg", field.findViewById<TextView>(R.id.unit_text_view).text.toString())
        assertEquals("12", field.getEditText().text.toString())
        assertTrue(field.isReadOnly)
        assertFalse(field.getEditText().isEnabled)
        // Turning readOnly off enables the EditText again.
        field.isReadOnly = false
        assertTrue(field.getEditText().isEnabled)
        field.isNumberOnly = true
        // isNumberOnly switches the input type to number.
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, field.getEditText().inputType)
        // The field is attached to a window here so that it can take focus.
        activity.setContentView(field)
        // A click on the field moves focus to its EditText.
        field.performClick()
        assertTrue(field.getEditText().hasFocus())
    }
}
