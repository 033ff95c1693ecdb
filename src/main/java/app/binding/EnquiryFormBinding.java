/*
 * Binds the enquiry form layout. The public constructor has ViewDataBinding.mapBindings collect 32
 * views into an array, with a RelativeLayout in slot 0 and slots 1 to 31 chosen through
 * VIEWS_WITH_IDS, and the private constructor casts each slot to its widget type. No variables are
 * bound, so the dirty-flag methods only track whether a rebind was requested: q0 raises a flag and
 * calls v0, o0 reports whether any flag is pending, and l0 clears them. Construction ends with q0,
 * so a new binding starts with a pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drarevio.user.R;

public final class EnquiryFormBinding extends FormBaseBinding {
  /**
   * Maps each layout view id to its slot in the bindings array. Every index from 1 to 31 appears
   * once and slot 0 is left for the root, so adding a view means taking index 32 and raising the
   * count passed to mapBindings to 33.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.headerLay, 1);
    VIEWS_WITH_IDS.put(R.id.back, 2);
    VIEWS_WITH_IDS.put(R.id.title, 3);
    VIEWS_WITH_IDS.put(R.id.mainLayout, 4);
    VIEWS_WITH_IDS.put(R.id.webView, 5);
    VIEWS_WITH_IDS.put(R.id.title2, 6);
    VIEWS_WITH_IDS.put(R.id.spinner1Lay, 7);
    VIEWS_WITH_IDS.put(R.id.input1, 8);
    VIEWS_WITH_IDS.put(R.id.spinner2Lay, 9);
    VIEWS_WITH_IDS.put(R.id.input2, 10);
    VIEWS_WITH_IDS.put(R.id.priceLay, 11);
    VIEWS_WITH_IDS.put(R.id.price, 12);
    VIEWS_WITH_IDS.put(R.id.guaranteed, 13);
    VIEWS_WITH_IDS.put(R.id.customQuoteLay, 14);
    VIEWS_WITH_IDS.put(R.id.mySelf, 15);
    VIEWS_WITH_IDS.put(R.id.someElse, 16);
    VIEWS_WITH_IDS.put(R.id.name_et, 17);
    VIEWS_WITH_IDS.put(R.id.email_et, 18);
    VIEWS_WITH_IDS.put(R.id.userNameLay, 19);
    VIEWS_WITH_IDS.put(R.id.mobile_et, 20);
    VIEWS_WITH_IDS.put(R.id.requirement_et, 21);
    VIEWS_WITH_IDS.put(R.id.submit, 22);
    VIEWS_WITH_IDS.put(R.id.docCheckList, 23);
    VIEWS_WITH_IDS.put(R.id.callNowLay, 24);
    VIEWS_WITH_IDS.put(R.id.phoneNumber, 25);
    VIEWS_WITH_IDS.put(R.id.orCall, 26);
    VIEWS_WITH_IDS.put(R.id.call_avail_info, 27);
    VIEWS_WITH_IDS.put(R.id.bottomlLay, 28);
    VIEWS_WITH_IDS.put(R.id.wishlistClick, 29);
    VIEWS_WITH_IDS.put(R.id.wishlistIcon, 30);
    VIEWS_WITH_IDS.put(R.id.addCart, 31);
  }
  // variables
  public long dirtyFlags = -1L;

  public EnquiryFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, VIEWS_WITH_IDS));
  }

  private EnquiryFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast throws ClassCastException if the inflated layout puts a different view type under
    // that id, so these types must match the layout.
    LinearLayout addCart = (LinearLayout) bindings[31];
    ImageView back = (ImageView) bindings[2];
    FrameLayout bottomlLay = (FrameLayout) bindings[28];
    TextView callAvailInfo = (TextView) bindings[27];
    FrameLayout callNowLay = (FrameLayout) bindings[24];
    LinearLayout customQuoteLay = (LinearLayout) bindings[14];
    MaterialCardView docCheckList = (MaterialCardView) bindings[23];
    TextInputEditText emailEt = (TextInputEditText) bindings[18];
    ImageView guaranteed = (ImageView) bindings[13];
    LinearLayout headerLay = (LinearLayout) bindings[1];
    EditText input1 = (EditText) bindings[8];
    EditText input2 = (EditText) bindings[10];
    NestedScrollView mainLayout = (NestedScrollView) bindings[4];
    TextInputEditText mobileEt = (TextInputEditText) bindings[20];
    Button mySelf = (Button) bindings[15];
    TextInputEditText nameEt = (TextInputEditText) bindings[17];
    TextView orCall = (TextView) bindings[26];
    TextView phoneNumber = (TextView) bindings[25];
    TextView price = (TextView) bindings[12];
    LinearLayout priceLay = (LinearLayout) bindings[11];
    TextInputEditText requirementEt = (TextInputEditText) bindings[21];
    Button someElse = (Button) bindings[16];
    FrameLayout spinner1Lay = (FrameLayout) bindings[7];
    FrameLayout spinner2Lay = (FrameLayout) bindings[9];
    Button submit = (Button) bindings[22];
    TextView title = (TextView) bindings[3];
    TextView title2 = (TextView) bindings[6];
    TextInputLayout userNameLay = (TextInputLayout) bindings[19];
    WebView webView = (WebView) bindings[5];
    LinearLayout wishlistClick = (LinearLayout) bindings[29];
    ImageView wishlistIcon = (ImageView) bindings[30];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the data binding library's dataBinding tag id, which
    // DataBindingUtil.getBinding reads to return the binding for that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every view is cast and the tag is set, so the initial flag is raised on a
    // fully built binding.
    q0();
  }
  @Override
  public void l0() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }
  }
  @Override
  public boolean o0() {
    synchronized(this) {
        return dirtyFlags != 0L;
    }
  }
  @Override
  public void q0() {
    synchronized(this) {
        // Overwrites rather than ORs, so earlier bits are dropped; after construction, 0x2 is the
        // only nonzero value this class writes.
        dirtyFlags = 0x2L;
    }
    v0();
  }

  @Override
  public boolean t0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void setHandler() {
  }
}
