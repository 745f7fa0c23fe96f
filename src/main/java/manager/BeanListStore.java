/*
 * Each subclass supplies the key and the element type. load, save and addFirst all lock the
 * instance, so addFirst's read, insert and write run as one step against other calls on the same
 * store.
 */
package manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of beans kept as JSON under one key of the app's SharedPreferences, newest first.
 */
abstract class BeanListStore<T> {
    private static final Gson GSON = new Gson();
    private final String mKey;
    private final TypeToken<List<T>> mType;

    BeanListStore(String key, TypeToken<List<T>> type) {
        mKey = key;
        mType = type;
    }

    private SharedPreferences prefs() {
        // Every store opens the same preferences file, so subclasses need different keys or they
        // overwrite each other's lists.
        return Utils.getApp().getSharedPreferences("file_records", Context.MODE_PRIVATE);
    }

    synchronized List<T> load() {
        String json = prefs().getString(mKey, null);
        // A missing key, or stored JSON that parses to null, yields a new empty list.
        List<T> list = json == null ? null : GSON.fromJson(json, mType.getType());
        return list == null ? new ArrayList<>() : list;
    }

    synchronized void save(List<T> list) {
        prefs().edit().putString(mKey, GSON.toJson(list)).apply();
    }

    synchronized void addFirst(T item) {
        List<T> list = load();
        list.add(0, item);
        save(list);
    }
}
