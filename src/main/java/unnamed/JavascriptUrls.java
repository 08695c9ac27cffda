/*
 * Single static helper; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Turns a "javascript:" URL of the JS bridge into the script text that WebView.evaluateJavascript
 * runs: the scheme prefix is dropped, the rest is left as it is.
 */
public final class JavascriptUrls {
    private static final String JAVASCRIPT_SCHEME = "javascript:";

    private JavascriptUrls() {
    }

    public static String toEvaluable(String url) {
        // The prefix match is case-sensitive: javascript:go() gives go(), while JavaScript:go()
        // comes back unchanged; a null url throws NullPointerException.
        return url.startsWith(JAVASCRIPT_SCHEME) ? url.substring(JAVASCRIPT_SCHEME.length()) : url;
    }
}
