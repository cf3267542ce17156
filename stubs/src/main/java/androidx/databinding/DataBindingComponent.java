// Stand-in for androidx.databinding.DataBindingComponent, the interface the Android build's
// data-binding compiler generates for each app (it is in no served artifact). The app declares
// no binding adapters, so, as generated, it has no methods.
package androidx.databinding;

public interface DataBindingComponent {
}
