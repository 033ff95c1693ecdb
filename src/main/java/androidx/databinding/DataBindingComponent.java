package androidx.databinding;

/**
 * What the data-binding compiler generates for an app that declares no BindingAdapter instance
 * methods: an empty interface. The runtime AAR references it but does not ship it.
 */
public interface DataBindingComponent {
}
