package annotation.wrapper

import descriptors.SourceElement
import descriptors.SourceFile
import java.lang.annotation.Annotation

/**
 * Wrapper class for annotation --> It implements SourceElement.
 */
internal class AnnotationSourceElement(val annotation: Annotation) : SourceElement {
    override val source: SourceFile
        get() = SourceFile.NO_SOURCE_FILE
}
