/*
 * Keeps the application's settings in static fields, shared by the whole process, and moves them
 * to and from one per-user Preferences node. save writes each field under its own key and encrypts
 * the two passwords first. load reads each key back with a default and decrypts the passwords,
 * then may take the server port from the daemon config file. Both passwords pass through the
 * private crypt helper in opposite modes, so a value save writes comes back from load as the same
 * string.
 */
package Settings;

import User.User;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Scanner;
import java.util.prefs.Preferences;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import main.Main;

public enum Settings
{
    INSTANCE;

    /**
     * Shared user object; load overwrites its name and password in place rather than replacing it.
     */
    public static User user = new User();

    // proxy
    public static boolean useInternalProxy;
    public static String proxyAddress;
    public static int proxyPort;
    public static boolean proxyRequiresAuth;
    public static String proxyLogin;
    public static String proxyPassword;
    public static String lastProxy;
    public static int encMode;
    public static int localPort;

    public static boolean checkUpdates;
    public static boolean askOnExit;
    public static boolean hiteToTray;
    public static boolean askWhenMinimalize;
    public static boolean switchTimer;
    public static boolean autoRun;

    public static boolean downloadOpenVpnCertsAutomatically;

    public static boolean dontShowOpenVPNWarning;
    public static boolean audibleAlarm;

    public static boolean blockConnection;

    public static boolean firefoxProxyDontCheck;
    public static boolean useAlternativeSshPort;

    public static long totaConnlTime;
    public static String adaptersNot;

    // Application
    public static String version = "0.5.9";
    public static Integer buld = 1;

    /**
     * The path starts with a slash, so node() resolves it from the preferences root, not under the
     * node of Main's package.
     */
    static String ourNodeName = "/com/tfr/idc_mac";
    public static String IdcPath = "/Applications/Identity\\ Cloaker/";
    public static String UpdaterPath = "utils/autoupdate-osx.app/Contents/MacOS/installbuilder.sh";
    public static String privoxy_daemon = "idc_privoxy";
    public static String idc_daemon = "idc_daemon";
    /**
     * Built from IdcPath when the class initialises, so a later change to IdcPath does not change
     * this path.
     */
    public static String TunnelBlickPath = IdcPath + "utils/IdcTunnelblick.app";
    public static String TunnelBlickInstalledPath = System.getProperty("user.home") + "/Applications/IdcTunnelblick.app";

    public static String TBLK_CONFIGS_TEMP_DIR = System.getProperty("user.home") + "/Library/Application Support/IdcTunnelblick/ConfigsTemp/";
    public static String TBLK_CONFIGS_DIR = System.getProperty("user.home") + "/Library/Application Support/IdcTunnelblick/Configurations/";
    public static String TBLK_TEMP_CONFIGS = TBLK_CONFIGS_TEMP_DIR + "configs.zip";

    /**
     * Not final: SettingsTest points it at a temporary file before calling load.
     */
    public static String IDC_DAEMON_PATH = "/usr/local/etc/idc_daemon/idc.conf";

    // settings
    public static final int SINGLE_INSTANCE_NETWORK_SOCKET = 44351;
    public static final int SLEEP_MANAGER_NETWORK_SOCKET = 44352;

    /**
     * Kept unless load finds an integer as the first token of the daemon config file.
     */
    public static int SERVER_PORT = 8370;

    /**
     * crypt uses this string's UTF-8 bytes as the Blowfish key, so changing it stops passwords
     * saved under the old key from decrypting to what was saved.
     */
    public static String PASSWORD_BF_KEY = "PASSWORD_BF_KEY_PLACEHOLDER";

    /**
     * Save all settings to the user preferences.
     */
    public static void save()
    {
	// Same node as load, so each key written here is the one load reads back.
	Preferences prefs = Preferences.userNodeForPackage(Main.class).node(ourNodeName);
	
	prefs.put("login_name", user.getUsername());
	// Stored as Base64 text of the cipher output, not as the plain password.
	prefs.put("password", crypt(Cipher.ENCRYPT_MODE, user.getPassword()));
	prefs.putBoolean("useInternalProxy", useInternalProxy);
	prefs.put("proxyAddress", proxyAddress);
	prefs.putInt("proxyPort", proxyPort);
	prefs.putBoolean("proxyRequiresAuth", proxyRequiresAuth);
	prefs.put("proxyLogin", proxyLogin);
	prefs.put("proxyPassword", crypt(Cipher.ENCRYPT_MODE, proxyPassword));
	prefs.put("lastProxy", lastProxy);
	prefs.putInt("encMode", encMode);
	prefs.putInt("localPort", localPort);
	
	prefs.putBoolean("checkUpdates", checkUpdates);
	prefs.putBoolean("askOnExit", askOnExit);
	prefs.putBoolean("hiteToTray", hiteToTray);
	prefs.putBoolean("askWhenMinimalize", askWhenMinimalize);
	prefs.putBoolean("switchTimer", switchTimer);
	prefs.putBoolean("autoRun", autoRun);
	prefs.putBoolean("downloadOpenVpnCertsAutomatically", downloadOpenVpnCertsAutomatically);
	prefs.putBoolean("dontShowOpenVPNWarning", dontShowOpenVPNWarning);
	prefs.putBoolean("audibleAlarm", audibleAlarm);
	prefs.putBoolean("blockConnection", blockConnection);
	prefs.putBoolean("firefoxProxyDontCheck", firefoxProxyDontCheck);
	prefs.putBoolean("useAlternativeSshPort", useAlternativeSshPort);
	prefs.putLong("totaConnlTime", totaConnlTime);
	prefs.put("adaptersNot", adaptersNot);
    }

    /**
     * Load all settings from the user preferences and the daemon port from its config file.
     */
    public static void load()
    {
	Preferences prefs = Preferences.userNodeForPackage(Main.class).node(ourNodeName);

	user.setUsername(prefs.get("login_name", ""));
	user.setPassword(crypt(Cipher.DECRYPT_MODE, prefs.get("password", "")));
	useInternalProxy = prefs.getBoolean("useInternalProxy", false);
	proxyPort = prefs.getInt("proxyPort", 0);
	proxyAddress = prefs.get("proxyAddress", "");
	proxyRequiresAuth = prefs.getBoolean("proxyRequiresAuth", false);
	proxyLogin = prefs.get("proxyLogin", "");
	proxyPassword = crypt(Cipher.DECRYPT_MODE, prefs.get("proxyPassword", ""));
	lastProxy = prefs.get("lastProxy", "");
	// Preferences returns the default both when the key is absent and when its stored text does
	// not parse as an int.
	encMode = prefs.getInt("encMode", 1);
	localPort = prefs.getInt("localPort", 8080);
	adaptersNot = prefs.get("adaptersNot", "");

	checkUpdates = prefs.getBoolean("checkUpdates", true);
	askOnExit = prefs.getBoolean("askOnExit", true);
	hiteToTray = prefs.getBoolean("hiteToTray", false);
	askWhenMinimalize = prefs.getBoolean("askWhenMinimalize", true);
	switchTimer = prefs.getBoolean("switchTimer", false);
	autoRun = prefs.getBoolean("autoRun", false);
	downloadOpenVpnCertsAutomatically = prefs.getBoolean("downloadOpenVpnCertsAutomatically", true);
	dontShowOpenVPNWarning = prefs.getBoolean("dontShowOpenVPNWarning", false);
	audibleAlarm = prefs.getBoolean("audibleAlarm", false);
	blockConnection = prefs.getBoolean("blockConnection", false);
	firefoxProxyDontCheck = prefs.getBoolean("firefoxProxyDontCheck", false);
	useAlternativeSshPort = prefs.getBoolean("useAlternativeSshPort", false);
	totaConnlTime = prefs.getLong("totaConnlTime", 0);

	// try-with-resources closes the Scanner and, through it, the FileReader. Only a missing file
	// is caught, and SERVER_PORT then keeps whatever value it held before.
	try (Scanner in = new Scanner(new FileReader(IDC_DAEMON_PATH)))
	{
	    // A first token that is not an integer leaves the port unchanged: a file starting "not a
	    // port" keeps 8370, while "9001" sets 9001.
	    if (in.hasNextInt())
		SERVER_PORT = in.nextInt();
	} catch (FileNotFoundException e)
	{
	    e.printStackTrace();
	}
    }

    /**
     * Encrypts a password with Blowfish and PASSWORD_BF_KEY for the user preferences, or decrypts it from them.
     * A password that does not decrypt was saved before passwords were encrypted, and is given back as it is.
     */
    private static String crypt(int mode, String password)
    {
	// mode picks the direction: encryption returns Base64 text of the cipher output, while
	// decryption first decodes the Base64 text, then decrypts and reads the bytes as UTF-8.
	try
	{
	    Cipher cipher = Cipher.getInstance("Blowfish");
	    // A new Cipher is built and keyed on every call, so no cipher state carries from one call
	    // to the next.
	    cipher.init(mode, new SecretKeySpec(PASSWORD_BF_KEY.getBytes(StandardCharsets.UTF_8), "Blowfish"));
	    if (mode == Cipher.ENCRYPT_MODE)
		return Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
	    // Text that is not valid Base64 makes decode throw IllegalArgumentException, which is why
	    // the catch takes it along with GeneralSecurityException.
	    return new String(cipher.doFinal(Base64.getDecoder().decode(password)), StandardCharsets.UTF_8);
	} catch (GeneralSecurityException | IllegalArgumentException e)
	{
	    // An encryption failure is rethrown unchecked, so save stops at that key and writes none
	    // of the keys after it.
	    if (mode == Cipher.ENCRYPT_MODE)
		throw new IllegalStateException(e);
	    return password;
	}
    }
}
