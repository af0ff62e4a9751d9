/*
 * Gathers the protobuf extension descriptors used to read annotations and related extras from
 * Kotlin metadata messages. It also holds the registry that must be handed to the parser so those
 * extensions are recognized. Each descriptor pairs one message type, such as a class, function,
 * property, parameter or type, with the value stored under it. That value is usually a list of
 * annotations. For a property it can instead be a single constant value, and for a package it is
 * an Int name. Readers get a value by passing the matching descriptor to the message's extension
 * getter.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Package
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension

/**
 * The class is open so a subclass can supply a concrete set of descriptors. Four descriptors are
 * nullable, and code reading them must skip the lookup when a registry leaves one out.
 */
internal open class AnnotationProtoRegistry(
  val extensionRegistry: ExtensionRegistryLite,
  val packageFqName: GeneratedExtension<Package, Int>,

  constructorAnnotation: GeneratedExtension<Constructor, List<Annotation>>,
  classAnnotation: GeneratedExtension<Class, List<Annotation>>,
  functionAnnotation: GeneratedExtension<Function, List<Annotation>>,
  extendedFunctionAnnotation: GeneratedExtension<Function, List<Annotation>>?,
  propertyAnnotation: GeneratedExtension<Property, List<Annotation>>,
  propertyGetterAnnotation: GeneratedExtension<Property, List<Annotation>>,
  propertySetterAnnotation: GeneratedExtension<Property, List<Annotation>>,
  backingFieldAnnotation: GeneratedExtension<Property, List<Annotation>>?,
  delegateFieldAnnotation: GeneratedExtension<Property, List<Annotation>>?,
  extensionReceiverAnnotation: GeneratedExtension<Property, List<Annotation>>?,
  enumEntryAnnotation: GeneratedExtension<EnumEntry, List<Annotation>>,
  compileTimeValue: GeneratedExtension<Property, Annotation.Argument.Value>,
  parameterAnnotation: GeneratedExtension<ValueParameter, List<Annotation>>,
  typeAnnotation: GeneratedExtension<Type, List<Annotation>>,
  typeParameterAnnotation: GeneratedExtension<TypeParameter, List<Annotation>>
) {
  /**
   * Each constructor parameter after the first two is copied into a public read-only property with
   * the same name and type, so every descriptor can be reached from outside.
   */
  val constructorAnnotation: GeneratedExtension<Constructor, List<Annotation>> = constructorAnnotation

  val classAnnotation: GeneratedExtension<Class, List<Annotation>> = classAnnotation

  val functionAnnotation: GeneratedExtension<Function, List<Annotation>> = functionAnnotation

  val extendedFunctionAnnotation: GeneratedExtension<Function, List<Annotation>>? = extendedFunctionAnnotation

  val propertyAnnotation: GeneratedExtension<Property, List<Annotation>> = propertyAnnotation

  /**
   * Getter, setter, backing-field and delegate-field annotations all hang off the Property
   * message, so one property proto can carry several separate annotation lists.
   */
  val propertyGetterAnnotation: GeneratedExtension<Property, List<Annotation>> = propertyGetterAnnotation

  val propertySetterAnnotation: GeneratedExtension<Property, List<Annotation>> = propertySetterAnnotation

  val backingFieldAnnotation: GeneratedExtension<Property, List<Annotation>>? = backingFieldAnnotation

  val delegateFieldAnnotation: GeneratedExtension<Property, List<Annotation>>? = delegateFieldAnnotation

  val extensionReceiverAnnotation: GeneratedExtension<Property, List<Annotation>>? = extensionReceiverAnnotation

  val enumEntryAnnotation: GeneratedExtension<EnumEntry, List<Annotation>> = enumEntryAnnotation

  /**
   * Unlike the other property descriptors, this one holds a single annotation argument value
   * rather than a list.
   */
  val compileTimeValue: GeneratedExtension<Property, Annotation.Argument.Value> = compileTimeValue

  val parameterAnnotation: GeneratedExtension<ValueParameter, List<Annotation>> = parameterAnnotation

  val typeAnnotation: GeneratedExtension<Type, List<Annotation>> = typeAnnotation

  val typeParameterAnnotation: GeneratedExtension<TypeParameter, List<Annotation>> = typeParameterAnnotation
}
