package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;

import com.prilazo.alto.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest {

    @Test
    public void loadsColorAndDrawable() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

        // A plain colour comes back as a one-colour list.
        ColorStateList colors = ResourceLoader.loadColorStateList(context, R.color.accent);
        assertEquals(0xFF2196F3, colors.getDefaultColor());

        assertTrue(ResourceLoader.loadDrawable(context, R.drawable.ic_customer_logo) instanceof GradientDrawable);
    }
}
