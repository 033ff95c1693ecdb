/*
 * Abstract base that stores six final view references passed in by subclasses and forwards
 * DEFAULT_FLAGS, root and the component to ViewDataBindingBridge. inflate builds an instance from
 * R.layout.admin_chat_adapter through inflateInternal, using the default DataBindingUtil
 * component. setVariable declines every variable id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public abstract class CardBaseBinding extends ViewDataBindingBridge {

    public static final int DEFAULT_FLAGS = 0;

    public CardBaseBinding(Object component, View root, LinearLayout rootLayout, CornorLinearLayout container, TextView titleText, LinearLayout bottomLay, TextView validityText, TextView confirmText) {
        super(DEFAULT_FLAGS, root, component);
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleText = titleText;
        this.bottomLay = bottomLay;
        this.validityText = validityText;
        this.confirmText = confirmText;
    }
    public final LinearLayout rootLayout;

    public final CornorLinearLayout container;

    public final TextView titleText;

    public final LinearLayout bottomLay;

    public final TextView validityText;
    public final TextView confirmText;

    public static CardBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.admin_chat_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
