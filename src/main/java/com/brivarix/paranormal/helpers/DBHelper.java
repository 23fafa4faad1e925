/*
 * Persists game state in one SharedPreferences file, "logicStorage", through typed getters and
 * setters that commit each write before returning. The inventory is a set of class simple names
 * under the "Inventory" key. Each inventory method first uses the string-set API. If the runtime
 * throws NoSuchMethodError for it, the method falls back to one comma-joined string under the same
 * key, built with join.
 */
package com.brivarix.paranormal.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivarix.paranormal.GameRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DBHelper {

    private SharedPreferences settings;
    public static String anyRecords_key = "anyRecords";
    String inventory_key = "Inventory";

    public DBHelper(Context context) {
        // The context argument is not read. The file comes from the activity held by GameRegistry,
        // opened with mode 0, which is Context.MODE_PRIVATE.
        settings = GameRegistry.getInstance().getActivity().getSharedPreferences("logicStorage", 0);
    }

    public boolean getBool(String key, boolean defaultValue) {
        return settings.getBoolean(key, defaultValue);
    }

    public void setBool(String key, boolean value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        // commit blocks the calling thread until the value is written to disk.
        editor.commit();
    }

    public int getInt(String key, int defaultValue) {
        return settings.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public String getText(String key, String defaultValue) {
        return settings.getString(key, defaultValue);
    }

    public void setText(String key, String value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void removeFromInventory(String classSimpleName) {
        try {
            // Copy: the set returned by getStringSet must not be modified in place
            Set<String> set = new HashSet<String>(settings.getStringSet(inventory_key, new HashSet<String>()));
            // Skipping the write when the name is absent avoids a needless commit.
            if (set.contains(classSimpleName)) {
                set.remove(classSimpleName);
                SharedPreferences.Editor editor = settings.edit();
                editor.putStringSet(inventory_key, set);
                editor.commit();
            }
        } catch (NoSuchMethodError e) {
            String items = settings.getString(inventory_key, "");
            ArrayList<String> list = new ArrayList<>();
            // The fallback stores names as "a,b,c". An empty stored string splits into one empty
            // element.
            Collections.addAll(list, items.split(","));
            if (list.contains(classSimpleName)) {
                list.remove(classSimpleName);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(inventory_key, join(list, ","));
                editor.commit();
            }
        }
    }

    public void pushToInventory(String classSimpleName) {
        try {
            // Copy: the set returned by getStringSet must not be modified in place
            Set<String> set = new HashSet<String>(settings.getStringSet(inventory_key, new HashSet<String>()));
            // The set would ignore a duplicate anyway, so this check only skips the commit.
            if (!set.contains(classSimpleName)) {
                set.add(classSimpleName);
                SharedPreferences.Editor editor = settings.edit();
                editor.putStringSet(inventory_key, set);
                editor.commit();
            }
        } catch (NoSuchMethodError e) {
            String items = settings.getString(inventory_key, "");
            ArrayList<String> list = new ArrayList<>();
            Collections.addAll(list, items.split(","));
            // Unlike the set, a list accepts duplicates, so this check is what keeps each name
            // once.
            if (!list.contains(classSimpleName)) {
                list.add(classSimpleName);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(inventory_key, join(list, ","));
                editor.commit();
            }
        }
    }

    public ArrayList<String> fetchInventory() {
        ArrayList<String> list;
        try {
            // The set is only read here, so it is not copied. List order follows the set's
            // iteration, not pickup order.
            Set<String> set = settings.getStringSet(inventory_key, new HashSet<String>());
            list = new ArrayList<>(set.size());
            for (String classSimpleName : set) {
                list.add(classSimpleName);
            }
        } catch (NoSuchMethodError e) {
            String items = settings.getString(inventory_key, "");
            list = new ArrayList<>();
            // With nothing stored, the list holds a single empty string rather than being empty.
            Collections.addAll(list, items.split(","));
        }
        return list;
    }

    /**
     * Puts the delimiter only between elements: ["a","b","c"] with "," gives "a,b,c", one element
     * gives "a", and an empty collection gives an empty string.
     */
    static String join(Collection<?> s, String delimiter) {
        StringBuilder builder = new StringBuilder();
        Iterator<?> iter = s.iterator();
        while (iter.hasNext()) {
            builder.append(iter.next());
            if (!iter.hasNext()) {
                break;
            }
            builder.append(delimiter);
        }
        return builder.toString();
    }

    /**
     * Removes every key in the file, inventory and flags alike.
     */
    public void clearDB() {
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }

    public boolean existsAnyRecords() {
        // True only for the exact text "yes"; a missing key reads as "no".
        return "yes".equals(settings.getString(anyRecords_key, "no"));
    }
}
