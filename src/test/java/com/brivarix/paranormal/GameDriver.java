package com.brivarix.paranormal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.scenes.BaseScene;
import com.brivarix.paranormal.scenes.list.Puzzle1Scene;
import com.brivarix.paranormal.scenes.list.Tv2Scene;
import com.brivarix.paranormal.ui.Inventory;
import com.brivarix.paranormal.ui.Message;
import com.brivarix.paranormal.ui.UserInterface;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the real MainActivity under Robolectric and plays it as a player would: engine time passes
 * by idling the main looper, and taps and drags go through the render view in camera coordinates.
 */
public class GameDriver {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    private final View view;
    private long lastSelection;

    private GameDriver() {
        resetStatics();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        view = activity.findViewById(R.id.xmllayoutRenderSurfaceView);
    }

    /** Starts the activity and runs it on the splash screen. */
    public static GameDriver launch() {
        return new GameDriver();
    }

    /** Starts the game and goes through the splash, the loading and the ad screen to the menu. */
    public static GameDriver toMainMenu() {
        GameDriver game = launch();
        game.run(2.5);
        game.tap(730, 435);
        game.run(0.1);
        return game;
    }

    /**
     * The main menu with no ghosts or voices (a ghost's touch area would take taps meant for the
     * room); set progress through logic() and give(), then show() the first scene.
     */
    public static GameDriver quietMenu() {
        GameDriver game = toMainMenu();
        game.quiet();
        return game;
    }

    /** Saves items in the inventory as the game does; show() then builds the bar from them. */
    public void give(Class... items) {
        for (Class item : items) {
            logic().pushToInventory(item);
        }
    }

    /** Opens a scene as Continue does: the scene, then the inventory rebuilt from the save. */
    public void show(Class scene) {
        ScenesManager.getInstance().showScene(scene);
        UserInterface.initializeInventory();
        run(0.1);
    }

    public void run(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public Scene scene() {
        return GameRegistry.getInstance().getEngine().getScene();
    }

    public LogicHelper logic() {
        return LogicHelper.getInstance();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        run(0.05);
        touch(MotionEvent.ACTION_UP, x, y);
        run(0.05);
    }

    public void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int i = 1; i <= 10; i++) {
            run(0.02);
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
        run(0.05);
    }

    /**
     * Opens the inventory bar and taps the item's cell; the next tap in the room closes the bar.
     * The bar takes two cell taps within 500 ms of the wall clock, which looper time does not
     * move, for a double tap that opens the item's panel, so a selection waits that long after the
     * last one.
     */
    public void select(Class item) {
        int cell = cellOf(item);
        tap(50, 430);
        run(0.4);
        try {
            Thread.sleep(Math.max(0, lastSelection + 500 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        tap(cellX(cell), cellY(cell));
        lastSelection = System.currentTimeMillis();
        run(0.1);
    }

    /** Opens the inventory bar and drags the first item's cell onto the second's. */
    public void merge(Class dragged, Class onto) {
        tap(50, 430);
        run(0.4);
        int from = cellOf(dragged);
        int to = cellOf(onto);
        drag(cellX(from), cellY(from), cellX(to), cellY(to));
    }

    /** Taps an item in the room, which opens its info panel, and closes the panel. */
    public void pick(float x, float y) {
        tap(x, y);
        assertNotNull("no info panel opened", hudChildScene());
        closeInfo();
        assertNull(hudChildScene());
    }

    /** The current scene's sprite of that picture. */
    public Sprite sprite(String regionName) {
        Object region = ResourcesManager.getInstance().getRegion(regionName);
        for (int c = 0; c < scene().getChildCount(); c++) {
            IEntity child = scene().getChildByIndex(c);
            if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == region) return (Sprite) child;
        }
        throw new AssertionError("no " + regionName);
    }

    /** The text of the message shown on the HUD, or null when none is. */
    public String message() {
        Message message = ((UserInterface) GameRegistry.getInstance().getEngine().getCamera().getHUD()).getMessage();
        return message.getChildCount() < 2 ? null : ((Text) message.getChildByIndex(1)).getText().toString();
    }

    /** Taps the close button of an open info panel. */
    public void closeInfo() {
        tap(667, 37);
    }

    /** Scene x and y of the middle of an inventory cell, when the item container is open. */
    public static float cellX(int cell) {
        return 130 + 77 * (cell % 8);
    }

    public static float cellY(int cell) {
        return 353 + 76 * (cell / 8);
    }

    public int cellOf(Class item) {
        Object[] cells = (Object[]) get(Inventory.class, inventory(), "cells");
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] != null && cells[i].getClass() == item) return i;
        }
        throw new AssertionError(item.getSimpleName() + " is not in the inventory bar");
    }

    public boolean holds(Class item) {
        Object[] cells = (Object[]) get(Inventory.class, inventory(), "cells");
        for (Object cell : cells) {
            if (cell != null && cell.getClass() == item) return true;
        }
        return false;
    }

    public Inventory inventory() {
        return ((UserInterface) GameRegistry.getInstance().getEngine().getCamera().getHUD()).getInventory();
    }

    public Object hudChildScene() {
        return GameRegistry.getInstance().getEngine().getCamera().getHUD().getChildScene();
    }

    /** Keeps ghosts and ghost voices away: every roll of BaseScene's dice comes out highest. */
    public void quiet() {
        set(BaseScene.class, null, "random", new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        });
    }

    private void touch(int action, float x, float y) {
        float vx = view.getWidth() == 0 ? x : x * view.getWidth() / GameConfig.CAMERA_WIDTH;
        float vy = view.getHeight() == 0 ? y : y * view.getHeight() / GameConfig.CAMERA_HEIGHT;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, vx, vy, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The game keeps its singletons in statics, which outlive one test's application. */
    private static void resetStatics() {
        for (String name : new String[]{"GameRegistry", "helpers.LogicHelper", "managers.ResourcesManager",
                "managers.ScenesManager", "managers.PreferencesManager", "managers.MusicManager", "loader.Loader"}) {
            try {
                set(Class.forName("com.brivarix.paranormal." + name), null, "instance", null);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        set(UserInterface.class, null, "inventory", null);
        set(BaseScene.class, null, "random", new Random());
        GameConfig.setAdLoaded(false);
        Puzzle1Scene.ResetPositions();
        Tv2Scene.FromFuture = false;
    }

    static Object get(Class owner, Object target, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Class owner, Object target, String field, Object value) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
