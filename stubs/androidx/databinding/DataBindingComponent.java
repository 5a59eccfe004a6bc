package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served):
 * the bindings only pass it along.
 */
public interface DataBindingComponent {
}
