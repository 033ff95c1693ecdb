/*
 * STAND-IN for the Pushwoosh SDK's com.pushwoosh.tags.TagsBundle (SDK not served on Maven Central):
 * an immutable map of tag names to values, built with TagsBundle.Builder.
 */
package com.pushwoosh.tags;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class TagsBundle {
    private final Map<String, Object> map;

    private TagsBundle(Map<String, Object> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public String getString(String key) {
        Object value = map.get(key);
        return value == null ? null : value.toString();
    }

    public static class Builder {
        private final Map<String, Object> map = new LinkedHashMap<>();

        public Builder putString(String key, String value) {
            map.put(key, value);
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(map);
        }
    }
}
