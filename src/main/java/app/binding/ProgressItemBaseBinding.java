package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps no root layout field. The root is cast and handled by the subclass, as ProgressItemBinding
 * does with slot 0.
 */
public abstract class ProgressItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public ProgressItemBaseBinding(Object component, View root, TextView nameText, ProgressBar progressBar, ImageView removeImage) {
        super(DEFAULT_FLAGS, root, component);
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.removeImage = removeImage;
    }

    public final TextView nameText;
    public final ProgressBar progressBar;
    public final ImageView removeImage;
}
