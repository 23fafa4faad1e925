/*
 * Runs a four-roll combination lock. Each roll is a tall transparent rectangle carrying the digit
 * strip image and moves one digit per vertical swipe. The numbers array holds the digit each roll
 * shows and numbersSuccess holds the target. When every digit matches, the box flag is set and
 * HallwayOld6Scene is shown. A top image with z-index 100 is attached after the rolls.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class HallwayOld7Scene extends BaseBgScene implements IHideAdScene {

    /**
     * Digit currently shown by each roll, from left to right. Each roll's starting offset is set
     * from this array, and swipes update it.
     */
    int[] numbers = { 2, 5, 4, 1 };
    int[] numbersSuccess = { 0, 7, 1, 7 };

    /**
     * A press counts only inside the band from y 50 to 380 in scene coordinates.
     */
    private final int ClickableStartY = 50;
    private final int ClickableHeight = 330;
    /**
     * Vertical distance between digits on the strip; one swipe moves a roll by exactly this
     * amount.
     */
    private final int DigitHeight = 150;

    @Override
    public String getBGRegionName() {
        return "oldhw7Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, HallwayOld6Scene.class));
        int[] xOffsets = { 190, 320, 450, 575 };

        for (int i = 0; i < 4; i++) {
            final Rectangle roll = addRollWithNumbers(xOffsets[i], 150, i);
            // Shifts the roll so its digit lines up: y = 150 - 150 * digit, so the starting 5
            // gives -600.
            roll.setY(roll.getY() - (DigitHeight * numbers[i]));
            attachChild(roll);
        }

        Sprite sprite = new Sprite(0f, 0f, getRegion("oldhw7BgTop"), getVBOM());
        sprite.setZIndex(100);
        attachChild(sprite);
        super.onAttached();
    }

    private Rectangle addRollWithNumbers(int pX, int pY, final int rollNumber) {
        Rectangle rectangle = new Rectangle(pX, pY, 60f, 1500f, getVBOM()) {
            // A touchStartY of 0 marks that no valid press is in progress; since the band starts
            // at 50, a real press can never record 0.
            private float touchStartY;
            // The roll's y at the moment of the press, used both as the start of the animation and
            // as the fallback if the move goes out of range.
            private float positionY;

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                final float touchY = pSceneTouchEvent.getY();

                if (getEntityModifierCount() == 0) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // Returning false for presses outside the band leaves them unhandled and
                        // clears any earlier start point.
                        if (touchY < ClickableStartY || touchY > ClickableStartY + ClickableHeight) {
                            touchStartY = 0f;
                            return false;
                        }
                        touchStartY = touchY;
                        positionY = getY();
                    }

                    if (pSceneTouchEvent.isActionUp()) {
                        // A release with no vertical movement, or with no valid press before it,
                        // changes nothing.
                        if (touchY == touchStartY || touchStartY == 0f) {
                            return true;
                        }

                        // Dragging down raises y by 150 and lowers the digit by one; dragging up
                        // does the reverse. For example, from -600 (digit 5), a downward swipe
                        // gives -450 (digit 4).
                        setY(positionY + (touchY > touchStartY ? DigitHeight : -DigitHeight));

                        // Keep the roll within its range of digits
                        if (getY() > 150 || getY() <= -1350) {
                            setY(positionY);
                            return true;
                        }

                        // setY has already jumped to the target, and this modifier animates the
                        // move from the old position. While it runs, the modifier count is nonzero
                        // and touches are ignored.
                        registerEntityModifier(new MoveYModifier(0.5f, positionY, getY()));
                        touchStartY = 0f;
                        // Turns y back into a digit: (-450 - 150) * -1 / 150 = 4, and 150 gives 0.
                        numbers[rollNumber] = ((int) getY() - DigitHeight) * -1 / DigitHeight;
                        ResourcesManager.getInstance().getSound("boxdigits2").play();

                        for (int i = 0; i < numbers.length; i++) {
                            if (numbers[i] != numbersSuccess[i]) {
                                return true;
                            }
                        }

                        LogicHelper.getInstance().setIsOldHallwayBoxOpened(true);
                        ScenesManager.getInstance().showScene(HallwayOld6Scene.class);
                    }
                } else {
                    // Any touch during the animation cancels the pending swipe, so the next
                    // release cannot use a stale start point.
                    touchStartY = 0f;
                }
                return true;

            }
        };

        // The 60 by 1500 rectangle is only a carrier; its height equals ten digits of 150, and the
        // strip image drawn in it is what the player sees.
        rectangle.setColor(Color.TRANSPARENT);
        rectangle.attachChild(new Sprite(0, 0, getRegion("boxNumbers"), getVBOM()));
        return rectangle;
    }
}
