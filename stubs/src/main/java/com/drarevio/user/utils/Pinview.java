/*
 * STAND-IN for the Pinview widget (the open-source PIN entry view the app's layouts and
 * app/ui/Pinview* helpers were written against; not served on Maven Central). A small working
 * widget: a row of one-digit boxes. Typing a digit enables and focuses the next box
 * (PinviewFocusRunnable), Backspace on an empty box goes back one box, a tap focuses the first
 * empty box (PinviewClickListener), and getValue()/setValue() read and fill the whole PIN.
 */
package com.drarevio.user.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.ui.PinviewClickListener;
import app.ui.PinviewFocusRunnable;
import app.ui.PinviewKeyboardRunnable;

public class Pinview extends LinearLayout {

    /** Number of boxes: the OTPs the app verifies have six digits. */
    public static final int DEFAULT_PIN_LENGTH = 6;

    public final ArrayList<EditText> editTextList = new ArrayList<>();
    /** When set, focusing a box toggles the soft keyboard (PinviewKeyboardRunnable). */
    public boolean forceKeyboard = true;
    /** The listener set through setOnClickListener; run after a tap has moved the focus. */
    public View.OnClickListener clickListener;

    private int textSize;
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        PinviewClickListener tapListener = new PinviewClickListener(this);
        for (int i = 0; i < DEFAULT_PIN_LENGTH; i++) {
            EditText box = new EditText(context);
            box.setId(View.generateViewId());
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            box.setEnabled(i == 0);
            LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            addView(box, params);
            editTextList.add(box);

            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!settingValue && s.length() == 1 && index < DEFAULT_PIN_LENGTH - 1) {
                        post(new PinviewFocusRunnable(Pinview.this, index));
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    EditText previous = editTextList.get(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
            box.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    post(new PinviewKeyboardRunnable(Pinview.this));
                }
            });
            box.setOnClickListener(tapListener);
        }
        super.setOnClickListener(tapListener);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /** The digits typed so far, in box order. */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : editTextList) {
            value.append(box.getText().toString());
        }
        return value.toString();
    }

    /** Fills the boxes from the given digits (extra characters are dropped); "" clears the PIN. */
    public void setValue(String value) {
        settingValue = true;
        int length = value == null ? 0 : value.length();
        for (int i = 0; i < editTextList.size(); i++) {
            EditText box = editTextList.get(i);
            box.setText(i < length ? String.valueOf(value.charAt(i)) : "");
            box.setEnabled(i <= length);
        }
        settingValue = false;
        editTextList.get(Math.min(length, editTextList.size() - 1)).requestFocus();
    }

    public void setTextColor(int color) {
        for (EditText box : editTextList) {
            box.setTextColor(color);
        }
    }

    /** Text size of the boxes, in pixels. */
    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        for (EditText box : editTextList) {
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
