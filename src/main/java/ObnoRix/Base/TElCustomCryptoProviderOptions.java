package ObnoRix.Base;

//*******************************************************************************************************
//Base of the crypto provider options objects
//*******************************************************************************************************
public class TElCustomCryptoProviderOptions
{
	public TElCustomCryptoProviderOptions()
	{
		Init();
	}

	// Sets the defaults; subclasses override it and call through super.
	protected void Init()
	{
	}

	// Copies the options of another options object; subclasses override it and call through super.
	public void Assign(TElCustomCryptoProviderOptions Options)
	{
	}
}
