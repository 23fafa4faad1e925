/*
 * Shows a loading screen and then loads the game's resources in one pass. On attach it sets a
 * sprite background, builds a font in its own texture atlas and places a loading message. A
 * one-shot 0.1 second timer then loads each listed resource set through ResourcesManager, applies
 * the stored music and sound settings to the engine, and hands over to LoadingAdScene. Everything
 * after the timer runs in sequence inside one callback, so the next scene is shown only after
 * every loadResources call has returned.
 */
package com.brivarix.paranormal.scenes;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.ICustomBackground;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.interfaces.IMenuScene;
import com.brivarix.paranormal.managers.PreferencesManager;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class LoaderScene extends BaseScene implements IMenuScene, ICustomBackground, IHideAdScene {

    public LoaderScene() { }

    @Override
    public void onAttached() {
        SpriteBackground background = new SpriteBackground(new Sprite(0, 0,
                ResourcesManager.getInstance().getRegion("loaderBackground"),
                GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
        setBackground(background);

        // The font gets its own 512x512 atlas with bilinear, premultiplied-alpha filtering, and
        // its glyphs are drawn into that atlas.
        BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(
                GameRegistry.getInstance().getActivity().getTextureManager(),
                512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA
        );
        // Size 35 and antialiased. The colour -1, read as an ARGB int, has every bit set and so is
        // opaque white.
        Font font = FontFactory.createFromAsset(
                GameRegistry.getInstance().getActivity().getFontManager(),
                fontTexture,
                GameRegistry.getInstance().getActivity().getAssets(),
                "fonts/SegoeWP.ttf", 35, true, -1
        );
        // Both loads are needed before the Text is drawn: the font prepares its glyphs and the
        // atlas is registered with the texture manager.
        font.load();
        fontTexture.load();

        Text loadingMessage = new Text(0, 0, font,
                GameRegistry.getInstance().getActivity().getResources().getString(R.string.loading_message),
                getVBOM());
        // This is a fixed screen position and is not derived from the camera size.
        loadingMessage.setPosition(620, 430);
        attachChild(loadingMessage);

        // The loading work is deferred to a timer, so onAttached returns first and the loading
        // message is already in place before the long loading step runs.
        registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                // The handler is unregistered first so it does not stay in the scene's update list
                // after its single run.
                unregisterUpdateHandler(pTimerHandler);
                // Each call loads one XML resource set by id. Later scenes fetch regions by name,
                // such as "mainMenuBackground", so these calls come before showScene.
                ResourcesManager.getInstance().loadResources(R.xml.media);
                ResourcesManager.getInstance().loadResources(R.xml.inventory_media);
                ResourcesManager.getInstance().loadResources(R.xml.puzzles);
                ResourcesManager.getInstance().loadResources(R.xml.wc);
                ResourcesManager.getInstance().loadResources(R.xml.piano_room);
                ResourcesManager.getInstance().loadResources(R.xml.podval);
                ResourcesManager.getInstance().loadResources(R.xml.bedroom);
                ResourcesManager.getInstance().loadResources(R.xml.main);
                ResourcesManager.getInstance().loadResources(R.xml.kitchen);
                ResourcesManager.getInstance().loadResources(R.xml.hallway);
                ResourcesManager.getInstance().loadResources(R.xml.pool);
                ResourcesManager.getInstance().loadResources(R.xml.outside);
                ResourcesManager.getInstance().loadResources(R.xml.tv);
                ResourcesManager.getInstance().loadResources(R.xml.last);
                ResourcesManager.getInstance().loadResources(R.xml.other);
                // stored volume values are mute flags (1 = muted)
                GameRegistry.getInstance().getEngine().getMusicManager().setMasterVolume(1 - PreferencesManager.getInstance().getMusicVolume());
                GameRegistry.getInstance().getEngine().getSoundManager().setMasterVolume(1 - PreferencesManager.getInstance().getSoundVolume());
                ScenesManager.getInstance().showScene(LoadingAdScene.class);
            }
        }));
    }

}
