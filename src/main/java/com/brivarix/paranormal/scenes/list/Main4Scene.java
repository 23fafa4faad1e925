/*
 * Builds a room scene whose contents depend on saved progress flags read from LogicHelper: a book
 * that opens and then reveals a crumpled paper, a cassette slot and a television. Each object is
 * drawn in either its finished or its unfinished state. The unfinished objects are touch handlers
 * that set a flag, update the inventory and then reshow Main4Scene, so onAttached runs again and
 * draws the finished state. The television only accepts the remote after the cassette flag is set,
 * so the cassette must be used first. A bottom button leads back to Main1Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.CrumpledPaper;
import com.brivarix.paranormal.objects.inventory.TvRemote;
import com.brivarix.paranormal.objects.inventory.VideoCassette;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Main4Scene extends BaseBgScene implements IHideAdScene {

    @Override
    public String getBGRegionName() {
        return "main4Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Main1Scene.class));
        // While the book flag is false, only the closed book is drawn and the crumpled paper
        // cannot appear, because the paper lives inside the opened-book branch.
        if (!LogicHelper.getInstance().getIsMainBookOpened()) {
            attachChild(new Sprite(209, 284, getRegion("main4bookClosed"), getVBOM()) {
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsMainBookOpened(true);
                        // Reshowing this scene makes onAttached choose the opened-book branch from
                        // the flag that was just set.
                        ScenesManager.getInstance().showScene(Main4Scene.class);
                    }
                    return true;
                }
            });
        } else {
            attachChild(getSprite(160, 279, "main4book"));
            // This check at attach time keeps a paper that was already taken from being drawn
            // again when the scene is rebuilt.
            if (!LogicHelper.getInstance().getIsMainCrumPaper2Taken()) {
                attachChild(new Sprite(237, 285, getRegion("main4crumpledpaper"), getVBOM()) {
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionUp()) {
                            // The flag is checked again inside the handler so that a second
                            // release, arriving before the sprite has detached, cannot add the
                            // paper a second time.
                            if (!LogicHelper.getInstance().getIsMainCrumPaper2Taken()) {
                                LogicHelper.getInstance().setIsMainCrumPaper2Taken(true);
                                // CrumpledPaper is removed from the inventory before being pushed,
                                // so whatever the inventory already held under that class is
                                // cleared first.
                                UserInterface.removeFromInventory(CrumpledPaper.class);
                                InventoryHelper.pushToInventory(CrumpledPaper.class);
                                // The touch area is unregistered as well as the sprite detached,
                                // so the scene no longer routes touches to this invisible paper.
                                unregisterTouchArea(this);
                                detachSelf();
                            }
                        }
                        return true;
                    }
                });
            }
        }
        // Once the cassette has been used, a plain numbers sprite takes the place of the touchable
        // slot.
        if (LogicHelper.getInstance().getIsMainCassetteUsed()) {
            attachChild(getSprite(406, 346, "main4numbers"));
        } else {
            attachChild(new Portal(390, 335, 140, 57) {
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        // Only a release while VideoCassette is the active inventory item does
                        // anything; a tap with any other item or with none falls through and still
                        // returns true.
                        if (UserInterface.getActiveInventoryItem() == VideoCassette.class) {
                            LogicHelper.getInstance().setIsMainCassetteUsed(true);
                            UserInterface.removeFromInventory(VideoCassette.class);
                            ResourcesManager.getInstance().getSound("vtape").play();
                            ScenesManager.getInstance().showScene(Main4Scene.class);
                        }
                    }
                    return true;
                }
            });
        }
        if (LogicHelper.getInstance().getIsMainTVRemoteUsed()) {
            attachChild(getSprite(173, 6, "main4tv"));
        } else {
            attachChild(new Portal(205, 25, 350, 207) {
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        if (UserInterface.getActiveInventoryItem() == TvRemote.class) {
                            // The remote is refused with a needVideoCassette message until the
                            // cassette flag is set; for example, selecting TvRemote on a first
                            // visit leaves the remote in the inventory and only shows the message.
                            if (LogicHelper.getInstance().getIsMainCassetteUsed()) {
                                LogicHelper.getInstance().setIsMainTVRemoteUsed(true);
                                UserInterface.removeFromInventory(TvRemote.class);
                                ResourcesManager.getInstance().getSound("tv_on").play();
                                ScenesManager.getInstance().showScene(Main4Scene.class);
                            } else {
                                UserInterface.showMessage(R.string.needVideoCassette, pSceneTouchEvent);
                            }
                        }
                    }
                    return true;
                }
            });
        }
        super.onAttached();
    }
}
