/*
 * Runs the launch for 2.5 s of engine time, past the loader scene, and then queries
 * ResourcesManager for what the game's resource lists declared. The regions check that the second
 * argument of getRegion decides whether the texture is loaded to hardware and that the sizes match
 * the images. The fonts, sounds and music check their size, colour and looping against their list
 * entries.
 */
package com.brivarix.paranormal.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media nodes, through the game's own resource lists as the loader scene loads them. */
@RunWith(RobolectricTestRunner.class)
public class MediaLoadingTest {

    @Test
    public void regionsTakeTheirImageSizeAndLoadOnUse() {
        GameDriver.launch().run(2.5);
        // Asked with false, the region comes back without its texture being loaded; the
        // one-argument call below loads it.
        ITextureRegion region = ResourcesManager.getInstance().getRegion("finishBg", false);
        assertFalse(region.getTexture().isLoadedToHardware());
        region = ResourcesManager.getInstance().getRegion("finishBg");
        assertTrue(region.getTexture().isLoadedToHardware());
        assertEquals(800, region.getWidth(), 0);
        assertEquals(480, region.getHeight(), 0);

        TiledTextureRegion door = (TiledTextureRegion) ResourcesManager.getInstance().getRegion("hw4dooranim");
        assertEquals(4, door.getTileCount());
        assertEquals(240, door.getWidth(), 0);
        assertEquals(480, door.getHeight(), 0);
    }

    @Test
    public void fontsAndSoundsComeOutAsTheirListSays() {
        GameDriver.launch().run(2.5);
        ResourcesManager resources = ResourcesManager.getInstance();
        Font font = (Font) resources.getFont("fontChillerBlack36");
        assertEquals(36, font.getSize(), 0);
        // The colour is compared as an ARGB int, opaque black.
        assertEquals(0xFF000000, font.getColor());
        // Looping is set per entry in the sound list, so flame loops and footsteps play once.
        assertTrue(resources.getSound("flame").isLooping());
        assertFalse(resources.getSound("footsteps").isLooping());
        assertTrue(resources.getMusic("gameBackground").isLooping());
    }
}
