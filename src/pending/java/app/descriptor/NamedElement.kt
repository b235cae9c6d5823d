/*
 * Base for any element that has a name, which may be null.
 */
package app.descriptor

import ch.Name

interface NamedElement {
    val name: Name?
}
