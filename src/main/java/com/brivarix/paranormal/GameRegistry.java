/*
 * Lazily created singleton giving global access to the engine, activity and database helper;
 * initRegistry must run before the getters, which return null until then.
 */
package com.brivarix.paranormal;

import com.brivarix.paranormal.helpers.DBHelper;

import org.andengine.engine.Engine;
import org.andengine.ui.activity.BaseGameActivity;

public class GameRegistry {

    private Engine engine;
    private BaseGameActivity activity;
    private DBHelper dbHelper;

    private static GameRegistry instance;

    public static GameRegistry getInstance() {
        if (instance == null)
            instance = new GameRegistry();
        return instance;
    }


    private GameRegistry() {
    }

    /**
     * Needs an activity whose engine already exists; each call replaces all three fields and
     * builds a fresh DBHelper.
     */
    public void initRegistry(BaseGameActivity act) {
        activity = act;
        engine = activity.getEngine();
        dbHelper = new DBHelper(activity);
    }

    public BaseGameActivity getActivity(){
        return activity;
    }


    public Engine getEngine() {
        return engine;
    }

    public DBHelper getDBHelper() {
        return dbHelper;
    }
}
