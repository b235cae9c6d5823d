/*
 * Named element that exposes its members as an ordered list of named elements.
 */
package app.descriptor

interface MemberOwner : NamedElement {
    val members: List<NamedElement>
}
