/* Stand-in for the Queen beauty SDK's texture base class (support.AlgTexture), which the tree's
 * copy of the SDK (com/taobao/android/libqueen) extends and lacks. Only the members it uses. */
package support;

public class AlgTexture {
    /** Native handles kept by the subclass. */
    public long startTime = -1, endTime = -1;

    public void reset() {}
}
