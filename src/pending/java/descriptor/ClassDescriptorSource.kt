/*
 * Interface that extends DeclarationDescriptor and adds no members of its own.
 */
package descriptor

import declarations.DeclarationDescriptor

interface ClassDescriptorSource: DeclarationDescriptor
