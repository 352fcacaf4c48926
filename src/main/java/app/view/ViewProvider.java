/*
 * Supplies the View that a ViewBinder writes a failure message into.
 */
package app.view;

import android.view.View;

public interface ViewProvider {
    View getView();
}
