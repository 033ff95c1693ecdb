package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with a root LinearLayout, an image and a name label, all received already cast from
 * the layout.
 */
public abstract class ImageNameBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;

    public final static int DEFAULT_ID = 0;

    /**
     * The fields are final, so each view stays fixed once the binding is built.
     */
    public ImageNameBaseBinding2(Object component, View view, LinearLayout rootLayout,
                                    ImageView image, TextView name) {
        super(DEFAULT_ID, view, component);
        this.rootLayout = rootLayout;
        this.image = image;
        this.name = name;

    }
}
