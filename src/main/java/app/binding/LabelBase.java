/*
 * Abstract binding base for a row layout. It exposes the row's LinearLayout container and title
 * TextView as final fields and offers a static inflate helper; setVariable returns false for any
 * id.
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

public abstract class LabelBase extends ViewDataBindingBridge {
   public static final int EMPTY_INDEX;
   public final LinearLayout container;
   public final TextView titleText;

   static {
      EMPTY_INDEX = 0;
   }

   public LabelBase(Object component, View root, LinearLayout container, TextView titleText) {
      super(0, root, component);
      this.container = container;
      this.titleText = titleText;
   }

   /**
    * Inflates R.layout.order_tab2_adapter through inflateInternal, passing the default component
    * set on DataBindingUtil, which is null unless one was registered.
    */
   public static LabelBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      return inflateInternal(inflater, R.layout.order_tab2_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
