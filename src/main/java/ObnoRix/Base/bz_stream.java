/*
 * Empty final class; a TBzip2Context holds one in its strm field.
 */
package ObnoRix.Base;

public final class bz_stream
{
}
