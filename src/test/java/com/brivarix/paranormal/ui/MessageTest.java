/*
 * Shows the cellar scene through GameDriver, taps it, and checks the HUD's message: a white box
 * and a text placed at the tap, wrapped at 400 wide. Time is moved on with game.run, so the
 * message's three-second life is checked on both sides of its end, and a second tap replaces the
 * first message along with its timer.
 */
package com.brivarix.paranormal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.ResourcesHelper;
import com.brivarix.paranormal.scenes.list.Podval1Scene;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages at the tap. The dark cellar answers every tap with a message too wide for one line.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void messageShowsWrappedOnAWhiteBoxAtTheTapAndGoesAfterThreeSeconds() {
        GameDriver game = GameDriver.quietMenu();
        game.show(Podval1Scene.class);
        game.tap(100, 120);

        Message message = message(game);
        assertEquals(2, message.getChildCount());
        Rectangle box = (Rectangle) message.getChildByIndex(0);
        Text text = (Text) message.getChildByIndex(1);
        assertEquals(ResourcesHelper.getMessage(R.string.podval_toodark), text.getText().toString());
        assertEquals(100, text.getX(), 0.01);
        assertEquals(120, text.getY(), 0.01);
        assertEquals(400, text.getWidth(), 0.01);
        assertTrue("wrapped", text.getLineWidthMaximum() <= 400);
        // The box starts 10 left of and above the text (100 - 10 = 90, 120 - 10 = 110) and is the
        // widest line plus 10 on each side.
        assertEquals(90, box.getX(), 0.01);
        assertEquals(110, box.getY(), 0.01);
        assertEquals(text.getLineWidthMaximum() + 20, box.getWidth(), 0.01);

        game.run(2.8);
        assertEquals(2, message.getChildCount());
        // 2.8 + 0.2 reaches the three seconds, so both children go.
        game.run(0.2);
        assertEquals(0, message.getChildCount());
    }

    @Test
    public void newMessageReplacesTheOldOneAndAtTheRightEdgeEndsAtTheTap() {
        GameDriver game = GameDriver.quietMenu();
        game.show(Podval1Scene.class);
        game.tap(100, 120);
        game.run(2);
        game.tap(700, 300);

        Message message = message(game);
        assertEquals(2, message.getChildCount());
        Text text = (Text) message.getChildByIndex(1);
        // At the right edge the 400-wide text ends at the tap: 700 - 400 = 300; y stays at the
        // tap.
        assertEquals(300, text.getX(), 0.01);
        assertEquals(300, text.getY(), 0.01);

        game.run(2); // past the first message's time: its timer went with it
        assertEquals(2, message.getChildCount());
        // Three seconds after the second tap.
        game.run(1);
        assertEquals(0, message.getChildCount());
    }

    private static Message message(GameDriver game) {
        // Relies on the camera's HUD being the game's UserInterface.
        return ((UserInterface) game.activity.getEngine().getCamera().getHUD()).getMessage();
    }
}
