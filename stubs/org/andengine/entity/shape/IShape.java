// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

/**
 * An entity with an area that touches can hit.
 */
public interface IShape extends IEntity, ITouchArea {
    void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction);
}
