// Stand-in for the data binding runtime's mapper base (no served artifact holds it).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** The binding for one root view of the layout, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag, or 0. */
    public abstract int getLayoutId(String tag);
}
