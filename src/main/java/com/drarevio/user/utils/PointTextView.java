/*
 * Shows a text followed by an inline image dot. During construction, initAttributes reads the
 * text, the dot size and the drawable from attributes and copies them into per-view fields.
 * setText2 then appends a placeholder token to the text and covers that token with an ImageSpan
 * sized dotWidth by dotHeight. setText2 uses dotDrawable, so it needs attributes already read.
 */
package com.drarevio.user.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarevio.user.R;

public class PointTextView extends AppCompatTextView {
    /**
     * These fields are static and hold the dot drawable and size last read by initAttributes; each
     * view draws with its own copy of them.
     */
    public static Drawable endDotDrawable;
    public static float endDotWidth = 5f;
    public static float endDotHeight = 5f;
    private Drawable dotDrawable;
    private float dotWidth = 5f;
    private float dotHeight = 5f;

    public PointTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PointTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Indices are 0 for dot height, 1 for dot width, 2 for the drawable and 3 for the text. An
     * absent size gives 0, so the dot's bounds are zero in that direction.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        String text;
        // Indices into the PointTextView styleable
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PointTextView);
        // Null when unset, and concatenation in setText2 then renders it as "null".
        text = a.getString(3);
        endDotWidth = a.getDimension(1, 0);
        endDotHeight = a.getDimension(0, 0);
        endDotDrawable = a.getDrawable(2);
        dotWidth = endDotWidth;
        dotHeight = endDotHeight;
        dotDrawable = endDotDrawable;

        setText2(text);
        a.recycle();
    }

    public void setText2(String text) {
        // For "Hi" the result is "Hi [end_dot]": the token starts at index 3 and the span covers 3
        // to 12, since the ASCII token is 9 bytes and 9 chars. indexOf takes the first match, so a
        // token inside the text itself gets the dot.
        String fmtText = text + " [end_dot]";
        int beginPoint = fmtText.indexOf("[end_dot]");
        dotDrawable.mutate();
        dotDrawable.setBounds(0, 0, (int) dotWidth, (int) dotHeight);
        SpannableStringBuilder ssb = new SpannableStringBuilder(fmtText);

        // Replace the placeholder with the end dot image
        ssb.setSpan(new ImageSpan(dotDrawable, ImageSpan.ALIGN_BASELINE),
                beginPoint, beginPoint + "[end_dot]".getBytes().length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(ssb, TextView.BufferType.SPANNABLE);
    }
}
