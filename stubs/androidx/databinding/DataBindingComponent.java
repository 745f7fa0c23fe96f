// Stand-in for androidx.databinding.DataBindingComponent: the generated bindings only pass it along.
package androidx.databinding;

public interface DataBindingComponent {
}
