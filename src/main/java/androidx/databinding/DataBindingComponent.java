package androidx.databinding;

/** Stands in for the interface the data-binding compiler generates per app; this app binds no adapters through it. */
public interface DataBindingComponent {
}
