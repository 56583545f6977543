package com.sybelio.imageselect.filter;

import android.content.Context;
import android.net.Uri;

/**
 * 选择结果的过滤条件
 */
public abstract class Filter {

    /**
     * @return 不符合条件时返回原因, 符合时返回 null
     */
    public abstract String filter(Context context, Uri uri);
}
