/*
 * Declares only the callback type that CheckableGroupListener implements, which receives the
 * button and its new state.
 */
package app.checkable;

/**
 * A view that can be checked as a member of a {@link CheckableGroup}.
 */
public interface MaterialCheckable<T> {

    interface OnCheckedChangeListener<C> {
        void onCheckedChanged(C checkable, boolean isChecked);
    }
}
