// Stand-in for androidx.databinding.DataBindingComponent (the databinding runtime is not served as a
// plain jar). The generator writes it as an interface with one getter per binding adapter class;
// this project has no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
