/*
 * Holds the default network adapter names as one semicolon-separated string.
 */
package Settings;

public class Adapters
{
    public static String defaultAdapters =
	    "Wi-Fi;Ethernet";
}
