/* Stand-in for the legacy GLES beauty engine (render.gles.beauty, not served by any registry): the
 * context its views hand the rendering code. */
package render.gles.beauty.core.util;

import android.content.Context;

public class ContextHolder {
    public static Context context;
}
