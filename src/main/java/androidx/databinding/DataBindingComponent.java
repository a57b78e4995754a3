package androidx.databinding;

/**
 * The app's binding component: the binding adapters the layouts use are all static, so it hands
 * out no adapter instances.
 */
public interface DataBindingComponent {
}
