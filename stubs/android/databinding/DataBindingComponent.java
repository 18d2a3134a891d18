/* Stand-in for the data-binding runtime's DataBindingComponent: the project binds no instance adapters. */
package android.databinding;

public interface DataBindingComponent {
}
