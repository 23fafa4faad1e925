/*
 * Button sprite on the shared uiButton region with a fontSmall label centred on it. Clicks go to
 * the listener passed in.
 */
package com.brivarix.paranormal.objects;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.HorizontalAlign;

public class TextButton extends ButtonSprite {

    private String text;
    private static final String RESOURCE_ID = "uiButton";

    public TextButton(float pX, float pY, String text, final OnClickListener pOnClickListener) {

        super(pX, pY,
                (TiledTextureRegion) ResourcesManager.getInstance().getRegion(RESOURCE_ID),
                GameRegistry.getInstance().getEngine().getVertexBufferObjectManager(),
                pOnClickListener);
        // The text is stored first because the label below is built from getText().
        setText(text);
        Text buttonText = new Text(0, 0, ResourcesManager.getInstance().getFont("fontSmall"), getText(), new TextOptions(HorizontalAlign.CENTER), GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
        // Centres the label: a 200x60 button with an 80x20 label puts the label at (60, 20).
        buttonText.setPosition(getWidth() / 2 - buttonText.getWidth() / 2, getHeight() / 2 - buttonText.getHeight() / 2);
        attachChild(buttonText);
    }

    public String getText() {
        return text;
    }

    /**
     * Only updates the field; the attached label was built once and keeps its original string.
     */
    public void setText(String text) {
        this.text = text;
    }
}
