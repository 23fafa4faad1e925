/*
 * Piano1Scene is a hub room. It picks overlay sprites from a set of piano-room flags in
 * LogicHelper and attaches portals and tappable sprites leading to Piano2, 3, 4, 6, 7 and 8 and to
 * Puzzle1Scene. The puzzle flag swaps the puzzle panel for its completed image and makes the
 * drawer lead to Piano8Scene. After the base attach, it calls ShowFullScreenGhost.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.interfaces.IOwnFirstGhost;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Piano1Scene extends BaseBgScene implements IGhosted, IOwnFirstGhost {
    @Override
    public String getBGRegionName() {
        return "piano1Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Hallway4Scene.class));

        // Before the puzzle is solved, only the puzzle panel reacts; the drawer is drawn closed
        // with no touch handler.
        if (!LogicHelper.getInstance().getIsPianoPuzzleSolved()) {
            attachChild(new Sprite(542, 0, getRegion("piano1puzzle"), getVBOM()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        ScenesManager.getInstance().showScene(Puzzle1Scene.class);
                    }
                    return true;
                }
            });
            attachChild(getSprite(514, 299, "piano1drawerClosed"));
        } else {
            // Once the puzzle is solved, the open drawer becomes the way into Piano8Scene and the
            // panel is only an image.
            attachChild(new Sprite(479, 293, getRegion("piano1drawer"), getVBOM()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        ScenesManager.getInstance().showScene(Piano8Scene.class);
                    }
                    return true;
                }
            });
            attachChild(getSprite(543, 0, "piano1puzzleComplete"));
        }

        if (LogicHelper.getInstance().getIsPianoBoxOpened()) {
            attachChild(getSprite(681, 308, "piano1boxcover"));
        } else {
            attachChild(getSprite(666, 357, "piano1boxcoverClosed"));
        }

        if (!LogicHelper.getInstance().getIsPianoNewspaperTaken()) {
            attachChild(getSprite(364, 219, "piano1newspaper"));
        }

        if (LogicHelper.getInstance().getIsPianoKeyPaperUsed()) {
            attachChild(getSprite(169, 222, "piano1keypaper"));
        }

        // The melody flag reveals the box, the cassette until it is taken, and the portal to
        // Piano7Scene, which is attached only in this case.
        if (LogicHelper.getInstance().getIsPianoMelodyPlayed()) {
            attachChild(getSprite(95, 129, "piano1pianobox"));
            if (!LogicHelper.getInstance().getIsPianoVideoCassetteTaken()) {
                attachChild(getSprite(162, 178, "piano1vcassette"));
            }
            attachChild(new ScenePortal(114, 141, 145, 63, Piano7Scene.class));
        }
        // These portals are attached in every state. The Piano2Scene portal sits at the
        // newspaper's corner, so that spot still leads there after the newspaper is taken.
        attachChild(new ScenePortal(364, 219, 75, 75, Piano2Scene.class));
        attachChild(new ScenePortal(491, 109, 219, 100, Piano3Scene.class));
        attachChild(new ScenePortal(684, 364, 116, 92, Piano4Scene.class));
        attachChild(new ScenePortal(127, 206, 150, 62, Piano6Scene.class));
        super.onAttached();
        ShowFullScreenGhost(2.5f, false);
    }
}
