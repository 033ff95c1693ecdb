package app.home;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refilters the search results on every text change.
 */
public final class QueryTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public QueryTextWatcher(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The query must be stored before filterServices, which filters on the model's query. A null
        // editable is stored as the text "null".
        this.fragment.getModel().setQuery(String.valueOf(editable));
        this.fragment.getModel().filterServices();
    }
}
