/*
 * Record holding one bz_stream; copying shares that stream reference with the destination.
 */
package ObnoRix.Base;

import org.freepascal.rtl.FpcBaseRecordType;

public final class TBzip2Context extends FpcBaseRecordType
{
  public bz_stream strm;

  public TBzip2Context()
  {
  }

  static
  {
    fpc_init_typed_consts_helper();
  }

  public final void fpcDeepCopy(FpcBaseRecordType _dst)
  {
    // The cast throws ClassCastException if the destination is another record type.
    TBzip2Context dst = (TBzip2Context)_dst;
    dst.strm = strm;
  }


public static void fpc_init_typed_consts_helper()
{
}
}
