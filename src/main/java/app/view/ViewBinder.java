package app.view;

import com.prilazo.alto.iptv.domain.entities.failure.Failure;

public interface ViewBinder {
   /**
    * Puts the failure message into the view that viewProvider supplies.
    */
   void bindView(Failure failure, ViewProvider viewProvider);
}
