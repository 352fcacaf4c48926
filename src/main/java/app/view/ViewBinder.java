package app.view;

import app.result.Failure;

public interface ViewBinder {
   /**
    * Puts the failure message into the view that binding supplies.
    */
   void bindView(Failure message, ViewProvider binding);
}
