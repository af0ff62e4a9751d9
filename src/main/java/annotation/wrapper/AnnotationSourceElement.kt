/*
 * Wraps a Java annotation as a Kotlin reflection SourceElement that reports no containing source
 * file, so callers reach the annotation through its property.
 */
package annotation.wrapper

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import java.lang.annotation.Annotation

/**
 * Wrapper class for annotation --> It implements SourceElement.
 */
internal class AnnotationSourceElement(val annotation: Annotation) : SourceElement {
    override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE
}
