package androidx.databinding;

/**
 * The binding component data binding generates for the app. The app has no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
