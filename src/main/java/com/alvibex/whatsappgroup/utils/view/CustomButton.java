/*
 * Button that loads a typeface from the app's assets and offers helpers that replace its text with
 * coloured, underlined, struck or letter-spaced text. The two constructors that take attributes
 * read custom XML attributes, resolve the font name through CustomViewUtils.setFont, then apply
 * the font and strike-through. Those steps are skipped in the layout editor preview and in the
 * context-only constructor, which keeps the default typeface.
 */
package com.alvibex.whatsappgroup.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alvibex.whatsappgroup.R;

/**
 * Button that applies asset fonts and offers
 * helpers for colored, underlined, struck and spaced text
 *
 */
public class CustomButton extends AppCompatButton {

  /**
   * Asset folder prefix for every font file loaded by setTextFont.
   */
  public static final String FONT_PATH = "fonts/";
  private Context context;
  private boolean strike;
  private int textFont;
  private String textFontType;
  /**
   * Default of 1 pixel is used as the fallback when the matching XML attribute is absent.
   */
  private int lineHeight = 1;
  private int lineSpacing = 1;
  private int letterSpacing = 1;

  public CustomButton(Context context) {
    super(context);
    this.context = context;
  }

  public CustomButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initCustomText(context, attrs);
  }

  public CustomButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    initCustomText(context, attrs);
  }

  private void initCustomText(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButton);
    textFont = typedArray.getInt(R.styleable.CustomButton_customFont, 0);
    lineSpacing = typedArray.getDimensionPixelSize(R.styleable.CustomButton_customLineSpacing, lineSpacing);  // Line Spacing
    letterSpacing = typedArray.getDimensionPixelSize(R.styleable.CustomButton_customLetterSpacing, letterSpacing);  // Lettering Spacing
    lineHeight = typedArray.getDimensionPixelSize(R.styleable.CustomButton_customLineHeight, lineHeight);  //  Line Height
    strike = typedArray.getBoolean(R.styleable.CustomButton_customStrike, false);
    // Values are copied into fields before the TypedArray is recycled; it must not be read after
    // this.
    typedArray.recycle();
    textFontType = CustomViewUtils.setFont(textFont, isInEditMode());
    if (!isInEditMode()) {
      setTextFont(textFontType);
      if (strike) {
        setTextStriked();
      }
    }
  }

  /**
   * Loads assets/fonts/ plus the given file name; a missing file throws from
   * Typeface.createFromAsset.
   */
  public void setTextFont(String font_face) {
    Typeface typeface = Typeface.createFromAsset(context.getResources().getAssets(), FONT_PATH + font_face);
    setTypeface(typeface);
  }

  public void setTextSpannableSingleChar(String resultString, int position, int color) {
    Spannable spannable = new SpannableString(resultString);
    // Colours exactly one character, the range [position, position + 1); position 3 colours only
    // index 3.
    spannable.setSpan(new ForegroundColorSpan(color), position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    setText(spannable);
  }

  public void setTextSpannableSectionOfChars(String resultString, int start_index, int end_index, int color) {
    Spannable spannable = new SpannableString(resultString);
    // end_index is inclusive because one is added: start 2 and end 4 colours indices 2, 3 and 4.
    spannable.setSpan(new ForegroundColorSpan(color), start_index, end_index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    setText(spannable);
  }

  public void setTextUnderlined(String stringToUnderLine, int start_index, int end_index) {
    SpannableString content = new SpannableString(stringToUnderLine);
    // Same inclusive end as the colour helper; the whole string is replaced by this underlined
    // copy.
    content.setSpan(new UnderlineSpan(), start_index, end_index + 1, 0);
    setText(content);
  }

  public void setEntireTextUnderlined(String stringToUnderLine) {
    SpannableString content = new SpannableString(stringToUnderLine);
    content.setSpan(new UnderlineSpan(), 0, stringToUnderLine.length(), 0);
    setText(content);
  }

  public void setTextStriked() {
    // OR keeps the existing paint flags and adds only strike-through.
    setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
  }

  @SuppressLint("NewApi")
  public void setTextLetterSpacing(String stringToSpace, float spaceSize) {
    // On Lollipop and later spacing is applied to the current text in ems, and stringToSpace is
    // ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setLetterSpacing(spaceSize);
    } else {
      if (context != null && stringToSpace != null) {
        // Pre-Lollipop: insert non-breaking spaces between letters and widen them
        StringBuilder finalSb = new StringBuilder();
        // Lowercases each character and puts a non-breaking space between neighbours, so letters
        // sit at even indices and separators at odd ones: "AB" becomes "a", space, "b".
        for (int i = 0; i < stringToSpace.length(); i++) {
          String s = "" + stringToSpace.charAt(i);
          finalSb.append(s.toLowerCase());
          if (i + 1 < stringToSpace.length()) {
            finalSb.append("\u00A0");
          }
        }
        SpannableString finalFIN = new SpannableString(finalSb.toString());
        if (finalSb.toString().length() > 1) {
          // Widens each odd-index separator by spaceSize + 1; a one-character string has no
          // separators and gets no spans.
          for (int i = 1; i < finalSb.toString().length(); i += 2) {
            finalFIN.setSpan(new ScaleXSpan(spaceSize + 1), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
        }
        // Calls the superclass setText directly with a SPANNABLE buffer so the spans are kept.
        super.setText(finalFIN, TextView.BufferType.SPANNABLE);
      }
    }
  }
}
