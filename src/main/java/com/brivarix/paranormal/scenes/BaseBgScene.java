/*
 * Base for scenes whose background region is named by getBGRegionName and whose HUD is shown.
 */
package com.brivarix.paranormal.scenes;

public abstract class BaseBgScene extends BaseScene{

    public abstract String getBGRegionName();

    public boolean getIsHUDVisible(){
        return true;
    }
}
