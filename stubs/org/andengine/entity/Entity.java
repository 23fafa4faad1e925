// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A node of the scene tree: position, colour, rotation and scale, children, update handlers and
 * modifiers. Nothing is drawn.
 * <p/>
 * A point of the entity's own space is placed in its parent's space by scaling it about the scale
 * centre, rotating it (degrees, clockwise on screen) about the rotation centre, then moving it by
 * the position. Scene coordinates apply this through every parent up to the root.
 */
public class Entity implements IEntity {
    private static final Comparator<IEntity> Z_INDEX_ORDER = new Comparator<IEntity>() {
        @Override
        public int compare(IEntity pA, IEntity pB) {
            return Integer.compare(pA.getZIndex(), pB.getZIndex());
        }
    };

    protected final List<IEntity> mChildren = new ArrayList<IEntity>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
    private IEntity mParent;
    private boolean mDisposed;
    private boolean mVisible = true;
    private int mZIndex;
    private float mX;
    private float mY;
    private float mRed = 1;
    private float mGreen = 1;
    private float mBlue = 1;
    private float mAlpha = 1;
    private float mRotation;
    private float mRotationCenterX;
    private float mRotationCenterY;
    private float mScaleX = 1;
    private float mScaleY = 1;
    /** The point, in the entity's own space, that scaling is about; shapes use their centre. */
    protected float mScaleCenterX;
    protected float mScaleCenterY;

    public Entity() {
        this(0, 0);
    }

    public Entity(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    // ---- tree

    /**
     * Adds the child last and calls its onAttached() at once.
     *
     * @throws IllegalStateException if the child already has a parent
     */
    @Override
    public void attachChild(IEntity pEntity) {
        if (pEntity.getParent() != null) {
            throw new IllegalStateException("The entity already has a parent");
        }
        mChildren.add(pEntity);
        pEntity.setParent(this);
        pEntity.onAttached();
    }

    /**
     * Called when attached to a parent. Does nothing by default.
     */
    @Override
    public void onAttached() {
    }

    @Override
    public boolean detachSelf() {
        IEntity parent = mParent;
        return parent instanceof Entity && ((Entity) parent).detachChild(this);
    }

    public boolean detachChild(IEntity pEntity) {
        if (!mChildren.remove(pEntity)) {
            return false;
        }
        pEntity.setParent(null);
        return true;
    }

    public void detachChildren() {
        for (IEntity child : mChildren) {
            child.setParent(null);
        }
        mChildren.clear();
    }

    @Override
    public IEntity getParent() {
        return mParent;
    }

    @Override
    public void setParent(IEntity pEntity) {
        mParent = pEntity;
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public IEntity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }

    @Override
    public int getZIndex() {
        return mZIndex;
    }

    /**
     * Takes effect on the parent's next sortChildren().
     */
    public void setZIndex(int pZIndex) {
        mZIndex = pZIndex;
    }

    /**
     * Orders the children by z-index, keeping the order of equal ones.
     */
    public void sortChildren() {
        Collections.sort(mChildren, Z_INDEX_ORDER);
    }

    // ---- updates

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        return mUpdateHandlers.remove(pUpdateHandler);
    }

    public void registerEntityModifier(IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    /**
     * The modifiers still running; a finished one is removed.
     */
    public int getEntityModifierCount() {
        return mEntityModifiers.size();
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        onManagedUpdate(pSecondsElapsed);
    }

    /**
     * Advances the modifiers, then the update handlers, then the children. Each runs over a copy,
     * and what was removed meanwhile is skipped, so anything may detach or unregister itself.
     */
    protected void onManagedUpdate(float pSecondsElapsed) {
        for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
            if (mEntityModifiers.contains(modifier)) {
                modifier.onUpdate(pSecondsElapsed, this);
                if (modifier.isFinished()) {
                    mEntityModifiers.remove(modifier);
                }
            }
        }
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(pSecondsElapsed);
            }
        }
        for (IEntity child : new ArrayList<IEntity>(mChildren)) {
            if (child.getParent() == this) {
                child.onUpdate(pSecondsElapsed);
            }
        }
    }

    /**
     * Nothing to reset in this stand-in.
     */
    @Override
    public void reset() {
    }

    // ---- disposal

    @Override
    public void dispose() {
        mDisposed = true;
    }

    @Override
    public boolean isDisposed() {
        return mDisposed;
    }

    // ---- position, look

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setX(float pX) {
        mX = pX;
    }

    @Override
    public void setY(float pY) {
        mY = pY;
    }

    @Override
    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public void setColor(Color pColor) {
        setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha());
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {
        setColor(pRed, pGreen, pBlue);
        mAlpha = pAlpha;
    }

    public void setRed(float pRed) {
        mRed = pRed;
    }

    @Override
    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(float pAlpha) {
        mAlpha = pAlpha;
    }

    @Override
    public float getRotation() {
        return mRotation;
    }

    @Override
    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    /**
     * The point, in the entity's own space, that rotation turns about.
     */
    @Override
    public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) {
        mRotationCenterX = pRotationCenterX;
        mRotationCenterY = pRotationCenterY;
    }

    @Override
    public void setScale(float pScale) {
        mScaleX = pScale;
        mScaleY = pScale;
    }

    // ---- coordinates

    @Override
    public float[] convertLocalToSceneCoordinates(float pX, float pY) {
        float[] point = localToParent(pX, pY);
        return mParent == null ? point : mParent.convertLocalToSceneCoordinates(point[0], point[1]);
    }

    /**
     * The inverse of convertLocalToSceneCoordinates. With a scale of 0 the result is not a
     * number, so no rectangle contains it.
     */
    @Override
    public float[] convertSceneToLocalCoordinates(float pX, float pY) {
        float[] point = mParent == null ? new float[]{pX, pY} : mParent.convertSceneToLocalCoordinates(pX, pY);
        return parentToLocal(point[0], point[1]);
    }

    private float[] localToParent(float pX, float pY) {
        float x = mScaleCenterX + (pX - mScaleCenterX) * mScaleX;
        float y = mScaleCenterY + (pY - mScaleCenterY) * mScaleY;
        double radians = Math.toRadians(mRotation);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float dx = x - mRotationCenterX;
        float dy = y - mRotationCenterY;
        x = mRotationCenterX + dx * cos - dy * sin;
        y = mRotationCenterY + dx * sin + dy * cos;
        return new float[]{x + mX, y + mY};
    }

    private float[] parentToLocal(float pX, float pY) {
        double radians = Math.toRadians(-mRotation);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float dx = pX - mX - mRotationCenterX;
        float dy = pY - mY - mRotationCenterY;
        float x = mRotationCenterX + dx * cos - dy * sin;
        float y = mRotationCenterY + dx * sin + dy * cos;
        x = mScaleCenterX + (x - mScaleCenterX) / mScaleX;
        y = mScaleCenterY + (y - mScaleCenterY) / mScaleY;
        return new float[]{x, y};
    }
}
