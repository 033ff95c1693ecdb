/*
 * Gives a LinearLayout a rounded, optionally bordered background, built as a GradientDrawable from
 * its public fields: fill color, stroke color and width, and either one uniform corner radius or
 * four per-corner radii. The XML constructor reads these from attributes and builds the background
 * once. Each setter changes its fields and rebuilds the whole drawable through updateBackground,
 * so a field written directly shows only at the next updateBackground call.
 */
package com.drarevio.user.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drarevio.user.R;

public class CornorLinearLayout extends LinearLayout{

    public float topLeftRadius = 0;
    public float topRightRadius = 0;
    public float bottomLeftRadius = 0;
    public float bottomRightRadius = 0;
    public float cornerRadius = 0;

    public int backgroundColor = 0;
    public int strokeColor = 0;
    public float strokeWidth = 0;

    public CornorLinearLayout(Context context) {
        super(context);
    }

    /**
     * Builds a new drawable on each call rather than editing the current background. A positive
     * cornerRadius wins: with cornerRadius 8, all eight radii are 8 and the per-corner fields are
     * ignored. At zero or below, the four per-corner values are used.
     */
    public final void updateBackground(){
        GradientDrawable gd = new GradientDrawable();
        if (cornerRadius > 0){
            float gce_cornerRadius = cornerRadius;
            // setCornerRadii takes x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so each radius appears twice to give circular corners.
            float[] outerRadii = {
                    gce_cornerRadius,     // top left radius in px
                    gce_cornerRadius,
                    gce_cornerRadius,    // top right radius in px
                    gce_cornerRadius,
                    gce_cornerRadius,    // bottom right radius in px
                    gce_cornerRadius,
                    gce_cornerRadius,     // bottom left radius in px
                    gce_cornerRadius
            };
            gd.setCornerRadii(outerRadii);
        }else{
            float[] outerRadii = {
                    this.topLeftRadius,     // top left radius in px
                    this.topLeftRadius,
                    this.topRightRadius,    // top right radius in px
                    this.topRightRadius,
                    this.bottomRightRadius,    // bottom right radius in px
                    this.bottomRightRadius,
                    this.bottomLeftRadius,     // bottom left radius in px
                    this.bottomLeftRadius
            };
            gd.setCornerRadii(outerRadii);

        }
        gd.setColor(backgroundColor);
        // The width is cut to whole pixels, so 2.7 becomes 2.
        gd.setStroke((int)strokeWidth, strokeColor);
        this.setBackground(gd);

    }
    /**
     * The Integer argument is unboxed, so passing null throws NullPointerException.
     */
    public void setBackgrounColor(Integer value){
        this.backgroundColor = value;
        updateBackground();
    }
    /**
     * These radii show only while cornerRadius is not positive. If XML set cornerRadius to 8,
     * setRadius(0, 0, 4, 4) changes nothing visible.
     */
    public void setRadius(Integer topleft, Integer topright, Integer bottomleft, Integer bottomright){
        this.topLeftRadius = topleft;
        this.topRightRadius = topright;
        this.bottomLeftRadius = bottomleft;
        this.bottomRightRadius = bottomright;
        updateBackground();
    }
    public void setStrockColor(Integer value){
        this.strokeColor = value;
        updateBackground();
    }

    public void setStrockWidth(Integer value){
        this.strokeWidth = value;
        updateBackground();
    }

    /**
     * Attribute indices are 0 for background color, 1 for the uniform radius, 2 to 5 for
     * bottom-left, bottom-right, top-left and top-right, 6 for stroke color and 7 for stroke
     * width. Absent attributes give 0. The array is recycled only after its values are copied into
     * the fields.
     */
    public CornorLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Indices into the CornorLayout styleable
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.CornorLayout);
        this.topLeftRadius = a.getDimension(4, 0);
        this.topRightRadius = a.getDimension(5, 0);
        this.bottomLeftRadius = a.getDimension(2, 0);
        this.bottomRightRadius = a.getDimension(3, 0);
        this.cornerRadius = a.getDimension(1, 0);

        this.backgroundColor = a.getColor(0, 0);
        this.strokeColor = a.getColor(6, 0);
        this.strokeWidth = a.getDimension(7, 0);
        a.recycle();
        updateBackground();
    }

    /**
     * Only passes the default style attribute on; the fields stay 0 and no background is built
     * here.
     */
    public CornorLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
