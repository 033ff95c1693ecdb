/*
 * Abstract binding base that holds a public WishListModel field and declares setItem for
 * subclasses. Generic setVariable calls are refused by returning false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.WishListModel;

public abstract class ItemDetailBinding extends ViewDataBindingBridge {
    public WishListModel itemDetail;

    public ItemDetailBinding(Object tag, View root) {
        super(0, root, tag);
    }

    public abstract void setItem(WishListModel wishListModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
