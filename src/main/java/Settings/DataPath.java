/*
 * Gives the Privoxy config and action file paths, choosing a Windows drive path or a Unix path by
 * the running OS.
 */
package Settings;

import Utils.OSValidator;

public class DataPath
{
    public static String getPrivoxyConfigPath()
    {
	if (OSValidator.isWindows()) {
	    return "E:\\idc\\mac\\config.TXT";
	}
	return "/usr/local/etc/idc_privoxy/config";
    }
    
    public static String getPrivoxyActionPath()
    {
	if (OSValidator.isWindows()) {
	    return "E:\\idc\\mac\\default.action";
	}
	return "/usr/local/etc/idc_privoxy/default.action";
    }
}
