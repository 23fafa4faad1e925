package com.brivarix.paranormal.interfaces;

import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;

/**
 * Иногда надо не просто показать информационную надпись,
 * но и сцену
 */
public interface IProvideInfo {
    /**
     * Returns the scene to show for this object's information.
     */
    public BaseObjectInfoScene getInfo();
}
