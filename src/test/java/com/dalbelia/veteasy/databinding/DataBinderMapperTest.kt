/*
 * Pins the behaviour of the generated data binding mapper. Every tag in its lookup table must
 * inflate into a binding whose root carries that same tag. The binding typed as
 * FragmentAllDrugsBinding must be an AllDrugsFragmentBinding that exposes its views. The mapper's
 * answers for untagged, wrongly tagged and unknown layouts, and its reverse lookup from tag to
 * layout id, are asserted down to the exact messages and values.
 */
package com.dalbelia.veteasy.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.drugs.core.databinding.FragmentAllDrugsBinding
import com.dalbelia.vet.databinding.AllDrugsFragmentBinding
import com.dalbelia.vet.R
import com.dalbelia.veteasy.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    // An activity of the app's theme, as the layouts' views and fragments need.
    private val inflater by lazy { LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()) }
    /**
     * This mapper is called directly, so its own checks run without DataBindingUtil in between.
     */
    private val mapper = DataBinderMapperImpl()

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val layouts = DataBinderMapperImpl.LayoutTagLookup.tagToLayoutId
        // 48 is the table's current size; adding or removing a bound layout changes this count.
        assertEquals(48, layouts.size)
        layouts.forEach { (tag, layoutId) ->
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, null, false)
            // The root's tag, such as layout/nav_header_0, is the key the mapper uses to pick the
            // binding class.
            assertEquals(tag, binding.root.tag)
        }
        val allDrugs: FragmentAllDrugsBinding = DataBindingUtil.inflate(inflater, R.layout.all_drugs_fragment, null, false)
        assertTrue(allDrugs is AllDrugsFragmentBinding)
        assertNotNull(allDrugs.searchDrug)
        assertNotNull(allDrugs.allDrugsExpandableListview)
    }

    @Test
    fun untaggedOrWronglyTaggedRootThrows() {
        val untagged = FrameLayout(context)
        // A root without any tag is rejected before its layout id is compared.
        assertEquals("view must have a tag",
            assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, untagged, R.layout.nav_header) }.message)
        val wrong = FrameLayout(context).apply { tag = "layout/nav_header_0" }
        // nav_header's tag on activity_main's id fails, and the message names the expected layout
        // and echoes the tag it received.
        assertEquals("The tag for activity_main is invalid. Received: layout/nav_header_0",
            assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, R.layout.activity_main) }.message)
        // An id the mapper does not know returns null instead of throwing, even for a tagged view.
        assertSame(null, mapper.getDataBinder(null, wrong, R.layout.activity_main + 100000))
    }

    @Test
    fun tagMapsBackToItsLayout() {
        assertEquals(R.layout.nav_header, mapper.getLayoutId("layout/nav_header_0"))
        // Only the exact suffix _0 is in the table; an unknown tag and null both give 0.
        assertEquals(0, mapper.getLayoutId("layout/nav_header_1"))
        assertEquals(0, mapper.getLayoutId(null))
    }
}
