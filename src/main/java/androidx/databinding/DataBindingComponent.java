package androidx.databinding;

/**
 * The binding component type the runtime is compiled against. The app's binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
