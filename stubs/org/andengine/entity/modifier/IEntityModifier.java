// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * A modifier of an entity. Registered on the entity, it advances with the entity's updates and is
 * removed once finished.
 */
public interface IEntityModifier extends IModifier<IEntity> {
    interface IEntityModifierListener extends IModifier.IModifierListener<IEntity> {
    }
}
