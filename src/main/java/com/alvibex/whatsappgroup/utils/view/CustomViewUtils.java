/*
 * A single static mapping from customFont values to font file names, used by the custom views.
 */
package com.alvibex.whatsappgroup.utils.view;

/**
 * Maps the customFont attribute to a font file under assets/fonts/.
 */
public class CustomViewUtils {

    /**
     * 1 is bold, any other value regular. In the layout editor no font is loaded, so it gives null.
     */
    public static String setFont(int font, boolean isInEditMode) {
        if (isInEditMode) {
            return null;
        }
        // 1 gives the bold file, while 0, 2 or a negative value all give the regular one.
        return font == 1 ? "DejaVuSans-Bold.ttf" : "DejaVuSans.ttf";
    }
}
