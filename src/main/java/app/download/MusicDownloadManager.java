package app.download;

/**
 * Owner of one music download run (see BackgroundTask); it holds no state.
 */
public final class MusicDownloadManager {
}
