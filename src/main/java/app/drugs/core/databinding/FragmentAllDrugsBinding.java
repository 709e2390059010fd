/*
 * Gives code direct access to the all-drugs screen's expandable list and search field, each looked
 * up once by id from the root view. It also carries the list's view model, which is stored by
 * setViewModel and returned by getViewModel, and is null until it is set.
 */
package app.drugs.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drugs.core.ui.alldrugs.viewmodel.AllDrugsViewModel;

import com.dalbelia.vet.R;

/**
 * Binding of layout/all_drugs_fragment; com.dalbelia.vet.databinding.AllDrugsFragmentBinding is its
 * implementation.
 */
public abstract class FragmentAllDrugsBinding extends ViewDataBinding {
    public final ExpandableListView allDrugsExpandableListview;
    public final EditText searchDrug;
    protected AllDrugsViewModel mViewModel;

    /**
     * Each field is null if the root has no view with that id.
     */
    protected FragmentAllDrugsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        allDrugsExpandableListview = root.findViewById(R.id.all_drugs_expandable_listview);
        searchDrug = root.findViewById(R.id.search_drug);
    }

    public AllDrugsViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(AllDrugsViewModel viewModel) {
        mViewModel = viewModel;
    }
}
