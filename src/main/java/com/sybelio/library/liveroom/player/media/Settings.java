/*
 * Holds the options handed to MediaPlayerContext.createPlayer; defaultSettings returns a fresh
 * instance whose stream type is AUTO.
 */
package com.sybelio.library.liveroom.player.media;

/**
 * Options for a new player.
 */
public class Settings {
    private MediaType mediaType = MediaType.AUTO;

    public static Settings defaultSettings() {
        return new Settings();
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
