// Stand-in for the record base class of the Free Pascal JVM runtime, which no registry serves.
package org.freepascal.rtl;

public abstract class FpcBaseRecordType
{
  // Copies this record's fields into dst.
  public abstract void fpcDeepCopy(FpcBaseRecordType dst);
}
