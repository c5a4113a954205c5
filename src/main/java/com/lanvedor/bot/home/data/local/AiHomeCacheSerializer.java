/*
 * Converts home caches to and from JSON under the keys sections, search_box_hint and timestamp_ms.
 * The cache store uses the shared INSTANCE to read stored caches and the static toJson to write
 * them. Reading is lenient through the opt* getters: a missing array becomes an empty list, and a
 * missing hint or timestamp takes the org.json defaults.
 */
package com.lanvedor.bot.home.data.local;

import X.ArrayListUtils;
import X.ComponentResolver;
import X.EmptyList;
import X.JsonListHelper;
import X.JsonSerializer;
import X.SectionMapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AiHomeCacheSerializer implements JsonSerializer {
    public static final AiHomeCacheSerializer INSTANCE = new AiHomeCacheSerializer(0);

    public AiHomeCacheSerializer() {
    }

    public static JSONObject toJson(AiHomeCache cache) {
        try {
            JSONObject json = ComponentResolver.newJsonObject(cache);
            SectionMapper sectionMapper = SectionMapper.INSTANCE;
            List list = cache.sections;
            // An empty list is written as null, and org.json's put with null removes the key.
            // fromJson then reads the missing array back as EmptyList, so empty sections survive a
            // round trip.
            json.put("sections", !list.isEmpty() ? JsonListHelper.toJsonArray(list, ArrayListUtils.mapper(sectionMapper, 14)) : null);
            json.put("search_box_hint", cache.searchBoxHint);
            json.put("timestamp_ms", cache.timestampMs);
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AiHomeCache fromJson(JSONObject jsonObject) {
        // A null input yields a null cache instead of an exception.
        if (jsonObject == null) {
            return null;
        }
        SectionMapper sectionMapper = SectionMapper.INSTANCE;
        JSONArray optJSONArray = jsonObject.optJSONArray("sections");
        List list = JsonListHelper.fromJsonArray(ArrayListUtils.mapper(sectionMapper, 13), optJSONArray);
        // When the helper returns null, an empty list is used instead, because the AiHomeCache
        // constructor rejects null sections.
        List sections = list == null ? EmptyList.INSTANCE : list;
        return new AiHomeCache(jsonObject.optString("search_box_hint"), sections, jsonObject.optLong("timestamp_ms"));
    }

    @Override
    public JSONObject serialize(Object obj) {
        return toJson((AiHomeCache) obj);
    }

    public AiHomeCacheSerializer(int i) {
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
