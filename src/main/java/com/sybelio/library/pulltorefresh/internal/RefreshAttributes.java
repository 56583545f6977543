package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * The XML attributes of a pull-to-refresh view, read by their names ({@link AttributeKey}).
 */
public class RefreshAttributes {

    private final Resources resources;
    /**
     * Keyed by the attribute name as the parser reports it. A later attribute with the same name
     * replaces the earlier one.
     */
    private final Map<String, String> values = new HashMap<String, String>();
    private final Map<String, Integer> resourceIds = new HashMap<String, Integer>();

    /**
     * @param attrs the view's attributes; null gives none
     */
    public RefreshAttributes(Context context, AttributeSet attrs) {
        resources = context.getResources();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                values.put(name, attrs.getAttributeValue(i));
                // 0 means the value is not a resource reference, so such attributes get no entry
                // in resourceIds.
                int resId = attrs.getAttributeResourceValue(i, 0);
                if (resId != 0) {
                    resourceIds.put(name, resId);
                }
            }
        }
    }

    public boolean hasValue(String key) {
        return values.containsKey(key);
    }

    /** The value, or the text of a string resource; null when absent. */
    public String getString(String key) {
        Integer resId = resourceIds.get(key);
        // Only string resources are resolved. A reference of any other type gives back the raw
        // attribute value.
        if (resId != null && "string".equals(resources.getResourceTypeName(resId))) {
            return resources.getString(resId);
        }
        return values.get(key);
    }

    /** The leading whole number of the value (so "10dp" gives 10); 0 when absent. */
    public int getInt(String key) {
        String value = getString(key);
        if (value == null) {
            return 0;
        }
        int end = 0;
        // A minus sign counts only as the first character. "-5dp" gives -5 and "10.5dp" gives 10.
        // "dp", "-" or a number beyond int range leaves nothing parseable, and the catch returns
        // 0.
        while (end < value.length() && (Character.isDigit(value.charAt(end)) || (end == 0 && value.charAt(0) == '-'))) {
            end++;
        }
        try {
            return Integer.parseInt(value.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        // Any text other than "true", in any case, reads as false.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    /** The referenced resource, 0 when the value is none. */
    public int getResourceId(String key) {
        Integer resId = resourceIds.get(key);
        return resId == null ? 0 : resId;
    }

    /** A referenced drawable or a #colour; null otherwise. */
    public Drawable getDrawable(String key) {
        Integer resId = resourceIds.get(key);
        if (resId != null) {
            // A resource reference wins over the raw value, whatever the resource's type.
            return resources.getDrawable(resId);
        }
        String value = values.get(key);
        // Color.parseColor throws IllegalArgumentException for a form it does not know.
        if (value != null && value.startsWith("#")) {
            return new ColorDrawable(Color.parseColor(value));
        }
        return null;
    }
}
