/*
 * Named element that may record the ClassId it originates from and a simple name.
 */
package app.descriptor

import ch.ClassId
import ch.Name

interface DeclarationWithOrigin : NamedElement {
    val originClassId: ClassId?
    val simpleName: Name?
}
