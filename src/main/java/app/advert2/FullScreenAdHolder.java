package app.advert2;

/**
 * Marks that a full-screen (quit) advert was requested.
 */
public final class FullScreenAdHolder {
}
