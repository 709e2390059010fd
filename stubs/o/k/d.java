// Stand-in for the data binding runtime's androidx.databinding.DataBindingComponent, under the
// name the app's generated mapper uses; no served artifact holds it.
package o.k;

public interface d {
}
