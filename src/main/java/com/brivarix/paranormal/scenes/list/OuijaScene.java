/*
 * Runs a spirit-board puzzle that unlocks in two stages. The old photo and the Ouija plank are
 * each placed by tapping the board with that item active, which sets a persisted flag and reshows
 * this scene. Until both are placed, only the placed items and a drop zone are shown. Once both
 * flags are set, 36 letter and digit hotspots append to a shared entry string drawn centred in a
 * text field, and tapping the field deletes the last symbol. Entering the solution plays a
 * scripted plank animation, fades a white overlay in and moves to Tv2Scene; the hotspots are
 * inner-class instances that read and write the scene's fields directly.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.helpers.MathHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Polygon;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.OuijaPlank;
import com.brivarix.paranormal.objects.inventory.Photo;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class OuijaScene extends BaseBgScene implements IHideAdScene {
    /**
     * Eight characters long, which matches the length cap in OuijaPortal, so a full entry can be
     * compared with it directly.
     */
    public final String Solution = "EVIL1968";
    /**
     * Entry typed so far, written by every OuijaPortal and by the delete field. It never exceeds
     * eight characters because a full entry is cleared before the next symbol is appended.
     */
    public String CurrentString = "";
    private Sprite plank;
    private Sprite photo;
    private SceneNavigateButton backBtn;
    private Rectangle light;
    /**
     * Set once the solution is entered; OuijaPortal checks it so symbol taps stop being accepted
     * while the animation runs.
     */
    private boolean PreventHandleClicks = false;

    @Override
    public String getBGRegionName() {
        return "ouijaBackground";
    }

    @Override
    public void onAttached() {
        // Kept in a field so the final spin can hide it together with the game UI.
        backBtn = new SceneNavigateButton(SceneNavigateButton.BOTTOM, Main2Scene.class);
        attachChild(backBtn);
        // Transparent holder for the entry text. Its width of 309 is what the text is centred
        // against, and detachChildren on it removes the previously drawn text.
        final Rectangle valueContainer = new Rectangle(247, 348, 309, 31, getVBOM());
        valueContainer.setColor(Color.TRANSPARENT);
        attachChild(valueContainer);
        // Both sprites are created on every attach but attached only in the branches below that
        // need them; plank is the one the solution animation moves.
        plank = new Sprite(59, 4, ResourcesManager.getInstance().getRegion("ouijaPlank"), getVBOM());
        photo = new Sprite(499, 4, ResourcesManager.getInstance().getRegion("ouijaPhoto"), getVBOM());

        // Puzzle mode needs both items placed. With only one placed, the else branch still shows
        // that one and keeps accepting the other.
        if (LogicHelper.getInstance().getIsMainOldPhotoUsed() && LogicHelper.getInstance().getIsMainOuijaPlankUsed()) {
            // Each hotspot takes a tap rectangle on the board and the symbol it appends; they are
            // grouped here by row of the board.
            attachChild(new OuijaPortal(valueContainer, 140, 167, 43, 46, "A"));
            attachChild(new OuijaPortal(valueContainer, 187, 158, 39, 53, "B"));
            attachChild(new OuijaPortal(valueContainer, 232, 152, 39, 53, "C"));
            attachChild(new OuijaPortal(valueContainer, 278, 151, 41, 53, "D"));

            attachChild(new OuijaPortal(valueContainer, 329, 157, 27, 45, "E"));
            attachChild(new OuijaPortal(valueContainer, 365, 155, 27, 44, "F"));
            attachChild(new OuijaPortal(valueContainer, 400, 141, 35, 57, "G"));
            attachChild(new OuijaPortal(valueContainer, 444, 146, 38, 53, "H"));
            attachChild(new OuijaPortal(valueContainer, 488, 148, 21, 51, "I"));

            attachChild(new OuijaPortal(valueContainer, 516, 152, 21, 51, "J"));
            attachChild(new OuijaPortal(valueContainer, 543, 155, 35, 52, "K"));
            attachChild(new OuijaPortal(valueContainer, 584, 156, 29, 56, "L"));
            attachChild(new OuijaPortal(valueContainer, 619, 162, 50, 58, "M"));

            attachChild(new OuijaPortal(valueContainer, 108, 238, 49, 59, "N"));
            attachChild(new OuijaPortal(valueContainer, 164, 230, 41, 47, "O"));
            attachChild(new OuijaPortal(valueContainer, 210, 221, 35, 57, "P"));
            attachChild(new OuijaPortal(valueContainer, 250, 217, 50, 55, "Q"));
            attachChild(new OuijaPortal(valueContainer, 304, 214, 44, 50, "R"));

            attachChild(new OuijaPortal(valueContainer, 354, 213, 37, 53, "S"));
            attachChild(new OuijaPortal(valueContainer, 395, 213, 40, 56, "T"));
            attachChild(new OuijaPortal(valueContainer, 441, 212, 37, 56, "U"));
            attachChild(new OuijaPortal(valueContainer, 485, 213, 39, 55, "V"));
            attachChild(new OuijaPortal(valueContainer, 530, 221, 46, 49, "W"));

            attachChild(new OuijaPortal(valueContainer, 580, 233, 36, 51, "X"));
            attachChild(new OuijaPortal(valueContainer, 621, 229, 33, 62, "Y"));
            attachChild(new OuijaPortal(valueContainer, 658, 239, 35, 60, "Z"));

            attachChild(new OuijaPortal(valueContainer, 208, 302, 32, 39, "1"));
            attachChild(new OuijaPortal(valueContainer, 246, 301, 33, 40, "2"));
            attachChild(new OuijaPortal(valueContainer, 288, 301, 27, 41, "3"));
            attachChild(new OuijaPortal(valueContainer, 322, 305, 35, 38, "4"));
            attachChild(new OuijaPortal(valueContainer, 367, 304, 25, 41, "5"));
            attachChild(new OuijaPortal(valueContainer, 407, 300, 29, 40, "6"));
            attachChild(new OuijaPortal(valueContainer, 444, 306, 28, 36, "7"));
            attachChild(new OuijaPortal(valueContainer, 481, 300, 31, 40, "8"));
            attachChild(new OuijaPortal(valueContainer, 520, 305, 33, 39, "9"));
            attachChild(new OuijaPortal(valueContainer, 563, 306, 28, 36, "0"));

            // Tapping the input field removes the last entered symbol
            attachChild(new Portal(245, 348, 314, 36) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // An empty entry is left untouched, so substring is never called with an end
                    // index of -1.
                    if (pSceneTouchEvent.isActionUp() && CurrentString.length() > 0) {
                        CurrentString = CurrentString.substring(0, CurrentString.length() - 1);
                        valueContainer.detachChildren();
                        final Text text = getNewTextObj(CurrentString);
                        // Centres horizontally: with the holder 309 wide and a text 101 wide, x =
                        // (309 - 101) / 2 = 104.
                        text.setX((valueContainer.getWidth() - text.getWidth()) / 2);
                        valueContainer.attachChild(text);
                    }
                    return true;
                }
            });

            // Full-screen overlay the size of the camera that stays invisible until the plank
            // starts spinning.
            light = new Rectangle(0, 0, GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_HEIGHT, GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()) {
                @Override
                public void onAttached() {
                    // Colour, zero alpha and z-index are applied when the overlay is attached, so
                    // it stays hidden until the FadeInModifier raises its alpha.
                    setColor(Color.WHITE);
                    setAlpha(0f);
                    setZIndex(GameConfig.LIGHTING_Z_INDEX);
                }
            };
            attachChild(light);
            attachChild(plank);
            attachChild(photo);
        } else {
            if (LogicHelper.getInstance().getIsMainOuijaPlankUsed()) {
                attachChild(plank);
            }
            if (LogicHelper.getInstance().getIsMainOldPhotoUsed()) {
                attachChild(photo);
            }
            attachChild(new Portal(95, 45, 595, 345) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // The two checks are separate ifs, each reacting only to its own item, and any
                    // other tap is consumed and ignored. Reshowing the scene rebuilds it from the
                    // updated flags.
                    if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == Photo.class) {
                        LogicHelper.getInstance().setIsMainOldPhotoUsed(true);
                        UserInterface.removeFromInventory(Photo.class);
                        ScenesManager.getInstance().showScene(OuijaScene.class);
                    }
                    if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == OuijaPlank.class) {
                        LogicHelper.getInstance().setIsMainOuijaPlankUsed(true);
                        UserInterface.removeFromInventory(OuijaPlank.class);
                        ScenesManager.getInstance().showScene(OuijaScene.class);
                    }
                    return true;
                }
            });
        }
        super.onAttached();
    }

    /**
     * Non-static inner class, so each hotspot reaches the scene's CurrentString, Solution,
     * PreventHandleClicks, plank, light and backBtn.
     */
    class OuijaPortal extends Polygon {
        private String Symbol;
        private Rectangle valueContainer;

        public OuijaPortal(final Rectangle valueContainer, final float x, final float y, final float width, final float height, final String symbol) {
            // The polygon sits at 0,0 and the hotspot rectangle goes into its mesh data from
            // MathHelper, so the tap area's position comes from that data.
            super(0, 0, MathHelper.getMeshBufferData(x, y, width, height));
            this.Symbol = symbol;
            this.valueContainer = valueContainer;
        }

        @Override
        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            if (pSceneTouchEvent.isActionUp() && !PreventHandleClicks) {
                // A full eight-character entry is cleared before appending, so a ninth tap starts
                // a new entry. For example, after EVIL1967, tapping 8 yields just "8", not a
                // match.
                if (CurrentString.length() >= 8) {
                    CurrentString = "";
                }
                CurrentString += Symbol;
                ResourcesManager.getInstance().getSound("boxdigits1").play();
                valueContainer.detachChildren();
                final Text text = getNewTextObj(CurrentString);
                text.setX((valueContainer.getWidth() - text.getWidth()) / 2);
                valueContainer.attachChild(text);
                // Only an exact eight-symbol match triggers the ending. The animation is
                // registered once, because PreventHandleClicks then blocks further symbol taps.
                if (CurrentString.equals(Solution)) {
                    PreventHandleClicks = true;
                    // The plank first turns to -44 degrees, then makes eight moves separated by
                    // 0.2 s pauses, each starting where the previous one ended, before the final
                    // spin. The first move starts from the plank's current position.
                    plank.registerEntityModifier(new SequenceEntityModifier(
                            new RotationModifier(1, 0, -44),
                            new DelayModifier(0.2f),

                            new MoveModifier(1, plank.getX(), 267, plank.getY(), 89),
                            new DelayModifier(0.2f),
                            new MoveModifier(1, 267, 427, 89, 155),
                            new DelayModifier(0.2f),
                            new MoveModifier(0.4f, 427, 422, 155, 89),
                            new DelayModifier(0.2f),
                            new MoveModifier(0.7f, 422, 521, 89, 99),
                            new DelayModifier(0.2f),
                            new MoveModifier(1.2f, 521, 146, 99, 234),
                            new DelayModifier(0.2f),
                            new MoveModifier(1, 146, 458, 234, 235),
                            new DelayModifier(0.2f),
                            new MoveModifier(0.6f, 458, 343, 235, 234),
                            new DelayModifier(0.2f),
                            new MoveModifier(0.4f, 343, 420, 234, 234),
                            new DelayModifier(0.2f),

                            new RotationModifier(10, -44, -44 + 3600) {
                                // The spin starts 9.1 s into the sequence from the plank's -44
                                // degrees, and its 3600 degrees are ten full turns over 10 s.
                                @Override
                                protected void onModifierStarted(IEntity pItem) {
                                    super.onModifierStarted(pItem);
                                    // The game UI and back button are hidden for the ending as
                                    // soon as the spin begins.
                                    ScenesManager.getInstance().getUi().setVisible(false);
                                    backBtn.setVisible(false);
                                    // The 3 s fade ends well before the 10 s spin, so the switch
                                    // to Tv2Scene comes about 9.1 + 3 = 12.1 s after the solution
                                    // is entered, while the plank is still turning.
                                    light.registerEntityModifier(new FadeInModifier(3, new IEntityModifier.IEntityModifierListener() {
                                        @Override
                                        public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                                            ResourcesManager.getInstance().getSound("ghost2").play();
                                        }

                                        @Override
                                        public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                                            // The static flag is set before Tv2Scene is requested,
                                            // so it is already in place when that scene is shown.
                                            Tv2Scene.FromFuture = true;
                                            ScenesManager.getInstance().showScene(Tv2Scene.class);
                                        }
                                    }));
                                }
                            }
                    ));
                }
            }
            return true;
        }
    }

    /**
     * Builds a fresh Text for each redraw. With this AndEngine constructor the text's capacity is
     * the length of the given string, so a longer entry needs a new object rather than setText.
     */
    private Text getNewTextObj(final String textValue) {
        return new Text(0, 0, ResourcesManager.getInstance().getFont("fontChillerBlack36"), textValue, GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
    }
}
