/*
 * Gives code direct access to the add-drug screen's pager, page indicator and back and next
 * buttons, each looked up once by id from the root view. It also carries the wizard's view model,
 * which is stored by setViewModel and returned by getViewModel. Until setViewModel is called,
 * getViewModel returns null.
 */
package app.drugs.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.drugs.core.ui.adddrug.viewmodel.AddDrugViewModel;

import com.dalbelia.vet.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding of layout/activity_add_drug; com.dalbelia.vet.databinding.ActivityAddDrugBindingImpl is
 * its implementation.
 */
public abstract class ActivityAddDrugBinding extends ViewDataBinding {
    public final ViewPager2 addDrugPager;
    public final CircleIndicator3 indicator;
    public final Button backButton;
    public final Button nextButton;
    protected AddDrugViewModel mViewModel;

    /**
     * The views are found in the constructor so that the fields can be final; a field is null if
     * the root has no view with that id.
     */
    protected ActivityAddDrugBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        addDrugPager = root.findViewById(R.id.add_drug_pager);
        indicator = root.findViewById(R.id.indicator);
        backButton = root.findViewById(R.id.back_button);
        nextButton = root.findViewById(R.id.next_button);
    }

    public AddDrugViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This only stores the reference here.
     */
    public void setViewModel(AddDrugViewModel viewModel) {
        mViewModel = viewModel;
    }
}
