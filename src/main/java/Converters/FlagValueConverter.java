package Converters;

import java.net.URL;

import javax.swing.ImageIcon;

public class FlagValueConverter
{
    // One PNG per lower-case ISO country code, from the famfamfam-flags webjar on the class path.
    private static final String FLAGS_PATH = "/META-INF/resources/webjars/famfamfam-flags/1.0.0/dist/png/";

    public static ImageIcon getFlagIconForCountry(String countryKey)
    {
	URL url = FlagValueConverter.class.getResource(FLAGS_PATH + countryKey.toLowerCase() + ".png");
	if (url == null)
	{
	    return null;
	}
	return new ImageIcon(url);
    }
}
