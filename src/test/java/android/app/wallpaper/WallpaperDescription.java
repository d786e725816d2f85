package android.app.wallpaper;

/**
 * Host fix, tests only: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class, which
 * the SDK 35 jar lacks, so WallpaperManager cannot load without it. Nothing here makes one.
 */
public final class WallpaperDescription {
}
