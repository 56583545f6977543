package com.sybelio.library.liveroom.entity;

import annotations.NotNull;
import annotations.Nullable2;

public class TitledItem {
    /**
     * Only an annotation: the no-arg constructor leaves title null.
     */
    public @NotNull String title;
    public @Nullable2 String subtitle;

    public TitledItem() {
    }

    public TitledItem(@NotNull String title) {
        this.title = title;
    }

    public TitledItem(@NotNull String title, @Nullable2 String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
