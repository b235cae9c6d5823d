/*
 * Declares a sealed class, so its subclasses must live in this module and package.
 */
package ii

import app.coroutines.a0_2
import app.coroutines.d1_2

sealed class a_2 : d1_2(), a0_2
