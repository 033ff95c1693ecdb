/*
 * Abstract base keeping a name TextView, a ProgressBar and a remove ImageView supplied by
 * subclasses. It has no root layout field and forwards DEFAULT_FLAGS, root and the component to
 * ViewDataBindingBridge. inflate builds it from R.layout.file_attech_adapter with the default
 * DataBindingUtil component, and setVariable handles no id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class ProgressItemBaseBinding extends ViewDataBindingBridge {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Arguments are stored in the order given; subclasses choose which mapped view fills each
     * slot.
     */
    public ProgressItemBaseBinding(Object component, View root, TextView nameText, ProgressBar progressBar, ImageView removeImage) {
        super(DEFAULT_FLAGS, root, component);
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.removeImage = removeImage;
    }

    public final TextView nameText;
    public final ProgressBar progressBar;
    public final ImageView removeImage;

    public static ProgressItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.file_attech_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
