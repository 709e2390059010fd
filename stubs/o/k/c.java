// Stand-in for the data binding runtime's mapper base (androidx.databinding.DataBinderMapper),
// under the name the app's generated mapper extends; no served artifact holds it.
package o.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class c {
    /** The mappers this one depends on. */
    public List<c> a() {
        return Collections.emptyList();
    }

    /** The binding for one root view of the layout, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding b(d bindingComponent, View view, int layoutId);

    /** The binding for a layout with several root views, or null. */
    public abstract ViewDataBinding c(d bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag, or 0. */
    public abstract int d(String tag);
}
