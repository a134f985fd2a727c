// Stand-in for the androidx.databinding runtime, which Maven Central does not serve: the component
// that generated bindings pass along. This project declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
