/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * this app's 48 layouts, and turns a root tag string back into a layout id. A static block fills
 * LAYOUT_IDS once, when the class is initialised, while the nested LayoutTagLookup fills its own
 * map separately. getDataBinder reads a case number from LAYOUT_IDS, then requires the root view's
 * tag to equal one exact string before it constructs the binding, so the layout id and the tag
 * must name the same layout. getLayoutId works the other way, from tag to layout id, and
 * collectDependencies hands back the library's base adapters mapper.
 */
package com.dalbelia.veteasy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbelia.vet.databinding.ActivityAddDrugBindingImpl;
import com.dalbelia.vet.databinding.ActivityMainBindingImpl;
import com.dalbelia.vet.databinding.ActivityVetLoginBinding;
import com.dalbelia.vet.databinding.AddDrugAssignCategoryDialogBinding;
import com.dalbelia.vet.databinding.AddDrugSelectProtocolDialogBinding;
import com.dalbelia.vet.databinding.AllDrugsFragmentBinding;
import com.dalbelia.vet.databinding.AllDrugsSelectProtocolDialogBinding;
import com.dalbelia.vet.databinding.AssociatedProtocolLayoutBinding;
import com.dalbelia.vet.databinding.CalculatorLayoutBinding;
import com.dalbelia.vet.databinding.ConverterAnaesthesiaRateLayoutBinding;
import com.dalbelia.vet.databinding.ConverterCriLayoutBinding;
import com.dalbelia.vet.databinding.ConverterDextroseLayoutBinding;
import com.dalbelia.vet.databinding.ConverterDilutionLayoutBinding;
import com.dalbelia.vet.databinding.ConverterDripRateLayoutBinding;
import com.dalbelia.vet.databinding.ConverterEnergyReqLayoutBinding;
import com.dalbelia.vet.databinding.ConverterFluidRateLayoutBinding;
import com.dalbelia.vet.databinding.ConverterFragmentBinding;
import com.dalbelia.vet.databinding.ConverterHypoglycemiaLayoutBinding;
import com.dalbelia.vet.databinding.ConverterHypokalemiaLayoutBinding;
import com.dalbelia.vet.databinding.ConverterItemSelectorPopupBinding;
import com.dalbelia.vet.databinding.ConverterLengthLayoutBinding;
import com.dalbelia.vet.databinding.ConverterLiquidsLayoutBinding;
import com.dalbelia.vet.databinding.ConverterPediatricRateLayoutBinding;
import com.dalbelia.vet.databinding.ConverterShockRateLayoutBinding;
import com.dalbelia.vet.databinding.ConverterSurfaceAreaLayoutBinding;
import com.dalbelia.vet.databinding.ConverterTemperatureLayoutBinding;
import com.dalbelia.vet.databinding.ConverterTransfusionLayoutBinding;
import com.dalbelia.vet.databinding.ConverterUnitConversionLayoutBinding;
import com.dalbelia.vet.databinding.ConverterUnitSelectorPopupBinding;
import com.dalbelia.vet.databinding.ConverterWeightLayoutBinding;
import com.dalbelia.vet.databinding.CriDrugSelectDialogBinding;
import com.dalbelia.vet.databinding.CriLoadingDoseViewPagerLayoutBinding;
import com.dalbelia.vet.databinding.DialogAddDialogBinding;
import com.dalbelia.vet.databinding.DialogEditProtocolDialogBinding;
import com.dalbelia.vet.databinding.DosageInfoFragmentBinding;
import com.dalbelia.vet.databinding.EditDosageValuesLayoutBinding;
import com.dalbelia.vet.databinding.EditDrugSelectProtocolDialogBinding;
import com.dalbelia.vet.databinding.EditTaperValuesLayoutBinding;
import com.dalbelia.vet.databinding.EdittDrugDetailsFragmentBinding;
import com.dalbelia.vet.databinding.FooterNavigationMenuBinding;
import com.dalbelia.vet.databinding.FragmentAddDrugNameBinding;
import com.dalbelia.vet.databinding.FragmentPetProtocolBinding;
import com.dalbelia.vet.databinding.FragmentSubscriptionOffersLayoutBinding;
import com.dalbelia.vet.databinding.NavHeaderBinding;
import com.dalbelia.vet.databinding.ProtocolDrugsFragmentBinding;
import com.dalbelia.vet.databinding.ProtocolDrugsViewPagerLayoutBinding;
import com.dalbelia.vet.databinding.ProtocolFragmentBinding;
import com.dalbelia.vet.databinding.TransfusionStepsLayoutBinding;

import com.dalbelia.vet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for this app's layouts. Three places must agree:
 * LAYOUT_IDS, LayoutTagLookup and the switch in getDataBinder. A layout added to only one or two
 * of them either yields null or throws when it is inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout id to a dense case number from 1 to 48, which getDataBinder's switch uses.
     * Each value must be unique and have a matching case. A value with no case falls through to
     * null, and a value of 0 would be mistaken for a missing key. The capacity of 48 is only a
     * starting size.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(48);

    /**
     * Lookup from tag string to layout id, used only by getLayoutId. Because it is a nested class,
     * its static map is filled on the first call to getLayoutId, not when the outer class loads.
     */
    public static class LayoutTagLookup {
        /**
         * Keys are the exact tag strings that getDataBinder compares against. Renaming a layout
         * means changing its key here, its literal in getDataBinder, and the layout name passed to
         * R.layout, all together.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(48);

        static {
            // Each value is boxed with Integer.valueOf because the map stores objects, and
            // getLayoutId unboxes it again. The entries run in alphabetical order of layout name,
            // the same order as the case numbers in LAYOUT_IDS, which lets a reader match the
            // three tables line by line. For example, "layout/activity_add_drug_0" maps to
            // R.layout.activity_add_drug here, LAYOUT_IDS turns that id into 1, and case 1 checks
            // the same string.
            tagToLayoutId.put("layout/activity_add_drug_0", Integer.valueOf(R.layout.activity_add_drug));
            tagToLayoutId.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            tagToLayoutId.put("layout/activity_vet_login_0", Integer.valueOf(R.layout.activity_vet_login));
            tagToLayoutId.put("layout/add_drug_assign_category_dialog_0", Integer.valueOf(R.layout.add_drug_assign_category_dialog));
            tagToLayoutId.put("layout/add_drug_select_protocol_dialog_0", Integer.valueOf(R.layout.add_drug_select_protocol_dialog));
            tagToLayoutId.put("layout/all_drugs_fragment_0", Integer.valueOf(R.layout.all_drugs_fragment));
            tagToLayoutId.put("layout/all_drugs_select_protocol_dialog_0", Integer.valueOf(R.layout.all_drugs_select_protocol_dialog));
            tagToLayoutId.put("layout/associated_protocol_layout_0", Integer.valueOf(R.layout.associated_protocol_layout));
            tagToLayoutId.put("layout/calculator_layout_0", Integer.valueOf(R.layout.calculator_layout));
            tagToLayoutId.put("layout/converter_anaesthesia_rate_layout_0", Integer.valueOf(R.layout.converter_anaesthesia_rate_layout));
            tagToLayoutId.put("layout/converter_cri_layout_0", Integer.valueOf(R.layout.converter_cri_layout));
            tagToLayoutId.put("layout/converter_dextrose_layout_0", Integer.valueOf(R.layout.converter_dextrose_layout));
            tagToLayoutId.put("layout/converter_dilution_layout_0", Integer.valueOf(R.layout.converter_dilution_layout));
            tagToLayoutId.put("layout/converter_drip_rate_layout_0", Integer.valueOf(R.layout.converter_drip_rate_layout));
            tagToLayoutId.put("layout/converter_energy_req_layout_0", Integer.valueOf(R.layout.converter_energy_req_layout));
            tagToLayoutId.put("layout/converter_fluid_rate_layout_0", Integer.valueOf(R.layout.converter_fluid_rate_layout));
            // converter_fragment sits among the converter_*_layout entries only because of
            // alphabetical order. Its tag has no "_layout" part, and the lookup needs the whole
            // string exactly as written here.
            tagToLayoutId.put("layout/converter_fragment_0", Integer.valueOf(R.layout.converter_fragment));
            tagToLayoutId.put("layout/converter_hypoglycemia_layout_0", Integer.valueOf(R.layout.converter_hypoglycemia_layout));
            tagToLayoutId.put("layout/converter_hypokalemia_layout_0", Integer.valueOf(R.layout.converter_hypokalemia_layout));
            tagToLayoutId.put("layout/converter_item_selector_popup_0", Integer.valueOf(R.layout.converter_item_selector_popup));
            tagToLayoutId.put("layout/converter_length_layout_0", Integer.valueOf(R.layout.converter_length_layout));
            tagToLayoutId.put("layout/converter_liquids_layout_0", Integer.valueOf(R.layout.converter_liquids_layout));
            tagToLayoutId.put("layout/converter_pediatric_rate_layout_0", Integer.valueOf(R.layout.converter_pediatric_rate_layout));
            tagToLayoutId.put("layout/converter_shock_rate_layout_0", Integer.valueOf(R.layout.converter_shock_rate_layout));
            tagToLayoutId.put("layout/converter_surface_area_layout_0", Integer.valueOf(R.layout.converter_surface_area_layout));
            tagToLayoutId.put("layout/converter_temperature_layout_0", Integer.valueOf(R.layout.converter_temperature_layout));
            tagToLayoutId.put("layout/converter_transfusion_layout_0", Integer.valueOf(R.layout.converter_transfusion_layout));
            tagToLayoutId.put("layout/converter_unit_conversion_layout_0", Integer.valueOf(R.layout.converter_unit_conversion_layout));
            tagToLayoutId.put("layout/converter_unit_selector_popup_0", Integer.valueOf(R.layout.converter_unit_selector_popup));
            tagToLayoutId.put("layout/converter_weight_layout_0", Integer.valueOf(R.layout.converter_weight_layout));
            tagToLayoutId.put("layout/cri_drug_select_dialog_0", Integer.valueOf(R.layout.cri_drug_select_dialog));
            tagToLayoutId.put("layout/cri_loading_dose_view_pager_layout_0", Integer.valueOf(R.layout.cri_loading_dose_view_pager_layout));
            tagToLayoutId.put("layout/dialog_add_dialog_0", Integer.valueOf(R.layout.dialog_add_dialog));
            tagToLayoutId.put("layout/dialog_edit_protocol_dialog_0", Integer.valueOf(R.layout.dialog_edit_protocol_dialog));
            tagToLayoutId.put("layout/dosage_info_fragment_0", Integer.valueOf(R.layout.dosage_info_fragment));
            tagToLayoutId.put("layout/edit_dosage_values_layout_0", Integer.valueOf(R.layout.edit_dosage_values_layout));
            tagToLayoutId.put("layout/edit_drug_select_protocol_dialog_0", Integer.valueOf(R.layout.edit_drug_select_protocol_dialog));
            tagToLayoutId.put("layout/edit_taper_values_layout_0", Integer.valueOf(R.layout.edit_taper_values_layout));
            // The key spells "editt" with two t's, matching R.layout.editt_drug_details_fragment
            // and the literal in case 39. A tag spelled "layout/edit_drug_details_fragment_0"
            // finds no entry, and getLayoutId returns 0 for it.
            tagToLayoutId.put("layout/editt_drug_details_fragment_0", Integer.valueOf(R.layout.editt_drug_details_fragment));
            tagToLayoutId.put("layout/footer_navigation_menu_0", Integer.valueOf(R.layout.footer_navigation_menu));
            tagToLayoutId.put("layout/fragment_add_drug_name_0", Integer.valueOf(R.layout.fragment_add_drug_name));
            tagToLayoutId.put("layout/fragment_pet_protocol_0", Integer.valueOf(R.layout.fragment_pet_protocol));
            tagToLayoutId.put("layout/fragment_subscription_offers_layout_0", Integer.valueOf(R.layout.fragment_subscription_offers_layout));
            tagToLayoutId.put("layout/nav_header_0", Integer.valueOf(R.layout.nav_header));
            tagToLayoutId.put("layout/protocol_drugs_fragment_0", Integer.valueOf(R.layout.protocol_drugs_fragment));
            tagToLayoutId.put("layout/protocol_drugs_view_pager_layout_0", Integer.valueOf(R.layout.protocol_drugs_view_pager_layout));
            tagToLayoutId.put("layout/protocol_fragment_0", Integer.valueOf(R.layout.protocol_fragment));
            // This is the last of 48 entries. With an initial capacity of 48 and the default load
            // factor of 0.75, the HashMap starts with 64 buckets and a resize threshold of 48, so
            // these 48 puts fit without rehashing, and a 49th entry only costs a rehash. A second
            // put with a key already present replaces the earlier value instead of adding an
            // entry.
            tagToLayoutId.put("layout/transfusion_steps_layout_0", Integer.valueOf(R.layout.transfusion_steps_layout));
        }
    }

    static {
        // Runs when the outer class is initialised, so LAYOUT_IDS is full before getDataBinder or
        // getLayoutId can run. The numbers follow the order of the entries in LayoutTagLookup, but
        // only their match with the switch cases matters.
        LAYOUT_IDS.put(R.layout.activity_add_drug, 1);
        // R.layout values are resource ids, large and sparse, so they serve as keys while the
        // values stay small. SparseIntArray keeps its keys sorted and finds them by binary search.
        // A put on a key already present replaces its number, so two lines for one layout would
        // leave only the later case reachable.
        LAYOUT_IDS.put(R.layout.activity_main, 2);
        LAYOUT_IDS.put(R.layout.activity_vet_login, 3);
        LAYOUT_IDS.put(R.layout.add_drug_assign_category_dialog, 4);
        LAYOUT_IDS.put(R.layout.add_drug_select_protocol_dialog, 5);
        LAYOUT_IDS.put(R.layout.all_drugs_fragment, 6);
        LAYOUT_IDS.put(R.layout.all_drugs_select_protocol_dialog, 7);
        LAYOUT_IDS.put(R.layout.associated_protocol_layout, 8);
        LAYOUT_IDS.put(R.layout.calculator_layout, 9);
        // Numbers 10 to 30 cover the converter_* layouts, including converter_fragment at 17 and
        // the two popup layouts at 20 and 29. Each number must equal the case label whose tag
        // string names the same layout.
        LAYOUT_IDS.put(R.layout.converter_anaesthesia_rate_layout, 10);
        LAYOUT_IDS.put(R.layout.converter_cri_layout, 11);
        LAYOUT_IDS.put(R.layout.converter_dextrose_layout, 12);
        LAYOUT_IDS.put(R.layout.converter_dilution_layout, 13);
        LAYOUT_IDS.put(R.layout.converter_drip_rate_layout, 14);
        LAYOUT_IDS.put(R.layout.converter_energy_req_layout, 15);
        LAYOUT_IDS.put(R.layout.converter_fluid_rate_layout, 16);
        // Example: getDataBinder receives R.layout.converter_fragment, LAYOUT_IDS.get returns 17,
        // and case 17 builds ConverterFragmentBinding once the root tag equals
        // "layout/converter_fragment_0".
        LAYOUT_IDS.put(R.layout.converter_fragment, 17);
        LAYOUT_IDS.put(R.layout.converter_hypoglycemia_layout, 18);
        LAYOUT_IDS.put(R.layout.converter_hypokalemia_layout, 19);
        LAYOUT_IDS.put(R.layout.converter_item_selector_popup, 20);
        LAYOUT_IDS.put(R.layout.converter_length_layout, 21);
        LAYOUT_IDS.put(R.layout.converter_liquids_layout, 22);
        LAYOUT_IDS.put(R.layout.converter_pediatric_rate_layout, 23);
        LAYOUT_IDS.put(R.layout.converter_shock_rate_layout, 24);
        LAYOUT_IDS.put(R.layout.converter_surface_area_layout, 25);
        LAYOUT_IDS.put(R.layout.converter_temperature_layout, 26);
        LAYOUT_IDS.put(R.layout.converter_transfusion_layout, 27);
        LAYOUT_IDS.put(R.layout.converter_unit_conversion_layout, 28);
        LAYOUT_IDS.put(R.layout.converter_unit_selector_popup, 29);
        LAYOUT_IDS.put(R.layout.converter_weight_layout, 30);
        LAYOUT_IDS.put(R.layout.cri_drug_select_dialog, 31);
        LAYOUT_IDS.put(R.layout.cri_loading_dose_view_pager_layout, 32);
        LAYOUT_IDS.put(R.layout.dialog_add_dialog, 33);
        LAYOUT_IDS.put(R.layout.dialog_edit_protocol_dialog, 34);
        LAYOUT_IDS.put(R.layout.dosage_info_fragment, 35);
        LAYOUT_IDS.put(R.layout.edit_dosage_values_layout, 36);
        LAYOUT_IDS.put(R.layout.edit_drug_select_protocol_dialog, 37);
        LAYOUT_IDS.put(R.layout.edit_taper_values_layout, 38);
        // The two-t editt layout gets 39. The switch reads only this number, not the spelling, so
        // this line and case 39 must change together if numbers are ever reassigned.
        LAYOUT_IDS.put(R.layout.editt_drug_details_fragment, 39);
        LAYOUT_IDS.put(R.layout.footer_navigation_menu, 40);
        LAYOUT_IDS.put(R.layout.fragment_add_drug_name, 41);
        LAYOUT_IDS.put(R.layout.fragment_pet_protocol, 42);
        LAYOUT_IDS.put(R.layout.fragment_subscription_offers_layout, 43);
        LAYOUT_IDS.put(R.layout.nav_header, 44);
        LAYOUT_IDS.put(R.layout.protocol_drugs_fragment, 45);
        LAYOUT_IDS.put(R.layout.protocol_drugs_view_pager_layout, 46);
        LAYOUT_IDS.put(R.layout.protocol_fragment, 47);
        // 48 is the highest case number. A new layout needs 49 here, a case 49 in getDataBinder,
        // and a matching key in LayoutTagLookup.
        LAYOUT_IDS.put(R.layout.transfusion_steps_layout, 48);
    }

    /**
     * Lists the other mappers this one depends on, here a single mapper from the data binding
     * library's base adapters package. The fully qualified name is needed because that class has
     * the same simple name as this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single element added below. The list is a fresh ArrayList on
        // every call, so changing one returned list does not affect later results.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // A new mapper object is made on every call, and nothing here caches it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one root view. It returns null when layoutId is not in LAYOUT_IDS,
     * throws RuntimeException when the layout is known but the view has no tag, and throws
     * IllegalArgumentException when the tag is not the expected string. Otherwise it returns a new
     * binding built from bindingComponent and view. Worked path: R.layout.nav_header gives 44, and
     * a tag of "layout/nav_header_0" yields a NavHeaderBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. An R.layout id that the static
        // block never put therefore gives 0 and goes straight to the final return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only positive numbers reach the switch. A negative number put into LAYOUT_IDS would also
        // lead to null here instead of reaching a case.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views from unrelated layouts are
            // never inspected. The tag is handled as an Object, and String.equals returns false
            // for any non-String tag, which then throws in the matching case.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout with an untagged root counts as an error rather than as having no
                // binding, so this throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a new binding or throws, and none falls through into the
            // next case. A number from 1 to 48 always hits a case, while a larger number with no
            // case leaves the switch and reaches the final return null.
            switch(localizedLayoutId) {
                case  1:
                    if ("layout/activity_add_drug_0".equals(tag)) {
                        // The class name ActivityAddDrugBindingImpl differs from the layout name.
                        // Only the tag check above ties it to activity_add_drug.
                        return new ActivityAddDrugBindingImpl(bindingComponent, view);
                    }
                    // The message names the layout and appends the received tag through string
                    // concatenation, so a non-String tag appears as its toString value.
                    throw new IllegalArgumentException("The tag for activity_add_drug is invalid. Received: " + tag);
                case  2:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case  3:
                    if ("layout/activity_vet_login_0".equals(tag)) {
                        // Unlike cases 1 and 2, this case constructs ActivityVetLoginBinding
                        // itself rather than a class whose name ends in Impl. The constructor
                        // takes the same two arguments either way.
                        return new ActivityVetLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vet_login is invalid. Received: " + tag);
                case  4:
                    if ("layout/add_drug_assign_category_dialog_0".equals(tag)) {
                        return new AddDrugAssignCategoryDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_drug_assign_category_dialog is invalid. Received: " + tag);
                case  5:
                    if ("layout/add_drug_select_protocol_dialog_0".equals(tag)) {
                        return new AddDrugSelectProtocolDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_drug_select_protocol_dialog is invalid. Received: " + tag);
                case  6:
                    if ("layout/all_drugs_fragment_0".equals(tag)) {
                        return new AllDrugsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for all_drugs_fragment is invalid. Received: " + tag);
                case  7:
                    if ("layout/all_drugs_select_protocol_dialog_0".equals(tag)) {
                        return new AllDrugsSelectProtocolDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for all_drugs_select_protocol_dialog is invalid. Received: " + tag);
                case  8:
                    if ("layout/associated_protocol_layout_0".equals(tag)) {
                        return new AssociatedProtocolLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for associated_protocol_layout is invalid. Received: " + tag);
                case  9:
                    if ("layout/calculator_layout_0".equals(tag)) {
                        return new CalculatorLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for calculator_layout is invalid. Received: " + tag);
                // Cases 10 to 30 pair with the converter_* numbers in LAYOUT_IDS. Each tag string
                // here must match the key stored in LayoutTagLookup character for character, or
                // getLayoutId and this switch disagree about the same view.
                case  10:
                    if ("layout/converter_anaesthesia_rate_layout_0".equals(tag)) {
                        return new ConverterAnaesthesiaRateLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_anaesthesia_rate_layout is invalid. Received: " + tag);
                case  11:
                    if ("layout/converter_cri_layout_0".equals(tag)) {
                        return new ConverterCriLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_cri_layout is invalid. Received: " + tag);
                case  12:
                    if ("layout/converter_dextrose_layout_0".equals(tag)) {
                        return new ConverterDextroseLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_dextrose_layout is invalid. Received: " + tag);
                case  13:
                    if ("layout/converter_dilution_layout_0".equals(tag)) {
                        return new ConverterDilutionLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_dilution_layout is invalid. Received: " + tag);
                case  14:
                    if ("layout/converter_drip_rate_layout_0".equals(tag)) {
                        return new ConverterDripRateLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_drip_rate_layout is invalid. Received: " + tag);
                case  15:
                    if ("layout/converter_energy_req_layout_0".equals(tag)) {
                        return new ConverterEnergyReqLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_energy_req_layout is invalid. Received: " + tag);
                case  16:
                    if ("layout/converter_fluid_rate_layout_0".equals(tag)) {
                        return new ConverterFluidRateLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_fluid_rate_layout is invalid. Received: " + tag);
                case  17:
                    if ("layout/converter_fragment_0".equals(tag)) {
                        return new ConverterFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_fragment is invalid. Received: " + tag);
                case  18:
                    if ("layout/converter_hypoglycemia_layout_0".equals(tag)) {
                        return new ConverterHypoglycemiaLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_hypoglycemia_layout is invalid. Received: " + tag);
                case  19:
                    if ("layout/converter_hypokalemia_layout_0".equals(tag)) {
                        return new ConverterHypokalemiaLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_hypokalemia_layout is invalid. Received: " + tag);
                case  20:
                    if ("layout/converter_item_selector_popup_0".equals(tag)) {
                        return new ConverterItemSelectorPopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_item_selector_popup is invalid. Received: " + tag);
                case  21:
                    if ("layout/converter_length_layout_0".equals(tag)) {
                        return new ConverterLengthLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_length_layout is invalid. Received: " + tag);
                case  22:
                    if ("layout/converter_liquids_layout_0".equals(tag)) {
                        return new ConverterLiquidsLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_liquids_layout is invalid. Received: " + tag);
                case  23:
                    if ("layout/converter_pediatric_rate_layout_0".equals(tag)) {
                        return new ConverterPediatricRateLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_pediatric_rate_layout is invalid. Received: " + tag);
                case  24:
                    if ("layout/converter_shock_rate_layout_0".equals(tag)) {
                        return new ConverterShockRateLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_shock_rate_layout is invalid. Received: " + tag);
                case  25:
                    if ("layout/converter_surface_area_layout_0".equals(tag)) {
                        return new ConverterSurfaceAreaLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_surface_area_layout is invalid. Received: " + tag);
                case  26:
                    if ("layout/converter_temperature_layout_0".equals(tag)) {
                        return new ConverterTemperatureLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_temperature_layout is invalid. Received: " + tag);
                case  27:
                    if ("layout/converter_transfusion_layout_0".equals(tag)) {
                        return new ConverterTransfusionLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_transfusion_layout is invalid. Received: " + tag);
                case  28:
                    if ("layout/converter_unit_conversion_layout_0".equals(tag)) {
                        return new ConverterUnitConversionLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_unit_conversion_layout is invalid. Received: " + tag);
                case  29:
                    if ("layout/converter_unit_selector_popup_0".equals(tag)) {
                        return new ConverterUnitSelectorPopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_unit_selector_popup is invalid. Received: " + tag);
                case  30:
                    if ("layout/converter_weight_layout_0".equals(tag)) {
                        return new ConverterWeightLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for converter_weight_layout is invalid. Received: " + tag);
                case  31:
                    if ("layout/cri_drug_select_dialog_0".equals(tag)) {
                        return new CriDrugSelectDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cri_drug_select_dialog is invalid. Received: " + tag);
                case  32:
                    if ("layout/cri_loading_dose_view_pager_layout_0".equals(tag)) {
                        return new CriLoadingDoseViewPagerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cri_loading_dose_view_pager_layout is invalid. Received: " + tag);
                case  33:
                    if ("layout/dialog_add_dialog_0".equals(tag)) {
                        return new DialogAddDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_dialog is invalid. Received: " + tag);
                case  34:
                    if ("layout/dialog_edit_protocol_dialog_0".equals(tag)) {
                        return new DialogEditProtocolDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_protocol_dialog is invalid. Received: " + tag);
                case  35:
                    if ("layout/dosage_info_fragment_0".equals(tag)) {
                        return new DosageInfoFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dosage_info_fragment is invalid. Received: " + tag);
                // Example of a mismatch: R.layout.edit_dosage_values_layout arrives with the root
                // tag "layout/edit_taper_values_layout_0". LAYOUT_IDS gives 36, the string test
                // here fails, and the call throws IllegalArgumentException instead of building a
                // binding over the wrong views.
                case  36:
                    if ("layout/edit_dosage_values_layout_0".equals(tag)) {
                        return new EditDosageValuesLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_dosage_values_layout is invalid. Received: " + tag);
                case  37:
                    if ("layout/edit_drug_select_protocol_dialog_0".equals(tag)) {
                        return new EditDrugSelectProtocolDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_drug_select_protocol_dialog is invalid. Received: " + tag);
                case  38:
                    if ("layout/edit_taper_values_layout_0".equals(tag)) {
                        return new EditTaperValuesLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_taper_values_layout is invalid. Received: " + tag);
                case  39:
                    if ("layout/editt_drug_details_fragment_0".equals(tag)) {
                        return new EdittDrugDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for editt_drug_details_fragment is invalid. Received: " + tag);
                case  40:
                    if ("layout/footer_navigation_menu_0".equals(tag)) {
                        return new FooterNavigationMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for footer_navigation_menu is invalid. Received: " + tag);
                case  41:
                    if ("layout/fragment_add_drug_name_0".equals(tag)) {
                        return new FragmentAddDrugNameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_drug_name is invalid. Received: " + tag);
                case  42:
                    if ("layout/fragment_pet_protocol_0".equals(tag)) {
                        return new FragmentPetProtocolBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pet_protocol is invalid. Received: " + tag);
                case  43:
                    if ("layout/fragment_subscription_offers_layout_0".equals(tag)) {
                        return new FragmentSubscriptionOffersLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscription_offers_layout is invalid. Received: " + tag);
                case  44:
                    if ("layout/nav_header_0".equals(tag)) {
                        return new NavHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
                case  45:
                    if ("layout/protocol_drugs_fragment_0".equals(tag)) {
                        return new ProtocolDrugsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for protocol_drugs_fragment is invalid. Received: " + tag);
                case  46:
                    if ("layout/protocol_drugs_view_pager_layout_0".equals(tag)) {
                        return new ProtocolDrugsViewPagerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for protocol_drugs_view_pager_layout is invalid. Received: " + tag);
                case  47:
                    if ("layout/protocol_fragment_0".equals(tag)) {
                        return new ProtocolFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for protocol_fragment is invalid. Received: " + tag);
                // Even the highest case keeps the tag check. R.layout.transfusion_steps_layout
                // maps to 48, and only the tag "layout/transfusion_steps_layout_0" produces a
                // TransfusionStepsLayoutBinding.
                case  48:
                    if ("layout/transfusion_steps_layout_0".equals(tag)) {
                        return new TransfusionStepsLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for transfusion_steps_layout is invalid. Received: " + tag);
            }
        }
        // Reached when LAYOUT_IDS holds no positive number for layoutId, or a number with no case.
        // This includes layoutId 0, the value getLayoutId returns for an unknown tag.
        return null;
    }

    /**
     * Variant of getDataBinder for several root views. Only the first view is examined, and every
     * path through this method ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        // The same rule applies as for one view: a result of 0 means the layout id is not one of this
        // class's layouts.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is read. Its tag is fetched for the null test but never compared with
            // an expected string.
            Object tag = views[0].getTag();
            // For a known layout, an untagged first view throws, just as for one view, instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Converts a root view's tag string into an R.layout id through LayoutTagLookup, returning 0
     * for a null tag or a tag with no entry. Example: "layout/nav_header_0" gives
     * R.layout.nav_header, which getDataBinder turns into case 44, while "nav_header" alone gives
     * 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The early return means a null tag never causes LayoutTagLookup to be loaded.
        if (tag == null) {
            return 0;
        }
        // This is an exact, case-sensitive match on the whole tag, with no trimming or prefix
        // handling. "Layout/nav_header_0", or a tag with a different trailing number, finds
        // nothing.
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        // The null check keeps a missing entry from being unboxed, which would throw
        // NullPointerException, and turns it into 0, the same "unknown" value that LAYOUT_IDS.get
        // gives.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
}
