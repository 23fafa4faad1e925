/*
 * Runs a drag-and-drop puzzle made of six mirror pieces, which appears after Mirror6 has been
 * applied to a full-screen portal. Each piece is a sprite that only accepts a touch inside its own
 * polygon outline. A piece that is pressed is raised above the others and follows the finger.
 * Positions are kept in a static table that each drag writes to, so pieces keep where they were
 * left whenever the scene is rebuilt while the class stays loaded.
 */
package com.brivarix.paranormal.scenes.list;

import android.graphics.Point;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Mirror6;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MirrorPuzzleScene extends BaseBgScene implements IHideAdScene {

    /**
     * This holds the top-left positions of the six pieces, indexed by piece number 0 to 5. Being
     * static, it outlives each scene instance. addShape reads it on creation, and every drag move
     * writes the new position back.
     */
    private static float[][] ShapePositions = {
            {215, 235},
            {725, 58},
            {568, 2},
            {3, 7},
            {112, -4},
            {590, 220}

    };
    /**
     * This holds the live piece sprites in creation order. Each down event walks the list to reset
     * every z-index before raising the touched piece.
     */
    private List<Sprite> Shapes;

    /**
     * This holds the outline of each piece as flat x, y pairs relative to the sprite's top-left
     * corner, indexed like ShapePositions. The rows must have an even length, because contains
     * reads them two values at a time.
     */
    private float[][] ShapePoligons =
            {
                    {0, 195, 31, 0, 78, 20, 57, 64, 92, 105, 62, 135, 75, 223, 36, 210, 30, 166},
                    {2, 4, 62, 6, 33, 196},
                    {118, 2, 151, 191, 116, 52, 38, 174, 77, 179, 86, 147, 118, 169, 117, 214, 15, 275, 0, 188, 27, 83},
                    {40, 0, 104, 95, 116, 172, 65, 324, 37, 287, 24, 113, 25, 42},
                    {102, 2, 114, 44, 118, 100, 135, 140, 142, 189, 127, 241, 105, 231, 58, 309, 0, 222, 105, 162, 104, 118, 71, 92, 64, 126, 27, 121},
                    {109, 0, 113, 46, 148, 67, 143, 82, 174, 108, 150, 142, 175, 183, 110, 224, 79, 228, 49, 224, 0, 198, 22, 157, 44, 118, 70, 218, 79, 31}
            };

    @Override
    public String getBGRegionName() {
        return "mirrorpuzzleBackground";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, WcOld1Scene.class));
        if (LogicHelper.getInstance().getIsWcMirrorPuzzleReady()) {
            // The count must match the six rows of ShapePositions and ShapePoligons and the six
            // regions mirrorPuzzleItem1 to mirrorPuzzleItem6; a larger count would index past the
            // arrays.
            final int itemsCount = 6;

            Shapes = new ArrayList<Sprite>(itemsCount);
            for (int i = 0; i < itemsCount; i++) {
                final RectangularShape rectangularShape = addShape(50, 100, i);
                attachChild(rectangularShape);
                Shapes.add((Sprite)rectangularShape);
            }

        } else {
            // Before the puzzle is ready, a portal inset by 5 pixels on each side covers the
            // camera area and waits for Mirror6 to be used on it.
            attachChild(new Portal(5, 5, GameConfig.CAMERA_WIDTH - 10, GameConfig.CAMERA_HEIGHT - 10) {
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        if (UserInterface.getActiveInventoryItem() == Mirror6.class) {
                            UserInterface.removeFromInventory(Mirror6.class);
                            LogicHelper.getInstance().setIsWcMirrorPuzzleReady(true);
                            ScenesManager.getInstance().showScene(MirrorPuzzleScene.class);
                        }
                    }
                    return true;
                }
            });
        }
        super.onAttached();
    }

    /**
     * Creates piece number as a draggable sprite using region mirrorPuzzleItem(number + 1). pX and
     * pY only seed the constructor, because the stored position replaces them before the sprite is
     * returned.
     */
    private RectangularShape addShape(float pX, float pY, final int number) {

        RectangularShape rect = new Sprite(pX, pY, ResourcesManager.getInstance().getRegion("mirrorPuzzleItem" + (number+1)), getVBOM()) {
            // A value of -1 means no drag is active. A down event inside the outline records the
            // touch point here, and a release resets both values.
            float downX = -1;
            float downY = -1;
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if(pSceneTouchEvent.isActionDown()) {
                    // The touch is converted to sprite-local coordinates by subtracting the
                    // sprite's position. A press outside the outline returns false, so the event
                    // is not consumed and can reach another touch area, such as an overlapping
                    // piece.
                    if(!contains(ShapePoligons[number], pSceneTouchEvent.getX()-this.getX(), pSceneTouchEvent.getY()-this.getY()))
                        return false;
                    downX = pSceneTouchEvent.getX();
                    downY = pSceneTouchEvent.getY();
                    for (int i = 0; i < Shapes.size(); i++) {
                        Shapes.get(i).setZIndex(0);
                    }
                    // Every piece is reset to z-index 0 and this one is set to 500, and the
                    // scene's children are re-sorted, so the touched piece draws above all the
                    // others.
                    setZIndex(500);
                    GameRegistry.getInstance().getEngine().getScene().sortChildren();
                }
                // Moves are applied incrementally from the last touch point. For example, with
                // downX at 100 and a move to 110, dx is 10, a piece at x 215 goes to 225, and
                // downX becomes 110 for the next move. The check downX > 0 ignores moves when no
                // press began on this piece.
                if(pSceneTouchEvent.isActionMove() && downX > 0 && downY > 0){
                    float dx = pSceneTouchEvent.getX() - downX;
                    float dy = pSceneTouchEvent.getY() - downY;
                    ShapePositions[number][0] = this.getX() + dx;
                    ShapePositions[number][1] = this.getY() + dy;
                    this.setPosition(this.getX() + dx, this.getY() + dy);
                    downX = pSceneTouchEvent.getX();
                    downY = pSceneTouchEvent.getY();
                }
                if(pSceneTouchEvent.isActionUp()){
                    downX = -1;
                    downY = -1;
                }
                return true;
            }

            // Even-odd test: counts the polygon edges crossed by the segment from the local origin to (pX, pY).
            public boolean contains(final float[] areaPoints, final float pX, final float pY) {
                // The outline is rebuilt from the flat array on every call, and each coordinate is
                // truncated to an int.
                final List<Point> points = new LinkedList<Point>();
                for (int i = 0; i < areaPoints.length; i += 2) {
                    points.add(new Point((int) areaPoints[i], (int) areaPoints[i+1]));
                }
                int intersectionsCount = 0;

                for (int i = 0; i < points.size(); i++) {
                    final Point p1 = points.get(i);
                    // The last vertex wraps around to vertex 0, which closes the polygon.
                    int j = i + 1;
                    if (j >= points.size()) {
                        j = 0;
                    }
                    final Point p2 = points.get(j);
                    // v1 and v2 are cross products that place the origin and the point on opposite
                    // sides of the edge line when their product is negative. v3 and v4 do the same
                    // for the two edge endpoints against the line through the origin and the
                    // point. When both products are negative, the segment crosses the edge.
                    final float v1 = (p2.x - p1.x) * (0 - p1.y) - (p2.y - p1.y) * (0 - p1.x);
                    final float v2 = (p2.x - p1.x) * (pY - p1.y) - (p2.y - p1.y) * (pX - p1.x);
                    final float v3 = (pX - 0) * p1.y - (pY - 0) * p1.x;
                    final float v4 = (pX - 0) * p2.y - (pY - 0) * p2.x;
                    if (v1 * v2 < 0 && v3 * v4 < 0) {
                        intersectionsCount++;
                    }
                }
                // An odd number of crossings means the point is inside.
                return (intersectionsCount % 2) != 0;
            }

        };
        // The stored position is applied last, which overrides the constructor's pX and pY.
        rect.setPosition(ShapePositions[number][0], ShapePositions[number][1]);
        return  rect;
    }
}
