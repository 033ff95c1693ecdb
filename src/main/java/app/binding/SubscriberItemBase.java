/*
 * Abstract binding base for a subscriber row. The container, avatar image and three TextViews
 * (nameText, subscriberIdText, lastText) are final fields filled once from constructor arguments.
 * inflate builds the row from R.layout.recent_paid_dth_adapter, and setVariable returns false for
 * any id.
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

public abstract class SubscriberItemBase extends ViewDataBindingBridge {
   public static final int EMPTY_INDEX;
   public final LinearLayout container;
   public final ImageView avatar;
   public final TextView lastText;
   public final TextView nameText;
   public final TextView subscriberIdText;

   static {
      EMPTY_INDEX = 0;
   }

   /**
    * Argument order differs from field order: avatar comes before container, and lastText before
    * nameText and subscriberIdText.
    */
   public SubscriberItemBase(View root, ImageView avatar, LinearLayout container, TextView lastText, TextView nameText, TextView subscriberIdText, Object component) {
      super(0, root, component);
      this.container = container;
      this.avatar = avatar;
      this.lastText = lastText;
      this.nameText = nameText;
      this.subscriberIdText = subscriberIdText;
   }

   /**
    * Passes DataBindingUtil's default binding component.
    */
   public static SubscriberItemBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      return inflateInternal(inflater, R.layout.recent_paid_dth_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
