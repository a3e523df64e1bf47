package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this class, which SDK 35 does not have: without it,
 * WallpaperManager fails to load.
 */
public final class WallpaperDescription {
}
