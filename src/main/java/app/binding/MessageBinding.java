/*
 * Declares an abstract binding for a layout with a LinearLayout that a MessageModel drives.
 * Subclasses implement setModel, and setVariable returns false for every variable id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.view.home.MessageModel;

public abstract class MessageBinding extends ViewDataBindingBridge
{
    public final LinearLayout rootLayout;

    public MessageModel model;

    public MessageBinding(Object _bindingComponent, View _root, LinearLayout rootLayout)
    {
        // Passes 1 where the other bases here pass 0. The subclass MessageListBinding observes one
        // LiveData, registered under local field id 0.
        super(1, _root, _bindingComponent);
        this.rootLayout = rootLayout;
    }

    public abstract void setModel(MessageModel model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
