/*
 * Looks up class descriptors by id or by package, after an applicability check on a package name.
 */
package resolve.spi

interface ClassResolver {
    fun isApplicable(packageFqName: ch.FqName, name: ch.Name): Boolean
    fun findClass(classId: ch.ClassId): fg.ClassDescriptor?
    fun findClassesInPackage(packageFqName: ch.FqName): Collection<fg.ClassDescriptor>
}
