/*
 * Builds a system content-picker intent from a fluent configuration and later filters the picked
 * uris. forResult copies this instance's filters and item limit into static fields, and
 * obtainPathResult reads those statics, so it applies the settings of the most recent forResult
 * call in the process. The chosen mime types decide the intent type and EXTRA_MIME_TYPES.
 */
package com.sybelio.imageselect;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sybelio.imageselect.engine.ImageEngine;
import com.sybelio.imageselect.filter.Filter;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 从系统相册/文件选择器选取图片或视频, 结果以 onActivityResult 返回,
 * 用 obtainPathResult 取出所选的 uri (经过滤条件与数量上限筛选)。
 */
public class ImageSelector {

    /**
     * Shared between forResult and the static obtainPathResult, because the result arrives in
     * onActivityResult without this builder instance.
     */
    private static final List<Filter> sFilters = new ArrayList<>();
    private static int sMaxSelectable = 1;

    private final Activity activity;
    private final List<Filter> filters = new ArrayList<>();
    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private int maxSelectable = 1;
    private int orientation = -1;
    private ImageEngine imageEngine;
    private boolean countable;
    private boolean capture;
    private int gridExpectedSize;
    private float thumbnailScale = 0.5f;
    private boolean showSingleMediaType;
    private boolean originalEnable;
    private int maxOriginalSize = Integer.MAX_VALUE;
    private boolean autoHideToolbar;

    private ImageSelector(Activity activity) {
        this.activity = activity;
    }

    public static ImageSelector from(Activity activity) {
        return new ImageSelector(activity);
    }

    public ImageSelector choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public ImageSelector countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public ImageSelector capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    public ImageSelector maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public ImageSelector addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public ImageSelector gridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    public ImageSelector restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public ImageSelector thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    public ImageSelector imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public ImageSelector showSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public ImageSelector originalEnable(boolean enable) {
        this.originalEnable = enable;
        return this;
    }

    public ImageSelector maxOriginalSize(int size) {
        this.maxOriginalSize = size;
        return this;
    }

    public ImageSelector autoHideToolbarOnSingleTap(boolean enable) {
        this.autoHideToolbar = enable;
        return this;
    }

    public void forResult(int requestCode) {
        sFilters.clear();
        sFilters.addAll(filters);
        // Values below 1 are raised to 1, so maxSelectable(0) still allows one item and turns off
        // multiple selection.
        sMaxSelectable = Math.max(1, maxSelectable);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = new String[mimeTypes.size()];
        boolean allImage = true;
        boolean allVideo = true;
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.getMimeTypeName();
            allImage &= type.getMimeTypeName().startsWith("image/");
            allVideo &= type.getMimeTypeName().startsWith("video/");
        }
        intent.setType(allImage ? "image/*" : allVideo ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        // Multiple selection is requested only when more than one item may be kept;
        // obtainPathResult trims whatever the picker returns to the limit.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, sMaxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Uris come from ClipData when it is present and otherwise from getData; a null intent yields
     * an empty list.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        Context context = ContextProvider.getApplicationContext();
        List<String> result = new ArrayList<>();
        for (Uri uri : uris) {
            // Null uris are skipped, and once sMaxSelectable uris are accepted the rest are
            // ignored in picker order, so five picks with a limit of 3 keep the first three that
            // pass the filters.
            if (uri == null || result.size() >= sMaxSelectable) {
                continue;
            }
            boolean accepted = true;
            for (Filter filter : sFilters) {
                // A filter rejects a uri by returning non-null, and the first rejection stops the
                // remaining filters for that uri.
                if (filter.filter(context, uri) != null) {
                    accepted = false;
                    break;
                }
            }
            if (accepted) {
                result.add(uri.toString());
            }
        }
        return result;
    }
}
