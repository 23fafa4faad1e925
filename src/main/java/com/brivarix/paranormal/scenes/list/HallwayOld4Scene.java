/*
 * Runs a rotation puzzle on a 4 by 7 grid of tiles. Each tap on a tile turns it 90 degrees. When
 * every angle in ShapeDegrees is 0, the old-hallway cover flag is set and HallwayOld2Scene is
 * shown. The bottom-left cell is a plain picture with no touch handler. ShapeDegrees is an
 * instance field, so turns made by the player last only as long as this scene object.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class HallwayOld4Scene extends BaseBgScene implements IHideAdScene {

    /**
     * Starting angle per cell, indexed by row * 7 + column; the values stay within 0, 90, 180 and
     * 270. Index 21 (row 3, column 0) is the static cell and starts at 0, so it never blocks the
     * solved check.
     */
    private int[] ShapeDegrees = {90, 270, 0, 180, 90, 90, 270, 180, 180, 90, 180, 90, 180, 90, 90, 90, 270, 90, 0, 270, 0, 0, 270,
            0, 180, 0, 270, 180};

    @Override
    public String getBGRegionName() {
        return "puzzle2Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, HallwayOld2Scene.class));

        int shapeWidth = 100;
        int shapeHeight = 100;
        int rowsCount = 4;
        int colsCount = 7;
        int startXPosition = 49;
        int startYPosition = 26;

        int x;
        int y;

        for (int r = 0; r < rowsCount; r++) {
            for (int c = 0; c < colsCount; c++) {
                x = startXPosition + c * shapeWidth;
                y = startYPosition + r * shapeHeight;

                // Cell index: for example, row 2, column 3 gives 17, with region
                // "ohwpuzzle2item18" at x = 49 + 300 = 349 and y = 26 + 200 = 226.
                int number = r * colsCount + c;

                // The bottom-left cell is drawn fixed; it gets no touch handler and its angle is
                // never changed.
                if (r == 3 && c == 0) {
                    attachChild(getSprite(x, y, "ohwpuzzle2item" + (number + 1)));
                } else {
                    addShape(x, y, number);
                }

            }
        }

        super.onAttached();
    }

    /**
     * Makes one tile turned to its stored angle, then attaches it and registers it for touches;
     * the returned sprite is not used by the caller.
     */
    private RectangularShape addShape(float pX, float pY, final int number) {
        Sprite sprite = new Sprite(pX, pY, ResourcesManager.getInstance().getRegion("ohwpuzzle2item" + (number + 1)), getVBOM()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Taps are ignored while any modifier runs on the tile. The angle wraps around, so
                // 270 + 90 = 360 becomes 0.
                if (getEntityModifierCount() == 0 && pSceneTouchEvent.isActionUp()) {
                    ShapeDegrees[number] += 90;
                    if (ShapeDegrees[number] >= 360) {
                        ShapeDegrees[number] = 0;
                    }
                    setRotation(ShapeDegrees[number]);
                    ResourcesManager.getInstance().getSound("boxdigits1").play();

                    // Any nonzero angle ends the handler early; only when all 28 angles are 0 does
                    // the puzzle count as solved.
                    for (int i = 0; i < ShapeDegrees.length; i++) {
                        if (ShapeDegrees[i] > 0) {
                            return true;
                        }
                    }

                    LogicHelper.getInstance().setIsOldHallwayCoverOpened(true);
                    ScenesManager.getInstance().showScene(HallwayOld2Scene.class);
                }
                return true;
            }

        };
        sprite.setRotation(ShapeDegrees[number]);
        attachChild(sprite);
        registerTouchArea(sprite);
        // Touch-area binding sends the later move and up events of a gesture to the tile that
        // received the down event.
        setTouchAreaBindingOnActionDownEnabled(true);
        return sprite;

    }
}
