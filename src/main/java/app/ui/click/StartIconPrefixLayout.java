/*
 * Builds the strip at the start of a Material TextInputLayout that holds an optional start icon
 * followed by an optional prefix text, both read from the layout's styled attributes. The
 * constructor sets up the icon (tint, drawable, content description, checkable flag, minimum size,
 * scale type), then the prefix view, and adds the two children in icon-then-prefix order.
 * Visibility is derived: the strip shows when either child shows, and the prefix shows only when
 * prefixText is non-null and prefixSuppressed is false. The prefix's start padding depends on
 * whether the icon is visible, so it is recomputed on each icon visibility change and on every
 * measure pass.
 */
package app.ui.click;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import c6.x_2;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import o0.c0_2;
import o0.l0_2;

@SuppressLint("ViewConstructor")
public final class StartIconPrefixLayout extends LinearLayout {
    /**
     * Read by updateVisibility. A null value hides the prefix view whatever prefixSuppressed says.
     */
    public CharSequence prefixText;
    /**
     * When true, updateVisibility hides the prefix even though prefixText is set. Assigning this
     * field refreshes nothing by itself, so updateVisibility must be called afterwards.
     */
    public boolean prefixSuppressed;

    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public View.OnLongClickListener startIconLongClickListener;
    /**
     * Passed to applyIconTint and refreshIconTint whenever a non-null drawable is set. The
     * constructor therefore reads the tint attributes before the drawable; in the reverse order
     * the first applyIconTint call would receive null.
     */
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Starts at 0, so a resolved size of 0 matches it and skips setting the icon's minimum width
     * and height.
     */
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    public final AppCompatTextView prefixTextView;

    public StartIconPrefixLayout(TextInputLayout parent, TintTypedArray a) {
        super(parent.getContext());
        this.textInputLayout = parent;
        // The strip starts hidden; updateVisibility at the end of the constructor decides the
        // final state.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Gravity.START));

        // Start icon view
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        StartIconHelper.prepareIconView(startIconView);

        // Prefix text view
        prefixTextView = new AppCompatTextView(getContext());

        // Start icon view setup
        if (h6.c_2.e(getContext())) {
            o0.h_2.g(
                    (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }
        // The listener is captured before it is nulled and passed to updateIconClickability, which
        // then runs again with null. During construction the field still holds its default null,
        // so both calls see null.
        View.OnLongClickListener iconOnLongClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);

        StartIconHelper.updateIconClickability(startIconView, iconOnLongClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        StartIconHelper.updateIconClickability(startIconView, null);

        if (a.l(R.styleable.TextInputLayout_startIconTint)) {
            startIconTintList = h6.c_2.b(
                    getContext(), a, R.styleable.TextInputLayout_startIconTint);
        }
        if (a.l(R.styleable.TextInputLayout_startIconTintMode)) {
            startIconTintMode = x_2.g(
                    a.h(R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }
        // The content description and checkable flag are read only when a drawable attribute is
        // present; checkable defaults to true.
        if (a.l(R.styleable.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(a.e(R.styleable.TextInputLayout_startIconDrawable));
            if (a.l(R.styleable.TextInputLayout_startIconContentDescription)) {
                CharSequence startIconContentDescription =
                        a.k(R.styleable.TextInputLayout_startIconContentDescription);
                // Compared by reference, so an equal but distinct CharSequence is still set again.
                if (startIconView.getContentDescription() != startIconContentDescription) {
                    startIconView.setContentDescription(startIconContentDescription);
                }
            }
            startIconView.setCheckable(
                    a.a(R.styleable.TextInputLayout_startIconCheckable, true));
        }
        // Falls back to the material minimum touch target size. An explicit negative value throws
        // before any size is applied.
        final int startIconSize = a.d(R.styleable.TextInputLayout_startIconMinSize,
                getResources().getDimensionPixelSize(
                        R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != startIconMinSize) {
            startIconMinSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }
        if (a.l(R.styleable.TextInputLayout_startIconScaleType)) {
            startIconScaleType = StartIconHelper.toScaleType(
                    a.h(R.styleable.TextInputLayout_startIconScaleType, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        // Prefix text view setup
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        WeakHashMap<View, l0_2> propertiesMap = c0_2.a;
        c0_2.g_2.f(prefixTextView, 1);
        s0.i_2.e(prefixTextView,
                a.i(R.styleable.TextInputLayout_prefixTextAppearance, 0));
        if (a.l(R.styleable.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(
                    a.b(R.styleable.TextInputLayout_prefixTextColor));
        }
        // The view gets the raw attribute text even when it is empty, while the field keeps null
        // for that case.
        CharSequence prefix = a.k(R.styleable.TextInputLayout_prefixText);
        // An empty prefix is stored as null so it counts as absent
        prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        prefixTextView.setText(prefix);
        updateVisibility();

        // Add the views
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * A non-null drawable is tinted, shown and tinted again. Null hides the icon and clears its
     * click and long-click listeners and its content description, leaving the strip visible only
     * if the prefix is.
     */
    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            StartIconHelper.applyIconTint(textInputLayout, startIconView, startIconTintList,
                    startIconTintMode);
            setStartIconVisible(true);
            StartIconHelper.refreshIconTint(textInputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener iconOnLongClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            StartIconHelper.updateIconClickability(startIconView, iconOnLongClickListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            StartIconHelper.updateIconClickability(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only on an actual change, so repeated calls with the same value skip the padding
        // and visibility recomputation.
        if ((startIconView.getVisibility() == VISIBLE) != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixTextViewPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixTextViewPadding() {
        if (textInputLayout.d == null) {
            return;
        }
        int newStart;
        // With the icon hidden the prefix takes its start padding from textInputLayout.d; with the
        // icon showing it gets none. Top and bottom follow d's compound padding, and the end gets
        // the fixed prefix-to-text gap.
        if (startIconView.getVisibility() != VISIBLE) {
            WeakHashMap<View, l0_2> propertiesMap = c0_2.a;
            newStart = c0_2.e_2.f(textInputLayout.d);
        } else {
            newStart = 0;
        }
        WeakHashMap<View, l0_2> propertiesMap = c0_2.a;
        c0_2.e_2.k(prefixTextView, newStart,
                textInputLayout.d.getCompoundPaddingTop(),
                getContext().getResources().getDimensionPixelSize(
                        R.dimen.material_input_text_to_prefix_suffix_padding),
                textInputLayout.d.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        // For example, prefixText "+1" with prefixSuppressed false shows the prefix and so the
        // strip. A hidden icon with null prefixText hides both.
        final int prefixTextVisibility =
                prefixText != null && !prefixSuppressed ? VISIBLE : GONE;
        final boolean shouldBeVisible =
                startIconView.getVisibility() == VISIBLE || prefixTextVisibility == VISIBLE;

        setVisibility(shouldBeVisible ? VISIBLE : GONE);

        // Set the visibility of the PrefixTextView
        prefixTextView.setVisibility(prefixTextVisibility);

        textInputLayout.p();
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The prefix padding is recomputed after every measure pass, since textInputLayout.d's
        // padding may have changed since the last one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixTextViewPadding();
    }
}
