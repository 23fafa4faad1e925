// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.shape;

/**
 * A shape covering the rectangle from 0,0 to its width and height in its own space. It rotates
 * and scales about its centre unless told otherwise.
 */
public abstract class RectangularShape extends Shape implements IAreaShape {
    private float mWidth;
    private float mHeight;

    public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
        setRotationCenter(pWidth / 2, pHeight / 2);
        mScaleCenterX = pWidth / 2;
        mScaleCenterY = pHeight / 2;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    public void setWidth(float pWidth) {
        mWidth = pWidth;
    }

    protected void setHeight(float pHeight) {
        mHeight = pHeight;
    }

    /**
     * Whether the point, in scene coordinates, lies in the rectangle once the positions of all
     * parents and this shape's own rotation and scale are applied. Edges count as inside.
     */
    @Override
    public boolean contains(float pX, float pY) {
        float[] local = convertSceneToLocalCoordinates(pX, pY);
        return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
    }
}
