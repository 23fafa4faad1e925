/*
 * Arrow button that switches to a given scene and plays the footsteps sound when clicked. Its
 * position comes from one of four preset coordinate arrays. That same array object, compared by
 * identity, selects its texture region through textureRegions.
 */
package com.brivarix.paranormal.objects;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;

import java.util.HashMap;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class SceneNavigateButton extends ButtonSprite {

    public static final float BUTTON_WIDTH = 50f;
    public static final float BUTTON_HEIGHT = 50f;
    /**
     * Each preset holds {x, y} for the button's top-left corner. LEFT sits 20 in from the left
     * edge and is centred vertically by subtracting half of the 50-unit height.
     */
    public static final float[] LEFT = new float[] {
            20,
            GameConfig.CAMERA_HEIGHT / 2 - BUTTON_HEIGHT / 2
    };
    public static final float[] RIGHT = new float[] {
            GameConfig.CAMERA_WIDTH - 20 - BUTTON_WIDTH,
            GameConfig.CAMERA_HEIGHT / 2 - BUTTON_HEIGHT / 2
    };

    public static final float[] TOP = new float[] {
            GameConfig.CAMERA_WIDTH / 2 - BUTTON_WIDTH / 2,
            20
    };
    /**
     * BOTTOM shares RIGHT's x, so the button sits 20 in from both the right and the bottom edges
     * rather than centred.
     */
    public static final float[] BOTTOM = new float[] {
            GameConfig.CAMERA_WIDTH - 20 - BUTTON_WIDTH,
            GameConfig.CAMERA_HEIGHT - 20 - BUTTON_HEIGHT
    };

    /**
     * Maps preset names to region ids, and only getTextureRegion reads these keys.
     */
    public static final HashMap<String, String> textureRegions = new HashMap<String, String>() {{
        put("LEFT", "uiNavigateButtonLeft");
        put("RIGHT", "uiNavigateButtonRight");
        put("TOP", "uiNavigateButtonTop");
        put("BOTTOM", "uiNavigateButtonBottom");
    }};

    /**
     * coords must be one of the four preset arrays itself; any other array makes the region lookup
     * return null, and that null is cast and handed to the sprite.
     */
    public SceneNavigateButton(float[] coords, final Class scene) {
        super(
                coords[0],
                coords[1],
                (TiledTextureRegion) ResourcesManager.getInstance().getRegion(getTextureRegion(coords)),
                GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()
        );
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // scene is a Class passed to ScenesManager.showScene, and the sound is played
                // after that call.
                ScenesManager.getInstance().showScene(scene);
                ResourcesManager.getInstance().getSound("footsteps").play();
            }
        });
        // The high z-index places it above lower-indexed siblings once the parent sorts its
        // children.
        setZIndex(900);
    }

    public static String getTextureRegion(float[] coords) {
        // Compares arrays with ==, so a fresh array holding LEFT's values returns null.
        return coords == LEFT ? textureRegions.get("LEFT") : coords == RIGHT ? textureRegions.get("RIGHT") : coords == TOP ? textureRegions.get("TOP") : coords == BOTTOM ? textureRegions.get("BOTTOM") : null;
    }
}
