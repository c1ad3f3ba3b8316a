package android.app.wallpaper;

/**
 * Empty stand-in for a class of newer SDKs that Robolectric 4.18.1's ShadowWallpaperManager names:
 * without it, WallpaperManager cannot load on SDK 35. It belongs to the host, not to the app.
 */
public class WallpaperDescription {
}
