/*
 * Maps each bundled font to its file path relative to the assets folder.
 */
package com.melrolix.mine.common;

/** The fonts shipped in assets/fonts. */
public enum Font {
    QUICKSAND_MEDIUM("fonts/Quicksand-Medium.ttf"),
    QUICKSAND_BOLD("fonts/Quicksand-Bold.ttf");

    private final String path;

    Font(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
