/*
 * A BaseHolder that also exposes its view as the concrete type T.
 */
package app.view2;

import android.view.View;

public interface ViewHolder<T extends View> extends BaseHolder {
    T getView();
}
