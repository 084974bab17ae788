/*
 * Reports Windows whenever the os.name system property starts with "Windows".
 */
package Utils;

public class OSValidator
{
    public static boolean isWindows()
    {
	return System.getProperty("os.name").startsWith("Windows");
    }
}
