/*
 * Runs SuggestionsFilter over a SearchSuggestionsAdapter whose suggestion query is replaced by
 * three channel names matched by prefix. A search view that reports a visible window lets the
 * filter run. The matching rows land in the adapter's cursor, and a row converts back to its text.
 * Hiding the view makes the filter publish no rows and leaves the previous cursor in place.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;
import android.view.View;
import android.widget.Filter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsFilterTest {

    /** Runs the filter as a widget does: in the background, then published on the main thread. */
    private static int filterNow(Filter filter, String text) throws InterruptedException {
        // The count starts at -1 so the loop can tell that nothing has been published yet. It
        // stays -1 if no result arrives within about two seconds.
        int[] count = {-1};
        filter.filter(text, result -> count[0] = result);
        for (int i = 0; i < 200 && count[0] < 0; i++) {
            Thread.sleep(10);
            // Idling the main looper delivers the published result, and its listener sets the
            // count.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count[0];
    }

    @Test
    public void filtersSuggestionsWhileSearchViewIsShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's window reports GONE, so the view stands for one in a shown window.
        View searchView = new View(context) {
            @Override
            public int getWindowVisibility() {
                return VISIBLE;
            }
        };
        SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(context, searchView, null) {
            @Override
            public Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
                // Rows carry an _id and SUGGEST_COLUMN_TEXT_1, whose value convertResultToString
                // gives back for a row.
                MatrixCursor cursor = new MatrixCursor(new String[]{"_id", SearchManager.SUGGEST_COLUMN_TEXT_1});
                String[] channels = {"Sport 1", "News", "Sport 2"};
                for (int i = 0; i < channels.length; i++) {
                    if (channels[i].startsWith(query)) cursor.addRow(new Object[]{i, channels[i]});
                }
                return cursor;
            }
        };
        SuggestionsFilter filter = new SuggestionsFilter(adapter);

        assertEquals(2, filterNow(filter, "Sp"));
        Cursor cursor = adapter.mCursor;
        assertEquals(2, cursor.getCount());
        cursor.moveToLast();
        assertEquals("Sport 2", filter.convertResultToString(cursor).toString());

        // A hidden search view gets no suggestions, and the shown ones stay.
        searchView.setVisibility(View.GONE);
        assertEquals(0, filterNow(filter, "N"));
        assertSame(cursor, adapter.mCursor);
        // changeCursor(null) closes the adapter's cursor at the end of the test.
        adapter.changeCursor(null);
    }
}
