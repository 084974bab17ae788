/*
 * Empty class; BaseTest passes its class object as a charset handle.
 */
package ObnoRix.Base;

public class TPlCharset
{
}
