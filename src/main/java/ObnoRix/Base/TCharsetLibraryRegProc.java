/*
 * Procedure-variable wrapper for a callback that takes a charset category, a description, aliases,
 * a TPlCharset subclass and a creation procedure.
 */
package ObnoRix.Base;

import org.freepascal.rtl.FpcBaseProcVarType;
import org.freepascal.rtl.TMethod;

public final class TCharsetLibraryRegProc extends FpcBaseProcVarType
{
  public TCharsetLibraryRegProc(Object proc_self, String proc_name, Class[] proc_types)
  {
    super(proc_self, proc_name, proc_types);
  }
  public TCharsetLibraryRegProc(TMethod proc_method)
  {
    super(proc_method);
  }
  public TCharsetLibraryRegProc()
  {
  }

  public final void invoke(String Category, String Description, String Aliases, Class<? extends TPlCharset> Handle, TCharsetCreateProc CreateProc)
  {
    // Packs the five arguments into one array, in declared parameter order, for the base-class
    // call.
    Object[] args = new Object[]{Category, Description, Aliases, Handle, CreateProc} ;
    invokeObjectFunc(args);
  }
}
