/*
 * Holds three on/off settings for a built-in crypto provider, on top of the base options: platform
 * key generation, fallback to built-in key generation, and timing protection. Init sets their
 * defaults after the base defaults, and Assign copies them after the base copy.
 */
package ObnoRix.Base;

//*******************************************************************************************************
//This file contains definitions for the options object
//*******************************************************************************************************
public class TElBuiltInCryptoProviderOptions extends TElCustomCryptoProviderOptions
{
	static
	{
		fpc_init_typed_consts_helper();
	}

	/**
	 * False after Init, so keys come from built-in generation unless this is turned on.
	 */
	protected boolean FUsePlatformKeyGeneration;
	public boolean GetUsePlatformKeyGeneration()
	{
		boolean result = FUsePlatformKeyGeneration;
		return result;
	}
	public void SetUsePlatformKeyGeneration(boolean value)
	{
		FUsePlatformKeyGeneration = value;
	}


	//RollbackToBuiltInKeyGeneration: default value is TRUE.

	protected boolean FRollbackToBuiltInKeyGeneration;
	public boolean GetRollbackToBuiltInKeyGeneration()
	{
		boolean result = FRollbackToBuiltInKeyGeneration;
		return result;
	}
	public void SetRollbackToBuiltInKeyGeneration(boolean value)
	{
		FRollbackToBuiltInKeyGeneration = value;
	}


	/**
	 * True after Init, and kept in step with the other two flags by Assign.
	 */
	protected boolean FUseTimingAttackProtection;
	public boolean GetUseTimingAttackProtection()
	{
		boolean result = FUseTimingAttackProtection;
		return result;
	}
	public void SetUseTimingAttackProtection(boolean value)
	{
		FUseTimingAttackProtection = value;
	}


	// *****************************************************************
	//          protected--------------------------------------------------------------------------------*******

	@Override
	protected void Init()
	{
		// Base defaults run first, so the three values below are the final defaults for this
		// subclass.
		super.Init();
		FUsePlatformKeyGeneration = false;
		FRollbackToBuiltInKeyGeneration = true;
		FUseTimingAttackProtection = true;
	}

	// *****************************************************************
	//            public---------------------------------------------------------------------------------

	@Override
	public void Assign(TElCustomCryptoProviderOptions Options)
	{
		super.Assign(Options);

		// When the source is only a base options object, these three fields keep their current
		// values rather than being reset.
		if (Options instanceof TElBuiltInCryptoProviderOptions)
		{
			FUsePlatformKeyGeneration = ((TElBuiltInCryptoProviderOptions) Options).FUsePlatformKeyGeneration;
			FUseTimingAttackProtection = ((TElBuiltInCryptoProviderOptions) Options).FUseTimingAttackProtection;
			FRollbackToBuiltInKeyGeneration = ((TElBuiltInCryptoProviderOptions) Options).FRollbackToBuiltInKeyGeneration;
		}
	}

	public static void fpc_init_typed_consts_helper()
	{
	}
}
