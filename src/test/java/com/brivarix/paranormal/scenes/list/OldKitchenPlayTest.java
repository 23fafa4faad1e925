package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.inventory.Flashlight;
import com.brivarix.paranormal.objects.inventory.GreenGem;
import com.brivarix.paranormal.objects.inventory.Mirror;
import com.brivarix.paranormal.objects.inventory.Mirror2;
import com.brivarix.paranormal.objects.inventory.Mirror3;
import com.brivarix.paranormal.objects.inventory.OldPlug;
import com.brivarix.paranormal.objects.inventory.PhoneKey;
import com.brivarix.paranormal.objects.inventory.PhoneNumber;
import com.brivarix.paranormal.objects.inventory.Pinchbar;
import com.brivarix.paranormal.objects.inventory.TimePaper;
import com.brivarix.paranormal.objects.inventory.YellowGem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old kitchen played by taps: flashlight, pinch bar, phone, box code, clock and gems. */
@RunWith(RobolectricTestRunner.class)
public class OldKitchenPlayTest {

    /** Finger-hole centres of the rotary dial, by digit; the dial turns about (417, 230). */
    private static final int[][] HOLES = {{479, 363}, {479, 104}, {416, 89}, {358, 105}, {306, 147},
            {276, 201}, {278, 263}, {301, 319}, {354, 360}, {415, 373}};

    @Test
    public void kitchenIsPlayedFromTheFlashlightToTheYellowGem() {
        GameDriver game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        // Entry: the old hallway gave the flashlight and a mirror bit, the TV room the phone
        // number and a mirror bit (two bits, so Mirror2).
        logic.setIsOldHallwayFlashlightTaken(true);
        logic.setIsOldHallwayMirrorTaken(true);
        logic.setIsTvMirrorTaken(true);
        logic.setIsTvPaperTaken(true);
        logic.setNumOfMirrorBitsTaken(2);
        game.give(Flashlight.class, PhoneNumber.class, Mirror2.class);
        game.show(Kuhnya1Scene.class);

        // Kuhnya7 stays dark until the flashlight is used on it; then the pinch bar shows.
        game.tap(487, 199);
        assertTrue(game.scene() instanceof Kuhnya7Scene);
        game.tap(400, 200);
        assertFalse(logic.getIsKFlashlightUsed());
        game.select(Flashlight.class);
        game.tap(400, 200);
        assertTrue(logic.getIsKFlashlightUsed());
        game.tap(422, 165);
        game.closeInfo();
        assertTrue(logic.getIsKPinchBarTaken());
        assertTrue(game.holds(Pinchbar.class));
        assertTrue(game.holds(Flashlight.class));

        // Kuhnya3: a mirror bit, and the way to the phone.
        game.tap(755, 435);
        game.tap(379, 203);
        assertTrue(game.scene() instanceof Kuhnya3Scene);
        game.tap(539, 271);
        game.closeInfo();
        assertTrue(logic.getIsKMirrorTaken());
        assertEquals(3, logic.getNumOfMirrorBitsTaken());
        assertTrue(game.holds(Mirror3.class));
        assertFalse(game.holds(Mirror2.class));

        // The phone: its number (5638 2272), dialled hole by hole, gives the phone key.
        game.tap(425, 253);
        assertTrue(game.scene() instanceof Kuhnya4Scene);
        for (int digit : new int[]{5, 6, 3, 8, 2, 2, 7}) {
            dial(game, digit);
            assertFalse(logic.getIsKPhoneUsed());
        }
        dial(game, 2);
        game.closeInfo();
        assertTrue(logic.getIsKPhoneUsed());
        assertTrue(game.holds(PhoneKey.class));

        // The box code: roll 1 up from 5 to 9, roll 2 down from 8 to 7, roll 3 up from 4 to 5.
        game.tap(755, 435);
        game.tap(755, 435);
        game.tap(658, 282);
        assertTrue(game.scene() instanceof Kuhnya2Scene);
        game.tap(431, 310);
        assertTrue(game.scene() instanceof Kuhnya8Scene);
        for (int i = 0; i < 4; i++) {
            game.drag(220, 300, 220, 200);
            game.run(0.6);
        }
        game.drag(410, 200, 410, 300);
        game.run(0.6);
        assertFalse(logic.getIsKBoxOpened());
        game.drag(580, 300, 580, 200);
        assertTrue(logic.getIsKBoxOpened());
        assertTrue(game.scene() instanceof Kuhnya2Scene);

        // The open box: green gem, mirror, plug and the paper with the time.
        game.tap(299, 189);
        game.closeInfo();
        game.tap(337, 218);
        game.closeInfo();
        game.tap(391, 237);
        game.closeInfo();
        game.tap(443, 234);
        game.closeInfo();
        assertTrue(logic.getIsKGreenGemTaken() && logic.getIsKMirrorObjTaken() && logic.getIsKPlugTaken()
                && logic.getIsKTimePaperTaken());
        for (Class item : new Class[]{GreenGem.class, Mirror.class, OldPlug.class, TimePaper.class}) {
            assertTrue(item.getSimpleName(), game.holds(item));
        }

        // The clock, set to the time it accepts: hour hand dragged from 120 to 240 degrees, minute
        // hand from 0 to 30, around their pivot (429, 232); its door opens on the yellow gem.
        game.tap(755, 435);
        game.tap(79, 92);
        assertTrue(game.scene() instanceof Kuhnya5Scene);
        game.tap(418, 151);
        assertTrue(game.scene() instanceof Kuhnya6Scene);
        game.drag(516, 282, 317, 297);
        assertFalse(logic.getIsKClockDoorOpened());
        game.drag(429, 82, 499, 111);
        assertTrue(logic.getIsKClockDoorOpened());
        assertTrue(game.scene() instanceof Kuhnya5Scene);
        game.tap(390, 292);
        game.closeInfo();
        assertTrue(logic.getIsKYellowGemTaken());
        assertTrue(game.holds(YellowGem.class));
    }

    /** Puts a finger in the digit's hole and turns the dial clockwise past the stop, then lets go. */
    private static void dial(GameDriver game, int digit) {
        float x = HOLES[digit][0];
        float y = HOLES[digit][1];
        double radius = Math.hypot(x - 417, y - 230);
        double from = Math.toDegrees(Math.atan2(y - 230, x - 417));
        if (from <= 0) from += 360;
        View view = game.activity.findViewById(R.id.xmllayoutRenderSurfaceView);
        int action = MotionEvent.ACTION_DOWN;
        for (double degree = from; ; degree = Math.min(degree + 8, 400)) {
            float px = (float) (417 + radius * Math.cos(Math.toRadians(degree)));
            float py = (float) (230 + radius * Math.sin(Math.toRadians(degree)));
            float scaleX = view.getWidth() == 0 ? 1 : view.getWidth() / 800f;
            float scaleY = view.getHeight() == 0 ? 1 : view.getHeight() / 480f;
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, px * scaleX, py * scaleY, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            game.run(0.02);
            if (action == MotionEvent.ACTION_UP) break;
            action = degree >= 400 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
        }
        // The dial spins back for a second and takes no touch meanwhile.
        game.run(1.1);
    }
}
