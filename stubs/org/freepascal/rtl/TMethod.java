// Stand-in for the method pointer record of the Free Pascal JVM runtime, which no registry serves.
package org.freepascal.rtl;

import java.lang.reflect.Method;

public final class TMethod
{
  // The method, and the object it is bound to (null for a static method).
  public Method Code;
  public Object Data;

  public TMethod(Method code, Object data)
  {
    Code = code;
    Data = data;
  }
}
