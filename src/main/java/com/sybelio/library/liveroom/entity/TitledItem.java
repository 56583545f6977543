/*
 * Pairs a required title with an optional subtitle; the no-arg constructor leaves both null, so
 * title must be assigned before use.
 */
package com.sybelio.library.liveroom.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TitledItem {
    public @NotNull String title;
    public @Nullable String subtitle;

    public TitledItem() {
    }

    public TitledItem(@NotNull String title) {
        this.title = title;
    }

    public TitledItem(@NotNull String title, @Nullable String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
