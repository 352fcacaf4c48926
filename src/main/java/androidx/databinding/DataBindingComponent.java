package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler writes for each app: these layouts
 * use no binding adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
