package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of ids (a user's accessible spaces) as its JSON text.
 */
public class LongListConverter {

    @TypeConverter
    public String fromLongList(List<Long> list) {
        return list == null ? null : new Gson().toJson(list);
    }

    @TypeConverter
    public List<Long> toLongList(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<Long>>() {}.getType());
    }
}
