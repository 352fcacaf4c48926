/*
 * Loads resources through ResourceLoader under the app theme. A selector colour list is checked
 * against its disabled and default colours, and a second load must return the very same object. A
 * plain colour comes back as a list with that colour as default, and a bitmap resource loads as a
 * BitmapDrawable.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;

import com.prilazo.alto.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest {

    @Test
    public void loadsColorStateListOnceAndDrawable() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

        ColorStateList colors = ResourceLoader.loadColorStateList(context, R.color.abc_primary_text_material_dark);
        assertEquals(context.getColor(R.color.primary_text_disabled_material_dark),
                colors.getColorForState(new int[]{-android.R.attr.state_enabled}, 0));
        assertEquals(context.getColor(R.color.primary_text_default_material_dark), colors.getDefaultColor());
        // The second load comes from the cache.
        assertSame(colors, ResourceLoader.loadColorStateList(context, R.color.abc_primary_text_material_dark));
        // A plain colour comes back as a one-colour list.
        assertEquals(0xFF2196F3, ResourceLoader.loadColorStateList(context, R.color.accent).getDefaultColor());

        assertTrue(ResourceLoader.loadDrawable(context, R.drawable.ic_customer_logo) instanceof BitmapDrawable);
    }
}
