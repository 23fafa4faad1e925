// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity;

import org.andengine.engine.handler.IDrawHandler;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.IDisposable;

/**
 * A node of the scene tree. Entity is the only implementation.
 */
public interface IEntity extends IDrawHandler, IUpdateHandler, IDisposable {
    void attachChild(IEntity pEntity);

    boolean detachSelf();

    IEntity getParent();

    void setParent(IEntity pEntity);

    /**
     * Called by attachChild as soon as this entity is attached.
     */
    void onAttached();

    int getZIndex();

    boolean isVisible();

    void setVisible(boolean pVisible);

    float getX();

    float getY();

    void setX(float pX);

    void setY(float pY);

    void setPosition(float pX, float pY);

    float getAlpha();

    void setAlpha(float pAlpha);

    void setScale(float pScale);

    float getRotation();

    void setRotation(float pRotation);

    void setRotationCenter(float pRotationCenterX, float pRotationCenterY);

    float[] convertLocalToSceneCoordinates(float pX, float pY);

    float[] convertSceneToLocalCoordinates(float pX, float pY);
}
