/*
 * Provides the shared behaviour of the game's scenes. When a scene is attached, it sets a
 * background for BaseBgScene subclasses, adds a dimming overlay, registers every current child as
 * a touch area, shows the HUD inventory if asked, and starts one of two timers picked by the
 * marker interfaces the subclass implements. The ghost timer calls ShowGhostOrPlaySoundHandler,
 * which either runs ShowGhostRandom (two sprite animations or ShowFullScreenGhost) or plays a
 * ghost sound; the other timer only plays sounds. Each ghost sprite removes itself when tapped or
 * when its final fade-out ends. dispose unregisters both timers, and onSceneTouchEvent hides the
 * inventory after scene touches.
 */
package com.brivarix.paranormal.scenes;

import android.opengl.GLES20;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.interfaces.ICustomBackground;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.interfaces.IMenuScene;
import com.brivarix.paranormal.interfaces.IMuteScene;
import com.brivarix.paranormal.interfaces.IOwnFirstGhost;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Timer;
import com.brivarix.paranormal.ui.UserInterface;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

/**
 * Base Scene class used by all the scenes in the game.
 * <p/>
 */
public abstract class BaseScene extends Scene {

    /**
     * Shared by all scenes; modulator scales the percentage thresholds, so nextInt(100 *
     * modulator) yields 0 to 999,999 and a test like seed <= 50 * modulator passes for 500,001 of
     * those values, just over half.
     */
    private static Random random = new Random();
    private static int modulator = 10000;
    /**
     * Black overlay covering the camera; stays null for MainMenuScene and until onAttached runs.
     */
    private Rectangle lighting;

    /**
     * Used by IGhosted scenes; each tick makes a ghost appear or a sound play with no extra delay.
     */
    Timer timer = new Timer(10f, new Timer.ITimerCallback() {
        @Override
        public void onTick() {
            ShowGhostOrPlaySoundHandler(0f);
        }
    });

    /**
     * Used by scenes that are neither IMuteScene nor IGhosted: on about half the ticks it plays
     * one of the sounds "ghost0" to "ghost6", since nextInt(7) returns 0 to 6.
     */
    Timer musicOnlyTimer = new Timer(10f, new Timer.ITimerCallback() {
        @Override
        public void onTick() {
            int seed = random.nextInt(100 * modulator);
            if(seed <= 50 * modulator) {
                int num = random.nextInt(7);
                ResourcesManager.getInstance().getSound("ghost" + num).play();
            }
        }
    });

    protected VertexBufferObjectManager getVBOM(){
        return GameRegistry.getInstance().getActivity().getVertexBufferObjectManager();
    }

    protected ITextureRegion getRegion(String regionName){
        return ResourcesManager.getInstance().getRegion(regionName);
    }

    protected Sprite getSprite(int x, int y, String regionName){
        return new Sprite(x, y, getRegion(regionName), getVBOM());
    }

    /**
     * The overlay is 60% opaque black, and its z-index is set when it is attached so that
     * sortChildren in onAttached places it by GameConfig.LIGHTING_Z_INDEX. Menu scenes build it
     * but never attach it.
     */
    private void initializeLighting(){
        lighting = new Rectangle(0, 0, GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_HEIGHT, GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()) {
            @Override
            public void onAttached() {
                setColor(0, 0, 0, 0.6f);
                setZIndex(GameConfig.LIGHTING_Z_INDEX);
            }

            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // onAttached registers the overlay as a touch area like every other child, so
                // returning false lets touches reach the areas beneath it.
                return false;
            }
        };

        if(!(this instanceof IMenuScene)){
            attachChild(lighting);
        }

        // The base version hides the overlay right away, so it stays invisible unless an override
        // of onLightingSwitched shows it.
        this.onLightingSwitched();
    }

    @Override
    public void onAttached(){
        // Scenes that implement ICustomBackground set their own background, so this one is skipped
        // for them.
        if(this instanceof BaseBgScene && !(this instanceof ICustomBackground)) {
            SpriteBackground background = new SpriteBackground(new Sprite(0, 0, getRegion(((BaseBgScene) this).getBGRegionName()), getVBOM()));
            setBackground(background);
        }
        if(getClass() != MainMenuScene.class) initializeLighting();

        //touch and click
        sortChildren();
        if(mChildren.size() > 0) {
            for(int i=mChildren.size()-1; i>=0; i--) {
                ITouchArea touchArea = (ITouchArea) mChildren.get(i);
                registerTouchArea(touchArea);
            }
        }

        if(getIsHUDVisible()) ScenesManager.getInstance().getUi().getInventory().setVisible(true);

        // IMuteScene scenes get no timer at all. IGhosted scenes also get a first ghost or sound
        // after a 2 second delay, unless they implement IOwnFirstGhost and start their own.
        if(!(this instanceof IMuteScene)){
            if(this instanceof IGhosted){
                GameRegistry.getInstance().getEngine().registerUpdateHandler(timer);
                if(!(this instanceof IOwnFirstGhost)) ShowGhostOrPlaySoundHandler(2f);
            }else{
                GameRegistry.getInstance().getEngine().registerUpdateHandler(musicOnlyTimer);
            }
        }
    }

    //with probability 50/50 call ShowGhostRandom(), otherwise play a random ghost voice with probability 75%
    private void ShowGhostOrPlaySoundHandler(float delayOnAction){
        int seed = random.nextInt(100 * modulator);
        if(seed <= 50 * modulator){
              ShowGhostRandom(delayOnAction);
        }else{
            // Reached on the other half of calls; voiceSeed <= 750,000 passes about 75% of the
            // time, so overall a voice plays on roughly 37.5% of calls.
            int voiceSeed = random.nextInt(100 * modulator);
            if(voiceSeed <= 75 * modulator){
                int num = random.nextInt(7);
                ResourcesManager.getInstance().getSound("ghost" + num).play();
            }
        }
    }


    /*
    * Shows random animation of a ghost appearance
    **/
    private void ShowGhostRandom(float delayOnShow){
        //Choose on of 4 animations
        int ghostAnimType = random.nextInt(4);

        switch (ghostAnimType) {

            case 0:

                //Scale animation
                Sprite ghost1 = new Sprite(0, 0, getRegion(random.nextInt(2) == 0 ? "ghost_woman" : "ghost_man"), getVBOM()){
                    @Override
                    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                        // A tap on the ghost removes it at once and returns true, so the touch is
                        // consumed and reaches no area below it.
                        if(pSceneTouchEvent.isActionDown()) {
                            unregisterTouchArea(this);
                            detachSelf();
                        }
                        return true;
                    }
                };

                // The ghost starts transparent and hidden, and is made visible only when its
                // fade-in starts after the delay.
                ghost1.setAlpha(0f);
                ghost1.setVisible(false);
                registerTouchArea(ghost1);
                attachChild(ghost1);

                if(random.nextInt(2) == 0)ghost1.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                // The bound is computed from the unscaled size, so the sprite must be narrower and
                // shorter than the camera, or nextInt throws IllegalArgumentException.
                int x = random.nextInt(GameConfig.CAMERA_WIDTH - (int)ghost1.getWidth());
                int y = random.nextInt(GameConfig.CAMERA_HEIGHT - (int)ghost1.getHeight());
                // factor is 0.5 or 0.6.
                float factor = 0.5f + random.nextInt(2) / 10f;

                ghost1.setPosition(x, y);
                ghost1.setScale(factor);

                ghost1.registerEntityModifier(new SequenceEntityModifier(
                        new DelayModifier(delayOnShow),
                        new FadeInModifier(0.1f, new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                                iEntity.setVisible(true);
                            }
                            @Override
                            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {}
                        }),
                        new ScaleModifier(2 + random.nextInt(1), factor, 0.9f + random.nextInt(5) / 10f),
                        new FadeOutModifier(0.1f, new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {}
                            @Override
                            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                                // Once the final fade-out ends, the ghost is unregistered and
                                // detached so finished ghosts don't pile up in the scene.
                                unregisterTouchArea((ITouchArea) iEntity);
                                iEntity.setVisible(false);
                                iEntity.detachSelf();
                            }
                        })
                ));

                break;

            case 1:

                //Shake animation
                Sprite ghost2 = new Sprite(0, 0, getRegion(random.nextInt(2) == 0 ? "ghost_woman" : "ghost_man"), getVBOM()){
                    @Override
                    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                        if(pSceneTouchEvent.isActionDown()) {
                            unregisterTouchArea(this);
                            detachSelf();
                        }
                        return true;
                    }
                };

                ghost2.setAlpha(0f);
                ghost2.setVisible(false);
                registerTouchArea(ghost2);
                attachChild(ghost2);

                int shakeDelta = 2;
                float shakeFactor = 0.5f;
                ghost2.setScale(shakeFactor);
                // Position bounds use the half-scaled size plus a 75 px margin. For example, with
                // a camera width of 800 and a 300 px wide ghost, x ranges over 0 to 574.
                float startx = random.nextInt(GameConfig.CAMERA_WIDTH - (int)(ghost2.getWidth() * shakeFactor) - 75);
                float starty = random.nextInt(GameConfig.CAMERA_HEIGHT - (int)(ghost2.getHeight() * shakeFactor) - 75);
                ghost2.setPosition(startx, starty);

                // After a 0.3 s fade-in, the ghost moves 2 px right, 2 px down, then back, twice
                // over. That is eight 0.3 s moves, or 2.4 s, before a 0.3 s fade-out removes it.
                ghost2.registerEntityModifier(new SequenceEntityModifier(
                        new DelayModifier(delayOnShow),
                        new FadeInModifier(0.3f, new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                                iEntity.setVisible(true);
                            }
                            @Override
                            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {}
                        }),
                        new MoveXModifier(0.3f, startx, shakeDelta + startx),
                        new MoveYModifier(0.3f, starty, shakeDelta + starty),
                        new MoveXModifier(0.3f, shakeDelta + startx, startx),
                        new MoveYModifier(0.3f, shakeDelta + starty, starty),
                        new MoveXModifier(0.3f, startx, shakeDelta + startx),
                        new MoveYModifier(0.3f, starty, shakeDelta + starty),
                        new MoveXModifier(0.3f, shakeDelta + startx, startx),
                        new MoveYModifier(0.3f, shakeDelta + starty, starty),
                        new FadeOutModifier(0.3f, new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {}
                            @Override
                            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                                unregisterTouchArea((ITouchArea) iEntity);
                                iEntity.setVisible(false);
                                iEntity.detachSelf();
                            }
                        })
                ));

                break;

            default:

                //Full screen animations
                ShowFullScreenGhost(delayOnShow, random.nextInt(2) == 0);
        }
    }

    /**
     * The ghost sits at x 25 at full size. Its sound plays as the first fade-in starts. It then
     * flickers, with in, out, in and out steps of 0.1 s each, before it is removed.
     */
    protected void ShowFullScreenGhost(float delayOnShow, final boolean woman){

        //Flicker animation
        Sprite ghost3 = new Sprite(25, 0, getRegion(woman ? "ghost_woman_full" : "ghost_man_full"), getVBOM()){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    unregisterTouchArea(this);
                    detachSelf();
                }
                return true;
            }
        };

        ghost3.setAlpha(0f);
        ghost3.setVisible(false);
        registerTouchArea(ghost3);
        attachChild(ghost3);

        ghost3.registerEntityModifier(new SequenceEntityModifier(
                new DelayModifier(delayOnShow),
                new FadeInModifier(0.1f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                        iEntity.setVisible(true);
                        ResourcesManager.getInstance().getSound(woman ? "ghostwomen" : "ghostmen").play();
                    }
                    @Override
                    public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {}
                }),
                new FadeOutModifier(0.1f),
                new FadeInModifier(0.1f),
                new FadeOutModifier(0.1f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {}
                    @Override
                    public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        unregisterTouchArea((ITouchArea) iEntity);
                        iEntity.setVisible(false);
                        iEntity.detachSelf();
                    }
                })
        ));
    }

    @Override
    public void dispose(){
        // Both timers are unregistered whichever one was started, so neither fires for a disposed
        // scene.
        GameRegistry.getInstance().getEngine().unregisterUpdateHandler(timer);
        GameRegistry.getInstance().getEngine().unregisterUpdateHandler(musicOnlyTimer);
        super.dispose();
    }

    /**
     * Can be called before onAttached or on MainMenuScene, when lighting is null, so the null
     * check is required.
     */
    public void onLightingSwitched(){
        if(lighting != null) lighting.setVisible(false);
    }

    public Rectangle getLighting(){
        return lighting;
    }

    /**
     * Hides the HUD inventory unless a subclass returns true, as BaseBgScene does.
     */
    public boolean getIsHUDVisible(){return false;}

    @Override
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent){
        // Scene touches are handled only while the HUD is absent or shows no child scene, such as
        // an open in-game menu. In every other case this returns false.
        if((GameRegistry.getInstance().getEngine().getCamera().getHUD() == null || !GameRegistry.getInstance().getEngine().getCamera().getHUD().hasChildScene())){
            if (!super.onSceneTouchEvent(pSceneTouchEvent)){
                // When no touch area handled the event and it is a finger lift with a HUD present,
                // this returns true and leaves the inventory open.
                if(GameRegistry.getInstance().getEngine().getCamera().getHUD() != null && pSceneTouchEvent.isActionUp() ){
                    return true;
                }
            }
            // In every other handled case the inventory is hidden. The HUD must be a
            // UserInterface, or the cast throws.
            if(GameRegistry.getInstance().getEngine().getCamera().getHUD() != null) ((UserInterface) GameRegistry.getInstance().getEngine().getCamera().getHUD()).getInventory().hideInventory();
        }

        return false;
    }
}
