/*
 * Abstract binding base for a list row holding an ImageView and three TextViews (comingText,
 * liveText, nameText) inside a LinearLayout. All of them are final fields set once by the
 * constructor. inflate builds the row from R.layout.insurance_adapter, and setVariable returns
 * false for any id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class LiveItemBase extends ViewDataBindingBridge {
   public static final int EMPTY_INDEX;
   public final LinearLayout container;
   public final TextView comingText;
   public final ImageView image;
   public final TextView liveText;
   public final TextView nameText;

   static {
      EMPTY_INDEX = 0;
   }

   /**
    * Arguments come in a different order from the fields (image before container, liveText after
    * comingText), so callers must follow this signature, not the field list.
    */
   public LiveItemBase(View root, ImageView image, LinearLayout container, TextView comingText, TextView liveText, TextView nameText, Object component) {
      super(0, root, component);
      this.container = container;
      this.comingText = comingText;
      this.image = image;
      this.liveText = liveText;
      this.nameText = nameText;
   }

   public static LiveItemBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      return inflateInternal(inflater, R.layout.insurance_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
