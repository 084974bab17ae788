/*
 * Tests the package's classes: the defaults of the built-in crypto options and what Assign copies,
 * the stream a record deep copy shares, and a charset registration procedure calling the method
 * bound to it. The test object itself is the bound target: Register stores its five arguments in a
 * list, and the last test compares that list with the expected one.
 */
package ObnoRix.Base;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.freepascal.rtl.TMethod;
import org.junit.Test;

public class BaseTest
{
	/**
	 * These must match Register's declared parameter types for getMethod to find it; Class.class
	 * matches the generic Class parameter after erasure.
	 */
	private static final Class[] REG_TYPES = { String.class, String.class, String.class, Class.class, TCharsetCreateProc.class };

	private List<Object> registered;

	/**
	 * Public because binding goes through getMethod, which finds only public methods.
	 */
	public void Register(String Category, String Description, String Aliases, Class<? extends TPlCharset> Handle, TCharsetCreateProc CreateProc)
	{
		registered = Arrays.asList(Category, Description, Aliases, Handle, CreateProc);
	}

	@Test
	public void newOptionsHoldTheirDefaults()
	{
		TElBuiltInCryptoProviderOptions options = new TElBuiltInCryptoProviderOptions();
		assertFalse(options.GetUsePlatformKeyGeneration());
		assertTrue(options.GetRollbackToBuiltInKeyGeneration());
		assertTrue(options.GetUseTimingAttackProtection());
	}

	@Test
	public void assignCopiesTheFlagsOnlyFromBuiltInOptions()
	{
		TElBuiltInCryptoProviderOptions source = new TElBuiltInCryptoProviderOptions();
		source.SetUsePlatformKeyGeneration(true);
		source.SetRollbackToBuiltInKeyGeneration(false);
		source.SetUseTimingAttackProtection(false);

		TElBuiltInCryptoProviderOptions options = new TElBuiltInCryptoProviderOptions();
		options.Assign(source);
		assertTrue(options.GetUsePlatformKeyGeneration());
		assertFalse(options.GetRollbackToBuiltInKeyGeneration());
		assertFalse(options.GetUseTimingAttackProtection());

		// Assigning a plain custom options object must leave every flag of source as it was set
		// above.
		source.Assign(new TElCustomCryptoProviderOptions());
		assertTrue(source.GetUsePlatformKeyGeneration());
		assertFalse(source.GetRollbackToBuiltInKeyGeneration());
		assertFalse(source.GetUseTimingAttackProtection());
	}

	@Test
	public void deepCopySharesTheStream()
	{
		TBzip2Context context = new TBzip2Context();
		context.strm = new bz_stream();
		TBzip2Context copy = new TBzip2Context();
		// The assertion expects both records to point at one stream object after the copy.
		context.fpcDeepCopy(copy);
		assertSame(context.strm, copy.strm);
	}

	@Test
	public void regProcCallsTheBoundMethodWithItsArgumentsInOrder() throws Exception
	{
		TCharsetCreateProc create = new TCharsetCreateProc();
		List<Object> expected = Arrays.asList("Cyrillic", "KOI8-R", "koi8,cskoi8r", TPlCharset.class, create);

		// Binds Register on this test by name and parameter types; invoke must pass the five
		// arguments to it in the same order.
		new TCharsetLibraryRegProc(this, "Register", REG_TYPES).invoke("Cyrillic", "KOI8-R", "koi8,cskoi8r", TPlCharset.class, create);
		assertEquals(expected, registered);

		// Clearing the list first means the next check passes only if the second call actually
		// ran.
		registered = null;
		// The same call again, through a TMethod that pairs the reflected Register with this test
		// object.
		new TCharsetLibraryRegProc(new TMethod(getClass().getMethod("Register", REG_TYPES), this)).invoke("Cyrillic", "KOI8-R", "koi8,cskoi8r", TPlCharset.class, create);
		assertEquals(expected, registered);
	}
}
