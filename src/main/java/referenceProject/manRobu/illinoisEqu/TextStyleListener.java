/*
 * Callback contract for font requests, font failures, styling and sizing events, each identified
 * by font name and view id.
 */
package referenceProject.manRobu.illinoisEqu;

public interface TextStyleListener {
    void onFontRequested(String fontName, int currentViewId);

    void onFontFailed(String fontName, int currentViewId);

    void onTextStyled(String fontName, int currentViewId, int w, boolean h, float i, boolean j);

    void onTextSized(String fontName, int currentViewId, int textSize, float lineSpacing, boolean adjustsFont);
}
