// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A string laid out in a font. Every character is half the font size wide and a line is the font
 * size high. Lines break at '\n' and, with AutoWrap.WORDS, between words to fit the wrap width
 * (a word longer than the width gets a line of its own).
 * <p/>
 * Without wrapping the width is that of the longest line; with wrapping it is the wrap width.
 * The height is the line count times the font size.
 */
public class Text extends RectangularShape {
    private final IFont mFont;
    private final CharSequence mText;
    private final TextOptions mTextOptions;
    private float mLineWidthMaximum;

    public Text(float pX, float pY, IFont pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, new TextOptions(), pVertexBufferObjectManager);
    }

    public Text(float pX, float pY, IFont pFont, CharSequence pText, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        mFont = pFont;
        mText = pText;
        mTextOptions = pTextOptions;
        invalidateText();
        setRotationCenter(getWidth() / 2, getHeight() / 2);
        mScaleCenterX = getWidth() / 2;
        mScaleCenterY = getHeight() / 2;
    }

    public CharSequence getText() {
        return mText;
    }

    public TextOptions getTextOptions() {
        return mTextOptions;
    }

    /**
     * The width of the longest line.
     */
    public float getLineWidthMaximum() {
        return mLineWidthMaximum;
    }

    /**
     * Lays the text out again with the current options.
     */
    public void invalidateText() {
        float charWidth = mFont.getSize() / 2;
        boolean wrap = mTextOptions.mAutoWrap == AutoWrap.WORDS;
        List<String> lines = new ArrayList<String>();
        for (String paragraph : mText.toString().split("\n", -1)) {
            if (wrap) {
                wrapWords(paragraph, (int) (mTextOptions.mAutoWrapWidth / charWidth), lines);
            } else {
                lines.add(paragraph);
            }
        }
        int longest = 0;
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        mLineWidthMaximum = longest * charWidth;
        setWidth(wrap ? mTextOptions.mAutoWrapWidth : mLineWidthMaximum);
        setHeight(lines.size() * mFont.getSize());
    }

    /**
     * Adds the paragraph's lines, each at most pMaxChars long unless a single word is longer.
     */
    private static void wrapWords(String pParagraph, int pMaxChars, List<String> pLines) {
        StringBuilder line = new StringBuilder();
        for (String word : pParagraph.split(" +")) {
            if (word.isEmpty()) {
                continue;
            }
            if (line.length() > 0 && line.length() + 1 + word.length() > pMaxChars) {
                pLines.add(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(word);
        }
        pLines.add(line.toString());
    }
}
