// Stand-in for the androidx data-binding runtime: the component interface handed to bindings.
// The app's binding adapters are all static, so a component carries no members.
package androidx.databinding;

public interface DataBindingComponent {
}
