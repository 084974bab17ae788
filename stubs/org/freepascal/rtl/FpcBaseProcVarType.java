// Stand-in for the procedural type base class of the Free Pascal JVM runtime, which no registry serves.
package org.freepascal.rtl;

import java.lang.reflect.Method;

public abstract class FpcBaseProcVarType
{
  protected TMethod method;

  // Binds the public method proc_name(proc_types) of proc_self, or of the class itself where proc_self is a Class.
  public FpcBaseProcVarType(Object proc_self, String proc_name, Class[] proc_types)
  {
    Class<?> cls = proc_self instanceof Class ? (Class<?>) proc_self : proc_self.getClass();
    try
    {
      Method code = cls.getMethod(proc_name, proc_types);
      method = new TMethod(code, proc_self instanceof Class ? null : proc_self);
    }
    catch (NoSuchMethodException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  public FpcBaseProcVarType(TMethod proc_method)
  {
    method = proc_method;
  }

  // Leaves it unbound.
  public FpcBaseProcVarType()
  {
  }

  // Calls the bound method with args and returns its result.
  protected Object invokeObjectFunc(Object[] args)
  {
    try
    {
      return method.Code.invoke(method.Data, args);
    }
    catch (ReflectiveOperationException e)
    {
      throw new RuntimeException(e);
    }
  }
}
