/*
 * Adds a read-only scope of type l_2 to what i0_2 requires.
 */
package descriptors

import fg.i0_2
import app.descriptor.l_2

interface ScopeOwner : i0_2 {

    val scope: l_2
}
