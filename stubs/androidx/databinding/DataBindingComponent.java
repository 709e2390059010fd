// Stand-in for the data binding runtime's DataBindingComponent (no served artifact holds it).
package androidx.databinding;

public interface DataBindingComponent {
}
