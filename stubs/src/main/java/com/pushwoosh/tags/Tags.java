/*
 * STAND-IN for the Pushwoosh SDK's com.pushwoosh.tags.Tags (SDK not served on Maven Central):
 * factory of one-tag bundles.
 */
package com.pushwoosh.tags;

public final class Tags {
    private Tags() {
    }

    public static TagsBundle stringTag(String key, String value) {
        return new TagsBundle.Builder().putString(key, value).build();
    }
}
