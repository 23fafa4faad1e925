/*
 * Shows one short popup at a time: a text on a white rectangle, attached as children of this
 * entity. hideMessage removes it after HIDE_MESSAGE_INTERVAL seconds, or earlier when a new
 * message replaces it. showMessage caps the text width, wraps the text by words, and moves it to
 * the left of its anchor when it would run past the right edge.
 */
package com.brivarix.paranormal.ui;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;

public class Message extends Entity {

    private Text messageText;
    private TimerHandler hideMessageHandler;
    /**
     * Seconds a message stays visible before the engine timer hides it.
     */
    public static final float HIDE_MESSAGE_INTERVAL  = 3.0f;

    public void showMessage(String message, float left, float top, boolean useSound) {

        if (useSound) ResourcesManager.getInstance().getSound("showMessage").play();

        // Clears the previous message and stops its timer, so a new message replaces the old one
        // instead of stacking on top of it.
        hideMessage();

        hideMessageHandler = new TimerHandler(HIDE_MESSAGE_INTERVAL, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                hideMessage();
            }
        });


        messageText = new Text(left, top, ResourcesManager.getInstance().getFont("fontSmall"), message, GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());

        // The width limit is CAMERA_WIDTH minus half of it. With a width of 800 the limit is 400,
        // so a 520-pixel text is set to 400 and wrapped on word boundaries.
        if (messageText.getWidth() > GameConfig.CAMERA_WIDTH - (GameConfig.CAMERA_WIDTH / 2)) {
            messageText.setWidth(GameConfig.CAMERA_WIDTH - (GameConfig.CAMERA_WIDTH / 2));
            messageText.getTextOptions().setAutoWrap(AutoWrap.WORDS);
            messageText.getTextOptions().setAutoWrapWidth(GameConfig.CAMERA_WIDTH - (GameConfig.CAMERA_WIDTH / 2));
            messageText.invalidateText();
        }

        // Example: with left 700 on an 800-wide camera, a 300-wide text would end at 1000, so x
        // becomes 400 and the text ends at the anchor point.
        if (messageText.getWidth() + left > GameConfig.CAMERA_WIDTH)
            messageText.setX(left - messageText.getWidth());


        // Sized from the widest line so the background fits the wrapped lines, with a 10-pixel
        // margin on each side.
        Rectangle backgroundRect = new Rectangle(
                messageText.getX() - 10,
                messageText.getY() - 10,
                messageText.getLineWidthMaximum() + 20,
                messageText.getHeight() + 20,
                GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
        backgroundRect.setColor(1, 1, 1);

        this.attachChild(backgroundRect);

        this.attachChild(messageText);

        GameRegistry.getInstance().getEngine().registerUpdateHandler(hideMessageHandler);
    }

    public void hideMessage(){
        GameRegistry.getInstance().getEngine().unregisterUpdateHandler(hideMessageHandler);
        this.detachChildren();
    }

}
