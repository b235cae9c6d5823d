/*
 * Annotated parameter with a type, a nullable name and a varargs flag.
 */
package app.descriptor

import ch.Name

interface ValueParameterBase: ClassifierOwner {
    val isVarargs: Boolean
    val name: Name?
    val type: KotlinType
}
