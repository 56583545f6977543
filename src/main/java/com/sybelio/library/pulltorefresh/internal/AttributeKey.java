package com.sybelio.library.pulltorefresh.internal;

/**
 * Names of the XML attributes a pull-to-refresh view reads, written without a namespace (e.g.
 * {@code refresh_pull_label="..."}); sizes are whole dp.
 */
public enum AttributeKey {
    /**
     * The key is the constant's own name, so renaming a constant changes which XML attribute it
     * reads.
     */
    animation_style,
    drawable_start,
    drawable_end,
    refresh_start_background,
    refresh_end_background,
    refresh_start_padding,
    refresh_end_padding,
    refresh_start_gap,
    refresh_end_gap,
    refresh_image_margin,
    refresh_text_gap,
    refresh_text_style,
    refresh_subtext_style,
    refresh_pull_label,
    refresh_pull_start_label,
    refresh_pull_end_label,
    refresh_refresh_label,
    refresh_release_label,
    refresh_progress_visable,
    refresh_progress_type,
    refresh_progress_drawable,
    refresh_progress_duration;

    public String getKey() {
        return name();
    }
}
