/*
 * Type that may carry an abbreviation type and a nullable mark.
 */
package app.descriptor

interface AbbreviatedType : KotlinType {
    val abbreviation: KotlinType?
    val isMarkedNullable: Boolean
}
