package config;

/**
 * Redirect switch of the home screen: with "1" it opens redirectUrl and closes.
 */
public final class AppConfig {
    public static String redirectEnabled = "0";
    public static String redirectUrl = "https://play.google.com/store/apps";
}
