/*
 * Declaration with a visibility plus external, abstract and final modifier flags.
 */
package app.descriptor

import fg.Visibility

interface Modifiable : DeclarationDescriptor {
    val visibility: Visibility
    val isExternal: Boolean
    val isAbstract: Boolean
    val isFinal: Boolean
}
