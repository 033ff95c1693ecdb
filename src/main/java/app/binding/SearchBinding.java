/*
 * Binds the search screen. mapBindings fills seven slots: slot 0 the root RelativeLayout, slot 1
 * the RecyclerView and slots 2 to 6 the views named in VIEWS_WITH_IDS. setModel stores a
 * SearchModel and marks bit 0x1, and l0 copies the model's adapter into the RecyclerView whenever
 * 0x1 or the constructor's 0x2 is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;
import com.drarevio.user.view.home.SearchModel;

import app.adapter.MultiTypeAdapter;

public final class SearchBinding extends SearchBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  // views
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  // variables
  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Indexes start at 2 because slots 0 and 1 hold the root and the RecyclerView, which
    // mapBindings locates by binding tag rather than by id.
    VIEWS_WITH_IDS.put(R.id.view1, 2);
    VIEWS_WITH_IDS.put(R.id.headerLay, 3);
    VIEWS_WITH_IDS.put(R.id.menu, 4);
    VIEWS_WITH_IDS.put(R.id.searchEdit, 5);
    VIEWS_WITH_IDS.put(R.id.swipeRefreshLayout, 6);
  }

  public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }

  private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    LinearLayout headerLay = (LinearLayout) bindings[3];
    ImageView menu = (ImageView) bindings[4];
    EditText searchEdit = (EditText) bindings[5];
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[6];
    View view1 = (View) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    q0();
  }

  @Override
  public void l0() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    SearchModel model = this.model;
    // Example: after construction the flags hold 0x2, and 0x2 & 0x3 is nonzero, so the adapter is
    // applied; a later setModel adds 0x1 and triggers it again.
    long modelChanged = dirtyFlags & 0x3L;
    // getAdapter is called only when a change is pending and the model is non-null; otherwise null
    // is passed, which clears the RecyclerView's adapter.
    MultiTypeAdapter modelAdapter = modelChanged != 0L && model != null ? model.getAdapter() : null;
    if (modelChanged != 0L) {
      this.recyclerView.setAdapter(modelAdapter);
    }
  }

  @Override
  public boolean o0() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
          return true;
        }
        return false;
    }
  }

  @Override
  public void q0() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    v0();
  }

  @Override
  public boolean t0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void setModel(SearchModel model) {
    this.model = model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    E();
    v0();
  }
}
