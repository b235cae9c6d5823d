/*
 * Wraps an owner's annotations in LazyJavaAnnotations, bound to this resolve context.
 */
package java.resolve

import annotations.Annotations
import app.descriptor.ClassifierOwner
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations

fun JavaResolveContext.createAnnotations(annotationsOwner: ClassifierOwner): Annotations =
    LazyJavaAnnotations(this, annotationsOwner, false)
