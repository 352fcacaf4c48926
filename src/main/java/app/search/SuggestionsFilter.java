/*
 * Plugs a search suggestions query into Android's Filter, which runs performFiltering on a worker
 * thread and publishResults on the UI thread. performFiltering fetches a suggestions cursor for
 * the typed text, and publishResults hands a new cursor to the adapter. The owner is typed as
 * Callback, but each method casts it to SearchSuggestionsAdapter, so any other Callback fails with
 * ClassCastException.
 */
package app.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import java.util.Objects;

public final class SuggestionsFilter extends Filter {

    public Callback owner;

    public SuggestionsFilter(Callback owner) {
        this.owner = owner;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        // Result values are cursors, so turning one into text is left to the adapter's
        // convertToString.
        return ((SearchSuggestionsAdapter) this.owner).convertToString((Cursor) resultValue);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) this.owner;
        Objects.requireNonNull(adapter);
        // A null constraint is queried as an empty string, not skipped.
        String query = constraint == null ? "" : constraint.toString();
        // Only query suggestions while the view is shown
        if (adapter.mSearchView.getVisibility() != View.VISIBLE || adapter.mSearchView.getWindowVisibility() != View.VISIBLE) {
            cursor = null;
        } else {
            try {
                cursor = adapter.getSearchManagerSuggestions(adapter.mSearchable, query);
                if (cursor != null) {
                    // Touch the cursor so the query runs here
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is logged and treated as no result, so a RuntimeException from
                // the provider does not escape filtering.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // The count is read from the cursor; with no cursor the result is count 0 and null values.
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
        SearchSuggestionsAdapter adapter = ((SearchSuggestionsAdapter) this.owner);
        Cursor current = adapter.mCursor;
        Object values = filterResults.values;
        // A null result keeps the adapter's current cursor instead of clearing it, and a cursor
        // that is already current is not passed to changeCursor again.
        if (values != null && values != current) {
            Cursor newCursor = (Cursor) filterResults.values;
            adapter.changeCursor(newCursor);
        }
    }

    /**
     * Empty marker interface; the casts in this filter accept only a SearchSuggestionsAdapter
     * behind it.
     */
    public interface Callback {
    }
}
