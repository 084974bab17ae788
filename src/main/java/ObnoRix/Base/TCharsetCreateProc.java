/*
 * Empty procedural type; its default constructor leaves it with no bound method.
 */
package ObnoRix.Base;

import org.freepascal.rtl.FpcBaseProcVarType;

public final class TCharsetCreateProc extends FpcBaseProcVarType
{
}
