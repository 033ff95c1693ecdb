/*
 * Base binding holding a TextInputEditText and the TextInputLayout around it, both fixed at
 * construction and supplied by EditTextBinding from its mapped views; setVariable accepts no
 * variables, and NONE is a constant 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBindingBridge {

    public static final int NONE;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;

    static {
        NONE = 0;
    }

    public TextInputBinding(Object component, View view,
                            TextInputEditText editText, TextInputLayout inputLayout) {
        super(0, view, component);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
