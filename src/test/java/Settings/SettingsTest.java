/*
 * Round-trips every setting through save and load on the real user preferences node. Also checks
 * when load takes the server port from the daemon config, and checks the platform-dependent paths
 * by changing os.name for the length of the test. Settings is all static, so each test sets the
 * fields it relies on, and IDC_DAEMON_PATH is pointed at a temporary file so load never reads the
 * real daemon config.
 */
package Settings;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.prefs.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Sets every saved field from three arguments so that two calls with different values can be
     * told apart after load. text prefixes the strings, and number and its successors fill the
     * numeric fields.
     */
    private static void fill(String text, int number, boolean flag)
    {
	Settings.user.setUsername(text + "user");
	Settings.user.setPassword(text + "password");
	Settings.proxyAddress = text + "address";
	Settings.proxyLogin = text + "login";
	Settings.proxyPassword = text + "proxyPassword";
	Settings.lastProxy = text + "last";
	Settings.adaptersNot = text + "adapters";
	Settings.proxyPort = number;
	Settings.encMode = number + 1;
	Settings.localPort = number + 2;
	Settings.totaConnlTime = number + 3L;
	// Each flag is saved as the opposite of its default when flag is true.
	Settings.useInternalProxy = flag;
	Settings.proxyRequiresAuth = flag;
	Settings.checkUpdates = !flag;
	Settings.askOnExit = !flag;
	Settings.hiteToTray = flag;
	Settings.askWhenMinimalize = !flag;
	Settings.switchTimer = flag;
	Settings.autoRun = flag;
	Settings.downloadOpenVpnCertsAutomatically = !flag;
	Settings.dontShowOpenVPNWarning = flag;
	Settings.audibleAlarm = flag;
	Settings.blockConnection = flag;
	Settings.firefoxProxyDontCheck = flag;
	Settings.useAlternativeSshPort = flag;
    }

    @Test
    public void loadBringsBackEverySavedValue() throws Exception
    {
	Settings.IDC_DAEMON_PATH = folder.newFile().getPath();
	fill("a", 3128, true);
	Settings.save();
	// Overwrites the fields with other values, so the assertions after load pass only if load read
	// the saved values back from the node.
	fill("b", 1, false);
	// The same absolute node path Settings uses, read directly to see the stored text.
	Preferences prefs = Preferences.userRoot().node("/com/tfr/idc_mac");
	// The stored passwords differ from the plain text, which shows save encrypted them.
	assertNotEquals("apassword", prefs.get("password", ""));
	assertNotEquals("aproxyPassword", prefs.get("proxyPassword", ""));

	Settings.load();

	assertEquals("auser", Settings.user.getUsername());
	assertEquals("apassword", Settings.user.getPassword());
	assertEquals("aaddress", Settings.proxyAddress);
	assertEquals("alogin", Settings.proxyLogin);
	assertEquals("aproxyPassword", Settings.proxyPassword);
	assertEquals("alast", Settings.lastProxy);
	assertEquals("aadapters", Settings.adaptersNot);
	assertEquals(3128, Settings.proxyPort);
	// encMode, localPort and totaConnlTime were saved as 3128 plus 1, 2 and 3.
	assertEquals(3129, Settings.encMode);
	assertEquals(3130, Settings.localPort);
	assertEquals(3131L, Settings.totaConnlTime);
	// Flags whose default is true are negated here, so each entry is true only if the opposite of
	// its default was saved and loaded back.
	boolean[] flags = { Settings.useInternalProxy, Settings.proxyRequiresAuth, !Settings.checkUpdates,
		!Settings.askOnExit, Settings.hiteToTray, !Settings.askWhenMinimalize, Settings.switchTimer,
		Settings.autoRun, !Settings.downloadOpenVpnCertsAutomatically, Settings.dontShowOpenVPNWarning,
		Settings.audibleAlarm, Settings.blockConnection, Settings.firefoxProxyDontCheck,
		Settings.useAlternativeSshPort };
	for (int i = 0; i < flags.length; i++)
	{
	    assertTrue("flag " + i, flags[i]);
	}
    }

    @Test
    public void loadTakesTheServerPortFromTheDaemonConfigOnlyWhenItHoldsANumber() throws Exception
    {
	File config = folder.newFile();
	Settings.IDC_DAEMON_PATH = config.getPath();
	// Resets the static port, since an earlier test's load may have changed it.
	Settings.SERVER_PORT = 8370;

	Files.writeString(config.toPath(), "not a port\n");
	Settings.load();
	assertEquals(8370, Settings.SERVER_PORT);

	Files.writeString(config.toPath(), "9001\n");
	Settings.load();
	assertEquals(9001, Settings.SERVER_PORT);

	// With the file gone, load catches FileNotFoundException and the port stays at the 9001 read
	// last time.
	config.delete();
	Settings.load();
	assertEquals(9001, Settings.SERVER_PORT);
    }

    @Test
    public void dataPathsFollowTheOperatingSystem()
    {
	// os.name is restored in finally so later tests see the real system name.
	String osName = System.getProperty("os.name");
	try
	{
	    System.setProperty("os.name", "Windows 10");
	    assertEquals("E:\\idc\\mac\\config.TXT", DataPath.getPrivoxyConfigPath());
	    assertEquals("E:\\idc\\mac\\default.action", DataPath.getPrivoxyActionPath());

	    System.setProperty("os.name", "Mac OS X");
	    assertEquals("/usr/local/etc/idc_privoxy/config", DataPath.getPrivoxyConfigPath());
	    assertEquals("/usr/local/etc/idc_privoxy/default.action", DataPath.getPrivoxyActionPath());
	} finally
	{
	    System.setProperty("os.name", osName);
	}
    }
}
