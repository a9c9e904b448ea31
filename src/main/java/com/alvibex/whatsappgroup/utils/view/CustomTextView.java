/*
 * Reads customFont from the XML attributes, turns it into a file name through CustomViewUtils and
 * loads that font from the assets under CustomButton.FONT_PATH. In the layout editor the name is
 * null and no typeface is set, so the editor shows the default font.
 */
package com.alvibex.whatsappgroup.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.alvibex.whatsappgroup.R;

/**
 * TextView that applies the asset font named by its customFont attribute, as CustomButton does.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        String font = CustomViewUtils.setFont(typedArray.getInt(R.styleable.CustomTextView_customFont, 0), isInEditMode());
        // The TypedArray is recycled right after its single read.
        typedArray.recycle();
        if (!isInEditMode()) {
            // createFromAsset throws when the file is missing, so every name CustomViewUtils
            // returns must exist under the font path.
            setTypeface(Typeface.createFromAsset(context.getAssets(), CustomButton.FONT_PATH + font));
        }
    }
}
