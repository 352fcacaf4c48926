/*
 * Keeps the context, search view and searchable it was built with, plus one current cursor.
 * getSearchManagerSuggestions builds a content URI from a searchable and queries the resolver.
 * changeCursor swaps in a new cursor and closes the old one. convertToString reads the text that a
 * chosen row stands for.
 */
package app.search;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

/**
 * Holds the search suggestions cursor for a search view and runs the suggestion query of its
 * searchable.
 */
public class SearchSuggestionsAdapter implements SuggestionsFilter.Callback {
    public final Context mContext;
    public final View mSearchView;
    public final SearchableInfo mSearchable;
    public Cursor mCursor;

    public SearchSuggestionsAdapter(Context context, View searchView, SearchableInfo searchable) {
        this.mContext = context;
        this.mSearchView = searchView;
        this.mSearchable = searchable;
    }

    /**
     * Queries the searchable's suggestion provider: content://authority/path/search_suggest_query,
     * with the query as selection argument when a selection is declared, else as the last path
     * segment.
     */
    public Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
        // A missing searchable, or one that declares no suggestion authority, yields null instead
        // of a cursor.
        if (searchable == null) {
            return null;
        }
        String authority = searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        // The query and fragment start empty; appendQueryParameter below then adds the limit to
        // that query.
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(authority)
                .query("")
                .fragment("");
        String contentPath = searchable.getSuggestPath();
        if (contentPath != null) {
            // The path is appended encoded, so slashes in the declared path stay as separators.
            uriBuilder.appendEncodedPath(contentPath);
        }
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selArgs = null;
        // For example, with a declared selection the text "news" goes into selArgs. Without a
        // selection, the URI instead ends in search_suggest_query/news.
        if (selection != null) {
            selArgs = new String[]{query};
        } else {
            uriBuilder.appendPath(query);
        }
        uriBuilder.appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, "50");
        // No projection and no sort order are given, so the provider chooses the columns and their
        // order; the resolver may return null.
        return mContext.getContentResolver().query(uriBuilder.build(), null, selection, selArgs, null);
    }

    /**
     * The text a suggestion puts into the query: its query column, else its first text column.
     */
    public CharSequence convertToString(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String query = getColumnString(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        if (query != null) {
            return query;
        }
        return getColumnString(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1);
    }

    public void changeCursor(Cursor cursor) {
        Cursor old = mCursor;
        mCursor = cursor;
        // Passing the same cursor again does not close it. Passing null closes the old cursor and
        // leaves none.
        if (old != null && old != cursor) {
            old.close();
        }
    }

    private static String getColumnString(Cursor cursor, String columnName) {
        int col = cursor.getColumnIndex(columnName);
        // -1 means the cursor has no such column, which is reported as null.
        return col == -1 ? null : cursor.getString(col);
    }
}
