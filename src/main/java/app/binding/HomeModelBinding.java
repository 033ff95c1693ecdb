/*
 * Abstract binding base that declares setModel for a HomeModel and refuses generic variables,
 * because setVariable always returns false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.view.home.HomeModel;

public abstract class HomeModelBinding extends ViewDataBindingBridge {
    public HomeModelBinding(Object tag, View root) {
        super(0, root, tag);
    }

    public abstract void setModel(HomeModel model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
