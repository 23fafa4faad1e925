package com.brivarix.paranormal.objects;

import com.brivarix.paranormal.GameRegistry;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Base of every inventory item: a sprite of the item's icon. Items are told apart by class only,
 * and saved games store the class name.
 */
public abstract class BaseObject extends Sprite {

    public BaseObject(float pX, float pY, ITextureRegion pTextureRegion) {
        super(pX, pY, pTextureRegion, GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
    }
}
