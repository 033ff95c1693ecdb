package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBase extends ViewDataBinding {
   /**
    * Always 0; nothing in these files reads it.
    */
   public static final int EMPTY_INDEX;
   public final LinearLayout container;
   public final TextView titleText;

   static {
      EMPTY_INDEX = 0;
   }

   /**
    * Unlike LiveItemBase and SubscriberItemBase, the order here starts with component and then
    * root. Check the order when adding a subclass.
    */
   public LabelBase(Object component, View root, LinearLayout container, TextView titleText) {
      super(0, root, component);
      this.container = container;
      this.titleText = titleText;
   }
}
